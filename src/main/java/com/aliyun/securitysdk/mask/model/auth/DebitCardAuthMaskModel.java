/*
 * Debit card mask model for the Auth scenario. It masks by calling doMask on a static
 * DebitCardGuestMaskModel.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.DebitCardGuestMaskModel;

public class DebitCardAuthMaskModel extends AbstractAuthMaskModel {

    private static final AbstractMaskModel MASK_MODEL
            = new DebitCardGuestMaskModel();

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    @Override
    public DataType getDataType() {
        return DataType.DebitCard;
    }

    /**
     * Overrides the Auth default, so mask(text, true) throws CompleteTextNotAllowedException
     * instead of returning the card number.
     */
    @Override
    public boolean allowsCompleteText() {
        return false;
    }
}
