/*
 * Email masking for SMS. The inherited doMask splits the input at the first '@', and this
 * maskEmail override masks both parts, where the Web model masks only the local part.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 用于短信场景的邮箱地址脱敏（游客模式）
 * 
 *
 */
public class EmailSMSGuestMaskModel extends EmailWebGuestMaskModel {

    @Override
    public DataType getDataType() {
        return DataType.Email_SMS;
    }
    
    @Override
    public String maskEmail(String prefix, String domain) {
        // An empty local part becomes "*". One to three characters become the first character plus
        // a single '*', so "ab" gives "a*".
        if (prefix.length() == 0) {
            prefix = "*";
        } else if (prefix.length() <= 3) {
            prefix = prefix.charAt(0) + "*";
        } else {
            prefix = SensitiveDataUtil.customizeIntraMark(prefix, 2, 1, 1);
        }
        
        if (domain.length() == 0) {
            domain  = "*";
        } else {
            // The domain still starts with '@', so idx counts from it. For example, "@example.com"
            // has its dot at 8 and gives "@example.*". With no dot in the first nine characters,
            // the first eight are kept and '*' is added, so "@longdomain.com" gives "@longdom*".
            int idx = domain.indexOf('.');
            if (idx >= 0 && idx <= 8) {
                domain = domain.substring(0, idx) + ".*";
            } else {
                domain = domain.substring(0, Math.min(domain.length(), 8)) + "*";
            }
        }
        return prefix + domain;
    }

}
