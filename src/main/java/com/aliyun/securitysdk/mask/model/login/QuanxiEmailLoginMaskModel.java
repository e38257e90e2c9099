/*
 * Inherits the guest email masking, including its separate user and domain rules, and only changes
 * the reported scenario to Scenario.Login.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.guest.QuanxiEmailGuestMaskModel;

/**
 * 全息脱敏模板
 *
 */
public class QuanxiEmailLoginMaskModel extends QuanxiEmailGuestMaskModel
{
	@Override
	public Scenario getScenario()
	{
		return Scenario.Login;
	}
}
