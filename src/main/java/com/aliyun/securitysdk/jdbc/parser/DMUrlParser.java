/*
 * Adds no behaviour of its own, so parsing comes entirely from DefaultUrlParser.
 */
package com.aliyun.securitysdk.jdbc.parser;

import java.util.regex.Pattern;

public class DMUrlParser extends DefaultUrlParser{
    private static final Pattern URL_PARAMETER = Pattern.compile("(())(/(.+))", Pattern.DOTALL);



}
