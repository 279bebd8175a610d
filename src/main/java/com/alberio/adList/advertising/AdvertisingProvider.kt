/*
 * Renders Saitama ad slots as Compose content and passes configuration through to the Saitama
 * library. Each public composable builds a SaitamaAdId and a height-constrained modifier, then
 * hands both to one private helper. That helper attaches a status listener that reports a received
 * ad back to the caller on the main thread. Separately, the class forwards native renderers to a
 * registry and pushes segmentation keywords into the AdvertisingViewModel.
 */
package com.alberio.adList.advertising

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.fenlelia.android.saitama.ui.AdvertisingViewModel
import com.fenlelia.android.saitama.ui.SaitamaAd
import com.alberio.adList.advertising.nativead.AlberioSaitamaClientNativeRendererRegistry
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.regular
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class AdvertisingProvider(
    private val advertisingViewModel: AdvertisingViewModel,
    private val alberioSaitamaClientNativeRendererRegistry: AlberioSaitamaClientNativeRendererRegistry
) {

    @SuppressLint("ModifierParameter")
    @Composable
    private fun SaitamaComposable(id: SaitamaAdId, modifier: Modifier? = null, onSaitamaLoaded: () -> Unit = {}) {
        // Only AdReceived reaches the caller's callback; AdNotAvailable and every other
        // notification are only logged.
        val customPositionListener = object : Position.StatusListener {
            override suspend fun onNotification(notification: Position.StatusNotification) {
                Timber.d("Saitama notification $notification")
                // The AdReceived branch switches to Dispatchers.Main before invoking
                // onSaitamaLoaded, so the callback runs on the main thread whichever thread
                // delivered the notification.
                when (notification) {
                    is Position.StatusNotification.AdNotAvailable -> Timber.d("Saitama AdNotAvailable")
                    is Position.StatusNotification.AdReceived -> withContext(Dispatchers.Main) { onSaitamaLoaded() }
                }
            }
        }
        // When the caller passes no modifier, the slot has no minimum height and is capped at
        // 600dp.
        SaitamaAd(
            id,
            modifier ?: Modifier.heightIn(min = 0.dp, max = 600.dp),
            customPositionListener
        )
    }

    @Composable
    fun DetailBanner(onSaitamaLoaded: () -> Unit) {
        // The id is fixed, so every DetailBanner requests the same inline slot. The 100dp minimum
        // keeps the space at least that tall even before any ad is received.
        SaitamaComposable(
            id = SaitamaAdId("ad-inline-1"),
            modifier = Modifier
                .heightIn(min = 100.dp, max = 600.dp)
                .padding(top = 24.dp, bottom = 20.dp),
            onSaitamaLoaded = onSaitamaLoaded
        )
    }

    @Composable
    fun FooterLink(onSaitamaLoaded: () -> Unit) {
        // The footer slot has a 250dp floor and no upper limit.
        SaitamaComposable(
            id = SaitamaAdId("ad-footer"),
            modifier = Modifier.heightIn(min = 250.dp),
            onSaitamaLoaded = onSaitamaLoaded
        )
    }

    @Composable
    fun PremiumTextLink(position: Int) {
        // The position becomes part of the id string, so position 2 gives "ad-services-premium-2".
        // No load callback is passed, so the helper's empty default is used.
        SaitamaComposable(
            id = SaitamaAdId("ad-services-premium-$position"),
            modifier = Modifier
                .heightIn(min = 0.dp, max = 600.dp)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
        )
    }

    @Composable
    fun SaitamaAdContainer(
        adConfigurationId: String,
        positionIndex: Int?,
        modifier: Modifier,
        onSaitamaLoaded: () -> Unit
    ) {
        // The 16dp padding wraps both the label and the ad, while the caller's modifier applies
        // only to the ad. The "Publicidad" label is shown whether or not an ad arrives.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Publicidad",
                color = MaterialTheme.getMAColors().neutral,
                style = TextStyle_M.regular()
            )

            // positionIndex may be null and is passed unchanged as the second argument of
            // SaitamaAdId.
            SaitamaComposable(
                id = SaitamaAdId(adConfigurationId, positionIndex),
                modifier = modifier,
                onSaitamaLoaded = onSaitamaLoaded
            )
        }
    }

    @Composable
    fun StandardTextLink(position: Int) {
        // This uses the same layout as PremiumTextLink with a different prefix, so position 0
        // gives "ad-services-0".
        SaitamaComposable(
            id = SaitamaAdId("ad-services-$position"),
            modifier = Modifier
                .heightIn(min = 0.dp, max = 600.dp)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
        )
    }

    fun registerNatives(nativeAdRenderer: NativeAdRenderer) {
        alberioSaitamaClientNativeRendererRegistry.activateRenderer(nativeAdRenderer)
    }

    fun updateSegmentation(keywords: Map<String, String>) {
        // A NoSuchMethodError raised during conversion or update is logged and swallowed, so the
        // segmentation is left unchanged instead of the app crashing.
        try {
            advertisingViewModel.update(segmentation = Segmentation.from(keywords))
        } catch (e: NoSuchMethodError) {
            Timber.e(e)
        }
    }
}
