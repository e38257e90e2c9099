/*
 * Login-scenario address masking that sends each text to a shared guest address model; compared
 * with the log address model, it differs only in its scenario and in refusing complete text.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.AddressGuestMaskModel;

/**
 * 地址标准化掩码算法
 * 兼容登陆态下，地址掩码算法的例外行为，在登陆态和游客态场景采用完全一致的处理逻辑
 */
public class AddressLoginMaskModel extends AbstractLoginMaskModel {

    private final static AbstractMaskModel MASK_MODEL = new AddressGuestMaskModel();

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    @Override
    public DataType getDataType() {
        return DataType.Address;
    }

    /**
     * 地址标准化掩码算法不支持全量打码
     */
    @Override
    public boolean allowsCompleteText() {
        return false;
    }
}
