/*
 * Keeps DefaultUrlParser's parsing and changes only the property separator, so properties split on
 * semicolons.
 */
package com.aliyun.securitysdk.jdbc.parser;

/**
 * @description: kylin参数分隔符是; 例如 jdbc:kylin://hostname/&lt;database&gt;[;property=value[;property=value]]
 **/
public class KylinParser extends DefaultUrlParser{

    @Override
    protected String getParamSeparator() {
        return ";";
    }

}
