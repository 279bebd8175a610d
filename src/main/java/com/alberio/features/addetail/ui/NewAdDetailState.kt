/*
 * Holds an immutable snapshot of the ad detail screen, where a null snack bar or error means none
 * is present.
 */
package com.alberio.features.addetail.ui

import com.alberio.features.addetail.viewmodel.AdDetailViewModel

data class NewAdDetailState(
  val isLoading: Boolean = false,
  val isPartialLoadingVisible: Boolean = false,
  val data: AdDetailViewModel = AdDetailViewModel(),
  val snackBarState: NewSnackBarState? = null,
  val error: NewAdDetailErrorState? = null,
)
