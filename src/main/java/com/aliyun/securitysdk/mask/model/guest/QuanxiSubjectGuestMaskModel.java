/*
 * Masks subject names by length. For four or more characters it masks with
 * customizeIntraMark(input, 2, 1), then compares the first two characters of that result with a
 * fixed set of two-character prefixes and turns them into two stars on a match.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 全息脱敏模板
 *
 */
public class QuanxiSubjectGuestMaskModel extends AbstractGuestMaskModel {

    /**
     * Twenty entries with one repeated; the array is only read to build the set below.
     */
    private final static String[] blackList ={"阿里","蚂蚁","饿了","高德","网商","口碑","盒马","高德","瓴羊","通义","淘宝","天猫","菜鸟","钉钉","飞猪","闲鱼","支付","达摩","平头","优酷"};
    /**
     * The HashSet drops the repeated entry, leaving 19 distinct prefixes for lookup.
     */
    private static final Set<String> blackListSet = new HashSet<String>(Arrays.asList(blackList));


    @Override
    public DataType getDataType() {
        return DataType.HW_QUANXI_SUBJECT;
    }

    @Override
    public String doMask(String input) {
        if (input == null) {
            return null;
        }
        // Empty, one-character and two- or three-character inputs return here and never reach the
        // prefix check.
        if (input.isEmpty()) {
            return "";
        }
        if (input.length() == 1) {
            return "*";
        }
        if (input.length() <= 3) {
            return SensitiveDataUtil.customizeIntraMark(input, 0, 1);
        }

        //4位及以上的话，保留前2位，再打星
        String ret =  SensitiveDataUtil.customizeIntraMark(input, 2, 1);
        // Only inputs of four or more characters reach this line; the two characters come from the
        // masked output, not from the input.
        String top2 = ret.substring(0,2);
        //如果这前两位在黑名单中了，前两位也用星替代
        if(blackListSet.contains(top2)){
            // On a match, two stars replace the first two characters and the rest from index 2 is
            // kept, so the length does not change.
            return "**"+ ret.substring(2);
        }
        return ret;

    }

}
