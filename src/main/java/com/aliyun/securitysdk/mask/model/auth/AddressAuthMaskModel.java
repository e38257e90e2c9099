/*
 * Address mask model for the Auth scenario. It masks by calling doMask on a shared
 * AddressGuestMaskModel and allows mask(text, true) to return the address unmasked.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;
import com.aliyun.securitysdk.mask.model.guest.AddressGuestMaskModel;

public class AddressAuthMaskModel extends AbstractAuthMaskModel {

    /**
     * A single static guest instance is shared by every instance of this class. Only its doMask is
     * used, so the guest's own mask wrappers are skipped.
     */
    private static final AbstractMaskModel MASK_MODEL
            = new AddressGuestMaskModel();

    @Override
    public String doMask(String text) {
        return MASK_MODEL.doMask(text);
    }

    @Override
    public DataType getDataType() {
        return DataType.Address;
    }

    @Override
    public boolean allowsCompleteText() {
        return true;
    }


}
