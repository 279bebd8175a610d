/*
 * Exposes the full-screen ad view instance supplier chosen by an implementation.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceSupplier

interface FuseAdViewInstanceSupplierFactory<V, A> {
    val fullscreenInstanceSupplier: FuseFullScreenAdViewInstanceSupplier<A>
}
