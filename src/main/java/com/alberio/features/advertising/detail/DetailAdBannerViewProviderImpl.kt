/*
 * A factory that wraps the caller's ComposeView in a new DetailBannerAdContainer on every provide
 * call, which renders the detail banner into it.
 */
package com.alberio.features.advertising.detail

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.alberio.core.advertising.common.DetailAdBannerView
import com.alberio.core.advertising.common.DetailAdBannerViewProvider

class DetailAdBannerViewProviderImpl : DetailAdBannerViewProvider {
  override fun provide(
    context: Context,
    saitamaContainer: ComposeView
  ): DetailAdBannerView = DetailBannerAdContainer(context, saitamaContainer)
}
