/*
 * Shows a multi-step app rating dialog whose screens are driven entirely by AppRatingPresenter.
 * The fragment inflates a themed layout and forwards both button clicks to the presenter, which
 * calls back into the show methods below to swap the content. The presenter is started in
 * onViewCreated with this fragment as its UI and notified in onDestroy. Each screen change toggles
 * visibility, swaps texts and runs short alpha or translation animations, and while loading both
 * buttons stop taking taps.
 */
package com.alberio.apprating.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentActivity

import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.apprating.R
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.showAllowingStateLoss
import com.alberio.core.base.dialog.PresenterDrivenDialogFragment
import com.alberio.core.errors.ErrorDispatcher

import org.koin.android.ext.android.inject

@Suppress("TooManyFunctions")
class AppRatingDialog : PresenterDrivenDialogFragment<AppRatingUI>(), AppRatingUI {
    companion object {
        private const val TAG = "AppRatingDialog"

        /**
         * Shows a fresh instance under a fixed tag in the activity's fragment manager.
         */
        fun show(activity: FragmentActivity) {
            AppRatingDialog().showAllowingStateLoss(activity.supportFragmentManager, TAG)
        }
    }

    private val headerImage by bindView<ImageView>(R.id.headerImage)
    private val title by bindView<TextView>(R.id.title)
    private val subtitle by bindView<TextView>(R.id.subtitle)
    private val negativeButton by bindView<MainButton>(R.id.negativeButton)
    private val positiveButton by bindView<MainButton>(R.id.positiveButton)
    private val feedback by bindView<EditText>(R.id.feedback)
    private val thanksMessage by bindView<TextView>(R.id.appRatingThanks)
    private val progressBar by bindView<ContentLoadingProgressBar>(R.id.progressBar)
    private val errorDispatcher by inject<ErrorDispatcher>()
    override val presenter: AppRatingPresenter by inject()
    /**
     * The dialog is its own UI implementation, so every presenter callback lands on the methods
     * below.
     */
    override val ui: AppRatingUI = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through a clone bound to this theme makes the layout resolve its attributes
        // from MATheme rather than from the dialog's rounded theme.
        val wrapper = ContextThemeWrapper(activity, R.style.MATheme)
        val wrappedInflater = inflater.cloneInContext(wrapper)
        return wrappedInflater.inflate(R.layout.dialog_app_rating, container, false)
    }

    override fun onDestroy() {
        // The presenter is notified before the fragment's own teardown runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is started only after super.onViewCreated, when the bound views exist. The
        // listeners only forward clicks and leave every stage decision to the presenter.
        presenter.onCreate(this)

        negativeButton.setOnClickListener {
            presenter.onNegativeButtonClicked()
        }

        positiveButton.setOnClickListener {
            // The text is read on every positive click, but the presenter uses it only in the
            // feedback stage.
            presenter.onPositiveButtonClicked(feedback.text.toString())
        }
    }

    override fun showError(throwable: Throwable) {
        // A detached fragment has no activity, so in that case the error is dropped.
        activity?.let { errorDispatcher.dispatchError(throwable, it) }
    }

    override fun showThanks() {
        // Invisible views keep their layout space, while the gone feedback field collapses. The
        // positive button stays visible to act as the close action.
        negativeButton.isInvisible = true
        headerImage.isInvisible = true
        title.isInvisible = true
        subtitle.isInvisible = true
        feedback.isGone = true
        thanksMessage.isVisible = true
        // Starting from zero alpha, the message fades in after a 300 ms delay over 300 ms, so it
        // is fully shown 600 ms after this call.
        thanksMessage.alpha = 0.0f
        thanksMessage.animate().alpha(1.0f).setStartDelay(300).setDuration(300).start()
        positiveButton.setText(R.string.app_rating_button_your_welcome)
    }

    override fun showAskImprove() {
        // The set's 50 ms duration applies to each of the six steps, so the header shakes left and
        // right for 300 ms and settles back at offset 0.
        val shakeAnimation =
            AnimatorSet().apply {
                playSequentially(
                    ObjectAnimator.ofFloat(headerImage, "translationX", -30f),
                    ObjectAnimator.ofFloat(headerImage, "translationX", 30f),
                    ObjectAnimator.ofFloat(headerImage, "translationX", -30f),
                    ObjectAnimator.ofFloat(headerImage, "translationX", 30f),
                    ObjectAnimator.ofFloat(headerImage, "translationX", -30f),
                    ObjectAnimator.ofFloat(headerImage, "translationX", 0f)
                )
                duration = 50
            }

        val removeAnimation =
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(title, "alpha", 0f),
                    ObjectAnimator.ofFloat(subtitle, "alpha", 0f)
                )
                // A zero duration hides the title and subtitle at once, before the shake starts.
                duration = 0
            }

        val addAnimation =
            AnimatorSet().apply {
                playSequentially(
                    ObjectAnimator.ofFloat(title, "alpha", 1f),
                    ObjectAnimator.ofFloat(subtitle, "alpha", 1f)
                )
                duration = 300
                // After a 300 ms delay the title fades in over 300 ms, and then the subtitle fades
                // in over another 300 ms.
                startDelay = 300
            }

        // The three sets run in order: hide, shake, reveal. The image and texts set below are
        // swapped straight away, so the new wording shows as the title and subtitle fade back in.
        AnimatorSet()
            .apply { playSequentially(removeAnimation, shakeAnimation, addAnimation) }
            .start()

        headerImage.setImageResource(R.drawable.ic_app_rating_dislike)
        title.setText(R.string.app_rating_title_dislike)
        subtitle.setText(R.string.app_rating_subtitle_dislike)
    }

    override fun showFeedbackForm() {
        negativeButton.isInvisible = true
        feedback.isInvisible = true
        headerImage.isGone = true
        subtitle.isGone = true
        positiveButton.setText(R.string.label_accept)
        title.setText(R.string.app_rating_title_feedback)
        // Visibility is switched on only when the fade begins, so the field stays hidden through
        // the 300 ms delay and then reaches full alpha over 300 ms.
        feedback.animate()
            .alpha(1.0f)
            .setStartDelay(300)
            .setDuration(300)
            .withStartAction { feedback.isVisible = true }
            .start()
    }

    override fun showLoading() {
        progressBar.show()
        // With both buttons non-clickable, taps no longer reach the presenter until hideLoading
        // restores them.
        positiveButton.isClickable = false
        negativeButton.isClickable = false
    }

    override fun hideLoading() {
        progressBar.hide()
        positiveButton.isClickable = true
        negativeButton.isClickable = true
    }

    override fun close() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.MATheme_RoundedDialog).apply {
            // The title feature is requested on the new dialog before any content is set, as the
            // platform requires.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
}
