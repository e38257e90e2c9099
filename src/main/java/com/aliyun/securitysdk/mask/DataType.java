/*
 * Kinds of data the masking tool handles, each with a fixed numeric index from 1 to 27 in
 * declaration order. getByIndex scans every constant in turn and returns null for an index with no
 * match, such as 0 or 28. getName gives the constant name, e.g. Phone, which valueOf accepts back.
 */
package com.aliyun.securitysdk.mask;

public enum DataType {
    NickName(1),
    Name(2),
    Phone(3),
    MobilePhone_Web_Cn(4),
    MobilePhone_SMS_Cn(5),
    MobilePhone_Web_Oversea(6),
    MobilePhone_SMS_Oversea(7),
    Address(8),
    Email_SMS(9),
    DebitCard(10),
    IDCardNo(11),
    Email_Web(12),
    Postcode(13),
    Email(14),
    IDCardOversea(15),
    Default(16),
    EngineNumber(17),
    VIN(18),
    NumberPlate(19),
    IP_MAC(20),
    IMEI(21),
    CompanyName(22),
    USCC(23),
    HW_QUANXI_EMAIL(24),
    HW_QUANXI_SUBJECT(25),
    NickName_SMS(26),
    Default_SMS(27);

    private final int index;

    DataType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name();
    }

    public static DataType getByIndex(int index) {
        for (DataType dataType : values()) {
            if (dataType.index == index) {
                return dataType;
            }
        }
        return null;
    }
}
