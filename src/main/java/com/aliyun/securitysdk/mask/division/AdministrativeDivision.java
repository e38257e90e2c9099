/*
 * Mutable holder for the province, city and district parsed from an address; any of the three may
 * be null.
 */
package com.aliyun.securitysdk.mask.division;

public class AdministrativeDivision {
    private String province;
    private String city;
    private String district;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * 省市区依次拼接，直辖市不重复市名
     */
    public String normalizedDivision() {
        StringBuilder sb = new StringBuilder();
        if (province != null) {
            sb.append(province);
        }
        // A city equal to the province is skipped so a name filled into both fields appears once:
        // province P, city P, district D gives PD. All three null gives an empty string.
        if (city != null && !city.equals(province)) {
            sb.append(city);
        }
        if (district != null) {
            sb.append(district);
        }
        return sb.toString();
    }
}
