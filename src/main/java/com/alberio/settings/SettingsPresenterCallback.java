/*
 * Adapts three static handlers of NewSettingsPresenter to the one-argument Function1 interface, so
 * one class can serve as the failure, toggle-result or item-list callback for a given presenter.
 * The case id fixed at construction picks which handler each invoke call reaches.
 */
package com.alberio.settings;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SettingsPresenterCallback implements Function1 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ NewSettingsPresenter presenter;

    public /* synthetic */ SettingsPresenterCallback(NewSettingsPresenter newSettingsPresenter, int i) {
        this.caseId = i;
        this.presenter = newSettingsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return NewSettingsPresenter.onLoadFailed(this.presenter, (Throwable) obj);
            case 1:
                return NewSettingsPresenter.onToggleResult(this.presenter, (Boolean) obj);
            default:
                // Any case id other than 0 or 1 lands here, so the argument must then be a List or
                // the cast throws ClassCastException.
                return NewSettingsPresenter.onItemsLoaded(this.presenter, (List) obj);
        }
    }
}
