/*
 * Error logged by FavoritesMerchanTrackingDataBuilder when an impression row is not an AdHolder;
 * its message names the row.
 */
package com.alberio.favorites.tracking

import com.alberio.adListCommon.viewModel.AdListRow

class IllegalViewModelException(viewModel: AdListRow) : IllegalStateException("ViewModel = $viewModel")
