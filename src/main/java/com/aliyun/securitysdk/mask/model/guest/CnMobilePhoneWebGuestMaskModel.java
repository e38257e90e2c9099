/*
 * Masks Chinese mainland phone numbers for Web. doMask splits the input with
 * PhoneNumberUtil.parsePhoneNumber, keeps the prefix part as it is, and appends maskNumber applied
 * to the real-number part. Subclasses change the masking by overriding maskNumber alone.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.PhoneNumberUtil;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 中国大陆 Web 端的手机号（游客态）
 * 
 *
 */
public class CnMobilePhoneWebGuestMaskModel extends AbstractGuestMaskModel {

	@Override
	public String doMask(String input) {
		PhoneNumberUtil.PhoneNumber pn = PhoneNumberUtil.parsePhoneNumber(input);
		return pn.getPrefix() + maskNumber(pn.getRealNumber());
	}
	
	public String maskNumber(String input) {
		// Length tiers: up to 2 characters is returned unmasked, 3 to 5 uses arguments 1,1, and 6
		// or more uses 3,2. For example, an 11-digit number takes the last tier.
		if (input.length() <= 2) {
			return input;
		}
		if (input.length() <= 5) {
			return SensitiveDataUtil.customizeIntraMark(input, 1, 1, '-');
		}
		return SensitiveDataUtil.customizeIntraMark(input, 3, 2, '-');
	}
	
	@Override
	public DataType getDataType() {
		return DataType.MobilePhone_Web_Cn;
	}

}
