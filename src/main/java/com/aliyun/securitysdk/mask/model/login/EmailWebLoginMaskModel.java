/*
 * Login-scenario web-channel email model that delegates masking and validation to a shared guest
 * web email model and refuses complete text. Unlike the log web email model, it does not mask the
 * local part itself, so its output follows the guest model.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.EmailWebGuestMaskModel;

/**
 * 站内通道Email掩码算法
 * 兼容站内通道场景（游客态和登录态）下Email打码算法的例外行为，游客态和登录态场景采用完全一致的处理逻辑
 */
public class EmailWebLoginMaskModel extends AbstractLoginMaskModel {

    private static final AbstractMaskModel MASK_MODEL = new EmailWebGuestMaskModel();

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
     * 站内通道email不支持全量打码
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
