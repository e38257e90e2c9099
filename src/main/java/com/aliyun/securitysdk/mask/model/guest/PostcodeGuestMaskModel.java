/*
 * Masks a postcode by passing the whole input to customizeIntraMark with arguments 1 and 1, the
 * same call the identity card model makes. PostcodeAuthMaskModel delegates to this class.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

public class PostcodeGuestMaskModel extends AbstractGuestMaskModel {

    @Override
    public String doMask(String input) {
        return SensitiveDataUtil.customizeIntraMark(input, 1, 1);
    }

    @Override
    public DataType getDataType() {
        return DataType.Postcode;
    }

}
