package com.aliyun.securitysdk.mask.division.model;

public class CityEntity extends DivisionEntity {
    // name of the province the city belongs to
    private String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
