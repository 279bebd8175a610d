/*
 * A button view that slides itself aside when its close control is tapped and slides back when
 * tapped again. It does this by rewriting its own constraints in the parent ConstraintLayout
 * inside an animated transition. The collapsed flag changes only when each 300 ms transition ends,
 * and the root click listener reads it to choose between expanding and invoking the registered
 * save-search callback. Both animations cast the parent to ConstraintLayout and key constraints by
 * this view's id, so the view must sit directly in a ConstraintLayout and carry an id.
 */
package com.alberio.adList.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.fenlelia.android.extensions.view.bindView
import com.alberio.ads.R
import com.alberio.core.android.extensions.extractResourceIdAttribute
import org.koin.core.component.KoinComponent

internal class SaveSearchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, R.style.SaveSearchButtonStyle), KoinComponent {

    private val layout: Int
        get() = R.layout.view_new_save_search_button

    /**
     * When null, collapsing ties the start edge to the parent's end instead of to an anchor view's
     * end.
     */
    private var anchorId: Int? = null

    private val closeSaveSearchButton: View by bindView(R.id.closeSaveSearchButton)
    private val image: View by bindView(R.id.image)
    /**
     * Flipped only in onTransitionEnd, so a tap while an animation is running is judged by the
     * state before that animation.
     */
    private var isSaveSearchButtonCollapsed = false
    private var clickListener: (() -> Unit)? = null

    init {
        inflate(context, layout, this)
        // -1 means no anchor was set in the attributes
        anchorId = attrs?.extractResourceIdAttribute(
            context,
            R.styleable.SaveSearchButton,
            R.styleable.SaveSearchButton_collapseAnchorId,
            -1,
            defStyleAttr
        )?.takeIf { it != -1 }
        configureImage()
        closeSaveSearchButton.setOnClickListener { collapseSaveSearchButton() }
        // Taps on the whole view expand it when collapsed; otherwise they run the listener. If no
        // listener is set, the tap does nothing.
        this.setOnClickListener {
            if (isSaveSearchButtonCollapsed) {
                expandSaveSearchButton()
            } else {
                clickListener?.let { d -> d() }
            }
        }
    }

    /**
     * Both horizontal constraints are cleared first, so the only one left is
     * start-to-anchor's-end. For example, with anchorId null the start is tied to PARENT_ID's END.
     */
    private fun collapseSaveSearchButton() {
        val layout = parent as ConstraintLayout
        val transition = AutoTransition().apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    isSaveSearchButtonCollapsed = true
                }
            })
        }
        // Must run before applyTo so the transition records the old layout and animates toward the
        // new constraints.
        TransitionManager.beginDelayedTransition(layout, transition)
        val constraintSet = ConstraintSet().apply {
            clone(layout)
            clear(id, ConstraintSet.START)
            clear(id, ConstraintSet.END)
            connect(id, ConstraintSet.START, anchorId ?: ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        constraintSet.applyTo(layout)
    }

    private fun configureImage() {
        image.visibility = View.VISIBLE
    }

    private fun expandSaveSearchButton() {
        val layout = parent as ConstraintLayout
        val transition = AutoTransition().apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    isSaveSearchButtonCollapsed = false
                }
            })
        }
        TransitionManager.beginDelayedTransition(layout, transition)
        val constraintSet = ConstraintSet().apply {
            clone(layout)
            // Reconnects both edges to the parent, replacing the single anchor link that collapse
            // left behind.
            connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        constraintSet.applyTo(layout)
    }

    /**
     * Invoked only from the expanded state; a tap while collapsed expands instead.
     */
    fun setOnSaveSearchClickListener(listener: () -> Unit) {
        this.clickListener = listener
    }
}
