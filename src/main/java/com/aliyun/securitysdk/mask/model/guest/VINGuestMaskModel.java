/*
 * Masks a VIN by passing the whole input to customizeIntraMark with arguments 3 and 3.
 * VINAuthMaskModel extends this class and changes only the scenario.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

public class VINGuestMaskModel extends AbstractGuestMaskModel {

    @Override
    public DataType getDataType() {
        return DataType.VIN;
    }

    @Override
    public String doMask(String input) {
        return SensitiveDataUtil.customizeIntraMark(input, 3, 3);
    }

}
