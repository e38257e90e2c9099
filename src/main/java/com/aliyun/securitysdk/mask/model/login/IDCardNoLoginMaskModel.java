/*
 * Login-scenario Chinese ID card masking that delegates to a shared guest ID card model, whereas
 * the log variant calls customizeIntraMark directly; complete-text masking is refused.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.IDCardNoGuestMaskModel;

/**
 * 登录态场景-中国身份证打码算法实现类
 */
public class IDCardNoLoginMaskModel extends AbstractLoginMaskModel {

    private static final AbstractMaskModel MASK_MODEL = new IDCardNoGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.IDCardNo;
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
