/*
 * Performs HTTP requests with HttpURLConnection on the IO dispatcher, with each connection
 * instrumented by Firebase Performance. send opens a connection, applies the method and headers,
 * and writes any body. It follows one 3xx hop by hand, then packs the status, body text and
 * headers into an HttpResponse. Body write and read failures are logged rather than thrown, and a
 * failed read yields Unit as the content.
 */
package com.jalsalin.mobile.shared.data

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogger
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import kotlinx.coroutines.withContext

class HttpClientImpl(
    private val dispatchers: CoroutineDispatchers
) : HttpClient {

    /**
     * URLEncoder uses form encoding, where a space becomes '+'; swapping that for %20 suits query
     * components, so "a b" becomes "a%20b", while a literal plus was already emitted as %2B.
     */
    override fun encodeURLQueryComponent(value: String): String {
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20")
    }

    override suspend fun send(request: HttpRequest): HttpResponse {
        return withContext(dispatchers.io) {
            val url = URI.create(request.url).toURL()

            FuseLogger.verbose("${request.method} ${request.url}")

            // Only http and https URLs give an HttpURLConnection; any other scheme fails the cast
            // and throws.
            var conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as? HttpURLConnection
                ?: throw IllegalArgumentException("Unsupported URL: $url")

            conn.requestMethod = request.method
            conn.instanceFollowRedirects = true

            request.headers?.forEach { (key, value) ->
                conn.setRequestProperty(key, value)
            }

            request.body?.let { body ->
                try {
                    conn.doOutput = true
                    conn.outputStream.bufferedWriter().use { writer ->
                        writer.write(body)
                        writer.flush()
                    }
                } catch (error: IOException) {
                    FuseLogger.verbose("Error writing request body: ${error.message}", error)
                } finally {
                    conn.outputStream.close()
                }
            }

            var statusCode = conn.responseCode
            // A 3xx still present after built-in following is reopened manually once, as a default
            // GET without the original headers or body.
            val redirectLocation: String? = conn.getHeaderField("Location")
            if (statusCode in 300..399 && redirectLocation != null) {
                val redirectedUrl = conn.url.toURI().resolve(redirectLocation).toURL()
                    ?: throw IllegalArgumentException("Invalid redirect URL: $redirectLocation")
                FuseLogger.verbose("Redirecting to: $redirectLocation")
                conn.disconnect()
                conn = FirebasePerfUrlConnection.instrument(redirectedUrl.openConnection()) as? HttpURLConnection
                    ?: throw IllegalArgumentException("Unsupported URL: $redirectedUrl")
            }
            // Read again so the returned status belongs to the redirected connection when one was
            // opened.
            statusCode = conn.responseCode
            // The body text, or Unit when it could not be read
            val rawContent: Any = try {
                // inputStream throws IOException for statuses of 400 and above, so error bodies
                // also end up as Unit.
                conn.inputStream.bufferedReader().use { it.readText() }
            } catch (error: IOException) {
                FuseLogger.verbose("Error reading response: ${error.message}", error)
                Unit
            } finally {
                conn.disconnect()
            }

            // Repeated headers are comma-joined; HttpURLConnection lists the status line under a
            // null key.
            val headers = conn.headerFields.mapValues { (_, value) ->
                value.joinToString(", ")
            }

            HttpResponse(
                request = request,
                status = statusCode,
                headers = headers,
                rawContent = rawContent
            )
        }
    }
}
