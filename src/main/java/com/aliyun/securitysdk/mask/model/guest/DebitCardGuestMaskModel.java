/*
 * Masks a debit card number with customizeIntraMark(input, 0, 4, 4).
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 
 * 储蓄卡脱敏模型（游客模式）
 * 
 *
 */
public class DebitCardGuestMaskModel extends AbstractGuestMaskModel {

	@Override
	public String doMask(String input) {
		// Inputs shorter than four characters are returned unmasked, so "123" stays "123". A null
		// input fails here on length().
		if (input.length() < 4) {
			return input;
		}
		return SensitiveDataUtil.customizeIntraMark(input, 0, 4, 4);
	}

	@Override
	public DataType getDataType() {
		return DataType.DebitCard;
	}

}
