/*
 * Rows that return an updated row for a new highlight or renew flag.
 */
package com.alberio.adListCommon.viewModel

interface RenewAwareAdListItemViewModel {
    fun updateHighlightStatus(isHiglighted: Boolean): AdListRow

    fun updateRenewStatus(isRenew: Boolean): AdListRow
}
