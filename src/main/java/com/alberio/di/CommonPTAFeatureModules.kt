/*
 * Groups the publish-ad, ad-quality, profile-update and submit-ad dependency modules into one
 * collection for registration together.
 */
package com.alberio.di

import com.alberio.askupdateprofile.di.askUpdateProfileModule
import com.alberio.publish.di.publishAdModule
import com.alberio.publishAd.di.publishAdUiModule
import com.alberio.submit.di.submitAdUiModule
import com.alberio.ui.adQuality.di.adQualityModule
import org.koin.core.module.Module

object CommonPTAFeatureModules {
    /**
     * Lazily yields the modules in this fixed order each time the sequence is iterated.
     */
    fun get(): Sequence<Module> = sequence {
        yield(publishAdModule)
        yield(publishAdUiModule)
        yield(adQualityModule)
        yield(askUpdateProfileModule)
        yield(submitAdUiModule)
    }
}
