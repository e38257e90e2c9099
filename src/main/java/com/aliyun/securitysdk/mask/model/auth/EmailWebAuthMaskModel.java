/*
 * Email web mask model for the Auth scenario. Masking and validation are delegated to a static
 * EmailWebGuestMaskModel.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.EmailWebGuestMaskModel;

public class EmailWebAuthMaskModel extends AbstractAuthMaskModel {

    private static final AbstractMaskModel MASK_MODEL
            = new EmailWebGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.Email_Web;
    }

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    @Override
    public boolean validate(String text) {
        return MASK_MODEL.validate(text);
    }

    /**
     * Enables validation in the three-argument mask. allowsCompleteText is inherited as true, so
     * unmasked output is also allowed.
     */
    @Override
    protected boolean isValidationSupported() {
        return true;
    }
}
