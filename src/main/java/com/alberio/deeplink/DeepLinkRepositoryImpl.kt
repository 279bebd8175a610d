/*
 * Turns a deep link string into a Search, and finds where a link redirects to. getSearch checks a
 * feature flag on each call. When it is on, OkHttp's HttpUrl splits the link into an encoded path
 * and a query map, which go to the URL processor service; its filters are then mapped to a Search.
 * When it is off, the whole link goes to the deep link service and that result is mapped instead.
 * getRedirectUri opens an instrumented connection that does not follow redirects and emits the
 * Location header as a Uri.
 */
package com.alberio.deeplink

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.alberio.currentSearch.Search
import com.alberio.deeplink.mapper.DeepLinkSearchToSearchMapper
import com.alberio.deeplink.mapper.FiltersToSearchMapper
import com.alberio.deeplink.repository.DeepLinkRepository
import com.alberio.deeplink.service.DeepLinkService
import com.alberio.deeplink.service.UrlProcessorService
import com.alberio.experiments.featureFlags.DeeplinkUrlProcessorEndpointFeatureFlag
import io.reactivex.rxjava3.core.Single
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.net.HttpURLConnection
import java.net.URL

class DeepLinkRepositoryImpl internal constructor(
    private val deepLinkService: DeepLinkService,
    private val searchMapper: DeepLinkSearchToSearchMapper,
    private val urlProcessorEndpointFeatureFlag: DeeplinkUrlProcessorEndpointFeatureFlag,
    private val urlProcessorService: UrlProcessorService,
    private val filtersToSearchMapper: FiltersToSearchMapper
) : DeepLinkRepository {

    private fun getSearchFromDeeplinkService(deepLink: String): Single<Search> =
        deepLinkService.getSearch(deepLink)
            .flatMap { searchMapper.map(it) }

    private fun getSearchFromUrlProcessorService(deepLink: String): Single<Search> {
        val path = getUrlProcessorPath(deepLink)
        val queryParams = getUrlProcessorQueryParams(deepLink)
        return urlProcessorService.processUrl(path, queryParams)
            .flatMap { filtersToSearchMapper.map(it) }
    }

    private fun getUrlProcessorPath(deepLink: String): String {
        val url: HttpUrl? = deepLink.toHttpUrlOrNull()
        return url?.encodedPath ?: ""
    }

    /**
     * An unparseable link gives an empty map. Each parameter name maps to its first value, and a
     * name with no value, as in "?q", maps to "".
     */
    private fun getUrlProcessorQueryParams(deepLink: String): Map<String, String> {
        val url: HttpUrl? = deepLink.toHttpUrlOrNull()
        url ?: return mapOf()
        return url.queryParameterNames.associateBy(
            keySelector = { it },
            valueTransform = { url.queryParameter(it).orEmpty() }
        )
    }

    /**
     * The flag is read when getSearch is called, so a change takes effect on the next search
     * without a new repository.
     */
    override fun getSearch(deepLink: String): Single<Search> {
        if (urlProcessorEndpointFeatureFlag.isEnabled()) {
            return getSearchFromUrlProcessorService(deepLink)
        }

        return getSearchFromDeeplinkService(deepLink)
    }

    // Reads the redirect target from the "Location" header without following it
    override fun getRedirectUri(uri: Uri): Single<Uri> = Single.create { emitter ->
        var connection: HttpURLConnection? = null
        try {
            connection = FirebasePerfUrlConnection.instrument(URL(uri.toString()).openConnection()) as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 5000
            connection.readTimeout = 20000
            // getHeaderField sends the request using the timeouts set above, and because redirects
            // are off, a 3xx response's Location comes back as it is.
            val redirectUrl = connection.getHeaderField("Location")

            // Nothing is emitted after the subscriber disposes; a missing header becomes an error
            // carrying the original URI.
            if (!emitter.isDisposed) {
                if (redirectUrl == null) {
                    emitter.onError(HeaderFieldNotPresentException(uri.toString()))
                } else {
                    emitter.onSuccess(Uri.parse(redirectUrl))
                }
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        } finally {
            connection?.disconnect()
        }
    }
}
