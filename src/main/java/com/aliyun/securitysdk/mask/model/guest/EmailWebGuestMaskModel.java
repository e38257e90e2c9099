/*
 * Masks email addresses for Web. doMask splits the input at the first '@' into a local part and a
 * domain that keeps the '@'. maskEmail then masks only the local part and appends the domain
 * unchanged. Subclasses override maskEmail to also mask the domain. validate checks the whole
 * input with SensitiveDataUtil.isEmailAddress.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 用于Web场景的邮箱地址脱敏（游客模式）
 * 
 *
 */
public class EmailWebGuestMaskModel extends AbstractGuestMaskModel {

	@Override
	public DataType getDataType() {
		return DataType.Email_Web;
	}

	@Override
	public String doMask(String input) {
		String prefix = "";
		String domain = "";
		int idx = input.indexOf('@');
		// With no '@', the whole input is the local part and the domain stays empty, so nothing is
		// appended after masking.
		if (idx == -1) {
			prefix = input;
		} else {
			prefix = input.substring(0, idx);
			domain = input.substring(idx);
		}
		return maskEmail(prefix, domain);
	}
	
	public String maskEmail(String prefix, String domain) {
	    // Short local parts keep only their first character plus "***", so "abc" gives "a***" and
	    // the true length is hidden. An empty local part gives "***".
	    if (prefix.length() == 0) {
            prefix = "***";
        } else if (prefix.length() <= 3) {
            prefix = prefix.charAt(0) + "***";
        } else {
            prefix = SensitiveDataUtil.customizeIntraMark(prefix, 2, 1, 3);
        }
	    return prefix + domain;
	}
	
	@Override
	protected boolean isValidationSupported() {
		return true;
	}
	
	@Override
	public boolean validate(String input) {
		return SensitiveDataUtil.isEmailAddress(input);
	}
}
