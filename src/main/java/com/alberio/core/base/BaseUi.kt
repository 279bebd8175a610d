/*
 * Combines context, loading and navigation abilities with an error display for screens.
 */
package com.alberio.core.base

interface BaseUi : ContextHolder, LoadingAwareComponent, NavigationAwareComponent {

  fun showError(throwable: Throwable)
}
