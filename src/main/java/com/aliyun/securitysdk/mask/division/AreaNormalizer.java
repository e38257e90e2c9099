/*
 * Parses a free-text address into its province, city and district parts.
 */
package com.aliyun.securitysdk.mask.division;

public interface AreaNormalizer {
    AdministrativeDivision normalize(String address);
}
