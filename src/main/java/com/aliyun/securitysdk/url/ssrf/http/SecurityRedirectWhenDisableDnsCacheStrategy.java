/*
 * Redirect strategy that passes each redirect URI to the checker's custom net hook with an
 * expiration cache, instead of checking the URL directly. getInstance lazily builds one shared
 * instance that is already initialized.
 */
package com.aliyun.securitysdk.url.ssrf.http;

import com.aliyun.securitysdk.url.SSRFChecker;

import java.net.URI;

public class SecurityRedirectWhenDisableDnsCacheStrategy extends AbstractSecurityRedirectStrategy {


  public SecurityRedirectWhenDisableDnsCacheStrategy() {
    super(SecurityRedirectStrategy.CheckMethod.NET_HOOKS_WITH_EXPIRATION_CACHE);
  }

  @Override
  void checkSSRFAttack(URI uri) {
      ssrfChecker.startCustomNetHookWithExpirationCache(uri.toString());
  }

  /**
   * Double-checked locking on the volatile field. Only the checker from the first call is kept;
   * the arguments of later calls are ignored.
   */
  static AbstractSecurityRedirectStrategy getInstance(SSRFChecker ssrfChecker) {
    if(instance == null) {
      synchronized (SecurityRedirectWhenDisableDnsCacheStrategy.class) {
        if(instance == null) {
          AbstractSecurityRedirectStrategy strategy = new SecurityRedirectWhenDisableDnsCacheStrategy();
          strategy.init(ssrfChecker);
          instance = strategy;
        }
      }
    }
    return instance;
  }
  private static volatile AbstractSecurityRedirectStrategy instance;
}
