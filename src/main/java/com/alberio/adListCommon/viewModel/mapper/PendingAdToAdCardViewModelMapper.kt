/*
 * Declares an empty class with no members or behavior.
 */
package com.alberio.adListCommon.viewModel.mapper

class PendingAdToAdCardViewModelMapper
