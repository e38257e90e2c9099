/*
 * Chinese mobile-number web mask model for the Auth scenario. Masking goes through doMask on a
 * static CnMobilePhoneWebGuestMaskModel, and unmasked output is allowed through the inherited
 * allowsCompleteText.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.CnMobilePhoneWebGuestMaskModel;

public class CnMobilePhoneWebAuthMaskModel extends AbstractAuthMaskModel {

    private static final AbstractMaskModel MASK_MODEL
            = new CnMobilePhoneWebGuestMaskModel();

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    @Override
    public DataType getDataType() {
        return DataType.MobilePhone_Web_Cn;
    }

}
