/*
 * Masks SMS nicknames by forwarding doMask to a NickNameSMSGuestMaskModel, so trimming,
 * English-name handling and the length tiers come from that class; it reports
 * DataType.NickName_SMS and allows complete text.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.MaskModel;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.NickNameSMSGuestMaskModel;

/**
 * 蓝灯昵称脱敏模板
 *
 */
public class NickNameSMSLoginMaskModel extends AbstractLoginMaskModel implements MaskModel {

    /**
     * One static instance is used by every object of this class, typed as AbstractMaskModel so
     * only doMask is called on it.
     */
    private static final AbstractMaskModel MASK_MODEL = new NickNameSMSGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.NickName_SMS;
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
