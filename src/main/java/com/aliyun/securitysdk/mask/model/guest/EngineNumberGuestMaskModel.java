/*
 * Reuses the inherited guest masking behavior and changes only the data type it reports.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;

/**
 * 发动机号脱敏模型（游客模式），与车架号同规则
 */
public class EngineNumberGuestMaskModel extends VINGuestMaskModel {

    @Override
    public DataType getDataType() {
        return DataType.EngineNumber;
    }

}
