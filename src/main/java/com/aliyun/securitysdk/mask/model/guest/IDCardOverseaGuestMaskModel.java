/*
 * Masks an overseas identity document number by passing the whole input to customizeIntraMark with
 * arguments 0 and 4 and the '-' character. There is no length check here.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 
 * 境外证件脱敏模型（游客模式）
 * 
 *
 */
public class IDCardOverseaGuestMaskModel extends AbstractGuestMaskModel {

	@Override
	public DataType getDataType() {
		return DataType.IDCardOversea;
	}

	@Override
	public String doMask(String input) {
		return SensitiveDataUtil.customizeIntraMark(input, 0, 4, '-');
	}

}
