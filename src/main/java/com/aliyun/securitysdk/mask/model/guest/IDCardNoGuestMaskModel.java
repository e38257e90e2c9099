/*
 * Masks an identity card number by passing the whole input to customizeIntraMark with arguments 1
 * and 1. There is no length check of its own, unlike the debit card model.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 
 * 身份证脱敏模型（游客模式）
 * 
 *
 */
public class IDCardNoGuestMaskModel extends AbstractGuestMaskModel {

	@Override
	public DataType getDataType() {
		return DataType.IDCardNo;
	}

	@Override
	public String doMask(String input) {
		return SensitiveDataUtil.customizeIntraMark(input, 1, 1);
	}

}
