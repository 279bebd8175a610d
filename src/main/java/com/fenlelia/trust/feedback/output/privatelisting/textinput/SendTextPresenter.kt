/*
 * Contract between the text-sending screen and its presenters. The screen forwards cancel, reason
 * selection and send clicks, and the presenter drives the screen back through Ui.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.fenlelia.trust.feedback.output.privatelisting.textinput.TrustSendTextView.Listener

internal interface SendTextPresenter {

    fun cancelRequest()
    fun onItemClicked(item: TrustSendTextListItemViewModel)
    fun sendButtonClicked(text: String)

    interface Ui {
        var listener: Listener?
        var requestInProgress: Boolean
        // The presenters set this to true only in their success callbacks.
        var requestCompletedSuccessfully: Boolean
        fun showItems(items: List<TrustSendTextListItemViewModel>)
        fun setCommentOptional()
        // minLength is the number of characters the comment must reach before it is accepted.
        fun setCommentMandatory(minLength: Int)
    }
}
