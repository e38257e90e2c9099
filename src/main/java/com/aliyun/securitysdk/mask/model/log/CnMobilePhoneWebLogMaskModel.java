/*
 * Masks web-channel Chinese mobile numbers in logs through SensitiveDataUtil.
 */
package com.aliyun.securitysdk.mask.model.log;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 日志场景-中国地区-手机号掩码算法
 */
public class CnMobilePhoneWebLogMaskModel extends AbstractLogMaskModel {

    @Override
    public String doMask(String text) {
        // Texts shorter than two characters, including the empty string, come back unchanged;
        // longer ones go to customizeIntraMark with arguments 3 and 3.
        if (text.length() < 2) {
            return text;
        }
        return SensitiveDataUtil.customizeIntraMark(text, 3, 3);
    }

    @Override
    public DataType getDataType() {
        return DataType.MobilePhone_Web_Cn;
    }
}
