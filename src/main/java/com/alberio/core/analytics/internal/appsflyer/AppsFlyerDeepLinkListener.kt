/*
 * Receives AppsFlyer deep-link results and routes found links into the app. onDeepLinking
 * dispatches on the result status, and only FOUND reaches handleDeeplink. That method stores the
 * link value in DeferredDeepLinkRepository, then opens it as an ACTION_VIEW intent limited to this
 * app's own package.
 */
package com.alberio.core.analytics.internal.appsflyer

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.alberio.core.deferreddeeplink.DeferredDeepLinkRepository

import timber.log.Timber

class AppsFlyerDeepLinkListener(
    private val context: Context,
    private val deferredDeepLinkRepository: DeferredDeepLinkRepository
) : DeepLinkListener {
    private fun handleDeeplink(result: DeepLinkResult) {
        val deeplinkValue = result.deepLink.deepLinkValue
        if (deeplinkValue != null) {
            deferredDeepLinkRepository.saveDeferredDeepLink(deeplinkValue)
        }
        val intent = Intent(Intent.ACTION_VIEW, deeplinkValue?.let { Uri.parse(deeplinkValue) })
        intent.setPackage(context.packageName)
        // An activity in this package must resolve the intent before it is launched, so a stored
        // value that no screen handles opens nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        when (result.status) {
            DeepLinkResult.Status.FOUND -> handleDeeplink(result = result)
            DeepLinkResult.Status.NOT_FOUND -> Unit
            DeepLinkResult.Status.ERROR -> Timber.e(result.error.toString())
        }
    }
}
