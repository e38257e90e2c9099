/*
 * Growing list of match items. addAll ignores null and appends another result's items in order,
 * and getItems returns the live list, not a copy.
 */
package com.aliyun.securitysdk.sensitive.matcher;

import java.util.ArrayList;
import java.util.List;

public class MatchResult {
    private final List<MatchItem> items = new ArrayList<MatchItem>();

    public void addItem(MatchItem item) {
        items.add(item);
    }

    public void addAll(MatchResult other) {
        if (other != null) {
            items.addAll(other.items);
        }
    }

    public List<MatchItem> getItems() {
        return items;
    }
}
