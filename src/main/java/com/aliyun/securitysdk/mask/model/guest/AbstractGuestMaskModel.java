/*
 * Base class for guest-scenario maskers: it fixes the scenario to Guest and reports that complete
 * text is not allowed. Subclasses supply getDataType and doMask.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;

/**
 * 
 * 脱敏器基类（游客态）
 * 
 *
 */
public abstract class AbstractGuestMaskModel extends AbstractMaskModel {

	@Override
	public Scenario getScenario() {
		return Scenario.Guest;
	}


	@Override
	public boolean allowsCompleteText() {
		return false;
	}


}
