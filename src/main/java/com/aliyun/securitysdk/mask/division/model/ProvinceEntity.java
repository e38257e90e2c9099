/*
 * Marks a DivisionEntity as a province by its runtime type.
 */
package com.aliyun.securitysdk.mask.division.model;

public class ProvinceEntity extends DivisionEntity{
}
