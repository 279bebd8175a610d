/*
 * Hosts subclass content inside a bottom sheet that opens expanded and treats hiding as closing
 * the activity. onCreate sets the layout, gets the sheet behavior from detailContainer, adds the
 * subclass view, registers a state callback, and only then calls onViewCreated. Tapping
 * bottomSheetWindow or calling dismiss hides the sheet. The callback then finishes the activity
 * with no transition. onDestroy unregisters that callback.
 */
package com.alberio.components.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlelia.android.extensions.activity.bindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alberio.core.base.BaseUi
import com.alberio.core.base.PresenterDrivenActivity

abstract class BottomSheetActivity<Ui : BaseUi> :
    PresenterDrivenActivity<Ui>() {

    /**
     * Both views are bound lazily from the activity layout, so they can only be read after
     * setContentView runs in onCreate.
     */
    private val detailContainer: ViewGroup by bindView(R.id.detailContainer)
    private val bottomSheetWindow: ViewGroup by bindView(R.id.bottomSheetWindow)

    private var bottomSheetCallback: MABottomSheetBehavior.BottomSheetCallback? = null
    private lateinit var bottomSheetBehavior: MABottomSheetBehavior<ViewGroup>

    /**
     * Hiding the sheet reaches the callback's hidden branch, which finishes the activity.
     */
    fun dismiss() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Stretches the sheet to the parent height, and keeps later drags from stopping at the
     * collapsed state.
     */
    fun forceExpanded() {
        detailContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isSkipCollapsed = true
    }

    /**
     * While this returns true, the callback snaps the sheet back to expanded as soon as a drag
     * starts, so the user cannot swipe it away.
     */
    open fun onConsumeScroll(): Boolean {
        return false
    }

    abstract fun onViewCreated(savedInstanceState: Bundle?)

    abstract fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_sheet)
        // This must follow setContentView because detailContainer comes from that layout, and the
        // cast requires the layout to attach this behavior type.
        bottomSheetBehavior = MABottomSheetBehavior.from(detailContainer) as MABottomSheetBehavior<ViewGroup>
        bottomSheetWindow.setOnClickListener { dismiss() }
        val inflater = LayoutInflater.from(this)
        detailContainer.addView(onCreateView(inflater, detailContainer, savedInstanceState))
        // The callback is in place before onViewCreated, so subclass setup already sees an
        // expanded sheet with its listener attached.
        initMABottomSheetBehavior()
        onViewCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        bottomSheetCallback?.apply {
            bottomSheetBehavior.removeBottomSheetCallback(this)
        }
    }

    private fun initMABottomSheetBehavior() {
        bottomSheetBehavior.isSkipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetCallback = object : MABottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val shouldConsumeScroll = onConsumeScroll()
                if (newState == BottomSheetBehavior.STATE_DRAGGING && shouldConsumeScroll) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Whether the sheet was hidden by a swipe or by dismiss, the activity closes,
                    // and (0, 0) turns off the exit animation.
                    this@BottomSheetActivity.finish()
                    this@BottomSheetActivity.overridePendingTransition(0, 0)
                }
            }
        }.also { bottomSheetBehavior.addBottomSheetCallback(it) }
    }
}
