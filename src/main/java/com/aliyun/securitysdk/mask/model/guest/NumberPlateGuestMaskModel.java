/*
 * Masks a licence plate, keeping its first characters and its last three.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;

/**
 * 
 * 车牌号脱敏模型（游客模式）
 * 
 *
 */
public class NumberPlateGuestMaskModel extends AbstractGuestMaskModel {

	@Override
	public DataType getDataType() {
		return DataType.NumberPlate;
	}

	@Override
	public String doMask(String input) {
		// Plates under three characters are replaced by a single '*'.
		if (input.length() < 3) {
			return "*";
		}
		StringBuilder sb = new StringBuilder(input.length());
		sb.append(input.charAt(0));
		boolean firstChar = true;
		// The first character and the next character up to the first non-space one are kept. Every
		// later character before the last three becomes '*', so "ABC1234" gives "AB**234".
		for (int i = 1; i < input.length(); ++i) {
			if (!firstChar && i < input.length() - 3) {
				sb.append('*');
			} else {
				char c = input.charAt(i);
				sb.append(c);
				if (c != ' ') firstChar = false;
			}
		}
		return sb.toString();
	}

}
