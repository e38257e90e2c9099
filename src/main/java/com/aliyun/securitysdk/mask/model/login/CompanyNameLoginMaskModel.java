/*
 * Masks company names by forwarding to a CompanyNameGuestMaskModel, so null input, names of four
 * characters or fewer, and longer names all follow the guest rules; allowsCompleteText answers
 * true.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.MaskModel;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.CompanyNameGuestMaskModel;

/**
 * 企业名称脱敏模板
 *
 */
public class CompanyNameLoginMaskModel extends AbstractLoginMaskModel implements MaskModel {

    /**
     * One static instance is used by every object of this class, and only its doMask is called.
     */
    private static final AbstractMaskModel MASK_MODEL = new CompanyNameGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.CompanyName;
    }

    @Override
    public String doMask(String input) {
        return MASK_MODEL.doMask(input);
    }

    @Override
    public boolean allowsCompleteText() {
    	return true;
    }

}
