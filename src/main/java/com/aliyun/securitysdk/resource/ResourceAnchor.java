package com.aliyun.securitysdk.resource;

/**
 * Marks the library's own jar: ResourceUtil reads resources from the jar that holds this class
 * (SecurityConstant.RESOURCE_ANCHOR_URI names it).
 */
public class ResourceAnchor {
}
