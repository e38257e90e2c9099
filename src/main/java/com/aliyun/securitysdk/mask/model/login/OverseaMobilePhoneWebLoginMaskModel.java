/*
 * Login-scenario web-channel non-Chinese mobile masking that forwards to a shared guest model and
 * sets the MobilePhone_Web_Oversea data type; with no override here, complete text stays refused
 * by the login base.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.OverseaMobilePhoneWebGuestMaskModel;

/**
 * 登陆态场景-站内通道-非中国手机号
 * 和非登陆态保持完全一致
 */
public class OverseaMobilePhoneWebLoginMaskModel extends AbstractLoginMaskModel {

    private final static AbstractMaskModel MASK_MODEL = new OverseaMobilePhoneWebGuestMaskModel();

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    @Override
    public DataType getDataType() {
        return DataType.MobilePhone_Web_Oversea;
    }
}
