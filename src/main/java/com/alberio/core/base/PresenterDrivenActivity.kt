/*
 * Base activity that runs a presenter through the Android lifecycle, handing it the Ui from
 * provideUi. The presenter is started once in onPostCreate, either fresh or restored from the
 * saved Bundle. A flag then gates the later lifecycle calls, so stop, save and destroy are skipped
 * if that start never completed. Errors go to the injected dispatcher.
 */
package com.alberio.core.base

import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import com.alberio.core.debug.DebugDrawerInjector
import com.alberio.core.errors.ErrorDispatcher
import org.koin.android.ext.android.inject

abstract class PresenterDrivenActivity<Ui : BaseUi> : NavigationAwareActivity(), BaseUi {

    private val errorDispatcher: ErrorDispatcher by inject()
    private val debugDrawerInjector: DebugDrawerInjector by inject()

    private var presenterHasBeenInitialised = false

    abstract fun providePresenter(): BasePresenter<Ui>

    abstract fun provideUi(): Ui

    override val holdContext: Context get() = super<BaseUi>.holdContext

    override fun showLoading(): Unit = TODO()

    override fun hideLoading(): Unit = TODO()

    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(throwable, this)
    }

    /**
     * The presenter is initialised in [onPostCreate] rather than in [onCreate],
     * so that it is created only after the activity's own creation has completed.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A null bundle means a first launch; otherwise the presenter restores from what
        // onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            initPresenter {
                onCreate(provideUi())
            }
        } else {
            initPresenter {
                onRecreate(
                    provideUi(),
                    BundlePresenterStateStorage(savedInstanceState)
                )
            }
        }
        withPresenter { onScreenView(provideUi()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            debugDrawerInjector.inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onStart() {
        super.onStart()
        // Gated by the flag; onStart runs before onPostCreate, so the first screen view is
        // forwarded from onPostCreate instead.
        withPresenter { onScreenView(provideUi()) }
    }

    override fun onPostResume() {
        super.onPostResume()
        // onPostResume follows onPostCreate, so by here the presenter is normally initialised.
        withPresenter { reattach(provideUi()) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        withPresenter {
            onSavePresenterState(BundlePresenterStateStorage(outState))
        }
    }

    override fun onStop() {
        withPresenter { onStop() }
        super.onStop()
    }

    override fun onDestroy() {
        // The view teardown is forwarded before the presenter's own destroy.
        withPresenter { onDestroyView() }
        withPresenter { onDestroy() }
        super.onDestroy()
    }

    private fun initPresenter(action: BasePresenter<Ui>.() -> Unit) {
        providePresenter().action()
        // Set only after the action returns, so if it throws, later lifecycle calls stay skipped.
        presenterHasBeenInitialised = true
    }

    private fun withPresenter(action: BasePresenter<Ui>.() -> Unit) {
        if (presenterHasBeenInitialised) {
            providePresenter().action()
        }
    }
}
