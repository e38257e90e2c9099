/*
 * Applies customizeIntraMark with only the input as argument to the whole value and reports
 * DataType.Default.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 
 * 默认脱敏模型（游客模式）
 * <p>
 * 如果一个数据不能确定自己的数据类型，则使用这个模型进行脱敏
 * 
 *
 */
public class DefaultGuestMaskModel extends AbstractGuestMaskModel {

	@Override
	public DataType getDataType() {
		return DataType.Default;
	}

	@Override
	public String doMask(String input) {
		return SensitiveDataUtil.customizeIntraMark(input);
	}

}
