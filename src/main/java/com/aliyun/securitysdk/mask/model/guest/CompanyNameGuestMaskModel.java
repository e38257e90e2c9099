/*
 * Masks company names in two tiers by length: null is returned as is, names of four characters or
 * fewer go to the one-argument customizeIntraMark, and longer names to customizeIntraMark(input,
 * 2, 2).
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.MaskModel;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 企业名称脱敏模板
 *
 */
public class CompanyNameGuestMaskModel extends AbstractGuestMaskModel implements MaskModel {

    @Override
    public DataType getDataType() {
        return DataType.CompanyName;
    }

    @Override
    public String doMask(String input) {
        if (input == null) {
            return null;
        }
        // A 4-character name still takes the one-argument call; 5 characters is the first length
        // to use the 2, 2 form.
        if (input.length() <= 4) {
            return SensitiveDataUtil.customizeIntraMark(input);
        }
        return SensitiveDataUtil.customizeIntraMark(input, 2, 2);
    }

}
