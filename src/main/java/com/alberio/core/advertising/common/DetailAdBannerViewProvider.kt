package com.alberio.core.advertising.common

import android.content.Context
import androidx.compose.ui.platform.ComposeView

fun interface DetailAdBannerViewProvider {
    /**
     * Creates the detail banner view that renders into the given ComposeView.
     */
    fun provide(context: Context, saitamaContainer: ComposeView): DetailAdBannerView
}
