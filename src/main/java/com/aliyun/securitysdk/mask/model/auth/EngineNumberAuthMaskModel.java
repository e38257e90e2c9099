/*
 * Reuses EngineNumberGuestMaskModel's behaviour unchanged and only reports the Auth scenario.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.EngineNumberGuestMaskModel;

public class EngineNumberAuthMaskModel extends EngineNumberGuestMaskModel {

    @Override
    public Scenario getScenario() {
        return Scenario.Auth;
    }

}
