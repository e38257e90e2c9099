/*
 * Stand-in for the outside JSON library's object type: a map of the object's members.
 */
package com.alibaba.securitysdk.fastjson;

import java.util.LinkedHashMap;

public class JSONObject extends LinkedHashMap<String, Object> {
}
