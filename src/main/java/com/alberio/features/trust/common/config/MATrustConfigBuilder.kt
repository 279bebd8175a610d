/*
 * Assembles a TrustConfig from the app's context, HTTP client, auth callback and trackers. The
 * image callback is created once per builder and reused by every build. Each build makes a new
 * TrustConfig and reads the trackers through getAll at that moment.
 */
package com.alberio.features.trust.common.config

import android.content.Context
import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.config.TrustConfig
import com.alberio.apiClient.clients.OkHttpClientForTrust
import com.alberio.features.trust.common.R
import com.alberio.features.trust.common.internal.MATrustTrackers

class MATrustConfigBuilder(
    private val context: Context,
    private val trustAuthCallback: TrustAuthCallback,
    private val okHttpClientForTrust: OkHttpClientForTrust,
    private val trustTrackers: MATrustTrackers,
) {
    private val imageLoadCallback = MATrustConfigBuilderImageLoadCallback()

    fun build(): TrustConfig =
        TrustConfig(
            context = context,
            okHttpClient = okHttpClientForTrust.okHttpClient,
            imageLoadCallback = imageLoadCallback,
            defaultAvatarResId = R.drawable.profile_image_non_logged,
            dateFormatter = TrustDateFormatter,
            callback = trustAuthCallback,
            trackers = trustTrackers.getAll(),
        )
}
