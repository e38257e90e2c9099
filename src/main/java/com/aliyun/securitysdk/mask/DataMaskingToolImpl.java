/*
 * Looks up a masking model by data type and scenario and hands it the text to mask. It returns
 * null instead when an argument is null or no model matches. A static initializer builds the
 * lookup table once at class load by registering one model instance per type and scenario, then
 * freezes it as an unmodifiable map that every instance shares. Each public mask call checks its
 * arguments for null, records one usage count through MaskLogger, then delegates to the matching
 * model's own mask method. Table keys pack the data type index and scenario index into one
 * integer.
 */
package com.aliyun.securitysdk.mask;

import com.aliyun.securitysdk.mask.exception.CompleteTextNotAllowedException;
import com.aliyun.securitysdk.mask.exception.ValidationNotSupportedException;
import com.aliyun.securitysdk.mask.model.auth.AddressAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.CnMobilePhoneSMSAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.CnMobilePhoneWebAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.CompanyNameAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.DebitCardAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.DefaultAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.DefaultSMSAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.EmailAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.EmailSMSAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.EmailWebAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.EngineNumberAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.IDCardNoAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.IDCardOverseaAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.IMEIAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.IPMACAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.NameAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.NickNameAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.NickNameSMSAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.NumberPlateAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.OverseaMobilePhoneSMSAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.OverseaMobilePhoneWebAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.PhoneAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.PostcodeAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.QuanxiEmailAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.QuanxiSubjectAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.USCCAuthMaskModel;
import com.aliyun.securitysdk.mask.model.auth.VINAuthMaskModel;
import com.aliyun.securitysdk.mask.model.guest.AddressGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.CnMobilePhoneSMSGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.CnMobilePhoneWebGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.CompanyNameGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.DebitCardGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.DefaultGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.DefaultSMSGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.EmailGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.EmailSMSGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.EmailWebGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.EngineNumberGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.IDCardNoGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.IDCardOverseaGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.IMEIGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.IPMACGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.NameGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.NickNameGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.NickNameSMSGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.NumberPlateGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.OverseaMobilePhoneSMSGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.OverseaMobilePhoneWebGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.PhoneGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.PostcodeGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.QuanxiEmailGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.QuanxiSubjectGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.USCCGuestMaskModel;
import com.aliyun.securitysdk.mask.model.guest.VINGuestMaskModel;
import com.aliyun.securitysdk.mask.model.log.AddressLogMaskModel;
import com.aliyun.securitysdk.mask.model.log.CnMobilePhoneWebLogMaskModel;
import com.aliyun.securitysdk.mask.model.log.DebitCardLogMaskModel;
import com.aliyun.securitysdk.mask.model.log.EmailLogMaskModel;
import com.aliyun.securitysdk.mask.model.log.EmailSMSLogMaskModel;
import com.aliyun.securitysdk.mask.model.log.EmailWebLogMaskModel;
import com.aliyun.securitysdk.mask.model.log.IDCardNoLogMaskModel;
import com.aliyun.securitysdk.mask.model.log.NameLogMaskModel;
import com.aliyun.securitysdk.mask.model.log.NickNameLogMaskModel;
import com.aliyun.securitysdk.mask.model.log.PhoneLogMaskModel;
import com.aliyun.securitysdk.mask.model.log.PostcodeLogMaskModel;
import com.aliyun.securitysdk.mask.model.login.AddressLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.CnMobilePhoneSMSLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.CnMobilePhoneWebLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.CompanyNameLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.DebitCardLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.DefaultLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.DefaultSMSLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.EmailLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.EmailSMSLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.EmailWebLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.EngineNumberLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.IDCardNoLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.IDCardOverseaLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.IMEILoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.IPMACLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.NameLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.NickNameLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.NickNameSMSLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.NumberPlateLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.OverseaMobilePhoneSMSLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.OverseaMobilePhoneWebLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.PhoneLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.PostcodeLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.QuanxiEmailLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.QuanxiSubjectLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.USCCLoginMaskModel;
import com.aliyun.securitysdk.mask.model.login.VINLoginMaskModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DataMaskingToolImpl implements DataMaskingTool {
    /**
     * Read-only table filled from theModelMap at the end of the static block; getModel only reads
     * it, and nothing writes to it after the static block ends.
     */
    private static Map<Integer, MaskModel> modelMap;

    /**
     * Mutable staging map that registerModel writes into; it is set to null once modelMap wraps
     * it, so registerModel works only while the static block runs and would throw
     * NullPointerException if called later.
     */
    private static Map<Integer, MaskModel> theModelMap = new HashMap<Integer, MaskModel>();

    static {
        // Order matters because a later put under the same key replaces an earlier one; types
        // registered here that get no Log model further down, such as VIN or IMEI, keep their
        // Guest model in the Log slot, so a Log-scenario request for them gets guest masking.
        registerModel(new NickNameGuestMaskModel());
        registerModel(new NickNameLoginMaskModel());
        registerModel(new NickNameAuthMaskModel());
        registerModel(new NameGuestMaskModel());
        registerModel(new NameLoginMaskModel());
        registerModel(new NameAuthMaskModel());
        registerModel(new PhoneGuestMaskModel());
        registerModel(new PhoneLoginMaskModel());
        registerModel(new PhoneAuthMaskModel());
        registerModel(new CnMobilePhoneWebGuestMaskModel());
        registerModel(new CnMobilePhoneWebLoginMaskModel());
        registerModel(new CnMobilePhoneWebAuthMaskModel());
        registerModel(new CnMobilePhoneSMSGuestMaskModel());
        registerModel(new CnMobilePhoneSMSLoginMaskModel());
        registerModel(new CnMobilePhoneSMSAuthMaskModel());
        registerModel(new OverseaMobilePhoneWebGuestMaskModel());
        registerModel(new OverseaMobilePhoneWebLoginMaskModel());
        registerModel(new OverseaMobilePhoneWebAuthMaskModel());
        registerModel(new OverseaMobilePhoneSMSGuestMaskModel());
        registerModel(new OverseaMobilePhoneSMSLoginMaskModel());
        registerModel(new OverseaMobilePhoneSMSAuthMaskModel());
        registerModel(new AddressGuestMaskModel());
        registerModel(new AddressLoginMaskModel());
        registerModel(new AddressAuthMaskModel());
        registerModel(new EmailSMSGuestMaskModel());
        registerModel(new EmailSMSLoginMaskModel());
        registerModel(new EmailSMSAuthMaskModel());
        registerModel(new DebitCardGuestMaskModel());
        registerModel(new DebitCardLoginMaskModel());
        registerModel(new DebitCardAuthMaskModel());
        registerModel(new IDCardNoGuestMaskModel());
        registerModel(new IDCardNoLoginMaskModel());
        registerModel(new IDCardNoAuthMaskModel());
        registerModel(new EmailWebGuestMaskModel());
        registerModel(new EmailWebLoginMaskModel());
        registerModel(new EmailWebAuthMaskModel());
        registerModel(new PostcodeGuestMaskModel());
        registerModel(new PostcodeLoginMaskModel());
        registerModel(new PostcodeAuthMaskModel());
        registerModel(new EmailGuestMaskModel());
        registerModel(new EmailLoginMaskModel());
        registerModel(new EmailAuthMaskModel());
        registerModel(new IDCardOverseaGuestMaskModel());
        registerModel(new IDCardOverseaAuthMaskModel());
        registerModel(new IDCardOverseaLoginMaskModel());
        registerModel(new DefaultGuestMaskModel());
        registerModel(new DefaultAuthMaskModel());
        registerModel(new DefaultLoginMaskModel());
        registerModel(new EngineNumberGuestMaskModel());
        registerModel(new EngineNumberAuthMaskModel());
        registerModel(new EngineNumberLoginMaskModel());
        registerModel(new VINGuestMaskModel());
        registerModel(new VINAuthMaskModel());
        registerModel(new VINLoginMaskModel());
        registerModel(new NumberPlateGuestMaskModel());
        registerModel(new NumberPlateAuthMaskModel());
        registerModel(new NumberPlateLoginMaskModel());
        registerModel(new IPMACGuestMaskModel());
        registerModel(new IPMACAuthMaskModel());
        registerModel(new IPMACLoginMaskModel());
        registerModel(new IMEIGuestMaskModel());
        registerModel(new IMEIAuthMaskModel());
        registerModel(new IMEILoginMaskModel());
        registerModel(new CompanyNameGuestMaskModel());
        registerModel(new CompanyNameLoginMaskModel());
        registerModel(new CompanyNameAuthMaskModel());
        registerModel(new USCCGuestMaskModel());
        registerModel(new USCCLoginMaskModel());
        registerModel(new USCCAuthMaskModel());
        registerModel(new QuanxiEmailGuestMaskModel());
        registerModel(new QuanxiEmailLoginMaskModel());
        registerModel(new QuanxiEmailAuthMaskModel());
        registerModel(new QuanxiSubjectGuestMaskModel());
        registerModel(new QuanxiSubjectLoginMaskModel());
        registerModel(new QuanxiSubjectAuthMaskModel());
        registerModel(new NickNameSMSGuestMaskModel());
        registerModel(new NickNameSMSLoginMaskModel());
        registerModel(new NickNameSMSAuthMaskModel());
        registerModel(new DefaultSMSGuestMaskModel());
        registerModel(new DefaultSMSLoginMaskModel());
        registerModel(new DefaultSMSAuthMaskModel());
        // Log models come last so that each takes its type's Log slot from the guest model
        registerModel(new AddressLogMaskModel());
        registerModel(new CnMobilePhoneWebLogMaskModel());
        registerModel(new DebitCardLogMaskModel());
        registerModel(new EmailLogMaskModel());
        registerModel(new EmailSMSLogMaskModel());
        registerModel(new EmailWebLogMaskModel());
        registerModel(new IDCardNoLogMaskModel());
        registerModel(new NameLogMaskModel());
        registerModel(new NickNameLogMaskModel());
        registerModel(new PhoneLogMaskModel());
        registerModel(new PostcodeLogMaskModel());

        // The unmodifiable view throws UnsupportedOperationException on put or remove, so the
        // table cannot change through modelMap after this point.
        modelMap = Collections.unmodifiableMap(theModelMap);
        // Dropping the staging reference leaves the wrapped HashMap reachable only through the
        // read-only view.
        theModelMap = null;
    }

    /**
     * Stores a model under the key built from its own data type and scenario, overwriting any
     * earlier model with the same key; a Guest model also takes a second key for the Log scenario,
     * so one instance can sit in two slots.
     */
    private static void registerModel(MaskModel maskModel) {
        int index = getIndex(maskModel.getDataType(), maskModel.getScenario());
        theModelMap.put(index, maskModel);
        // Guest models also serve the Log scenario
        if (maskModel.getScenario() == Scenario.Guest) {
            index = getIndex(maskModel.getDataType(), Scenario.Log);
            theModelMap.put(index, maskModel);
        }
    }

    /**
     * Returns null when no model was registered for the pair; every caller checks for that and
     * returns null instead of failing.
     */
    private MaskModel getModel(DataType dataType, Scenario scenario) {
        return modelMap.get(getIndex(dataType, scenario));
    }

    /**
     * Packs the two indexes into one int key as data type index times ten plus scenario index,
     * e.g. type index 3 with scenario index 2 gives 32; keys stay distinct only while scenario
     * indexes lie between 0 and 9, and MaskLogger builds and splits its counter keys with the same
     * formula.
     */
    private static int getIndex(DataType dataType, Scenario scenario) {
        return dataType.getIndex() * 10 + scenario.getIndex();
    }

    /**
     * Masks with the model's default behaviour; a null data type, scenario or data yields null
     * rather than an exception.
     */
    public String mask(DataType dataType, Scenario scenario, String data) {
        if (!isValid(dataType, scenario, data)) {
            return null;
        }

        // Usage is counted only after the null check but before the lookup, so a valid pair with
        // no registered model is still counted even though null is returned.
        MaskLogger.logUsage(dataType, scenario);

        MaskModel model = getModel(dataType, scenario);
        if (model != null) {
            return model.mask(data);
        } else {
            // Unlike the null returned for rejected arguments, this null comes after usage was
            // already logged.
            return null;
        }
    }

    /**
     * Follows the same path as the three-argument mask but forwards the full flag;
     * CompleteTextNotAllowedException from the model's two-argument mask propagates unchanged to
     * the caller.
     */
    public String mask(DataType dataType, Scenario scenario, String data, boolean full) throws CompleteTextNotAllowedException {
        if (!isValid(dataType, scenario, data)) {
            return null;
        }

        MaskLogger.logUsage(dataType, scenario);

        MaskModel model = getModel(dataType, scenario);
        if (model != null) {
            return model.mask(data, full);
        } else {
            return null;
        }
    }

    /**
     * Takes data type, scenario and full-text permission from a configuration object instead of
     * separate arguments.
     */
    public String mask(String data, DataMaskConfiguration configuration) throws CompleteTextNotAllowedException, ValidationNotSupportedException {
        // The configuration is checked for null first because the next check calls its getters,
        // which would otherwise throw NullPointerException.
        if (!isValid(configuration, data)) {
            return null;
        }

        // A configuration holding a null data type or scenario yields null here, before getIndex
        // would dereference either one.
        if (!isValid(configuration.getDataType(), configuration.getScenario())) {
            return null;
        }

        MaskLogger.logUsage(configuration.getDataType(), configuration.getScenario());

        MaskModel model = getModel(configuration.getDataType(), configuration.getScenario());
        if (model != null) {
            // configuration.canFull() becomes the full flag of the model's two-argument mask.
            return model.mask(data, configuration.canFull());
        } else {
            return null;
        }
    }

    /**
     * Returns false as soon as any argument is null; with no arguments the loop does not run and
     * the result is true, and varargs lets callers check two or three values in one call.
     */
    private static boolean isValid(Object... objects) {
        for (Object object : objects) {
            if (object == null) {
                return false;
            }
        }
        return true;
    }
}
