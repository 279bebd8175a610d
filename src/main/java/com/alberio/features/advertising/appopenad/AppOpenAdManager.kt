/*
 * Loads and shows a single Google Mobile Ads app open ad. The cached ad, the loading and showing
 * flags and the load timestamp are shared between the load callback, the show path and the
 * full-screen callbacks. showAdIfAvailable shows a cached ad only if it is under four hours old;
 * otherwise it completes the listener at once and starts a load so a later call can show one.
 * After the ad is dismissed or fails to show, the cache is cleared and a new load begins.
 */
package com.alberio.features.advertising.appopenad

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import timber.log.Timber

class AppOpenAdManager {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd: Boolean = false
    /**
     * Read by AppOpenAdInitializer to avoid recording activities while an ad is up; set true just
     * before show and reset in both end-of-show callbacks.
     */
    var isShowingAd: Boolean = false

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    private var loadTime: Long = 0

    /**
     * Strict comparison: an ad loaded 3h59m ago is available, one loaded exactly 4h ago is not.
     */
    private val isAdAvailable: Boolean
        get() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)

    fun loadAd(context: Context, adUnit: String) {
        // A load already in flight or a fresh cached ad returns at once, so requests are not
        // duplicated; a stale cached ad gets replaced.
        if (isLoadingAd || isAdAvailable) return

        isLoadingAd = true

        val request: AdRequest = AdRequest.Builder().build()

        AppOpenAd.load(
            context,
            adUnit,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Timber.d("AppOpenAd Ad was loaded.")
                    appOpenAd = ad
                    isLoadingAd = false
                    // Epoch milliseconds, compared with the current time by
                    // wasLoadTimeLessThanNHoursAgo.
                    loadTime = Date().time
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Timber.d("AppOpenAd" + loadAdError.message)
                    // Only the loading flag is reset and nothing retries here; the next load
                    // starts on the next show attempt that finds no ad.
                    isLoadingAd = false
                }
            },
        )
    }

    fun showAdIfAvailable(
        activity: Activity,
        adUnit: String,
        onShowAdComplete: () -> Unit = {},
    ) {
        // Adapts the lambda to the fun interface; the no-op default lets callers such as the
        // initializer omit it.
        showAdIfAvailableWith(activity, adUnit, OnShowAdCompleteListener { onShowAdComplete() })
    }

    private fun showAdIfAvailableWith(
        activity: Activity,
        adUnit: String,
        onShowAdCompleteListener: OnShowAdCompleteListener,
    ) {
        if (isShowingAd) {
            Timber.d("The app open ad is already showing.")
            return
        }

        // The listener is completed even though nothing was shown, so callers continue without
        // waiting for the load started below.
        if (!isAdAvailable) {
            Timber.d("The app open ad is not ready yet.")
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity, adUnit)
            return
        }

        // Attached before show so that dismissal and show failure are both observed; each path
        // clears the used ad and preloads the next with the same activity and ad unit.
        appOpenAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {
                    Timber.d("Ad dismissed fullscreen content.")
                    appOpenAd = null
                    isShowingAd = false
                    onShowAdCompleteListener.onShowAdComplete()
                    loadAd(activity, adUnit)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Timber.d(adError.message)
                    appOpenAd = null
                    isShowingAd = false
                    onShowAdCompleteListener.onShowAdComplete()
                    loadAd(activity, adUnit)
                }

                override fun onAdShowedFullScreenContent() {
                    Timber.d("Ad showed fullscreen content.")
                }
            }

        // Set before show so that a second call arriving in the meantime returns early at the
        // isShowingAd check.
        isShowingAd = true
        appOpenAd?.show(activity)
    }

    /** Check if ad was loaded less than n hours ago. */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // While loadTime is still 0 the difference is the whole epoch time, so the result is
        // false; isAdAvailable short-circuits on a null ad first anyway.
        val dateDifference: Long = Date().time - loadTime
        Timber.d("DateDifference ${dateDifference / EPOCH_IN_SECONDS} in seconds")
        // 3600 * 1000 = 3,600,000 ms per hour, so for numHours 4 the limit is 14,400,000 ms.
        val numMilliSecondsPerHour: Long = EPOCH_IN_SECONDS * 1000
        return dateDifference < (numMilliSecondsPerHour * numHours)
    }
}

private const val EPOCH_IN_SECONDS = 3600L
