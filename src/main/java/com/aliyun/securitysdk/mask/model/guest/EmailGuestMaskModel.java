/*
 * Same masking and validation as EmailWebGuestMaskModel, reported under DataType.Email instead of
 * Email_Web.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;

/**
 * 
 * Email脱敏模型（游客模式）
 * 
 *
 */
public class EmailGuestMaskModel extends EmailWebGuestMaskModel {

	@Override
	public DataType getDataType() {
		return DataType.Email;
	}
	
}
