/*
 * Masks landline or mobile phone numbers. It keeps any leading area-code part that ends in ')' or
 * a space and masks the rest with customizeIntraMark(…, 0, 2, '-'). validate delegates to
 * SensitiveDataUtil.isPhoneOrTelNo.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 
 * 手机号脱敏模型（游客模式）
 * 
 *
 */
public class PhoneGuestMaskModel extends AbstractGuestMaskModel {

    @Override
    public DataType getDataType() {
        return DataType.Phone;
    }

    @Override
    public String doMask(String input) {
        // Three or fewer characters collapse to a single '*'.
        if (input.length() <= 3) {
            return "*";
        }
        // The later of the first ')' and the first space marks where the kept part ends. For
        // "(010) 1234-5678", ')' is at 4 and the space at 5, so idx is 5. The loop below moves idx
        // to 6, "(010) " is kept and "1234-5678" is masked.
        int idx = Math.max(input.indexOf(')'), input.indexOf(' '));
        if (idx < 0) {
            return SensitiveDataUtil.customizeIntraMark(input, 0, 2, '-');
        }
        while (idx < input.length() && (input.charAt(idx) == ' ' || input.charAt(idx) == ')')) {
            ++idx;
        }
        // If only spaces and ')' follow the marker, nothing remains to mask on its own, so the
        // whole input is masked instead.
        if (idx >= input.length()) {
            return SensitiveDataUtil.customizeIntraMark(input, 0, 2, '-');
        }
        return input.substring(0, idx)
                + SensitiveDataUtil.customizeIntraMark(input.substring(idx), 0, 2, '-');
    }

    @Override
    protected boolean isValidationSupported() {
        return true;
    }

    @Override
    public boolean validate(String input) {
        return SensitiveDataUtil.isPhoneOrTelNo(input);
    }

}
