/*
 * Masks an IP or MAC address by keeping the text up to and including the first separator (':', '-'
 * or '.'). Each later segment is replaced by a single '*', and the separators between segments are
 * kept.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;

/**
 * 
 * IP/MAC地址脱敏模型（游客模式）
 * 
 *
 */
public class IPMACGuestMaskModel extends AbstractGuestMaskModel {

	@Override
	public DataType getDataType() {
		return DataType.IP_MAC;
	}

	@Override
	public String doMask(String input) {
		StringBuilder sb = new StringBuilder();
		boolean beforeSeparator = true;
		for (int i = 0; i < input.length(); ++i) {
			char c = input.charAt(i);
			if (beforeSeparator) {
				sb.append(c);
			}
			if (c == ':' || c == '-' || c == '.') {
				if (!beforeSeparator) {
					sb.append('*').append(c);
				}
				beforeSeparator = false;
			}
		}
		// With no separator at all, the whole value is hidden as a single '*' instead of being
		// echoed back.
		if (beforeSeparator) {
			return "*";
		}
		sb.append('*');
		return sb.toString();
	}

}
