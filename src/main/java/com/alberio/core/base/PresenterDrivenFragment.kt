/*
 * Base fragment that forwards fragment and view lifecycle callbacks to a presenter, passing the Ui
 * from provideUi each time. The presenter is created once, on the first onViewCreated, either
 * fresh or restored from the saved Bundle. Later view recreations on the same instance call
 * onViewRecreated instead. Unlike the activity, every other callback reaches the presenter without
 * an initialised check.
 */
package com.alberio.core.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alberio.core.BackButtonAwareComponent
import com.alberio.core.base.navigation.NavigationAwareFragment
import com.alberio.core.errors.ErrorDispatcher
import org.koin.android.ext.android.inject

abstract class PresenterDrivenFragment<Ui : BaseUi> :
    NavigationAwareFragment(),
    BaseUi,
    BackButtonAwareComponent {
    val errorDispatcher: ErrorDispatcher by inject()

    abstract fun providePresenter(): BasePresenter<Ui>

    abstract fun provideUi(): Ui

    override val holdContext: Context get() = super<BaseUi>.holdContext

    override fun showLoading(): Unit = TODO()

    override fun hideLoading(): Unit = TODO()

    override fun showError(throwable: Throwable) {
        // requireActivity throws if the fragment is not attached, so errors can only be dispatched
        // while attached.
        val activity = requireActivity()
        errorDispatcher.dispatchError(throwable, activity)
    }

    override fun onBackButtonPressed() = super<BackButtonAwareComponent>.onBackButtonPressed()

    /**
     * Survives onDestroyView, so a second onViewCreated on this instance takes the onViewRecreated
     * branch.
     */
    private var presenterInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!presenterInitialized) {
            if (savedInstanceState == null) {
                providePresenter().onCreate(provideUi())
            } else {
                providePresenter().onRecreate(
                    provideUi(),
                    BundlePresenterStateStorage(savedInstanceState)
                )
            }
            presenterInitialized = true
        } else {
            providePresenter().onViewRecreated(provideUi())
        }
    }

    override fun onStart() {
        super.onStart()
        providePresenter().onScreenView(provideUi())
    }

    override fun onResume() {
        super.onResume()
        providePresenter().reattach(provideUi())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        providePresenter().let {
            it.onSavePresenterState(BundlePresenterStateStorage(outState))
        }
    }

    override fun onPause() {
        super.onPause()
        providePresenter().onPause()
    }

    override fun onStop() {
        // Forwarded before super, so the presenter is notified before the fragment finishes
        // stopping.
        providePresenter().onStop()
        super.onStop()
    }

    override fun onDestroy() {
        providePresenter().onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Android calls this before onDestroy, so the presenter sees view teardown first.
        providePresenter().onDestroyView()
        super.onDestroyView()
    }
}
