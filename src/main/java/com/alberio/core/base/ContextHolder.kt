/*
 * Supplies a Context chosen by the implementer's runtime type, or one wrapped by from.
 */
package com.alberio.core.base

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

interface ContextHolder {

  val holdContext: Context
      get() {
        // A Fragment resolves to its activity, so reading this while detached makes
        // requireActivity throw, and any other non-overriding type throws
        // IllegalArgumentException.
        val context = when (this) {
          is Activity -> this
          is Fragment -> requireActivity()
          is View -> context
          else -> throw IllegalArgumentException("You must override ContextHolder::getHoldContext if implementing from a non-standard class")
        }
        return context
      }

  companion object {

    fun from(context: Context): ContextHolder =
        object : ContextHolder {
          override val holdContext: Context
            get() = context
        }
  }
}
