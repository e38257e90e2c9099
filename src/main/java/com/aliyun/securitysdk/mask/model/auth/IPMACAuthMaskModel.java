/*
 * Keeps IPMACGuestMaskModel's masking unchanged and only reports the Auth scenario.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.IPMACGuestMaskModel;

public class IPMACAuthMaskModel extends IPMACGuestMaskModel {
    @Override
    public Scenario getScenario() {
        return Scenario.Auth;
    }
}
