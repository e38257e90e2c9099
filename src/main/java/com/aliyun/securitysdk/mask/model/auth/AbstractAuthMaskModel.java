/*
 * Base class for Auth-scenario mask models. It reports Scenario.Auth and allows unmasked output
 * unless a subclass overrides allowsCompleteText.
 */
package com.aliyun.securitysdk.mask.model.auth;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;

public abstract class AbstractAuthMaskModel extends AbstractMaskModel {
    @Override
    public Scenario getScenario() {
        return Scenario.Auth;
    }

    @Override
    public boolean allowsCompleteText() {
        return true;
    }
}
