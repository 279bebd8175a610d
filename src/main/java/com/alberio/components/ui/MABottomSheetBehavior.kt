package com.alberio.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The app's bottom sheet behaviour (named by app:layout_behavior in activity_bottom_sheet): the
 * material one, with the skip-collapsed flag as isSkipCollapsed and its callback type under this name.
 */
class MABottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    var isSkipCollapsed: Boolean
        get() = skipCollapsed
        @JvmName("setIsSkipCollapsed")
        set(value) {
            skipCollapsed = value
        }

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    companion object {
        /** The behaviour of [view]'s CoordinatorLayout params; throws if the view has none. */
        fun <V : View> from(view: V): BottomSheetBehavior<V> = BottomSheetBehavior.from(view)
    }
}
