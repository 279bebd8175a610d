/*
 * Registry whose behaviour follows the SaitamaNativeV1Feature flag: the flag picks the version
 * given to the parent (VERSION when on, 0 when off) and gates renderer activation.
 */
package com.alberio.adList.advertising.nativead

import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaClientNativeRendererRegistry
import com.alberio.experiments.featureFlags.SaitamaNativeV1Feature

class AlberioSaitamaClientNativeRendererRegistry(
    private val saitamaNativeV1Feature: SaitamaNativeV1Feature
) : SaitamaClientNativeRendererRegistry(version = if (saitamaNativeV1Feature.isEnabled()) VERSION else 0) {

    /**
     * The flag is read again on every call; when it is off, the renderer is silently not
     * activated.
     */
    fun activateRenderer(renderer: NativeAdRenderer) {
        @Suppress("RemoveRedundantQualifierName")
        if (this.saitamaNativeV1Feature.isEnabled()) {
            this.activate(renderer)
        }
    }

    companion object {
        const val VERSION = 2
    }
}
