package com.aliyun.securitysdk.util;

import java.util.HashMap;
import java.util.Map;

public class Maps {

    private Maps() {

    }

    /**
     * Maps each value by the key that the function gives; a later value with the same key replaces the earlier one.
     */
    public static <K, V> Map<K, V> index(Iterable<V> values, Function<? super V, K> keyFunction) {
        Map<K, V> map = new HashMap<K, V>();
        for (V value : values) {
            map.put(keyFunction.apply(value), value);
        }
        return map;
    }
}
