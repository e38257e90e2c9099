/*
 * Stand-in for the outside JSON library's array type: binds a JSON array to a list of beans by field name.
 * It hands on to Gson.
 */
package com.alibaba.securitysdk.fastjson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JSONArray {
    private static final Gson GSON = new Gson();

    @SuppressWarnings("unchecked")
    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return (List<T>) GSON.fromJson(text, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
