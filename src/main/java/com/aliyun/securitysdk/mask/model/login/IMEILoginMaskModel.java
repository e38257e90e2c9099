/*
 * Inherits all IMEI masking from the guest model and only reports Login as its scenario.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.IMEIGuestMaskModel;

/**
 * 登录态场景-IMEI打码算法；
 * 继承游客态IMEI打码算法，仅设置scenario为Login
 */
public class IMEILoginMaskModel extends IMEIGuestMaskModel {

    @Override
    public Scenario getScenario() {
        return Scenario.Login;
    }
}
