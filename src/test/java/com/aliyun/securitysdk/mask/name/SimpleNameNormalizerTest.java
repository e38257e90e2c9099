/*
 * Checks how SimpleNameNormalizer splits a Chinese full name into surname and given name.
 */
package com.aliyun.securitysdk.mask.name;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class SimpleNameNormalizerTest {

    @Test
    void splitsChineseNameIntoSurnameAndGivenName() {
        SimpleNameNormalizer names = new SimpleNameNormalizer();
        // 欧阳 is taken as the whole surname, so this name splits two and two, not one and three.
        ChineseName compound = names.normalizeChineseName("欧阳娜娜");
        assertEquals("欧阳", compound.getSurname());
        assertEquals("娜娜", compound.getFirstName());
        ChineseName single = names.normalizeChineseName("张三");
        assertEquals("张", single.getSurname());
        assertEquals("三", single.getFirstName());
        // If the first character is not a known surname, the surname is null and the whole name is
        // the given name, even when a surname character comes later; a single character gives
        // null.
        ChineseName unknown = names.normalizeChineseName("娜娜");
        assertNull(unknown.getSurname());
        assertEquals("娜娜", unknown.getFirstName());
        ChineseName laterSurname = names.normalizeChineseName("娜王");
        assertNull(laterSurname.getSurname());
        assertEquals("娜王", laterSurname.getFirstName());
        assertNull(names.normalizeChineseName("张"));
    }
}
