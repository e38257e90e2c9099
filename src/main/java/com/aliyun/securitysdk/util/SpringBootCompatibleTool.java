/*
 * Reports whether Spring Boot's SpringBootApplication class is visible to the default class
 * loader, checking once at class initialisation and caching the answer.
 */
package com.aliyun.securitysdk.util;

public class SpringBootCompatibleTool {
	private static final String SPRING_BOOT_APPLICATION_CLASS_PATH = "org.springframework.boot.autoconfigure.SpringBootApplication";
	private static final boolean IS_SPRING_BOOT_APPLICATION_PRESENT = ClassUtils.isPresent(SPRING_BOOT_APPLICATION_CLASS_PATH, ClassUtils.getDefaultClassLoader());
	
	public static boolean isSpringBootApplicationPresentPresent() { 
		return IS_SPRING_BOOT_APPLICATION_PRESENT; 
	}
}
