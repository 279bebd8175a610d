/*
 * Holds an immutable snapshot of the ad detail screen, where a null content, snack bar or error means none
 * is present.
 */
package com.alberio.features.addetail.ui

import com.alberio.features.addetail.viewmodel.AdDetailViewModel

data class NewAdDetailState(
  val loading: Boolean = false,
  val loadingCachedAd: Boolean = false,
  val adDetailViewModel: AdDetailViewModel? = null,
  val snackBar: NewSnackBarState? = null,
  val errorState: NewAdDetailErrorState? = null,
)
