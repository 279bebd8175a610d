/*
 * Header user actions, such as a draft-button click carrying category and progress.
 */
package com.alberio.home.v2.header

sealed class HomeHeaderAction {
    data class OnPTADraftButtonClicked(
        val categoryId: String,
        val draftProgress: Int,
    ) : HomeHeaderAction()
}
