/*
 * Fallback login-scenario model for the Default data type, masking with the single-argument
 * customizeIntraMark and keeping the login base's refusal of complete text.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 默认的登录态掩码算法
 */
public class DefaultLoginMaskModel extends AbstractLoginMaskModel {

    @Override
    public DataType getDataType() {
        return DataType.Default;
    }

    @Override
    public String doMask(String text) {
        return SensitiveDataUtil.customizeIntraMark(text);
    }
}
