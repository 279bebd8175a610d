/*
 * Base bottom-sheet dialog that passes each fragment lifecycle callback to the abstract presenter,
 * together with the abstract ui, so the presenter drives the screen. onViewCreated picks one of
 * three presenter entry points, using a flag and the saved Bundle. Presenter state is written into
 * the outgoing Bundle on save and comes back through onRecreate. Errors shown through the ui go to
 * an injected dispatcher along with the hosting activity. Teardown calls reach the presenter
 * before the superclass runs, and setup calls reach it after.
 */
package com.alberio.core.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.core.base.BundlePresenterStateStorage
import com.alberio.core.base.ContextHolder
import com.alberio.core.base.navigation.NavigationAwareBottomSheetDialogFragment
import com.alberio.core.errors.ErrorDispatcher
import org.koin.android.ext.android.inject

@SuppressWarnings("TooManyFunctions")
abstract class PresenterDrivenBottomSheetDialogFragment<Ui : BaseUi> : NavigationAwareBottomSheetDialogFragment(), BaseUi {

    abstract val presenter: BasePresenter<Ui>
    abstract val ui: Ui

    private val errorDispatcher: ErrorDispatcher by inject()

    /**
     * Set once the presenter has been created or recreated for this fragment instance. It outlives
     * view teardown, so a later onViewCreated on the same instance only reports a new view.
     */
    private var presenterInitialized = false

    override val holdContext: Context
        get() = super<BaseUi>.holdContext

    override fun showLoading() {
        TODO()
    }

    override fun hideLoading() {
        TODO()
    }

    override fun onStart() {
        super.onStart()
        presenter.onScreenView(ui)
    }

    override fun onResume() {
        super.onResume()
        presenter.reattach(ui)
    }

    override fun showError(throwable: Throwable) {
        // requireActivity throws if the fragment is not attached to an activity, so errors can
        // only be dispatched while it is attached.
        errorDispatcher.dispatchError(throwable, requireActivity())
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        // The presenter stops before the fragment's own onStop, mirroring onStart, where it is
        // told after the superclass has run.
        presenter.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes into the same Bundle after the superclass has saved its state. That
        // Bundle comes back as savedInstanceState and reaches the presenter through onRecreate.
        presenter.onSavePresenterState(BundlePresenterStateStorage(outState))
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!presenterInitialized) {
            // On the first display the Bundle is null and onCreate runs. A fresh instance restored
            // from saved state gets a non-null Bundle and calls onRecreate with the stored
            // presenter state. A view rebuilt on the same instance keeps the flag true and goes to
            // onViewRecreated instead.
            when (savedInstanceState) {
                null -> presenter.onCreate(ui)
                else -> presenter.onRecreate(
                    ui,
                    BundlePresenterStateStorage(savedInstanceState)
                )
            }
            presenterInitialized = true
        } else {
            presenter.onViewRecreated(ui)
        }
    }
}
