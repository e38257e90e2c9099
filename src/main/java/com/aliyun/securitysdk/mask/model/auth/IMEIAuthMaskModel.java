/*
 * Keeps IMEIGuestMaskModel's masking unchanged and only reports the Auth scenario.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.IMEIGuestMaskModel;

public class IMEIAuthMaskModel extends IMEIGuestMaskModel {

    @Override
    public Scenario getScenario() {
        return Scenario.Auth;
    }
}
