/*
 * Login-scenario email model that uses a shared guest email model for both masking and validation
 * and declares validation supported. It matches the log email model except that complete-text
 * masking is refused here.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.EmailGuestMaskModel;

/**
 * Email打码算法
 */
public class EmailLoginMaskModel extends AbstractLoginMaskModel {

    private final static AbstractMaskModel MASK_MODEL = new EmailGuestMaskModel();

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    @Override
    public boolean allowsCompleteText() {
        return false;
    }

    @Override
    public DataType getDataType() {
        return DataType.Email;
    }

    /**
     * Email需要提供识别能力，而不只是脱敏能力
     */
    @Override
    public boolean validate(String text) {
        return MASK_MODEL.validate(text);
    }

    @Override
    protected boolean isValidationSupported() {
        return true;
    }
}
