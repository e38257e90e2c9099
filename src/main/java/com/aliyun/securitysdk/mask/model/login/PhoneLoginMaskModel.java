/*
 * Login-scenario phone masking that passes both masking and validation to one guest phone model,
 * so login output matches guest output; it reports the Phone type and refuses complete text.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.PhoneGuestMaskModel;

public class PhoneLoginMaskModel extends AbstractLoginMaskModel {
    /**
     * One delegate per class, shared by every PhoneLoginMaskModel instance.
     */
    private static final AbstractMaskModel MASK_MODEL=new PhoneGuestMaskModel();
    public DataType getDataType() {
        return DataType.Phone;
    }

    @Override
    public String doMask(String input) {
        return MASK_MODEL.doMask(input);
    }

    @Override
    public boolean allowsCompleteText() {
        return false;
    }

    @Override
    public boolean validate(String input) {
        return MASK_MODEL.validate(input);
    }
    protected boolean isValidationSupported(){
        return true;
    }
}
