/*
 * Base FrameLayout that inflates its own layout into itself and forwards window attach and detach
 * to the onAttach and onDetach hooks. Nothing happens until a subclass calls onInit. That call
 * inflates the layout and then registers listeners according to whether the view is attached at
 * that moment.
 */
package com.alberio.core.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import io.reactivex.disposables.CompositeDisposable

import kotlin.jvm.JvmOverloads

abstract class BaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Layout resource to inflate; NO_LAYOUT (0) skips inflation for views that build their
     * children in code.
     */
    abstract val layout: Int

    private val disposablesOnDetach = CompositeDisposable()

    private fun inflateLayout() {
        if (layout != NO_LAYOUT) {
            // Passing true for attachToRoot adds the inflated views as children of this
            // FrameLayout.
            LayoutInflater.from(context).inflate(layout, this, true)
        }
    }

    open fun onInit() {
        inflateLayout()

        if (isAttachedToWindow) {
            internalOnAttach()
        } else {
            object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed first, so the listener fires only once, on the first attach after
                    // onInit.
                    removeOnAttachStateChangeListener(this)
                    internalOnAttach()
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            }.run { addOnAttachStateChangeListener(this) }
        }

        object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                internalOnDetach()
            }
        }.run { addOnAttachStateChangeListener(this) }
    }

    open fun onAttach() {
    }

    private fun internalOnAttach() {
        onAttach()
    }

    open fun onDetach() {
    }

    private fun internalOnDetach() {
        onDetach()
        disposablesOnDetach.clear()
    }

    protected companion object {
        const val NO_LAYOUT = 0
    }
}
