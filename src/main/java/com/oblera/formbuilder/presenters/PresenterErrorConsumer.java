/*
 * Stateless Consumer that hands each emitted Throwable to
 * FormBuilderPresenter.ignoreSetFieldValueError. Any other value throws ClassCastException.
 */
package com.oblera.formbuilder.presenters;

import io.reactivex.rxjava3.functions.Consumer;

public final class PresenterErrorConsumer implements Consumer {
    public PresenterErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        FormBuilderPresenter.ignoreSetFieldValueError((Throwable) obj);
    }
}
