/*
 * Log-scenario postcode masking whose doMask is answered entirely by a shared guest postcode
 * model, keeping log and guest output the same; this class only fixes the Postcode data type and
 * allows complete text.
 */
package com.aliyun.securitysdk.mask.model.log;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.PostcodeGuestMaskModel;

/**
 * 邮编标准化掩码算法
 * 兼容日志场景下，邮编掩码算法的例外行为，在日志场景和游客态场景采用完全一致的处理逻辑
 */
public class PostcodeLogMaskModel extends AbstractLogMaskModel {

    private static final AbstractMaskModel MASK_MODEL = new PostcodeGuestMaskModel();

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    /**
     * 邮编标准化掩码算法支持全量打码
     */
    @Override
    public boolean allowsCompleteText() {
        return true;
    }

    @Override
    public DataType getDataType() {
        return DataType.Postcode;
    }
}
