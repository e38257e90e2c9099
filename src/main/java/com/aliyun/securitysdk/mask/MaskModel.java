/*
 * Contract for one masking rule bound to a single data type and scenario, with mask variants
 * adding a full-text flag and a validation flag.
 */
package com.aliyun.securitysdk.mask;

import com.aliyun.securitysdk.mask.exception.CompleteTextNotAllowedException;
import com.aliyun.securitysdk.mask.exception.ValidationNotSupportedException;

public interface MaskModel {
    Scenario getScenario();

    DataType getDataType();

    String mask(String data);

    String mask(String data, boolean full) throws CompleteTextNotAllowedException;

    String mask(String data, boolean canFull, boolean validateNeeded) throws CompleteTextNotAllowedException, ValidationNotSupportedException;
}
