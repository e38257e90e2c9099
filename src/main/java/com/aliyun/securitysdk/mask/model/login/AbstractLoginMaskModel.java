/*
 * Base for login-scenario mask models: it fixes the scenario to Login and, unless overridden,
 * refuses complete-text masking, the opposite of the log base.
 */
package com.aliyun.securitysdk.mask.model.login;

import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.model.AbstractMaskModel;

/**
 * 登录态场景掩码算法抽象类，提供了基本的实现
 */
public abstract class AbstractLoginMaskModel extends AbstractMaskModel {

    @Override
    public Scenario getScenario() {
        return Scenario.Login;
    }

    /**
     * 登录态场景下，默认情况下不为全量数据打码
     * 如果子类需要支持特殊的打码逻辑，需要单独覆写此方法
     */
    @Override
    public boolean allowsCompleteText() {
        return false;
    }
}
