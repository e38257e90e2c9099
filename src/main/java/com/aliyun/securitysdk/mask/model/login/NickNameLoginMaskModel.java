/*
 * Login-scenario nickname masking that forwards each text to one static guest nickname model. It
 * overrides the login base to allow complete-text masking, so it behaves like the log nickname
 * model apart from its scenario.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.MaskModel;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.NickNameGuestMaskModel;

/**
 * 中文用户昵称打码算法
 * 兼容登陆态下，昵称打码算法的例外行为，在登陆态和游客态场景采用完全一致的处理逻辑
 */
public class NickNameLoginMaskModel extends AbstractLoginMaskModel implements MaskModel {

    private static final AbstractMaskModel MASK_MODEL = new NickNameGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.NickName;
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
