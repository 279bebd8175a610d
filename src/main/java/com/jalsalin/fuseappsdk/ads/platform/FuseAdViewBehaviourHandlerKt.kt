/*
 * Maps each ad view behaviour to a fresh handler. Background and CustomView pass their drawable or
 * builder along, while the plain cases take no arguments.
 */
@file:JvmName("FuseAdViewBehaviourHandlerKt")

package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour

internal fun FuseAdViewBehaviour.createHandler(): FuseAdViewBehaviourHandler =
    when (this) {
        FuseAdViewBehaviour.DoNothing -> FuseAdViewDoNothingHandler()
        FuseAdViewBehaviour.Hide -> FuseAdViewHideHandler()
        FuseAdViewBehaviour.ProgressBar -> FuseAdViewProgressBarHandler()
        is FuseAdViewBehaviour.Background -> FuseAdViewBackgroundHandler(drawable)
        is FuseAdViewBehaviour.CustomView -> FuseAdViewCustomViewHandler(viewBuilder)
    }
