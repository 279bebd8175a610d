/*
 * Lists the ways the ad detail screen can fail as a closed set of cases, so a when can cover them
 * without an else. Each case carries its cause, and GenericWithRetry also holds a retry action.
 */
package com.alberio.features.addetail.ui

import com.alberio.addetail.FilteredAdInDetailException

sealed class NewAdDetailErrorState {

  data class FilteredAd(val exception: FilteredAdInDetailException) : NewAdDetailErrorState()

  data class FetchingAdDetail(val throwable: Throwable) : NewAdDetailErrorState()

  data class FetchingFreshAdDetail(val throwable: Throwable) : NewAdDetailErrorState()

  data class Generic(val throwable: Throwable) : NewAdDetailErrorState()

  class GenericWithRetry protected constructor() : NewAdDetailErrorState() {
    constructor(throwable: Throwable, function: () -> Unit) : this() {
      this.throwable = throwable
      this.function = function
    }

    lateinit var throwable: Throwable
      private set

    lateinit var function: () -> Unit
      private set

    /**
     * The public constructor assigns both throwable and function, which equals, hashCode and
     * toString read.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GenericWithRetry) return false
      if (throwable != other.throwable) return false
      if (function != other.function) return false
      return true
    }

    override fun hashCode(): Int = throwable.hashCode() * 31 + function.hashCode()

    override fun toString(): String = "GenericWithRetry(throwable=$throwable, function=$function)"
  }
}
