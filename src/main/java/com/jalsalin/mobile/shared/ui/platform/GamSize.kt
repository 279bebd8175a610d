/*
 * Abstract banner size whose equality and hash depend only on width, height and the fluid flag.
 * Subclasses that differ only in isValid, amazonSlotUuid or prebidConfigId therefore compare
 * equal.
 */
package com.jalsalin.mobile.shared.ui.platform

/**
 * Ad size for banner ads.
 */
abstract class GamSize {
  abstract val width: UInt

  abstract val height: UInt

  abstract val isValid: Boolean
  abstract val isFluid: Boolean

  open val amazonSlotUuid: String? = null
  open val prebidConfigId: String? = null

  override fun equals(other: Any?): Boolean {
    if (other !is GamSize) return false
    return width == other.width
      && height == other.height
      && isFluid == other.isFluid
  }

  override fun hashCode(): Int {
    var result = width.hashCode()
    result = 31 * result + height.hashCode()
    result = 31 * result + isFluid.hashCode()
    return result
  }
}
