/*
 * Serves two presenters through one Function1 typed to their shared BasePresenter. Kinds 0 and 1
 * call NewPublishActivityPresenter handlers for a category limit error and a created draft, and
 * any other kind hands a Pair to PublishCheckoutPresenter.
 */
package com.alberio.publishAd.ui;

import com.alberio.core.base.BasePresenter;
import com.alberio.publish.service.CreateDraftResponse;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class NewPublishPresenterHandler implements Function1 {
    public final int kind;
    /**
     * Declared as BasePresenter and downcast for each kind, so a presenter of the wrong subclass
     * fails only when invoke is called.
     */
    public final BasePresenter presenter;

    public NewPublishPresenterHandler(BasePresenter basePresenter, int i) {
        this.kind = i;
        this.presenter = basePresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NewPublishActivityPresenter.onCategoryLimitError((NewPublishActivityPresenter) this.presenter, (Throwable) obj);
            case 1:
                return NewPublishActivityPresenter.onDraftCreated((NewPublishActivityPresenter) this.presenter, (CreateDraftResponse) obj);
            default:
                return PublishCheckoutPresenter.onCategoryLimitResult((PublishCheckoutPresenter) this.presenter, (Pair) obj);
        }
    }
}
