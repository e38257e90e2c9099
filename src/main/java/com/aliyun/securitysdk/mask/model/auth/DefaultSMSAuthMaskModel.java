/*
 * Reuses the guest default SMS masking unchanged; only getScenario is overridden, so the same
 * Default_SMS data type is reported under Scenario.Auth.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.DefaultSMSGuestMaskModel;

/**
 *  蓝灯默认模板，
 *  @according:
 *      信息保留1位，其他用*替代，全文本用*替代
 */
public class DefaultSMSAuthMaskModel extends DefaultSMSGuestMaskModel {
	@Override
	public Scenario getScenario() {
		return Scenario.Auth;
	}
}
