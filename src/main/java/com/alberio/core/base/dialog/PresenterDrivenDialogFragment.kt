/*
 * Plain dialog version of the presenter-driven base. Lifecycle callbacks are forwarded to the
 * abstract presenter with the abstract ui. onViewCreated chooses between create, recreate from
 * saved state, or view-only recreation. Presenter state travels in the saved Bundle. Shown errors
 * go to an injected dispatcher with the hosting activity. The presenter hears about teardown
 * before the superclass and about setup after it.
 */
package com.alberio.core.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.core.base.BundlePresenterStateStorage
import com.alberio.core.base.ContextHolder
import com.alberio.core.base.navigation.NavigationAwareDialogFragment
import com.alberio.core.errors.ErrorDispatcher
import org.koin.android.ext.android.inject

@SuppressWarnings("TooManyFunctions")
abstract class PresenterDrivenDialogFragment<Ui : BaseUi> : NavigationAwareDialogFragment(), BaseUi {

    abstract val presenter: BasePresenter<Ui>
    abstract val ui: Ui

    private val errorDispatcher: ErrorDispatcher by inject()

    /**
     * Becomes true after the first onCreate or onRecreate and stays true for this instance, so
     * later onViewCreated calls skip presenter creation.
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
        // requireActivity throws when the fragment is detached, so this only works while it is
        // attached to an activity.
        errorDispatcher.dispatchError(throwable, requireActivity())
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        // Stop, destroy-view and destroy reach the presenter before the superclass tears down, the
        // reverse of the start and resume ordering.
        presenter.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Presenter state is added to the Bundle after the fragment's own state. onViewCreated
        // reads it back when it gets a non-null savedInstanceState.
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
            // For example, a new dialog has a null Bundle and runs onCreate. One restored from
            // saved state has a Bundle and runs onRecreate. A second view on the same instance
            // takes the else branch below.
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
