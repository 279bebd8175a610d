/*
 * Collects the application interceptors for the saved searches HTTP client into a
 * SavedSearchInterceptors holder: MS authentication, CSRF and the saved searches error mapping,
 * plus the latest-request debug interceptor under Espresso UI tests.
 */
package com.alberio.apiClient

import com.alberio.apiClient.interceptors.ApiDebugInterceptorFactory
import com.alberio.apiClient.interceptors.CsrfInterceptor
import com.alberio.apiClient.interceptors.LatestRequestDebugInterceptor
import com.alberio.apiClient.interceptors.SavedSearchInterceptors
import com.alberio.core.utils.UITestUtils
import com.alberio.savedsearches.errors.SaveSearchesErrorInterceptor
import com.alberio.user.interceptors.MSAuthenticationInterceptor
import okhttp3.Interceptor

internal class SavedSearchInterceptorsBuilder(
    private val msAuthenticationInterceptor: MSAuthenticationInterceptor,
    private val saveSearchesErrorInterceptor: SaveSearchesErrorInterceptor,
    private val apiDebugInterceptorFactory: ApiDebugInterceptorFactory,
    private val latestRequestDebugInterceptor: LatestRequestDebugInterceptor,
    private val csrfInterceptor: CsrfInterceptor,
) {
    fun build(): SavedSearchInterceptors {
        val interceptors = mutableListOf<Interceptor>(
            msAuthenticationInterceptor,
            csrfInterceptor,
            saveSearchesErrorInterceptor,
        )
        if (UITestUtils.isEspresso()) {
            interceptors.add(latestRequestDebugInterceptor)
        }
        return SavedSearchInterceptors(interceptors)
    }
}
