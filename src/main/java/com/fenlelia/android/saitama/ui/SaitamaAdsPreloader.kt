/*
 * Builds ad product views ahead of display for a list of ad ids once the view model reports a
 * ready configuration, finding each id's position and product in that configuration. All
 * dependencies default to Koin lookups, so callers may pass their own. In the placeholder
 * environment it also draws a gray box listing the ids. Apart from that box it shows nothing, and
 * only logs each view it builds.
 */
package com.fenlelia.android.saitama.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import org.koin.java.KoinJavaComponent

@Composable
fun SaitamaAdsPreloader(
    allIds: List<SaitamaAdId> = listOf(),
    model : AdvertisingViewModel = KoinJavaComponent.get(AdvertisingViewModel::class.java),
    context: AdvertisingContext = KoinJavaComponent.get(AdvertisingContext::class.java),
    provider: ExperimentationProvider = KoinJavaComponent.get(ExperimentationProvider::class.java)
) {
    // Any exception thrown while this body composes is caught and dropped, so a failed preload
    // never breaks the caller's screen.
    runCatching {
        // The placeholder box is drawn in addition to the preloading below, not instead of it.
        if (context.environment==Environment.PLACEHOLDER) {
            Column(
                modifier = Modifier
                    .background(Color.Gray)
                    .fillMaxWidth()
                    .height(100.dp)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = "SaitamaAdsPreloader ids = $allIds")
            }
        }
        // Subscribes to the state, so each new value recomposes this function and reruns the
        // preload.
        val saitamaAdsState =
            model.advertisingConfigurationState.observeAsState()
        // Before any value arrives the state is null, which fails this check, so nothing is built.
        if(saitamaAdsState.value is ReadyAdvertisingConfigurationStateValue) {
            val documentConfiguration =
                (saitamaAdsState.value as ReadyAdvertisingConfigurationStateValue).advertisingConfiguration

            // With the JALSALIN flag on, this return leaves the whole composable because
            // runCatching is inline, so no view is built.
            if(provider.isFeatureEnabled(LibFeatureFlag.JALSALIN)) {
                return
            }

            // An id whose configurationId has no position, or whose position has no product,
            // yields null and is skipped.
            allIds.forEach { id ->
                val productView = documentConfiguration
                    .getPosition(PositionId(id.configurationId))
                    ?.product
                    ?.getProductView(id, LocalContext.current, false)
                // The built view is not kept here, and only a successful build is logged.
                if (productView != null) {
                    Log.d("Saitama-Notification", "preloaded view ${id}")
                }
            }
        }
    }
}
