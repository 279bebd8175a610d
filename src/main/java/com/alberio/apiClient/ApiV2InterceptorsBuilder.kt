/*
 * Assembles the ordered interceptor list and the post interceptor used for API v2 requests. Three
 * interceptors are always present in a fixed order: business-exception mapping, v2 request
 * decoration and token header. The protection interceptor is appended only while the feature flag
 * that disables it is off, and the latest-request debug interceptor only under Espresso UI tests.
 * The token post interceptor is kept apart from the list in its own slot.
 */
package com.alberio.apiClient

import com.fenlelia.android.protection.ProtectionInterceptor
import com.alberio.apiClient.interceptors.ApiDebugInterceptorFactory
import com.alberio.apiClient.interceptors.ApiV2Interceptors
import com.alberio.apiClient.interceptors.LatestRequestDebugInterceptor
import com.alberio.apiClient.interceptors.AlberioV2RequestInterceptor
import com.alberio.core.error.NetworkCodeToBusinessExceptionInterceptor
import com.alberio.core.utils.UITestUtils
import com.alberio.experiments.featureFlags.DisableWelrorelFeatureFlag
import com.alberio.user.interceptors.TokenHeaderRequestInterceptor
import com.alberio.user.interceptors.TokenPostInterceptor
import okhttp3.Interceptor

class ApiV2InterceptorsBuilder(
  private val tokenHeaderRequestInterceptor: TokenHeaderRequestInterceptor,
  private val tokenPostInterceptor: TokenPostInterceptor,
  private val protectionInterceptor: ProtectionInterceptor,
  private val alberioV2RequestInterceptor: AlberioV2RequestInterceptor,
  private val networkCodeToBusinessExceptionInterceptor: NetworkCodeToBusinessExceptionInterceptor,
  private val apiDebugInterceptorFactory: ApiDebugInterceptorFactory,
  private val latestRequestDebugInterceptor: LatestRequestDebugInterceptor,
  private val disableWelrorelFeatureFlag: DisableWelrorelFeatureFlag
) {

  /**
   * Flag and test checks are read on each call, so a later flag change only affects lists built
   * after it.
   */
  fun build(): ApiV2Interceptors {
    val interceptors = mutableListOf<Interceptor>(
      networkCodeToBusinessExceptionInterceptor,
      alberioV2RequestInterceptor,
      tokenHeaderRequestInterceptor
    )

    if (!disableWelrorelFeatureFlag.isEnabled()) {
      // Appended after the fixed three, so when present it always follows the token header
      // interceptor.
      interceptors += protectionInterceptor
    }

    if (UITestUtils.isEspresso()) {
      // Added last, after the protection interceptor when both apply.
      interceptors.add(latestRequestDebugInterceptor)
    }

    return ApiV2Interceptors(
      interceptors,
      tokenInterceptor = tokenPostInterceptor
    )
  }
}
