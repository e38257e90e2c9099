/*
 * Login-scenario postcode masking that passes masking to one shared guest postcode model, reports
 * the Postcode type and refuses complete text; validate is not overridden, so the inherited
 * behaviour applies.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.PostcodeGuestMaskModel;

public class PostcodeLoginMaskModel extends AbstractLoginMaskModel{
    private static final AbstractMaskModel MASK_MODEL=new PostcodeGuestMaskModel();

    @Override
    public String doMask(String input) {
        return MASK_MODEL.doMask(input);
    }

    @Override
    public boolean allowsCompleteText() {
        return false;
    }

    @Override
    public DataType getDataType() {
        return DataType.Postcode;
    }

}
