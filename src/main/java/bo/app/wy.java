/*
 * Connects an HttpURLConnection and returns a stream over its response body, throwing s30 for any
 * non-2xx status and picking a gzip-decoding or plain buffered wrapper from the Content-Encoding
 * header.
 */
package bo.app;

import app.util.AppUtils;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

import kotlin.text.StringsKt;

/**
 * Self contained class to handle the details of working with url connections.
 *
 */
public final class wy {

    public static final FilterInputStream a(HttpURLConnection urlConnection) throws s30, IOException {
        int marker = yy.b;
        urlConnection.connect();
        int responseCode = urlConnection.getResponseCode();
        // Integer division keeps the whole 200–299 range: 204 / 100 is 2 and passes, while 304 /
        // 100 is 3 and throws.
        if (responseCode / 100 != 2) {
            throw new s30(AppUtils.buildStringBuilder(responseCode, "Bad HTTP response code from Braze: [", "] to url: ").append(urlConnection.getURL()).toString());
        }
        // The comparison ignores case and is null-safe, so a missing header (null) falls through
        // to the buffered branch.
        if (StringsKt.equals("gzip", urlConnection.getContentEncoding(), true)) {
            return new GZIPInputStream(urlConnection.getInputStream());
        } else {
            return new BufferedInputStream(urlConnection.getInputStream());
        }
    }
}
