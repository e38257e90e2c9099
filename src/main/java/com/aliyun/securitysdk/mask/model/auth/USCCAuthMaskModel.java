/*
 * Masks USCC values by forwarding doMask to a USCCGuestMaskModel, so null, short and long inputs
 * follow the guest rules; it reports DataType.USCC and answers true to allowsCompleteText.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.MaskModel;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.USCCGuestMaskModel;

/**
 * 统一社会信用代码脱敏模板
 *
 */
public class USCCAuthMaskModel extends AbstractAuthMaskModel implements MaskModel {

    /**
     * One static instance is used by every object of this class; only its doMask is called.
     */
    private static final AbstractMaskModel MASK_MODEL = new USCCGuestMaskModel();
    
    @Override
    public DataType getDataType() {
        return DataType.USCC;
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
