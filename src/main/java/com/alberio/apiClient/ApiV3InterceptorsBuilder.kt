/*
 * Collects the application interceptors for the API v3 HTTP client into an ApiV3Interceptors
 * holder, in the order they were added. The token header, network-code-to-business-exception and
 * v2 request interceptors are always present, while the protection interceptor and the
 * latest-request debug interceptor join only when runtime conditions checked at build time allow
 * them.
 */
package com.alberio.apiClient

import com.fenlelia.android.protection.ProtectionInterceptor
import com.alberio.apiClient.interceptors.ApiDebugInterceptorFactory
import com.alberio.apiClient.interceptors.ApiV3Interceptors
import com.alberio.apiClient.interceptors.LatestRequestDebugInterceptor
import com.alberio.apiClient.interceptors.AlberioV2RequestInterceptor
import com.alberio.core.error.NetworkCodeToBusinessExceptionInterceptor
import com.alberio.core.utils.UITestUtils
import com.alberio.experiments.featureFlags.DisableWelrorelFeatureFlag
import com.alberio.user.interceptors.TokenHeaderRequestInterceptor
import okhttp3.Interceptor

class ApiV3InterceptorsBuilder(
    private val tokenHeaderRequestInterceptor: TokenHeaderRequestInterceptor,
    private val protectionInterceptor: ProtectionInterceptor,
    private val alberioV2RequestInterceptor: AlberioV2RequestInterceptor,
    private val networkCodeToBusinessExceptionInterceptor: NetworkCodeToBusinessExceptionInterceptor,
    private val apiDebugInterceptorFactory: ApiDebugInterceptorFactory,
    private val latestRequestDebugInterceptor: LatestRequestDebugInterceptor,
    private val disableWelrorelFeatureFlag: DisableWelrorelFeatureFlag,
) {
    fun build(): ApiV3Interceptors {
        val interceptors = mutableListOf<Interceptor>()
        interceptors.add(tokenHeaderRequestInterceptor)
        interceptors.add(networkCodeToBusinessExceptionInterceptor)
        interceptors.add(alberioV2RequestInterceptor)
        // Checked once per build call, so a flag change affects only lists built afterwards; with
        // the flag enabled the protection interceptor is left out.
        if (!disableWelrorelFeatureFlag.isEnabled()) {
            interceptors.add(protectionInterceptor)
        }
        // Added last, and only when running under Espresso UI tests.
        if (UITestUtils.isEspresso()) {
            interceptors.add(latestRequestDebugInterceptor)
        }
        return ApiV3Interceptors(interceptors)
    }
}
