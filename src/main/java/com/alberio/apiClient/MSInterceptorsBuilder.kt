/*
 * Collects the application interceptors for the MS HTTP client into an MSInterceptors holder, in
 * the order they are added: the MS error mapping, authentication, common headers, Optimizely and MCVID
 * headers and CSRF are always present; the protection interceptor joins while the flag that
 * disables it is off, and the latest-request debug interceptor under Espresso UI tests.
 */
package com.alberio.apiClient

import com.alberio.apiClient.interceptors.ApiDebugInterceptorFactory
import com.alberio.apiClient.interceptors.CsrfInterceptor
import com.alberio.apiClient.interceptors.LatestRequestDebugInterceptor
import com.alberio.apiClient.interceptors.MSErrorInterceptor
import com.alberio.apiClient.interceptors.MSInterceptors
import com.alberio.core.utils.UITestUtils
import com.alberio.experiments.featureFlags.DisableWelrorelFeatureFlag
import com.alberio.user.interceptors.MSAuthenticationInterceptor
import com.alberio.user.interceptors.MSCommonHeadersInterceptor
import com.fenlelia.android.analytics.adobe.MCVIDHeadersInterceptor
import com.fenlelia.android.analytics.optimizely.abtesting.OptimizelyHeadersInterceptor
import com.fenlelia.android.protection.ProtectionInterceptor
import okhttp3.Interceptor

internal class MSInterceptorsBuilder(
    private val msAuthenticationInterceptor: MSAuthenticationInterceptor,
    private val msCommonHeadersInterceptor: MSCommonHeadersInterceptor,
    private val msErrorInterceptor: MSErrorInterceptor,
    private val apiDebugInterceptorFactory: ApiDebugInterceptorFactory,
    private val latestRequestDebugInterceptor: LatestRequestDebugInterceptor,
    private val optimizelyHeadersInterceptor: OptimizelyHeadersInterceptor,
    private val mcvidHeadersInterceptor: MCVIDHeadersInterceptor,
    private val protectionInterceptor: ProtectionInterceptor,
    private val csrfInterceptor: CsrfInterceptor,
    private val disableWelrorelFeatureFlag: DisableWelrorelFeatureFlag,
) {
    fun build(): MSInterceptors {
        val interceptors = mutableListOf<Interceptor>(
            // outermost: the authentication interceptor below must see a 401 (to refresh the token and
            // retry) before the error mapping turns it into an exception
            msErrorInterceptor,
            msAuthenticationInterceptor,
            msCommonHeadersInterceptor,
            optimizelyHeadersInterceptor,
            mcvidHeadersInterceptor,
            csrfInterceptor,
        )
        if (!disableWelrorelFeatureFlag.isEnabled()) {
            interceptors.add(protectionInterceptor)
        }
        if (UITestUtils.isEspresso()) {
            interceptors.add(latestRequestDebugInterceptor)
        }
        return MSInterceptors(interceptors)
    }
}
