/*
 * Activity base that forwards its lifecycle callbacks to every presenter held by a
 * PresenterLifeCycleBinder, each time after the superclass call.
 */
package com.fenlelia.messaging.core.common.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    val presenterLifeCycleBinder = PresenterLifeCycleBinder()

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

    /**
     * onPostCreate runs after onCreate and onStart, so presenters added during onCreate are
     * already registered when initialize receives the saved Bundle, which is null on a fresh
     * start.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenterLifeCycleBinder.initialize(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        presenterLifeCycleBinder.update()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenterLifeCycleBinder.save(outState)
    }
}
