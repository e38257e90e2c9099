/*
 * Log-scenario Chinese ID card masking that passes every text straight to customizeIntraMark with
 * arguments 9 and 3, with no length check of its own, and allows complete-text masking.
 */
package com.aliyun.securitysdk.mask.model.log;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 日志场景-中国身份证打码算法实现类
 */
public class IDCardNoLogMaskModel extends AbstractLogMaskModel {

    @Override
    public DataType getDataType() {
        return DataType.IDCardNo;
    }

    @Override
    public String doMask(String text) {
        return SensitiveDataUtil.customizeIntraMark(text, 9, 3);
    }

    @Override
    public boolean allowsCompleteText() {
        return true;
    }
}
