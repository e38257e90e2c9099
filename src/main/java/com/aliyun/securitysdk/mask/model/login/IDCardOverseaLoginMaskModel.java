/*
 * Login-scenario masking for IDCardOversea data that hands every text to one static guest model of
 * the same type and refuses complete-text masking, so login output equals the guest model's.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.IDCardOverseaGuestMaskModel;

/**
 * 登陆态场景-港澳台身份证分类打码
 */
public class IDCardOverseaLoginMaskModel extends AbstractLoginMaskModel {

    private final static AbstractMaskModel MASK_MODEL = new IDCardOverseaGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.IDCardOversea;
    }

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    @Override
    public boolean allowsCompleteText() {
        return false;
    }
}
