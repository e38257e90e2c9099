/*
 * Log-scenario address masking that forwards every doMask call to one shared guest address model,
 * so log and guest output stay identical; only the data type and the complete-text flag are its
 * own.
 */
package com.aliyun.securitysdk.mask.model.log;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.AddressGuestMaskModel;

/**
 * 地址打码
 * 兼容游客态地址掩码算法的例外行为，在日志场景和游客态场景采用完全一致的处理逻辑
 */
public class AddressLogMaskModel extends AbstractLogMaskModel {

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
     * 地址标准化打码算法支持全量打码
     */
    @Override
    public boolean allowsCompleteText() {
        return true;
    }
}
