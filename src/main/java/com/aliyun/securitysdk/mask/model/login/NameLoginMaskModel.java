/*
 * Login-scenario name masking that forwards to a shared guest name model and, unlike the login
 * base default, allows complete-text masking, matching the log name model.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.NameGuestMaskModel;

/**
 * 中文姓名打码模型
 * 兼容登陆态下，姓名打码算法的例外行为，在登陆态和游客态场景采用完全一致的处理逻辑
 */
public class NameLoginMaskModel extends AbstractLoginMaskModel {

    private final static AbstractMaskModel MASK_MODEL = new NameGuestMaskModel();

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
