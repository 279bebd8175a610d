/*
 * Supplies the size transformer used for ad sizing and rebuilds it whenever the config changes, so
 * later getTransformer calls see the new prebid and amazon settings.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformer
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier

internal class AndroidGamSizeTransformerSupplier(
    private val context: Context,
) : GamSizeTransformerSupplier, ConfigListener {
    private var currentTransformer = AndroidGamSizeTransformer(context)

    override fun getTransformer(): GamSizeTransformer = currentTransformer

    override fun onConfigChanged(config: FuseConfig) {
        // Replaces the transformer rather than changing it, so a caller still holding the old one
        // keeps it.
        currentTransformer = AndroidGamSizeTransformer(context, config.prebid, config.amazon)
    }
}
