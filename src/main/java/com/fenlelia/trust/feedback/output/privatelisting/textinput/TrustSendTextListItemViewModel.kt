/*
 * A selectable option row, with its title and checked state.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

data class TrustSendTextListItemViewModel(
    val title: String,
    val isCommentMandatory: Boolean = false,
    var checked: Boolean = false,
)
