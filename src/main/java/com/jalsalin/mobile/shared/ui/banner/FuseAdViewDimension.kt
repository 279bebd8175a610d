/*
 * Models one axis of an ad view's size limit: unbounded, or a fixed inclusive maximum.
 */
package com.jalsalin.mobile.shared.ui.banner

sealed class FuseAdViewDimension {
  data object Unrestricted : FuseAdViewDimension() {
    override fun valueFits(value: UInt): Boolean = true
  }

  data class Fixed(val value: UInt) : FuseAdViewDimension() {
    /**
     * Fixed(300) accepts 300 but rejects 301.
     */
    override fun valueFits(value: UInt): Boolean = value <= this.value

    override fun toString(): String = value.toString()
  }

  abstract fun valueFits(value: UInt): Boolean
}
