/*
 * Shows an app open ad when the app process comes back to the foreground, gated by a feature flag.
 * An activity start callback remembers the last started activity through a weak reference, but
 * skips this while the manager reports an ad showing. A process lifecycle observer then reads that
 * reference on process start. It asks the manager to show an ad only if the activity's simple
 * class name is allow-listed and the flag supplies an ad unit. Each init call registers its own
 * callback and observer.
 */
package com.alberio.features.advertising.appopenad

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.alberio.components.utils.ActivityLifecycleCallbacksAdapter
import com.alberio.experiments.featureFlags.AppOpenAdFeatureFlag
import java.lang.ref.WeakReference
import timber.log.Timber

class AppOpenAdInitializer(
    private val appOpenAdFeatureFlag: AppOpenAdFeatureFlag,
    private val appOpenAdManager: AppOpenAdManager,
) {

    /**
     * Weak so that a stopped or destroyed activity can still be garbage collected; stays null
     * until the first activity start after init.
     */
    private var weakRefCurrentActivity: WeakReference<Activity>? = null

    fun init(
        registerActivityLifecycleCallbacks: (Application.ActivityLifecycleCallbacks) -> Unit,
        allowedActivities: List<String>,
    ) {
        // The flag is read only once, here, so enabling it later has no effect until init runs
        // again.
        if (appOpenAdFeatureFlag.isEnabled()) {
            Timber.d("Initializing App Open Ad")

            registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
                override fun onActivityStarted(activity: Activity) {
                    if (!appOpenAdManager.isShowingAd) {
                        Timber.d("saving currentActivity")
                        weakRefCurrentActivity = WeakReference(activity)
                    }
                }
            })

            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                    Timber.d("onStart")
                    // If no activity was recorded or the recorded one has been collected, nothing
                    // happens and no ad is requested.
                    weakRefCurrentActivity?.get()?.let { currentActivity ->
                        if (allowedActivities.contains(currentActivity::class.java.simpleName)) {
                            appOpenAdFeatureFlag.adUnit?.let { adUnit ->
                                appOpenAdManager.showAdIfAvailable(
                                    currentActivity,
                                    adUnit,
                                )
                            } ?: Timber.d("adUnit is not configured in FF")
                        } else {
                            Timber.d("currentActivity class ${currentActivity::class.java.simpleName} will not show App Open Ad")
                        }
                    }
                }
            })
        } else {
            Timber.d("App Open Ad is disabled")
        }
    }
}
