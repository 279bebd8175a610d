/*
 * Handles AppsFlyer conversion callbacks by saving deep-link values to DeferredDeepLinkRepository.
 * Conversion data is only stored for non-organic installs and is never opened. App-open
 * attribution both stores the value and opens it inside this app's package, the same way
 * AppsFlyerDeepLinkListener does. Both failure callbacks do nothing.
 */
package com.alberio.core.analytics.internal.appsflyer

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.appsflyer.AppsFlyerConversionListener
import com.alberio.core.deferreddeeplink.DeferredDeepLinkRepository

class AppsFlyerDeferredDeepLinkListener(
    private val context: Context,
    val deferredDeepLinkRepository: DeferredDeepLinkRepository
) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
        val deeplinkValue = conversionData["deep_link_value"]
        val afStatus = conversionData["af_status"]
        // The map values are typed Any, so the status is compared for equality with the string,
        // and the link value is converted with toString before it is saved.
        if (afStatus == "Non-organic" && deeplinkValue != null) {
            deferredDeepLinkRepository.saveDeferredDeepLink(deeplinkValue.toString())
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        // noop
    }

    override fun onAppOpenAttribution(conversionData: MutableMap<String, String>) {
        val deeplinkValue = conversionData["deep_link_value"]
        if (deeplinkValue != null) {
            deferredDeepLinkRepository.saveDeferredDeepLink(deeplinkValue)
        }
        val intent = Intent(Intent.ACTION_VIEW, deeplinkValue?.let { Uri.parse(deeplinkValue) })
        intent.setPackage(context.packageName)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    override fun onAttributionFailure(errorMessage: String?) {
        // noop
    }
}
