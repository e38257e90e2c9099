/*
 * Login-scenario debit card masking that delegates to a shared guest debit card model instead of
 * using the length-based rules of the log variant, and refuses complete-text masking.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.DebitCardGuestMaskModel;

/**
 * 登陆态场景借记卡标准化掩码算法
 */
public class DebitCardLoginMaskModel extends AbstractLoginMaskModel {

    private final static AbstractMaskModel MASK_MODEL = new DebitCardGuestMaskModel();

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
        return DataType.DebitCard;
    }
}
