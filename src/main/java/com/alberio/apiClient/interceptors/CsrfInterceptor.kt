/*
 * Attaches a CSRF token pair to state-changing requests and refreshes the stored pair from each
 * response. Before proceeding, it reads the plain token and the cookie token from
 * SharedPreferences. For POST, PUT, PATCH and DELETE it sets the token header and merges the
 * cookie token into the Cookie header. Afterwards both values are saved only when the response
 * carries the header and a matching set-cookie entry; otherwise the miss is logged. A 412 status
 * is logged as a CSRF failure, but the response is returned unchanged.
 */
package com.alberio.apiClient.interceptors

import android.content.SharedPreferences

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber
import java.net.HttpURLConnection

class CsrfInterceptor(private val prefs: SharedPreferences) : Interceptor {

    class CsrfFailedException(
        request: Request,
        response: Response
    ) : Exception(
        """CSRF failed. 
      |$request
      |---------------
      |Response:
      |headers=${response.headers}
      |status_code=${response.code}
      """.trimMargin()
    )

    class MissingCsrfToken(headerToken: String?, cookieToken: String?) : Exception("Missing token: Header token = $headerToken, Cookie token = $cookieToken")

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = prefs.getString(PREF_TOKEN, null).orEmpty()
        val encrypted_token = prefs.getString(PREF_ENCRYPTED_TOKEN, null)
        val requestBuilder = chain.request().newBuilder()

        chain.request().let { request ->
            if (request.method.requiresCsrf()) {
                requestBuilder.header(TOKEN_HEADER, token)
                // An existing _csrf entry is replaced rather than duplicated. For example,
                // "a=1;_csrf=old" splits to ["a=1","_csrf=old"], drops the second entry, then
                // appends "_csrf=x", giving "a=1;_csrf=x".
                requestBuilder.header(COOKIES_REQUEST_HEADER, request.header(COOKIES_REQUEST_HEADER).add(TOKEN_COOKIE, encrypted_token))
            }
        }

        return chain.proceed(requestBuilder.build()).also { response ->
            val headerToken = response.header(TOKEN_HEADER)
            val cookieToken = response.getCookieValue(TOKEN_COOKIE)

            if (headerToken != null && cookieToken != null) {
                prefs.edit().putString(PREF_TOKEN, headerToken).apply()
                prefs.edit().putString(PREF_ENCRYPTED_TOKEN, cookieToken).apply()
            } else Timber.e(MissingCsrfToken(headerToken, cookieToken))

            if (response.code == HttpURLConnection.HTTP_PRECON_FAILED) {
                Timber.e(CsrfFailedException(chain.request(), response))
            }
        }
    }

    /**
     * A null or blank value leaves the header text as it was, with null turned into an empty
     * string. So with no stored cookie token and no incoming Cookie header, the request gets an
     * empty Cookie header.
     */
    private fun String?.add(cookie: String, value: String?): String {
        if (value.isNullOrBlank().not()) {
            val cookies = (if (this == null) emptyList() else this.split(COOKIES_DELIMITER)).toMutableList()
            cookies.removeAll { it.startsWith(cookie) }
            cookies.add("$cookie$COOKIE_VALUE_DELIMITER$value")
            return cookies.joinToString(separator = COOKIES_DELIMITER)
        }
        return this.orEmpty()
    }

    /**
     * Splits every set-cookie header on ";" and takes the first part starting with the name. It
     * returns the text after the first "=", so "_csrf=abc; Path=/" yields "abc", and no match
     * yields null.
     */
    private fun Response.getCookieValue(cookie: String) =
        headers(COOKIES_RESPONSE_HEADER)
            .flatMap {
                it.split(COOKIES_DELIMITER)
            }
            .firstOrNull {
                it.startsWith(cookie)
            }?.substringAfter(COOKIE_VALUE_DELIMITER)

    private fun String.requiresCsrf() = this in csrfMethods

    companion object {
        const val PREF_TOKEN = "CsrfToken"
        const val PREF_ENCRYPTED_TOKEN = "CsrfEncryptedToken"
        const val COOKIES_RESPONSE_HEADER = "set-cookie"
        const val COOKIES_REQUEST_HEADER = "Cookie"
        const val COOKIES_DELIMITER = ";"
        const val COOKIE_VALUE_DELIMITER = "="
        const val TOKEN_HEADER = "X-Fenlelia-Csrf-Token"
        const val TOKEN_COOKIE = "_csrf"
        private val csrfMethods = listOf(
            "POST", "PUT", "PATCH", "DELETE"
        )
    }
}
