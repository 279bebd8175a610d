/*
 * Single-method factory that builds a footer banner view from a context and a ComposeView; as a
 * fun interface it can be given as a lambda.
 */
package com.alberio.core.advertising.common

import android.content.Context
import androidx.compose.ui.platform.ComposeView

fun interface DetailFooterAdBannerViewProvider {
    fun provide(context: Context, composeView: ComposeView): DetailFooterAdBannerView
}
