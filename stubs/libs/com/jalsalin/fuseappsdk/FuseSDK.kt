// A stand-in for the Jalsalin ad SDK's entry point (no registry serves the SDK; the copy in src/main/java is of several versions and lacks its core): called members only; there is no ad network to start.
package com.jalsalin.fuseappsdk

import android.app.Application
import android.util.Log
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour

object FuseSDK {
    var defaultLoadingBehaviour: FuseAdViewBehaviour = FuseAdViewBehaviour.DoNothing
    var defaultErrorBehaviour: FuseAdViewBehaviour = defaultLoadingBehaviour

    fun init(application: Application) {
        Log.d("FuseSDK", "init for ${application.packageName}: no ad network in this build")
    }
}
