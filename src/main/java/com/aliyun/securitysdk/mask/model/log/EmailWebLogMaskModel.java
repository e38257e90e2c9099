/*
 * Web-channel email masking for logs that, unlike its siblings, masks locally while still
 * delegating validation to a shared guest web email model.
 */
package com.aliyun.securitysdk.mask.model.log;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.EmailWebGuestMaskModel;

/**
 * 站内通道Email掩码算法
 */
public class EmailWebLogMaskModel extends AbstractLogMaskModel {

    private static final AbstractMaskModel MASK_MODEL = new EmailWebGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.Email_Web;
    }

    @Override
    public String doMask(String source) {
        // Text without '@' yields null rather than a masked value.
        if (source.indexOf('@') != -1) {
            String[] split = source.split("@");
            StringBuilder rebuild = new StringBuilder();
            if (split[0].length() <= 2) {
                // 邮箱账号长度小于等于2的只打码
                rebuild.append("**");
            } else {
                rebuild.append("*").append(split[0], 1, split[0].length() - 1).append("*");
            }
            rebuild.append('@').append(split[1]);
            return rebuild.toString();
        }
        return null;
    }

    @Override
    public boolean validate(String text) {
        return MASK_MODEL.validate(text);
    }

    /**
     * 是否支持模式识别
     */
    @Override
    protected boolean isValidationSupported() {
        return true;
    }
}
