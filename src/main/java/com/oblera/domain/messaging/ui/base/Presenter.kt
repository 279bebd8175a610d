/*
 * Presenter contract: a UI that can show errors, an execution context and a CompositeDisposable,
 * with terminate calling clearPendingSubscriptions by default.
 */
package com.oblera.domain.messaging.ui.base

import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.base.error.ErrorUI

import io.reactivex.disposables.CompositeDisposable

internal interface Presenter<T : Presenter.Ui> : BasePresenter {

    val executionContext: ExecutionContext
    val ui: T
    val compositeDisposable: CompositeDisposable

    interface Ui : ErrorUI

    override fun terminate() {
        clearPendingSubscriptions()
    }
}
