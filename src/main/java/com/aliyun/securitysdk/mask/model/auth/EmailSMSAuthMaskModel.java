/*
 * Email SMS mask model for the Auth scenario. Masking and validation are delegated to a static
 * EmailSMSGuestMaskModel.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.EmailSMSGuestMaskModel;

public class EmailSMSAuthMaskModel extends AbstractAuthMaskModel {

    private static final AbstractMaskModel MASK_MODEL
            = new EmailSMSGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.Email_SMS;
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
     * Overrides the Auth default, so mask(text, true) throws CompleteTextNotAllowedException. The
     * validation path of the three-argument mask never checks this flag.
     */
    @Override
    public boolean allowsCompleteText() {
        return false;
    }

    @Override
    protected boolean isValidationSupported() {
        return true;
    }

}
