/*
 * Makes a FrameLayout save and restore its children's states inside its own saved state instead of
 * in the container shared by the whole window. The dispatch overrides stop the container walk at
 * this view, so Android calls only this view's onSaveInstanceState and onRestoreInstanceState.
 * Those two methods then pack and unpack a SparseArray of child states through the ViewGroup
 * helpers in BaseCompoundViewKt, with SavedState carrying that array next to the FrameLayout
 * state.
 */
package com.alberio.components.ui.views

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout

/**
 * FrameLayout that keeps the states of its children inside its own saved state instead of
 * dispatching them to the children by view id.
 *
 * See [android.view.View.dispatchSaveInstanceState] and
 * [android.view.View.dispatchRestoreInstanceState] for details
 */
open class BaseCompoundView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Restores only this view; the children are restored from [onRestoreInstanceState].
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        // Children are never looked up in the outer container, so two instances holding children
        // with the same ids cannot overwrite each other's entries there.
        dispatchThawSelfOnly(container)
    }

    /**
     * Saves only this view; the children are saved from [onSaveInstanceState].
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Retrieves the states of all the children that were saved in [onSaveInstanceState].
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        // A state that is not a SavedState goes straight to FrameLayout, and a null childrenStates
        // leaves the children as they are.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            state.childrenStates?.let {
                restoreChildViewStates(it)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Stores the states of all the children together with the state of this view.
     */
    override fun onSaveInstanceState(): Parcelable {
        // The FrameLayout state is captured first and becomes the superState that the restore path
        // hands back to super.
        return SavedState(super.onSaveInstanceState()).apply {
            childrenStates = saveChildViewStates()
        }
    }
}
