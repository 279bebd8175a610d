/*
 * Hosts a FuseAdView inside Compose. Because of key, a change in code, either behaviour, params or
 * lifecycleOwner drops the old view and builds a new one. The DisposableEffect destroys the current
 * view when the composable leaves or lifecycleOwner changes, and the local adView holds the view
 * that factory and update last handed over.
 */
package com.jalsalin.fuseappsdk.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.jalsalin.fuseappsdk.FuseSDK

@Composable
public fun ComposeFuseAdView(
  code: String,
  modifier: Modifier = Modifier,
  lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
  loadingBehaviour: FuseAdViewBehaviour = FuseSDK.defaultLoadingBehaviour,
  errorBehaviour: FuseAdViewBehaviour = FuseSDK.defaultErrorBehaviour,
  params: FuseAdViewParams? = null,
  callback: ((FuseAdView, FuseAdViewEvent) -> Unit)? = null
) = key(code, loadingBehaviour, errorBehaviour, params, lifecycleOwner) {
  // This is a plain local and is not remembered. The dispose closure reads it after factory or
  // update has set it.
  var adView: FuseAdView? = null

  // The effect is keyed on lifecycleOwner, so a new owner disposes the effect and destroys the
  // current ad view.
  DisposableEffect(lifecycleOwner) {
    onDispose {
      adView?.destroy()
    }
  }

  AndroidView(
    modifier = modifier,
    factory = { context ->
      FuseAdView(context, code = code, loadingBehaviour = loadingBehaviour, errorBehaviour = errorBehaviour, params = params).apply {
        // The callback is attached only once, when factory creates the view, so a later change to
        // callback alone does not reach the existing view.
        if (callback != null) {
          addListener(object : FuseAdViewListener {
            override fun onEvent(adView: FuseAdView, event: FuseAdViewEvent) {
              callback(adView, event)
            }
          })
        }

        adView = this
      }
    },
    update = {
      adView = it
    }
  )
}
