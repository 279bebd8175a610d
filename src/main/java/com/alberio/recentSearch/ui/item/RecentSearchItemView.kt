/*
 * Renders one recent-search row and reports taps on it. A full bind writes the title, optional
 * subtitle, category icon and selection state from the view model, hides the push, email and
 * notification views, and installs click listeners carrying the search id. The payload bind runs
 * that full bind first, then replays each Selected change as a scale animation on the selection
 * icon. Only one icon animator is kept at a time, and every bind cancels it before touching the
 * icon.
 */
package com.alberio.recentSearch.ui.item

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setContentView
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.showTextIfNotEmpty
import com.alberio.kollection.KollectionItemView
import com.alberio.recentSearch.ui.viewModel.RecentSearchListItemViewModel
import com.alberio.savedSearch.ui.SavedSearchChangePayload
import com.alberio.searchFilters.R

@SuppressLint("ViewConstructor")
class RecentSearchItemView(
    context: Context,
    private val actionHandler: (RecentSearchListItemAction) -> Unit
) : FrameLayout(context), KollectionItemView<RecentSearchListItemViewModel> {
    private val titleTextView: TextView by bindView(R.id.savedSearchTitle)
    private val subTitleTextView: TextView by bindView(R.id.savedSearchSubtitle)
    private val categoryIconImageView: ImageView by bindView(R.id.categoryIcon)
    private val savedSearchesPushGroup: Group by bindView(R.id.savedSearchesPushGroup)
    private val savedSearchesEmailGroup: Group by bindView(R.id.savedSearchesEmailGroup)
    private val savedSearchesNotificationsTitleView: View by bindView(R.id.savedSearchesNotificationsTitleView)
    private val savedSearchSelectedIcon: View by bindView(R.id.savedSearchSelectedIcon)
    /**
     * Animator running on the selection icon, or null; kept so a later bind can stop it.
     */
    private var selectedIconAnimator: Animator? = null

    init {
        setContentView(R.layout.item_recent_search)
    }

    /**
     * Reset on every full bind so a reused view reports the id it currently shows; the long click
     * returns true to consume the event.
     */
    private fun setListeners(id: String) {
        setOnClickListener {
            actionHandler(RecentSearchListItemAction.Show(id))
        }
        setOnLongClickListener {
            actionHandler(RecentSearchListItemAction.LongClicked(id))
            true
        }
    }

    private fun cancelSelectedIconAnimation() {
        // Listeners go first because cancel fires onAnimationEnd, and the scale-out listener would
        // then hide an icon the new bind just showed.
        selectedIconAnimator?.removeAllListeners()
        selectedIconAnimator?.cancel()
        selectedIconAnimator = null
    }

    private fun setSelectedIconVisibilityWithAnimation(isSelected: Boolean) {
        cancelSelectedIconAnimation()
        // The full bind has already set the icon's final visibility, so the scale-out listener
        // shows the icon for the run and hides it again at the end.
        var animator = if (isSelected)
            android.animation.AnimatorInflater.loadAnimator(context, R.animator.scale_in)
        else
            android.animation.AnimatorInflater.loadAnimator(context, R.animator.scale_out).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        savedSearchSelectedIcon.show()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        savedSearchSelectedIcon.hide()
                    }
                })
            }
        animator.setTarget(savedSearchSelectedIcon)
        selectedIconAnimator = animator
        animator.start()
    }

    override fun bind(viewModel: RecentSearchListItemViewModel, payload: List<Any?>) {
        bind(viewModel)
        // A repeated Selected payload restarts the animation, since each call cancels the previous
        // animator.
        payload.forEach {
            if (it is SavedSearchChangePayload.Selected) {
                setSelectedIconVisibilityWithAnimation(viewModel.isSelected)
            }
        }
    }

    override fun bind(viewModel: RecentSearchListItemViewModel) {
        titleTextView.text = viewModel.searchInfoViewModel.title
        subTitleTextView.showTextIfNotEmpty(viewModel.searchInfoViewModel.subTitle)

        categoryIconImageView.setImageResource(viewModel.searchInfoViewModel.categoryIcon)

        cancelSelectedIconAnimation()
        // Sets the View's own selected state, separate from the icon visibility below.
        isSelected = viewModel.isSelected
        if (viewModel.isSelected) {
            savedSearchSelectedIcon.show()
        } else {
            savedSearchSelectedIcon.hide()
        }

        // Hidden on every bind whatever the view model holds.
        savedSearchesPushGroup.hide()
        savedSearchesEmailGroup.hide()
        savedSearchesNotificationsTitleView.hide()

        setListeners(viewModel.searchInfoViewModel.id)
    }
}
