/*
 * Log-scenario debit card masking that picks one of three paths by text length and, unlike the log
 * base, refuses complete-text masking.
 */
package com.aliyun.securitysdk.mask.model.log;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 日志打码场景-借记卡打码算法
 */
public class DebitCardLogMaskModel extends AbstractLogMaskModel {

    @Override
    public String doMask(String text) {
        // Under four characters nothing is masked: "123" is returned as is, "12345678" takes the
        // next branch, and a 16-digit number takes the last one.
        if (text.length() < 4) {
            return text;
        }
        if (text.length() <= 8) {
            // 4位以上到8位及以内打前4位
            return SensitiveDataUtil.customizeIntraMark(text, 0, 4);
        }
        // 长度超过8位，打中间4位
        return SensitiveDataUtil.customizeIntraMark(text, 4, 4, 4);
    }

    @Override
    public DataType getDataType() {
        return DataType.DebitCard;
    }

    /**
     * 借记卡标准化掩码算法不支持全量打码
     */
    @Override
    public boolean allowsCompleteText() {
        return false;
    }
}
