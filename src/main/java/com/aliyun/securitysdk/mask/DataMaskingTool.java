/*
 * Masks a string for a data type and scenario. The overloads with a full flag or a configuration
 * may throw CompleteTextNotAllowedException, and the configuration form may also throw
 * ValidationNotSupportedException.
 */
package com.aliyun.securitysdk.mask;

import com.aliyun.securitysdk.mask.exception.CompleteTextNotAllowedException;
import com.aliyun.securitysdk.mask.exception.ValidationNotSupportedException;

public interface DataMaskingTool {
    String mask(DataType dataType, Scenario scenario, String data);

    String mask(DataType dataType, Scenario scenario, String data, boolean full) throws CompleteTextNotAllowedException;

    String mask(String data, DataMaskConfiguration configuration) throws CompleteTextNotAllowedException, ValidationNotSupportedException;
}
