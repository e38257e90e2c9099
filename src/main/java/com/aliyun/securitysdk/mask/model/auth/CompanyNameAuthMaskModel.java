/*
 * Masks company names by passing the whole input to the one-argument customizeIntraMark, without
 * the length split the guest company-name model applies, and answers true to allowsCompleteText.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.MaskModel;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 企业名称脱敏模板
 *
 */
public class CompanyNameAuthMaskModel extends AbstractAuthMaskModel implements MaskModel {

    @Override
    public DataType getDataType() {
        return DataType.CompanyName;
    }

    @Override
    public String doMask(String input) {
        return SensitiveDataUtil.customizeIntraMark(input);
    }

    @Override
    public boolean allowsCompleteText() {
    	return true;
    }

}
