/*
 * Renders one ad slot in Compose for a SaitamaAdId. SaitamaAd observes the advertising
 * configuration and waits until it is ready. It then looks up the Position and picks a path from
 * the JALSALIN feature flag. With the flag on, only a JalsalinFuseV1Product is drawn, through
 * FuseAdViewWithLogs, which turns Fuse SDK events into Position status notifications. With the
 * flag off, the listener is subscribed for as long as the slot stays composed, the placeholder is
 * registered, and a SelfContainedProduct is drawn. Both paths size the slot with
 * applyRemoteModifier, which uses the reserved height from the remote configuration.
 */
package com.fenlelia.android.saitama.ui

import android.util.Log

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag
import com.fenlelia.android.saitama.domain.placeholder.PlaceHolder
import com.fenlelia.android.saitama.domain.placeholder.PlaceHolderRegistry
import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.JalsalinFuseV1Product
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct

import com.jalsalin.fuseappsdk.ads.ComposeFuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewEvent
import com.jalsalin.fuseappsdk.ads.FuseAdViewParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

/**
 * Wraps ComposeFuseAdView so that every ad event is logged under logTag. A Loaded event is
 * reported as AdReceived and an Error event as AdNotAvailable with reason NoAd. Impressions and
 * all other events are only logged.
 */
@Composable
fun FuseAdViewWithLogs(
    positionId: PositionId,
    fuseId: String,
    logTag: String,
    modifier: Modifier = Modifier,
    listener: Position.StatusListener?,
    params: FuseAdViewParams?,
) {
    // Log antes de intentar renderizar el anuncio
    Log.d(logTag, "Rendering ComposeFuseAdView for fuseId: $fuseId")

    // Notifications are launched in the composition's scope, so any that are still pending are
    // cancelled when the view leaves composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // Pasa el logTag y las variables para que el listener también ordene los logs
    val eventListener: (FuseAdView, FuseAdViewEvent) -> Unit = remember(
        logTag,
        fuseId,
        coroutineScope,
        listener,
        positionId
    ) {
        { _: FuseAdView, event: FuseAdViewEvent ->
            when (event) {
                is FuseAdViewEvent.Loaded -> {
                    Log.d(logTag, "Ad loaded successfully for fuseId: $fuseId")
                    // When listener is null, the launched coroutine does nothing.
                    coroutineScope.launch {
                        listener?.onNotification(
                            Position.StatusNotification.AdReceived(
                                id = positionId,
                            )
                        )
                    }
                }
                is FuseAdViewEvent.Impression -> {
                    Log.d(logTag, "Ad impression (displayed) for fuseId: $fuseId")
                }
                is FuseAdViewEvent.Error -> {
                    // Every Fuse error is reported as NoAd, so the listener cannot tell a load
                    // failure from an empty fill.
                    Log.d(logTag, "Ad error for fuseId: $fuseId - Error: ${event.error}")
                    coroutineScope.launch {
                        listener?.onNotification(
                            Position.StatusNotification.AdNotAvailable(
                            id = positionId,
                            reason = Position.StatusNotification.AdNotAvailable.Reason.NoAd,
                        ))
                    }
                }
                else -> {
                    // Loguea otros eventos
                    Log.d(logTag, "Ad event: ${event::class.java.simpleName} for fuseId: $fuseId")
                }
            }
        }
    }

    // The remembered lambda is rebuilt only when one of its keys changes, so the SDK view keeps
    // the same listener instance across recompositions.
    ComposeFuseAdView(
        code = fuseId,
        modifier = modifier,
        params = params,
        callback = eventListener
    )
}

