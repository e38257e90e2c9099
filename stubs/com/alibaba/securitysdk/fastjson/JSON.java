/*
 * Stand-in for the outside JSON library that DivisionLoader reads its data with.
 * Only the members the library calls; it hands on to Gson.
 */
package com.alibaba.securitysdk.fastjson;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

public class JSON {

    /**
     * Parses a JSON object; each value of the result prints back as JSON text.
     */
    public static JSONObject parseObject(String text) {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            jsonObject.put(entry.getKey(), entry.getValue());
        }
        return jsonObject;
    }
}
