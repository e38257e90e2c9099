/*
 * Masks SMS nicknames after trimming: English input containing a space goes to
 * NameGuestMaskModel.maskEnglish, and other English input and all remaining strings are sorted by
 * trimmed length into different customizeIntraMark calls. The auth and login nickname models
 * forward to this class.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.MaskModel;
import com.aliyun.securitysdk.util.CharUtil;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 蓝灯昵称脱敏模板
 */
public class NickNameSMSGuestMaskModel extends AbstractGuestMaskModel implements MaskModel {

    /**
     * Used only for English input that still contains a space after trimming.
     */
    private final NameGuestMaskModel nameMaskModel = new NameGuestMaskModel();

    @Override
    public DataType getDataType() {
        return DataType.NickName_SMS;
    }

    @Override
    public String doMask(String input) {
        if (input == null) {
            return null;
        }
        // All checks below see the trimmed value, so "  ab  " is treated as a 2-character
        // nickname.
        input = input.trim();

        //英文姓名
        if (CharUtil.isEnglishString(input)) {
            //如果有空格，那么就当做英文名字来处理
            int ret = input.lastIndexOf(' ');
            // Since the input is already trimmed, any space found here sits inside it: "John
            // Smith" goes to maskEnglish, while "John" takes customizeIntraMark(input, 1).
            if (ret != -1) {
                return nameMaskModel.maskEnglish(input);
            } else {
                //否则保留第一个字符
                return SensitiveDataUtil.customizeIntraMark(input,1);
            }
        }

        // A single non-English character becomes one star without calling the utility.
        if (input.length() == 1) {
            return "*";
        }
        //2到4位的昵称
        else if(input.length()<=4){
            // Lengths 2 to 4 use the four-argument form with 0, 1 and a space character.
            return SensitiveDataUtil.customizeIntraMark(input, 0,1,' ');
        } else {
            //特别长的昵称
            if (input.length() >= 19) {
                // From 19 characters up the call passes 7, 6 and 3; lengths 5 to 18 reach the
                // customizeIntraMark(input, 1) call below.
                return SensitiveDataUtil.customizeIntraMark(input, 7, 6, 3);
            }
            return SensitiveDataUtil.customizeIntraMark(input, 1);
        }
    }
}
