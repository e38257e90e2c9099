/*
 * Login-scenario masking of SMS-channel Chinese mobile numbers, done entirely by one static guest
 * SMS mobile model. allowsCompleteText stays false, as in the login base, and the data type is
 * MobilePhone_SMS_Cn.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.CnMobilePhoneSMSGuestMaskModel;

/**
 * 短信渠道-中国地区-手机号
 * 兼容登陆态场景，短信渠道-中国地区-手机号不同的例外行为，在登陆态和游客态场景采用完全一致的处理逻辑
 */
public class CnMobilePhoneSMSLoginMaskModel extends AbstractLoginMaskModel {

    private final static AbstractMaskModel MASK_MODEL = new CnMobilePhoneSMSGuestMaskModel();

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
        return DataType.MobilePhone_SMS_Cn;
    }
}
