/*
 * Redirect strategy that runs an SSRF check on each redirect target before it builds the follow-up
 * request. init must supply the checker before getRedirect runs. getRedirect gets the Location URI
 * from the parent, passes it to the subclass's checkSSRFAttack, and then rebuilds the request.
 * HEAD and GET keep their method. Any other method becomes GET, unless the status is 307; then the
 * original request is copied with the new URI.
 */
package com.aliyun.securitysdk.url.ssrf.http;

import com.aliyun.securitysdk.url.SSRFChecker;
import com.aliyun.securitysdk.util.AssertUtil;

import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.ProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.impl.client.DefaultSecurityRedirectStrategy;
import org.apache.http.protocol.HttpContext;

abstract public class AbstractSecurityRedirectStrategy
  extends DefaultSecurityRedirectStrategy implements SecurityRedirectStrategy {

  private static final Logger LOGGER = Logger.getLogger(AbstractSecurityRedirectStrategy.class.getName());
  protected SSRFChecker ssrfChecker;
  private SecurityRedirectStrategy.CheckMethod checkMethod;

  AbstractSecurityRedirectStrategy(SecurityRedirectStrategy.CheckMethod checkMethod) {
    super(new String[]{"GET", "POST", "HEAD"});
    this.checkMethod = checkMethod;
  }

  @Override
  public HttpUriRequest getRedirect(HttpRequest request, HttpResponse response, HttpContext context)
    throws ProtocolException {
    // Fails fast when init was never called, because checkSSRFAttack uses ssrfChecker.
    AssertUtil.assertNotNull(ssrfChecker, "init method should be invoked before you using this strategy");
    final URI uri = getLocationURI(request, response, context);
    if (LOGGER.isLoggable(Level.FINE)) {
      LOGGER.fine("check ssrf attack: " + uri);
    }
    // The check runs before any redirect request is built, so a subclass that throws here stops
    // the redirect from being followed.
    checkSSRFAttack(uri);

    final String method = request.getRequestLine().getMethod();
    if (method.equalsIgnoreCase(HttpHead.METHOD_NAME)) {
      return new HttpHead(uri);
    } else if (method.equalsIgnoreCase(HttpGet.METHOD_NAME)) {
      return new HttpGet(uri);
    } else {
      // For example, a POST answered with 307 keeps its method and entity through the copy, while
      // the same POST answered with 302 turns into a plain GET to the new URI.
      final int status = response.getStatusLine().getStatusCode();
      return status == HttpStatus.SC_TEMPORARY_REDIRECT ?
        RequestBuilder.copy(request).setUri(uri).build() :
        new HttpGet(uri);
    }
  }

  @Override
  public void init(SSRFChecker ssrfChecker) {
      this.ssrfChecker = ssrfChecker;
  }

  @Override
  public SecurityRedirectStrategy.CheckMethod getCheckMethod() {
    return checkMethod;
  }

  /**
   * Subclasses validate the redirect URI here and decide how a rejected target fails.
   */
  abstract void checkSSRFAttack(URI uri);
}
