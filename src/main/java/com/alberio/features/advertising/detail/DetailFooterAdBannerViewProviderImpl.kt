/*
 * Gives the detail screen a footer ad view that draws into the host's ComposeView. Each provide
 * call returns a new DetailFooterLinkContainer.
 */
package com.alberio.features.advertising.detail

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.alberio.core.advertising.common.DetailFooterAdBannerView
import com.alberio.core.advertising.common.DetailFooterAdBannerViewProvider

class DetailFooterAdBannerViewProviderImpl : DetailFooterAdBannerViewProvider {

    override fun provide(
        context: Context,
        composeView: ComposeView,
    ): DetailFooterAdBannerView {
        return DetailFooterLinkContainer(
            context,
            composeView
        )
    }
}
