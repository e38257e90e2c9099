/*
 * Mainland ID card mask model for the Auth scenario. Masking goes through doMask on a static
 * IDCardNoGuestMaskModel, and mask(text, true) may return the number unmasked.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.IDCardNoGuestMaskModel;

public class IDCardNoAuthMaskModel extends AbstractAuthMaskModel {

    private static final AbstractMaskModel MASK_MODEL
            = new IDCardNoGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.IDCardNo;
    }

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    @Override
    public boolean allowsCompleteText() {
        return true;
    }

}
