/*
 * Overrides maskEmail to mask the user and domain parts separately and returns the two results
 * joined with nothing between them. Both arguments must be non-null, because isEmpty is called on
 * each.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 全息脱敏模板
 *
 */
public class QuanxiEmailGuestMaskModel extends EmailWebGuestMaskModel
{

	@Override
	public DataType getDataType()
	{
		return DataType.HW_QUANXI_EMAIL;
	}

	@Override
	public String maskEmail(String user, String domain)
	{
		String maskedUser = null;
		String maskedDomain = null;

		// Empty user gives "***"; one to four characters keep the first character plus three
		// stars, so "abcd" becomes "a***"; longer users use customizeIntraMark(user, 3, 1, 3).
		if (user.isEmpty())
		{
			maskedUser = "***";
		}
		else if (user.length() <= 4)
		{
			maskedUser = user.charAt(0) + "***";
		}
		else
		{
			maskedUser = SensitiveDataUtil.customizeIntraMark(user, 3, 1, 3);
		}

		// An empty domain adds nothing; up to 3 characters pass 1, 0, and longer domains pass 2,
		// 1.
		if (domain.isEmpty())
		{
			maskedDomain = "";
		}
		else if (domain.length() <= 3)
		{
			maskedDomain = SensitiveDataUtil.customizeIntraMark(domain, 1, 0);
		}
		else
		{
			maskedDomain = SensitiveDataUtil.customizeIntraMark(domain, 2, 1);
		}

		return maskedUser + maskedDomain;
	}

}
