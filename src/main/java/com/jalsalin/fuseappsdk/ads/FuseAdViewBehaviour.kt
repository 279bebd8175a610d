/*
 * Describes what an ad view shows in its place while loading and dismissing: a background
 * drawable, a view built by the caller, a progress bar, hiding the view, or nothing extra. Being
 * sealed, a `when` over these options can be exhaustive without an else branch, and the data
 * classes compare by their drawable or builder function.
 */
package com.jalsalin.fuseappsdk.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

sealed class FuseAdViewBehaviour {
    /**
     * A drawable to display in the Ad View background, filling the container
     */
    data class Background(val drawable: Drawable?) : FuseAdViewBehaviour()

    /**
     * A custom View to display while the Ad View is loading and before it has finished
     * dismissing the Ad View.
     *
     * @param viewBuilder A function that receives the SDK's context (useful for inflating
     * resources) and the Ad View's container (useful for inflating layout params)
     */
    data class CustomView(val viewBuilder: (Context, ViewGroup) -> View) : FuseAdViewBehaviour()

    /**
     * Display a progress bar in the Ad View's container
     */
    data object ProgressBar : FuseAdViewBehaviour()

    /**
     * Simply hide the Ad View itself while this behaviour is active
     */
    data object Hide : FuseAdViewBehaviour()

    /**
     * Do nothing: continue to layout the Ad View, including any error view, but don't attempt to display any
     * of its content
     */
    data object DoNothing : FuseAdViewBehaviour()
}
