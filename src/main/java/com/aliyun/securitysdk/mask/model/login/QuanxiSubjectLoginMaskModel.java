/*
 * Applies the guest subject masking unchanged, with its short-input cases and two-character prefix
 * check, while reporting Scenario.Login instead.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.QuanxiSubjectGuestMaskModel;

/**
 * 全息脱敏模板
 *
 */
public class QuanxiSubjectLoginMaskModel extends QuanxiSubjectGuestMaskModel {

    @Override
    public Scenario getScenario() {
    	return Scenario.Login;
    }


}
