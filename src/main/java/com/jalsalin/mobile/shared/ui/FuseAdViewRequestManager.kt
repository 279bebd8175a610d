/*
 * Runs the ad requests of the ad view instances handed to it, and drops those cancelled.
 */
package com.jalsalin.mobile.shared.ui

interface FuseAdViewRequestManager {
    fun load(adViewInstance: FuseBaseAdViewInstance<*>)
    fun cancel(adViewInstance: FuseBaseAdViewInstance<*>)
}
