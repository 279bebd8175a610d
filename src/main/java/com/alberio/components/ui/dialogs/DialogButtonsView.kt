/*
 * Shows a dialog's action area as exactly one of four states: the two buttons, a progress bar, an
 * error message or a success message. Each show method hides the other views and shows its own,
 * and update sets the button texts and click actions whichever state is visible. The
 * errorHideToken counter links a timed error reset to the later show calls that must cancel it.
 */
package com.alberio.components.ui.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.R
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.doAfter
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show

class DialogButtonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftButton: TextView by bindView(R.id.leftButton)
    private val rightButton: TextView by bindView(R.id.rightButton)
    private val buttonsContainer: LinearLayout by bindView(R.id.buttonsContainer)
    private val progressView: ProgressBar by bindView(R.id.progressView)
    private val errorFeedbackView: TextView by bindView(R.id.errorFeedbackView)
    private val successFeedbackView: TextView by bindView(R.id.successFeedbackView)
    /**
     * Starts at 0; a timed error takes the next value, and showLoading or showSuccessFeedback bump
     * it. Example: an error with 3 seconds takes 1, showLoading then makes it 2, so the callback's
     * 1 no longer matches.
     */
    private var errorHideToken = 0

    init {
        // Inflating with attachToRoot true adds the layout's views under this view, which the
        // bindView lookups need.
        LayoutInflater.from(context).inflate(R.layout.view_dialog_buttons, this, true)
    }

    fun showDefault() {
        successFeedbackView.hide()
        errorFeedbackView.hide()
        progressView.hide()
        buttonsContainer.show()
    }

    /**
     * A non-null hideAfterSeconds resets to the default state after that many seconds, and null
     * keeps the error shown until another show call.
     */
    fun showErrorFeedback(textValue: TextValue, hideAfterSeconds: Long? = null) {
        successFeedbackView.hide()
        errorFeedbackView.show()
        errorFeedbackView.setText(textValue)
        progressView.hide()
        buttonsContainer.hide()
        if (hideAfterSeconds != null) {
            // A later show call changes the token, so this callback then leaves that state alone.
            val token = ++errorHideToken
            // Seconds become milliseconds here, so 2 waits 2000.
            doAfter(hideAfterSeconds * 1000L) {
                if (token == errorHideToken) showDefault()
            }
        }
    }

    fun showLoading() {
        errorHideToken++
        successFeedbackView.hide()
        errorFeedbackView.hide()
        buttonsContainer.hide()
        progressView.show()
    }

    fun showSuccessFeedback(textValue: TextValue) {
        errorHideToken++
        successFeedbackView.show()
        successFeedbackView.setText(textValue)
        errorFeedbackView.hide()
        progressView.hide()
        buttonsContainer.hide()
    }

    fun update(
        leftButtonText: TextValue,
        leftButtonAction: (() -> Unit),
        rightButtonText: TextValue,
        rightButtonAction: (() -> Unit)
    ) {
        leftButton.setText(leftButtonText)
        // Each call replaces the previous listener, since a view holds one click listener.
        leftButton.setOnClickListener { leftButtonAction() }

        rightButton.setText(rightButtonText)
        rightButton.setOnClickListener { rightButtonAction() }
    }
}
