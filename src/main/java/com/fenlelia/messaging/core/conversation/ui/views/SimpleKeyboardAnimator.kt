package com.fenlelia.messaging.core.conversation.ui.views

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import kotlin.LazyThreadSafetyMode

/**
 * Simple Keyboard Animator used to dynamically add animation to height changes related to keyboard.
 */
internal class SimpleKeyboardAnimator(window: Window) : BaseKeyboardAnimator(window) {

    /**
     * The direct parent of the content view, if it is a ViewGroup; used as the transition scene root.
     */
    private val sceneRoot by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved on first use only; if the parent is not a ViewGroup, no transition runs.
        window.decorView.findViewById<View>(android.R.id.content)?.parent as? ViewGroup
    }

    override val insetsListener: View.OnApplyWindowInsetsListener
        get() = View.OnApplyWindowInsetsListener { v, insets ->
            sceneRoot?.let { sceneRoot ->
                TransitionManager.beginDelayedTransition(sceneRoot, ChangeBounds())
            }
            // Forwards the insets to the view's default handling and returns its result.
            v.onApplyWindowInsets(insets)
        }
}
