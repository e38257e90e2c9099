/*
 * Inherits all IPMAC masking from the guest model, overriding only the scenario so that it reports
 * Login.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.IPMACGuestMaskModel;

/**
 * 登录态场景-IPMAC打码算法；
 * 继承游客态IPMAC打码算法，仅设置scenario为Login
 */
public class IPMACLoginMaskModel extends IPMACGuestMaskModel {

    @Override
    public Scenario getScenario() {
        return Scenario.Login;
    }
}
