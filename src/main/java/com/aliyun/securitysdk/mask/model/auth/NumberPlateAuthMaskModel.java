/*
 * Keeps NumberPlateGuestMaskModel's masking unchanged and only reports the Auth scenario.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.NumberPlateGuestMaskModel;

public class NumberPlateAuthMaskModel extends NumberPlateGuestMaskModel {

    @Override
    public Scenario getScenario() {
        return Scenario.Auth;
    }

}
