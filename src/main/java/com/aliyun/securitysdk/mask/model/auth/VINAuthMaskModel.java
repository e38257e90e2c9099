/*
 * Reuses the guest VIN masking unchanged and overrides only the scenario to Auth. Because it
 * extends a guest model, it also inherits allowsCompleteText returning false.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.VINGuestMaskModel;

/**
 * 
 * 车辆VIN码脱敏模型（认证模式）
 * 
 *
 */
public class VINAuthMaskModel extends VINGuestMaskModel {

    @Override
    public Scenario getScenario() {
        return Scenario.Auth;
    }

}
