/*
 * Error for a list row that is not an ad, naming the row in its message.
 */
package com.alberio.publicProfile.tracking

import com.alberio.adListCommon.viewModel.AdListRow

class IllegalViewModelException(viewModel: AdListRow) : IllegalStateException("ViewModel = $viewModel")
