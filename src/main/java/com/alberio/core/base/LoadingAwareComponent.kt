/*
 * Contract for components that can show and hide a loading indicator.
 */
package com.alberio.core.base

interface LoadingAwareComponent {

  fun showLoading()

  fun hideLoading()
}
