/*
 * Nickname mask model for the Auth scenario. Masking goes through doMask on a static
 * NickNameGuestMaskModel, and mask(text, true) may return the nickname unmasked.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.MaskModel;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.NickNameGuestMaskModel;

public class NickNameAuthMaskModel extends AbstractAuthMaskModel implements MaskModel {

    /**
     * A single guest instance is shared by all instances, and only its doMask is called.
     */
    private static final AbstractMaskModel MASK_MODEL = new NickNameGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.NickName;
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
