/*
 * Redirect strategy that checks each redirect URL without opening a connection. It throws
 * SSRFUnsafeConnectionException when the checker rejects the URL. getInstance lazily creates one
 * shared instance, initialized with the first checker passed in.
 */
package com.aliyun.securitysdk.url.ssrf.http;

import com.aliyun.securitysdk.url.SSRFChecker;
import com.aliyun.securitysdk.url.exception.SSRFUnsafeConnectionException;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;

public class SecurityRedirectWhenEnableDnsCacheStrategy extends AbstractSecurityRedirectStrategy {

  public SecurityRedirectWhenEnableDnsCacheStrategy() {
    super(SecurityRedirectStrategy.CheckMethod.CHECK_URL_WITHOUT_CONNECTION);
  }

  @Override
  void checkSSRFAttack(URI uri) {
    if (!ssrfChecker.checkUrlWithoutConnection(uri.toString())) {
      InetAddress address = null;
      try {
        // The host is resolved only so it can be named in the exception.
        address = InetAddress.getByName(uri.getHost());
      } catch (UnknownHostException e) {
        e.printStackTrace();
      }
      // If the host does not resolve, the stack trace is printed and the exception is still
      // thrown, carrying a null address.
      throw new SSRFUnsafeConnectionException("ssrf attack:" + address, address);
    }
  }

  /**
   * Same double-checked singleton pattern; checkers passed on later calls are ignored.
   */
  static AbstractSecurityRedirectStrategy getInstance(SSRFChecker ssrfChecker) {
    if(instance == null) {
      synchronized (SecurityRedirectWhenEnableDnsCacheStrategy.class) {
        if(instance == null) {
          AbstractSecurityRedirectStrategy strategy = new SecurityRedirectWhenEnableDnsCacheStrategy();
          strategy.init(ssrfChecker);
          instance = strategy;
        }
      }
    }
    return instance;
  }
  private static volatile AbstractSecurityRedirectStrategy instance;
}
