/*
 * Masks phone numbers in the authenticated scenario by forwarding doMask and validate to one
 * shared PhoneGuestMaskModel, so masked output and validation match the guest model exactly. It
 * differs from that model only in reporting that complete text is allowed, with the scenario taken
 * from its parent.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.PhoneGuestMaskModel;

/**
 * 
 * 手机号脱敏模型（认证模式）
 * 
 *
 */
public class PhoneAuthMaskModel extends AbstractAuthMaskModel {

    /**
     * Shared by every instance of this class. The guest model shown keeps no fields, so sharing it
     * adds no per-call state.
     */
    private static final AbstractMaskModel MASK_MODEL = new PhoneGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.Phone;
    }

    @Override
    public String doMask(String input) {
        return MASK_MODEL.doMask(input);
    }

    @Override
    public boolean allowsCompleteText() {
        return true;
    }

    @Override
    protected boolean isValidationSupported() {
        return true;
    }

    @Override
    public boolean validate(String input) {
        return MASK_MODEL.validate(input);
    }

}
