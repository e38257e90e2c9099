/*
 * Personal name mask model for the Auth scenario. Masking goes through doMask on a static
 * NameGuestMaskModel, and mask(text, true) may return the name unmasked.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.NameGuestMaskModel;

public class NameAuthMaskModel extends AbstractAuthMaskModel {

    private static final AbstractMaskModel MASK_MODEL
            = new NameGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.Name;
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
