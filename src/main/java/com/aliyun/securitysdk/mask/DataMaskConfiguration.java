/*
 * Immutable bundle of a data type, a scenario and a full flag, taken by the configuration form of
 * DataMaskingTool.mask; canFull returns the flag given at construction.
 */
package com.aliyun.securitysdk.mask;

public class DataMaskConfiguration {
    private final DataType dataType;
    private final Scenario scenario;
    private final boolean full;

    public DataMaskConfiguration(DataType dataType, Scenario scenario, boolean full) {
        this.dataType = dataType;
        this.scenario = scenario;
        this.full = full;
    }

    public DataType getDataType() {
        return dataType;
    }

    public Scenario getScenario() {
        return scenario;
    }

    public boolean canFull() {
        return full;
    }
}
