/*
 * Keeps the guest number-plate masking by inheriting it and overrides only getScenario, so the
 * same output is reported under Login.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.NumberPlateGuestMaskModel;

/**
 * 登录态场景-车牌号打码算法；
 * 和游客态选择完全一致的逻辑，仅设置scenario为Login
 */
public class NumberPlateLoginMaskModel extends NumberPlateGuestMaskModel {

    @Override
    public Scenario getScenario() {
        return Scenario.Login;
    }
}
