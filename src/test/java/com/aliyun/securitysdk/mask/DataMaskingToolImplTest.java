/*
 * Exercises DataMaskingToolImpl end to end: each test calls mask with a data type, a scenario and
 * a value, then compares the masked string, so the expected strings record the rule for each type
 * and scenario. Further tests cover the full-text flag and its exception, null input, a model's
 * own validation, and the usage counts MaskLogger writes on flush. The SensitiveDataUtil and
 * PhoneNumberUtil helpers used by the models are tested directly at the end.
 */
package com.aliyun.securitysdk.mask;

import com.aliyun.securitysdk.LogCapture;
import com.aliyun.securitysdk.mask.exception.CompleteTextNotAllowedException;
import com.aliyun.securitysdk.mask.exception.ValidationNotSupportedException;
import com.aliyun.securitysdk.mask.model.guest.EmailGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.NameGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.PhoneGuestMaskModel;
import com.aliyun.securitysdk.util.PhoneNumberUtil;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DataMaskingToolImplTest {
    private final DataMaskingToolImpl tool = new DataMaskingToolImpl();

    @Test
    void masksEachTypeByScenario() {
        // Under Guest a Chinese name keeps only its last character; under Login an English name
        // keeps the surname and shortens the given name to its initial.
        assertEquals("**丰", tool.mask(DataType.Name, Scenario.Guest, "张三丰"));
        assertEquals("J. Smith", tool.mask(DataType.Name, Scenario.Login, "John Smith"));
        // The same number is masked by channel: Web Guest keeps the +86 prefix, three leading and
        // two trailing digits, while SMS Auth collapses the hidden run into a single star.
        assertEquals("+86138******78", tool.mask(DataType.MobilePhone_Web_Cn, Scenario.Guest, "+8613812345678"));
        assertEquals("+86138*78", tool.mask(DataType.MobilePhone_SMS_Cn, Scenario.Auth, "+8613812345678"));
        // An overseas number keeps its prefix and space, and the digits after it, 91234567, show
        // two at each end.
        assertEquals("+852 91****67", tool.mask(DataType.MobilePhone_Web_Oversea, Scenario.Auth, "+852 91234567"));
        assertEquals("zh***n@example.com", tool.mask(DataType.Email_Web, Scenario.Login, "zhangsan@example.com"));
        // For SMS the email domain loses its last label, so example.com becomes example.*; a
        // domain with no dot, localhost, keeps all but its last character.
        assertEquals("zh*n@example.*", tool.mask(DataType.Email_SMS, Scenario.Guest, "zhangsan@example.com"));
        assertEquals("zh*n@localho*", tool.mask(DataType.Email_SMS, Scenario.Guest, "zhangsan@localhost"));
        assertEquals("****7890", tool.mask(DataType.DebitCard, Scenario.Auth, "6222021234567890"));
        assertEquals("3****************4", tool.mask(DataType.IDCardNo, Scenario.Login, "330106199001011234"));
        // IP_MAC keeps the first dotted part of an address; a value with no dots, here a MAC
        // without separators, becomes one star.
        assertEquals("192.*.*.*", tool.mask(DataType.IP_MAC, Scenario.Guest, "192.168.1.10"));
        assertEquals("*", tool.mask(DataType.IP_MAC, Scenario.Guest, "aabbccddeeff"));
        assertEquals("浙A**345", tool.mask(DataType.NumberPlate, Scenario.Auth, "浙A12345"));
        // Under Login an address is cut down to province, city and district, the same result
        // SimpleAreaNormalizer gives.
        assertEquals("浙江省杭州市余杭区", tool.mask(DataType.Address, Scenario.Login, "浙江省杭州市余杭区文一西路969号"));
        assertEquals("LSV***********294", tool.mask(DataType.EngineNumber, Scenario.Guest, "LSVAU2180N2183294"));
        // Under Guest a company name keeps two characters at each end, while HW_QUANXI_SUBJECT
        // under Login keeps only the last one.
        assertEquals("阿里******公司", tool.mask(DataType.CompanyName, Scenario.Guest, "阿里巴巴网络有限公司"));
        assertEquals("*********司", tool.mask(DataType.HW_QUANXI_SUBJECT, Scenario.Login, "阿里巴巴网络有限公司"));
    }

    @Test
    void logScenarioUsesLogModelWhereThereIsOne() {
        // Under Log a phone keeps the area code and the last four digits, while Guest hides all
        // but the last two, so Log has its own model here.
        assertEquals("0571-****8888", tool.mask(DataType.Phone, Scenario.Log, "0571-88888888"));
        assertEquals("****-******88", tool.mask(DataType.Phone, Scenario.Guest, "0571-88888888"));
        // Under Log an IDCardNo shows nine leading and three trailing digits, more than the Login
        // form; VIN under Log has the same shape as EngineNumber under Guest.
        assertEquals("330106199******234", tool.mask(DataType.IDCardNo, Scenario.Log, "330106199001011234"));
        assertEquals("LSV***********294", tool.mask(DataType.VIN, Scenario.Log, "LSVAU2180N2183294"));
    }

    @Test
    void fullTextOnlyWhereTheModelAllowsIt() throws Exception {
        // Passing true asks for the unmasked text, and it is returned only where that type and
        // scenario allow it; elsewhere CompleteTextNotAllowedException is thrown, so the value is
        // never masked quietly instead.
        assertEquals("张三丰", tool.mask(DataType.Name, Scenario.Auth, "张三丰", true));
        assertEquals("张三丰", tool.mask("张三丰", new DataMaskConfiguration(DataType.Name, Scenario.Login, true)));
        // With the flag false, the configuration overload masks as usual.
        assertEquals("**丰", tool.mask("张三丰", new DataMaskConfiguration(DataType.Name, Scenario.Login, false)));
        assertThrows(CompleteTextNotAllowedException.class, () -> tool.mask(DataType.Name, Scenario.Guest, "张三丰", true));
        assertThrows(CompleteTextNotAllowedException.class, () -> tool.mask(DataType.MobilePhone_Web_Oversea, Scenario.Auth, "+852 91234567", true));
        assertThrows(CompleteTextNotAllowedException.class,
                () -> tool.mask("6222021234567890", new DataMaskConfiguration(DataType.DebitCard, Scenario.Auth, true)));
    }

    @Test
    void nullInNullOut() throws Exception {
        // A null data type, a null value, or a configuration without a type each give null, not an
        // exception.
        assertNull(tool.mask(null, Scenario.Guest, "张三丰"));
        assertNull(tool.mask(DataType.Name, Scenario.Guest, null, true));
        assertNull(tool.mask(null, new DataMaskConfiguration(DataType.Name, Scenario.Guest, false)));
        assertNull(tool.mask("张三丰", new DataMaskConfiguration(null, Scenario.Guest, false)));
    }

    @Test
    void modelValidatesBeforeMasking() throws Exception {
        // A model called directly with the last argument true validates the input first:
        // surrounding spaces are accepted, an address without @ or a phone containing letters
        // gives null, and a model with no validator throws ValidationNotSupportedException.
        assertEquals("zh***n@example.com", new EmailGuestMaskModel().mask(" zhangsan@example.com ", false, true));
        assertNull(new EmailGuestMaskModel().mask("zhangsan.example.com", false, true));
        assertEquals("*********78", new PhoneGuestMaskModel().mask("13812345678", false, true));
        assertNull(new PhoneGuestMaskModel().mask("138-12ab", false, true));
        assertThrows(ValidationNotSupportedException.class, () -> new NameGuestMaskModel().mask("张三丰", false, true));
    }

    @Test
    void maskLoggerCountsUsePerTypeAndScenario() {
        // Flushing first clears counts left by earlier tests in the same static logger, so the
        // message checked below holds only this test's calls.
        MaskLogger.flush();
        try (LogCapture capture = new LogCapture(MaskLogger.class.getName())) {
            // Two identical calls should add up in one counter, keyed by type and scenario.
            tool.mask(DataType.Postcode, Scenario.Auth, "310000");
            tool.mask(DataType.Postcode, Scenario.Auth, "310000");
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // the hourly timer must not keep the JVM alive
                assertTrue(!thread.getName().startsWith("Timer-") || thread.isDaemon(), thread.getName());
            }
            // A flush writes one summary line, here containing Postcode-Auth:2; the second flush
            // adds no line, so counts are reset and nothing is logged while they are empty.
            MaskLogger.flush();
            assertEquals(1, capture.messages().size());
            assertTrue(capture.messages().get(0).contains("Postcode-Auth:2;"), capture.messages().get(0));
            MaskLogger.flush();
            assertEquals(1, capture.messages().size());
        }
    }

    @Test
    void intraMarkRules() {
        // The ints are the number of leading and trailing characters kept, and a char argument is
        // a separator that stays in place and is not counted: 138-1234-5678 keeps 138 and 78 and
        // masks the eight digits between. A third int, as in (3, 2, 1, '-'), sets the number of
        // stars and drops the separators inside the masked run.
        assertEquals("138******78", SensitiveDataUtil.customizeIntraMark("13812345678", 3, 2, '-'));
        assertEquals("138-****-**78", SensitiveDataUtil.customizeIntraMark("138-1234-5678", 3, 2, '-'));
        assertEquals("138*78", SensitiveDataUtil.customizeIntraMark("138-1234-5678", 3, 2, 1, '-'));
        assertEquals("****7890", SensitiveDataUtil.customizeIntraMark("6222021234567890", 0, 4, 4));
        assertEquals("zh***n", SensitiveDataUtil.customizeIntraMark("zhangsan", 2, 1, 3));
        assertEquals("**丰", SensitiveDataUtil.customizeIntraMark("张三丰", 0, 1, ' '));
        // With no counts, the kept ends follow the length: eleven characters keep three and three,
        // and three characters keep one and one.
        assertEquals("138*****678", SensitiveDataUtil.customizeIntraMark("13812345678"));
        assertEquals("B*b", SensitiveDataUtil.customizeIntraMark("Bob"));
        // Even when the kept counts cover the whole string, at least one character is masked: ab
        // with one each becomes a*, and a single character becomes one star.
        assertEquals("a*", SensitiveDataUtil.customizeIntraMark("ab", 1, 1));
        assertEquals("*", SensitiveDataUtil.customizeIntraMark("a", 3));
        // A string made only of separators, an empty string and null come back as given.
        assertEquals("---", SensitiveDataUtil.customizeIntraMark("---", 1, 1, '-'));
        assertEquals("", SensitiveDataUtil.customizeIntraMark("", 1, 1));
        assertNull(SensitiveDataUtil.customizeIntraMark(null, 1, 1));
    }

    @Test
    void parsesPhoneNumberPrefixRegionAndNumber() {
        // parsePhoneNumber splits off a leading country code, written with + or in parentheses, as
        // a prefix that keeps its trailing space, maps it to a region, and leaves the rest as the
        // real number.
        PhoneNumberUtil.PhoneNumber hk = PhoneNumberUtil.parsePhoneNumber("+852 91234567");
        assertEquals("+852 ", hk.getPrefix());
        assertEquals("HK", hk.getRegionCode());
        assertEquals("91234567", hk.getRealNumber());
        PhoneNumberUtil.PhoneNumber tw = PhoneNumberUtil.parsePhoneNumber("(886) 912345678");
        assertEquals("(886) ", tw.getPrefix());
        assertEquals("TW", tw.getRegionCode());
        // No prefix gives an empty prefix and region CN; an unknown code such as +999 is not
        // split, so the real number is the whole input; an empty string gives null.
        PhoneNumberUtil.PhoneNumber plain = PhoneNumberUtil.parsePhoneNumber("13812345678");
        assertEquals("", plain.getPrefix());
        assertEquals("CN", plain.getRegionCode());
        assertEquals("+999 1234", PhoneNumberUtil.parsePhoneNumber("+999 1234").getRealNumber());
        assertNull(PhoneNumberUtil.parsePhoneNumber(""));
    }
}
