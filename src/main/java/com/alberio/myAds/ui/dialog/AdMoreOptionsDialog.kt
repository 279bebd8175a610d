/*
 * Shows a bottom sheet of actions for one ad and reports the chosen action to a caller-supplied
 * callback. setResultListener and setViewModel must be called before the fragment is created,
 * because onCreate dismisses it when either is missing. Once the view exists, each option row is
 * wired to dispatch one AdMoreOptionsNavigationResult. The reserve row is shown only for
 * reservable ads. The callback is cleared in onDestroy.
 */
package com.alberio.myAds.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.android.extensions.dialog.bindView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberio.ads.R
import com.alberio.components.ui.views.OptionListRowView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.navigation.AdMoreOptionsViewModel
import com.alberio.navigation.ads.AdMoreOptionsNavigationResult
import timber.log.Timber

@StabilityInferred(parameters = 0)
class AdMoreOptionsDialog : BottomSheetDialogFragment() {
    private val editOption: OptionListRowView by bindView(R.id.editOption)
    private val statsOption: OptionListRowView by bindView(R.id.statsOption)
    private val shareOption: OptionListRowView by bindView(R.id.shareOption)
    private val deleteOption: OptionListRowView by bindView(R.id.deleteOption)
    private val reserveOption: OptionListRowView by bindView(R.id.reserveOption)

    /**
     * Held only in a field and not saved in arguments, so a fragment the system recreates starts
     * with this null and dismisses itself in onCreate.
     */
    private var resultListener: ((AdMoreOptionsNavigationResult) -> Unit)? = null
    private var viewModel: AdMoreOptionsViewModel? = null

    /**
     * Dismisses first and then invokes the listener; throws IllegalStateException if no listener
     * is set at click time.
     */
    private fun dispatchResult(navigationResult: AdMoreOptionsNavigationResult) {
        dismiss()
        if (null != resultListener) {
            resultListener?.invoke(navigationResult)
        } else {
            throw IllegalStateException("No result listener when trying to dispatch result")
        }
    }

    /**
     * Runs from onViewCreated because the bindView rows can only be resolved after the layout is
     * inflated.
     */
    private fun setListeners() {
        statsOption.setClickListener { dispatchResult(AdMoreOptionsNavigationResult.STATISTICS) }
        shareOption.setClickListener { dispatchResult(AdMoreOptionsNavigationResult.SHARE) }
        deleteOption.setClickListener { dispatchResult(AdMoreOptionsNavigationResult.DELETE) }

        reserveOption.setClickListener { dispatchResult(AdMoreOptionsNavigationResult.RESERVE) }
        editOption.setClickListener { dispatchResult(AdMoreOptionsNavigationResult.EDIT) }
    }

    /**
     * A reservable ad gets "release" when already reserved and "reserve" otherwise; a
     * non-reservable ad has the row hidden.
     */
    private fun setReserveLabel(model: AdMoreOptionsViewModel) {
        if (model.isReservable()) {
            reserveOption.show()
            reserveOption.setText(if (model.isReserved()) R.string.label_release else R.string.label_reserve)
        } else {
            reserveOption.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (resultListener == null || viewModel == null) {
            Timber.e("No listener present dismissing")
            dismiss()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_ad_more_options, container, false)
    }

    /**
     * Clearing the listener stops the destroyed fragment from keeping the caller's lambda alive.
     */
    override fun onDestroy() {
        resultListener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // With no view model, the reserve row keeps whatever visibility and text the layout gives
        // it.
        viewModel?.let { setReserveLabel(it) }
    }

    fun setResultListener(resultListener: ((AdMoreOptionsNavigationResult) -> Unit)?) {
        this.resultListener = resultListener
    }

    fun setViewModel(viewModel: AdMoreOptionsViewModel?) {
        this.viewModel = viewModel
    }
}
