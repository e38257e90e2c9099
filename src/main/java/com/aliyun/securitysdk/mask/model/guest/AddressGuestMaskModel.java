/*
 * Masks an address by reducing it to a normalized administrative division. When the class
 * initializes, the static block chooses the normalizer once. If the class named by
 * AREA_NORMALIZER_NAME is visible to the default class loader, the factory builds the normalizer.
 * Otherwise a SimpleAreaNormalizer is used and an info line is logged. doMask then passes each
 * input to that shared normalizer and returns the division's normalized text.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.rapt.commons.logger.SecurityLogManager;
import org.apache.logging.log4j.Logger;
import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.division.AdministrativeDivision;
import com.aliyun.securitysdk.mask.division.AreaNormalizer;
import com.aliyun.securitysdk.mask.division.CainiaoAreaNormalizerFactory;
import com.aliyun.securitysdk.mask.division.SimpleAreaNormalizer;
import com.aliyun.securitysdk.util.ClassUtils;

/**
 * 
 * 地区脱敏模型（游客模式）
 * 
 *
 */
public class AddressGuestMaskModel extends AbstractGuestMaskModel {
    private static final Logger              logger                    = SecurityLogManager.getLogger(AddressGuestMaskModel.class);
    private static final String              AREA_NORMALIZER_NAME = "com.alibaba.securitysdk.division.CainiaoAreaNormalizer";
    /**
     * Assigned only in the static block below and shared by all instances and calls.
     */
    private static AreaNormalizer            NORMALIZER;
    
    static {
        // This check runs once per class initialization, so a normalizer class that appears on the
        // classpath later is not picked up by an already-loaded class.
        if (ClassUtils.isPresent(AREA_NORMALIZER_NAME, ClassUtils.getDefaultClassLoader())) {
            NORMALIZER = CainiaoAreaNormalizerFactory.createAreaNormalizer();
        } else {
            NORMALIZER = new SimpleAreaNormalizer();
            logger.info(AREA_NORMALIZER_NAME + " is not present. SimpleAreaNormalizer will be used by default.");
        }
    }
    
    @Override
    public String doMask(String input) {
        AdministrativeDivision division = NORMALIZER.normalize(input);
        return division.normalizedDivision();
    }

    @Override
    public DataType getDataType() {
        return DataType.Address;
    }

}
