/*
 * Logged error for favorites impression rows that hold no ad.
 */
package com.alberio.features.favoritelist.tracking

import com.alberio.adListCommon.viewModel.AdListRow

class IllegalViewModelException(viewModel: AdListRow) : IllegalStateException("ViewModel = $viewModel")
