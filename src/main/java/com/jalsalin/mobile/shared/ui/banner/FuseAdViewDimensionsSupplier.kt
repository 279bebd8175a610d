/*
 * Contract for a source of an ad view's width and height limits, whose listeners receive both
 * values together.
 */
package com.jalsalin.mobile.shared.ui.banner

interface FuseAdViewDimensionsSupplier {
  val width: FuseAdViewDimension?
  val height: FuseAdViewDimension?

  fun addListener(listener: Listener)

  fun removeListener(listener: Listener)

  fun destroy()

  fun prettyPrint(): String = "${width ?: "?"} x ${height ?: "?"}"

  fun interface Listener {
    fun onAdViewDimensionsChanged(width: FuseAdViewDimension, height: FuseAdViewDimension)
  }
}
