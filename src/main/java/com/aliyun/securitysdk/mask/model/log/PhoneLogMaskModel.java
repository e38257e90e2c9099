/*
 * Log-scenario phone masking that validates with SensitiveDataUtil.isPhoneOrTelNo and masks either
 * the whole number or, for hyphenated numbers, only the second segment.
 */
package com.aliyun.securitysdk.mask.model.log;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 电话打码算法
 * 电话带区号：保留区号，电话号码前四位替换为*号
 * 电话无区号/纯数字：电话号码前四位替换为*号
 */
public class PhoneLogMaskModel extends AbstractLogMaskModel {

    @Override
    public DataType getDataType() {
        return DataType.Phone;
    }

    /**
     * 固定替换开头4位
     */
    @Override
    public String doMask(String text) {
        // Texts of three characters or fewer become the empty string instead of being masked.
        if (text.length() <= 3) {
            return "";
        }
        if (text.contains("-")) {
            // For "010-12345678" the area code "010" is kept, "12345678" goes to
            // customizeIntraMark with 0 and 4, and any later segments are rejoined with hyphens.
            String[] split = text.split("-");
            StringBuilder rebuild = new StringBuilder();
            rebuild.append(split[0]);
            rebuild.append("-");
            rebuild.append(SensitiveDataUtil.customizeIntraMark(split[1], 0, 4));
            for (int i = 2; i < split.length; i++) {
                rebuild.append("-").append(split[i]);
            }
            return rebuild.toString();
        } else {
            return SensitiveDataUtil.customizeIntraMark(text, 0, 4);
        }
    }

    @Override
    public boolean allowsCompleteText() {
        return true;
    }

    @Override
    protected boolean isValidationSupported() {
        return true;
    }

    @Override
    public boolean validate(String text) {
        return SensitiveDataUtil.isPhoneOrTelNo(text);
    }
}
