/*
 * Stand-in for the outside division service that CainiaoAreaNormalizerFactory creates.
 * The service cannot be had here; this answers from the library's own SimpleAreaNormalizer.
 */
package com.aliyun.securitysdk.division;

import com.aliyun.securitysdk.mask.division.AdministrativeDivision;
import com.aliyun.securitysdk.mask.division.AreaNormalizer;
import com.aliyun.securitysdk.mask.division.SimpleAreaNormalizer;

public class CainiaoAreaNormalizer implements AreaNormalizer {
    private final AreaNormalizer normalizer = new SimpleAreaNormalizer();

    public CainiaoAreaNormalizer(boolean production) {
        // the production switch selects the service's environment, which the stand-in does not have
    }

    @Override
    public AdministrativeDivision normalize(String address) {
        return normalizer.normalize(address);
    }
}
