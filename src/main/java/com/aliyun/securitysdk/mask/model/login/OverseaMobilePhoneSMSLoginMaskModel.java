/*
 * Login-scenario masking of SMS-channel non-Chinese mobile numbers, forwarding every call to one
 * static guest model of the same channel. It sets the MobilePhone_SMS_Oversea data type and keeps
 * complete text refused.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.OverseaMobilePhoneSMSGuestMaskModel;

/**
 * 短信渠道-非中国地区-手机号掩码算法
 * 兼容登陆态场景，短信渠道-非中国地区-手机号掩码算法的例外行为，登录态和游客态采用完全一致的处理逻辑
 */
public class OverseaMobilePhoneSMSLoginMaskModel extends AbstractLoginMaskModel {

    private final static AbstractMaskModel MASK_MODEL = new OverseaMobilePhoneSMSGuestMaskModel();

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
        return DataType.MobilePhone_SMS_Oversea;
    }
}
