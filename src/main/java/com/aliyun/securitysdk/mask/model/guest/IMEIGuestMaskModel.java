/*
 * Masks an IMEI, with a fourth customizeIntraMark argument of 4 and a third argument that scales
 * with the input length.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 
 * IMEI脱敏模型（游客模式）
 * 
 *
 */
public class IMEIGuestMaskModel extends AbstractGuestMaskModel {

	@Override
	public DataType getDataType() {
		return DataType.IMEI;
	}

	@Override
	public String doMask(String input) {
		// Empty or one-character input becomes a fixed "****" instead of being passed on.
		if (input.length() <= 1) {
			return "****";
		}
		// tail is a third of the length, raised to at least 1. For example, 15 characters gives 5,
		// and 2 characters gives 0, which is raised to 1.
		int tail = input.length() / 3;
		if (tail == 0) {
			tail = 1;
		}
		return SensitiveDataUtil.customizeIntraMark(input, 0, tail, 4);
	}

}
