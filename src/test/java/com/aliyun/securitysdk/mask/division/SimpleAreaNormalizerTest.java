/*
 * Checks that SimpleAreaNormalizer reduces a free-form Chinese address to the administrative
 * division it names.
 */
package com.aliyun.securitysdk.mask.division;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SimpleAreaNormalizerTest {
    private final SimpleAreaNormalizer normalizer = new SimpleAreaNormalizer();

    @Test
    void reducesAddressToProvinceCityAndDistrict() {
        assertEquals("浙江省杭州市余杭区", normalizer.normalize("浙江省杭州市余杭区文一西路969号").normalizedDivision());
        // From a district alone, the province and city above it are filled in.
        AdministrativeDivision division = normalizer.normalize("余杭区文一西路969号");
        assertEquals("浙江省", division.getProvince());
        assertEquals("杭州市", division.getCity());
        assertEquals("余杭区", division.getDistrict());
        // A city alone stops at city level, Beijing is written once rather than as both province
        // and city, and an address with no known division gives an empty string.
        assertEquals("浙江省杭州市", normalizer.normalize("杭州市文一西路969号").normalizedDivision());
        assertEquals("北京市东城区", normalizer.normalize("北京市东城区长安街1号").normalizedDivision());
        assertEquals("", normalizer.normalize("火星基地1号").normalizedDivision());
    }
}
