/*
 * Login-scenario web-channel Chinese mobile masking that forwards to a shared guest web mobile
 * model, unlike the log variant, which calls customizeIntraMark itself; complete text stays
 * refused.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.CnMobilePhoneWebGuestMaskModel;

/**
 * 登录态场景-手机号码掩码算法
 */
public class CnMobilePhoneWebLoginMaskModel extends AbstractLoginMaskModel {

    private final static AbstractMaskModel MASK_MODEL = new CnMobilePhoneWebGuestMaskModel();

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
        return DataType.MobilePhone_Web_Cn;
    }
}
