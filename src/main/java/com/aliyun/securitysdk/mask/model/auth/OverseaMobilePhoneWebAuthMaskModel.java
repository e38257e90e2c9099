/*
 * Overseas mobile-number web mask model for the Auth scenario. Masking goes through doMask on a
 * static OverseaMobilePhoneWebGuestMaskModel.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.OverseaMobilePhoneWebGuestMaskModel;

public class OverseaMobilePhoneWebAuthMaskModel
        extends AbstractAuthMaskModel {


    private static final AbstractMaskModel MASK_MODEL
            = new OverseaMobilePhoneWebGuestMaskModel();

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    /**
     * Overrides the Auth default, so requesting the complete text throws
     * CompleteTextNotAllowedException instead of returning the number.
     */
    @Override
    public boolean allowsCompleteText() {
        return false;
    }

    @Override
    public DataType getDataType() {
        return DataType.MobilePhone_Web_Oversea;
    }

}
