/*
 * Overseas ID mask model for the Auth scenario. Masking goes through doMask on a static
 * IDCardOverseaGuestMaskModel, and unmasked output is allowed through the inherited
 * allowsCompleteText.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.IDCardOverseaGuestMaskModel;

public class IDCardOverseaAuthMaskModel extends AbstractAuthMaskModel {

    private static final AbstractMaskModel MASK_MODEL
            = new IDCardOverseaGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.IDCardOversea;
    }

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

}
