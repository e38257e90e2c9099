/*
 * Keeps the guest VIN masking unchanged and only reports the Login scenario instead.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.VINGuestMaskModel;

public class VINLoginMaskModel extends VINGuestMaskModel{
    @Override
    public Scenario getScenario() {
        return Scenario.Login;
    }
}
