/*
 * DialogFragment base that relays its lifecycle to registered presenters through a private
 * PresenterLifeCycleBinder, so subclasses reach it only through addPresenter.
 */
package com.fenlelia.messaging.core.common.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {
    private val presenterLifeCycleBinder = PresenterLifeCycleBinder()

    fun addPresenter(presenter: Presenter) {
        presenterLifeCycleBinder.add(presenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenterLifeCycleBinder.terminate()
    }

    override fun onPause() {
        super.onPause()
        presenterLifeCycleBinder.pause()
    }

    override fun onResume() {
        super.onResume()
        presenterLifeCycleBinder.update()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenterLifeCycleBinder.save(outState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Initialization is tied to view creation, which can happen more than once for one
        // fragment instance, while terminate runs only in onDestroy, so presenters may see several
        // initialize calls before one terminate.
        presenterLifeCycleBinder.initialize(savedInstanceState)
    }
}
