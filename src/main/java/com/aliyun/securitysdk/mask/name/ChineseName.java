/*
 * Immutable pair of surname and given name, as returned by NameNormalizer; each part is whatever
 * the constructor received.
 */
package com.aliyun.securitysdk.mask.name;

public class ChineseName {
    private final String surname;
    private final String firstName;

    public ChineseName(String surname, String firstName) {
        this.surname = surname;
        this.firstName = firstName;
    }

    public String getSurname() {
        return surname;
    }

    public String getFirstName() {
        return firstName;
    }
}
