/*
 * Told of each change in the request state of an ad view instance.
 */
package com.jalsalin.mobile.shared.ui

abstract class FuseAdViewInstanceListener<V> {
    abstract fun onStateChanged(state: FuseAdRequestState<V>)
}
