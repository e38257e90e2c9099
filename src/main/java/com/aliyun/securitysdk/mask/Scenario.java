/*
 * Masking contexts with indexes 0 to 3. getByIndex returns null for any other index, and getName
 * gives the constant name.
 */
package com.aliyun.securitysdk.mask;

public enum Scenario {
    Guest(0),
    Login(1),
    Auth(2),
    Log(3);

    private final int index;

    Scenario(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name();
    }

    public static Scenario getByIndex(int index) {
        for (Scenario scenario : values()) {
            if (scenario.index == index) {
                return scenario;
            }
        }
        return null;
    }
}
