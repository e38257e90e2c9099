/*
 * Passes any input straight to customizeIntraMark with 1 as the second argument, with no null or
 * length check in this class; the auth and login default SMS models inherit this doMask.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 *  蓝灯默认模板，
 *  @according:
 *      信息保留1位，其他用*替代，全文本用*替代
 */
public class DefaultSMSGuestMaskModel extends AbstractGuestMaskModel {

    @Override
    public DataType getDataType() {
        return DataType.Default_SMS;
    }

    @Override
    public String doMask(String input) {
        return  SensitiveDataUtil.customizeIntraMark(input, 1);
    }
}
