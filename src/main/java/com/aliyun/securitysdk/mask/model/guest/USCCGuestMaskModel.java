/*
 * Masks USCC values: null is returned as is, values of up to six characters go to the one-argument
 * customizeIntraMark, and longer ones to customizeIntraMark(input, 3, 3); the auth and login USCC
 * models reuse this class.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.MaskModel;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 统一社会信用代码脱敏模板
 *
 */
public class USCCGuestMaskModel extends AbstractGuestMaskModel implements MaskModel {

    @Override
    public DataType getDataType() {
        return DataType.USCC;
    }

    @Override
    public String doMask(String input) {
        if (input == null) {
           return null;
        }
        // A 6-character value still takes the one-argument call; 7 is the first length to use 3,
        // 3.
        if (input.length() <= 6) {
            return SensitiveDataUtil.customizeIntraMark(input);
        }
        return SensitiveDataUtil.customizeIntraMark(input, 3, 3);
    }

}
