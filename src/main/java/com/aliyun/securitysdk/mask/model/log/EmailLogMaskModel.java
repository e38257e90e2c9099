/*
 * Log-scenario email model that delegates both masking and validation to a shared guest email
 * model, so recognising and masking an address follow the guest rules exactly.
 */
package com.aliyun.securitysdk.mask.model.log;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.EmailGuestMaskModel;

/**
 * Email打码算法
 * 兼容游客态Email打码算法的例外行为，在日志场景和游客态场景采用完全一致的处理逻辑
 */
public class EmailLogMaskModel extends AbstractLogMaskModel {

    private final static AbstractMaskModel MASK_MODEL = new EmailGuestMaskModel();

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    @Override
    public boolean allowsCompleteText() {
        return true;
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

    /**
     * Declares validation supported, which matches the delegated validate above.
     */
    @Override
    protected boolean isValidationSupported() {
        return true;
    }
}
