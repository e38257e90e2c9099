/*
 * Masks overseas phone numbers for SMS. The input is parsed into a prefix, a region code and the
 * real number, and the prefix is kept as it is. The real number is masked with arguments chosen by
 * region: 2,2 for MO and HK, 2,3 for TW, and 3,2 otherwise, each followed by 1 and '-'. There is
 * no short-number shortcut, so every length reaches customizeIntraMark.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.PhoneNumberUtil;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 海外短信的手机号（游客态）
 * 
 *
 */
public class OverseaMobilePhoneSMSGuestMaskModel extends AbstractGuestMaskModel {

	@Override
	public String doMask(String input) {
		PhoneNumberUtil.PhoneNumber pn = PhoneNumberUtil.parsePhoneNumber(input);
        String realNumber = pn.getRealNumber();
        // 针对不同区域的手机号做特殊处理
        if ("MO".equals(pn.getRegionCode()) || "HK".equals(pn.getRegionCode())) {
            realNumber = SensitiveDataUtil.customizeIntraMark(realNumber, 2, 2, 1, '-');
        } else if ("TW".equals(pn.getRegionCode())) {
            realNumber = SensitiveDataUtil.customizeIntraMark(realNumber, 2, 3, 1, '-');
        } else {
            realNumber = SensitiveDataUtil.customizeIntraMark(realNumber, 3, 2, 1, '-');
        }
        // Only the real number is masked. The parsed prefix is reattached unchanged in front of
        // it.
        return pn.getPrefix() + realNumber;
	}

	@Override
	public DataType getDataType() {
		return DataType.MobilePhone_SMS_Oversea;
	}
	
}
