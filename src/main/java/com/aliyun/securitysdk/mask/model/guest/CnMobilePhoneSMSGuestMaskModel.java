/*
 * Masks Chinese mainland phone numbers for SMS. It inherits the Web model's doMask, which keeps
 * the parsed prefix, and overrides only maskNumber. The override keeps the same three length tiers
 * but passes an extra argument of 1 to customizeIntraMark.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 中国大陆短信的手机号（游客态）
 * 
 *
 */
public class CnMobilePhoneSMSGuestMaskModel extends CnMobilePhoneWebGuestMaskModel {

	@Override
	public String maskNumber(String input) {
		// Same tiers as the Web model: up to 2 characters is returned unmasked, 3 to 5 characters
		// takes the 1,1 call, and longer numbers take the 3,2 call.
		if (input.length() <= 2) {
			return input;
		}
		if (input.length() <= 5) {
			return SensitiveDataUtil.customizeIntraMark(input, 1, 1, 1, '-');
		}
		return SensitiveDataUtil.customizeIntraMark(input, 3, 2, 1, '-');
	}

	@Override
	public DataType getDataType() {
		return DataType.MobilePhone_SMS_Cn;
	}
	
}
