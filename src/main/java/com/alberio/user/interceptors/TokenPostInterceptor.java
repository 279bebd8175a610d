/*
 * OkHttp interceptor that adds the current user token as a form field to outgoing request bodies.
 * On each call it reads the token from the session repository, copies the original body into an
 * in-memory buffer, appends "token=" followed by the URL-encoded token, and resends the request as
 * a POST with a form-urlencoded body. Requests pass through unchanged when there is no token or no
 * body.
 */
package com.alberio.user.interceptors;

import com.alberio.core.session.SessionRepository;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class TokenPostInterceptor implements Interceptor {

  private SessionRepository sessionRepository;

  public TokenPostInterceptor(SessionRepository sessionRepository) {
    this.sessionRepository = sessionRepository;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request original = chain.request();
    String token = sessionRepository.getUserToken();

    if (token == null) {
      return chain.proceed(original);
    }

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    BufferedSink buffer = Okio.buffer(Okio.sink(baos));

    // A request without a body gets no token, even when a token exists.
    if (original.body() == null) {
      return chain.proceed(chain.request());
    }

    // The separator depends on this length: an empty body (0) gets no leading "&", and for an
    // unknown length (-1) the bytes actually written decide.
    long bodyLength = original.body().contentLength();

    original.body().writeTo(buffer);
    buffer.flush();

    // Append the token as an extra form field
    if (bodyLength > 0 || (bodyLength < 0 && baos.size() > 0)) {
      buffer.writeString("&", Charset.defaultCharset());
    }

    buffer.writeString("token=" + URLEncoder.encode(token, "UTF-8"), Charset.defaultCharset());

    Request.Builder builder = original.newBuilder();
    MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");
    buffer.flush();
    RequestBody body = RequestBody.create(mediaType, baos.toString("UTF-8"));

    // For example, a body of a=1 with token ab becomes a=1&token=ab. The request is always sent as
    // POST, whatever the original method was.
    return chain.proceed(builder
        .post(body)
        .build());
  }
}
