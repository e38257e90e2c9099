/*
 * Login-scenario SMS-channel email model: doMask and validate both pass through to one static
 * guest SMS email model, validation is declared supported, and complete text is refused, so it
 * behaves like the log SMS email model apart from its scenario.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.EmailSMSGuestMaskModel;

/**
 * 短信渠道Email掩码算法
 * 兼容短信渠道场景（游客态和登录态）下Email打码算法的例外行为，游客态和登录态场景采用完全一致的处理逻辑
 */
public class EmailSMSLoginMaskModel extends AbstractLoginMaskModel {

    private static final AbstractMaskModel MASK_MODEL = new EmailSMSGuestMaskModel();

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
     * 短信渠道email不支持全量打码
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
