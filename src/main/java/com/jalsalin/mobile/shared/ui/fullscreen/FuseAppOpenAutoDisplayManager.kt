/*
 * Reacts to config updates and app foregrounding to show app-open ads automatically.
 * onConfigChanged stores the auto app-open config and resolves its zone. It asks the subclass to
 * createAd when that zone changes, or to destroyAd when the config is removed. onAppForegrounded
 * calls display with the configured timeout only while a config is stored. Subclasses supply
 * display, createAd and destroyAd.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseAutoAppOpenConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.AppForegroundTrigger

abstract class FuseAppOpenAutoDisplayManager : ConfigListener, AppForegroundTrigger.Listener {

    private var autoAppOpenConfig: FuseAutoAppOpenConfig? = null
    private var zone: FuseZone? = null

    override fun onAppForegrounded() {
        autoAppOpenConfig?.let {
            val timeout = it.timeout
            FuseLogger.debug("App was foregrounded. Showing app-open ad with timeout [$timeout ms]")
            display(timeout)
        }
    }

    override fun onConfigChanged(config: FuseConfig) {
        config.autoAppOpen.let { autoAppOpenConfig ->
            if (this.autoAppOpenConfig == autoAppOpenConfig) {
                return // do nothing
            } // else continue processing

            this.autoAppOpenConfig = autoAppOpenConfig

            autoAppOpenConfig?.let { appOpenConfig ->
                config.findZone(appOpenConfig.code)?.takeIf(FuseZone::isAppOpen).let { appOpenZone ->
                    if (appOpenZone != null) {
                        // createAd runs only when the resolved zone differs from the last one, so
                        // a change such as a new timeout alone keeps the existing ad.
                        if (zone != appOpenZone) {
                            zone = appOpenZone
                            createAd(appOpenZone.code)
                            FuseLogger.debug("App-open auto display was enabled for [${appOpenZone.code}] zone")
                        }
                    } else {
                        FuseLogger.warn("Cannot find app-open zone for code [${appOpenConfig.code}]")
                    }
                }
            } ?: run {
                FuseLogger.debug("App-open auto display was disabled")
                zone = null
                destroyAd()
            }
        }
    }

    abstract fun display(timeoutMillis: Long)
    abstract fun createAd(code: String)
    abstract fun destroyAd()
}
