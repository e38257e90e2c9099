/*
 * Division record type with only the id and name it inherits.
 */
package com.aliyun.securitysdk.mask.division.model;

public class AreaEntity extends DivisionEntity {
}
