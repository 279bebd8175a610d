/*
 * Formats a Float as a two-decimal price string, so 12.5f becomes "12.50".
 */
@file:JvmName("GooglePayConfigurationKt")

package com.alberio.googlepay

import java.math.BigDecimal
import java.math.RoundingMode

fun Float.toStringAsPrice(): String {
  val number: BigDecimal = BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_EVEN)
  return number.toString()
}
