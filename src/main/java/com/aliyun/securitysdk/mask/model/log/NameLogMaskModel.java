/*
 * Log-scenario name masking that hands each text to one shared guest name model, so names are
 * masked alike in logs and guest views; it sets the Name data type and allows complete text.
 */
package com.aliyun.securitysdk.mask.model.log;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.NameGuestMaskModel;

/**
 * 中文姓名打码算法
 * 兼容游客态中文姓名打码算法的例外行为，在日志场景和游客态场景采用完全一致的处理逻辑
 */
public class NameLogMaskModel extends AbstractLogMaskModel {

    private final static AbstractMaskModel MASK_MODEL = new NameGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.Name;
    }

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    @Override
    public boolean allowsCompleteText() {
        return true;
    }
}
