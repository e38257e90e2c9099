/*
 * Masks a nickname by passing the whole input to customizeIntraMark with the single argument 3.
 * The class names MaskModel directly alongside its guest base class.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.MaskModel;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 
 * 用户昵称脱敏模型（游客模式）
 * 
 *
 */
public class NickNameGuestMaskModel extends AbstractGuestMaskModel implements MaskModel {

	@Override
	public DataType getDataType() {
		return DataType.NickName;
	}

	@Override
	public String doMask(String input) {
		return SensitiveDataUtil.customizeIntraMark(input, 3);
	}

}
