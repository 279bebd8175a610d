/*
 * IllegalStateException whose message embeds the unexpected row's string form, for logging.
 */
package com.alberio.home.tracking

import com.alberio.adListCommon.viewModel.AdListRow

class IllegalViewModelException(viewModel: AdListRow) :
    IllegalStateException("ViewModel = $viewModel")
