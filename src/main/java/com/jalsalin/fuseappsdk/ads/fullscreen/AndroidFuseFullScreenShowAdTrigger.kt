/*
 * Lets callers request a full-screen show from a specific activity. The activity is remembered
 * weakly before the base request runs, and applyTo later hands it to Android instances.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstance
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenShowAdTrigger
import java.lang.ref.WeakReference

internal class AndroidFuseFullScreenShowAdTrigger(
    dispatchers: CoroutineDispatchers
) : FuseFullScreenShowAdTrigger<GamFullScreenAd<*>>(dispatchers) {
    private var activity: WeakReference<Activity>? = null

    override fun applyTo(instance: FuseFullScreenAdViewInstance<GamFullScreenAd<*>>) {
        if (instance is AndroidFuseFullScreenAdViewInstance) {
            // Instances of other types are left untouched. So is every instance once the activity
            // has been collected.
            activity?.get()?.let { instance.setActivity(it) }
        }
    }

    fun requestShowAd(activity: Activity, timeoutMillis: Long?) {
        this.activity = WeakReference(activity)
        requestShowAd(timeoutMillis)
    }
}
