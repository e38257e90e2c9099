/*
 * Default Auth mask model whose doMask passes text to SensitiveDataUtil.customizeIntraMark.
 * Unmasked output is allowed through the inherited default.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

public class DefaultAuthMaskModel extends AbstractAuthMaskModel {

    @Override
    public DataType getDataType() {
        return DataType.Default;
    }

    @Override
    public String doMask(String text) {
        return SensitiveDataUtil.customizeIntraMark(text);
    }


}