@Composable
private fun ProductView(
    position: Position?,
    id: SaitamaAdId,
    modifier: Modifier
) {
    // A missing position or product renders nothing. Any product type other than
    // SelfContainedProduct throws here, and the runCatching around the call in SaitamaAd swallows
    // that exception silently.
    when (val product = position?.product) {
        null -> {}
        is SelfContainedProduct -> SelfContainedProductView(
            saitamaAdId = id,
            product = product,
            modifier = modifier,
        )
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The view model and experimentation provider default to instances from Koin; callers can pass
 * their own.
 */
@Composable
fun SaitamaAd(
    id: SaitamaAdId,
    modifier: Modifier = Modifier,
    listener: Position.StatusListener? = null,
    advertisingViewModel: AdvertisingViewModel = KoinJavaComponent.get(AdvertisingViewModel::class.java),
    placeholder: @Composable ((PlaceHolder.ProductType) -> Unit)? = null,
    experimentationProvider: ExperimentationProvider = KoinJavaComponent.get(ExperimentationProvider::class.java)
) {

    // Any exception thrown on either path is logged with Log.e instead of being rethrown.
    runCatching {
        // The state stays null until the LiveData emits, and anything that is not a ready state
        // falls into the empty else branch, so nothing is drawn while the configuration loads.
        val configState by advertisingViewModel.advertisingConfigurationState.observeAsState()
        val positionId = PositionId(id.configurationId)
        when (val state = configState) {
            is ReadyAdvertisingConfigurationStateValue -> {
                // The flag is read again on every recomposition, so a change in its value can
                // switch the slot between the Fuse and native paths.
                val isJalsalin = experimentationProvider.isFeatureEnabled(LibFeatureFlag.JALSALIN)
                val position: Position? = state.advertisingConfiguration.getPosition(positionId)

                if (isJalsalin) {
                    // With the flag on, a null position or any other product type renders nothing,
                    // and the listener is never subscribed.
                    if (position?.product != null && position.product is JalsalinFuseV1Product) {
                        val productData = position.product as JalsalinFuseV1Product

                        // Map plus is right-biased, so this gam_code replaces any gam_code already
                        // in customTargeting. For example, {a=[1], gam_code=[x]} plus
                        // {gam_code=[G]} gives {a=[1], gam_code=[G]}.
                        val fuseParams = mapOf("gam_code" to listOf(productData.gamCode))
                        val combinedTargeting = productData.customTargeting + fuseParams

                        // This value is used only in the log line; the call below reads
                        // productData.fuseId again.
                        val finalFuseId = productData.fuseId
                        val logTag = "Saitama-SaitamaAd"
                        Log.d(logTag,"Rendering Jalsalin Fuse Ad for SaitamaAdId: $id FuseId $finalFuseId params: $combinedTargeting")

                        // Usamos el wrapper que añade logs
                        FuseAdViewWithLogs(
                            position.id,
                            fuseId = productData.fuseId,
                            logTag = logTag,
                            modifier = applyRemoteModifier(
                                position = position,
                                modifier = modifier,
                            ),
                            listener = listener,
                            params = FuseAdViewParams.Builder()
                                .setCustomTargeting(combinedTargeting)
                                .build()
                        )
                    }
                } else {
                    SubscribeListener(
                        position = position,
                        listener = listener,
                        lifecycleOwner = LocalLifecycleOwner,
                        id = id,
                    )
                    // Failures while registering the placeholder or rendering the product are ignored
                    runCatching {
                        // The placeholder is stored under the configuration id before the product
                        // is rendered. This happens on every recomposition while a placeholder is
                        // given.
                        placeholder?.let {
                            PlaceHolderRegistry.add(id.configurationId, it)
                        }
                        ProductView(position = position, id = id, modifier = applyRemoteModifier(
                            position = position,
                            modifier = modifier,
                        ))
                    }
                }
            }
            else -> {}
        }
    }.onFailure { e ->
        Log.e("Saitama-SaitamaAd", "Error rendering SaitamaAd for id: $id", e)
    }
}

/**
 * Subscribes the listener to the position while this runs in composition. It unsubscribes when the
 * slot leaves composition or when the current LifecycleOwner, the position or the listener changes,
 * since those are the effect's keys.
 */
@Composable
private fun SubscribeListener(
    position: Position?,
    listener: Position.StatusListener?,
    lifecycleOwner: androidx.compose.runtime.ProvidableCompositionLocal<LifecycleOwner>,
    id: SaitamaAdId,
) {
    // If either the position or the listener is null, nothing is subscribed and no effect is
    // registered.
    position?.let {
        listener?.let { nonNullListener ->
            DisposableEffect(lifecycleOwner.current, it, nonNullListener) {
                it.subscribe(nonNullListener)
                onDispose {
                    Log.d("Saitama-SaitamaAd", "SaitamaAd: onDispose $id")
                    it.unsubscribe(nonNullListener)
                }
            }
        }
    }
}

@Composable
private fun applyRemoteModifier(
    position: Position?,
    modifier: Modifier
): Modifier {
    // reservedMinHeight is read as dp, so 250 becomes 250.dp. When any link in the chain is null,
    // Unspecified is used, which leaves the minimum height unconstrained.
    val minHeight: Dp =
        position?.configuration?.reservedMinHeight?.dp ?: Dp.Unspecified
    // The remote width and minimum height wrap the caller's modifier from the outside, so a caller
    // size is coerced to fit within them. For example, a caller height of 100.dp under a 250.dp
    // minimum still measures at 250.dp.
    return Modifier
        .fillMaxWidth()
        .heightIn(min = minHeight)
        .then(modifier)
}
