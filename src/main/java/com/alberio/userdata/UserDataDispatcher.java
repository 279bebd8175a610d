/*
 * Routes results of export and delete operations to the matching presenter method through one
 * Function1. The selector decides whether the incoming value is read as a Throwable or an
 * ExportUserDataStatus, and which presenter method receives it.
 */
package com.alberio.userdata;

import com.alberio.userdata.logic.ExportUserDataStatus;

import kotlin.jvm.functions.Function1;

public final class UserDataDispatcher implements Function1 {
    // Picks which presenter callback this function forwards to.
    public final int selector;
    public final UserDataPresenter presenter;

    public UserDataDispatcher(UserDataPresenter userDataPresenter, int selector) {
        this.selector = selector;
        this.presenter = userDataPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 and 2 and the default carry errors, while 1 and 3 carry a status; for
        // example, selector 3 with a status applies it as the click result, and any selector above
        // 3 takes the delete-error path.
        switch (this.selector) {
            case 0:
                return UserDataPresenter.setExportLoadError(this.presenter, (Throwable) obj);
            case 1:
                return UserDataPresenter.applyExportStatusOnAttach(this.presenter, (ExportUserDataStatus) obj);
            case 2:
                return UserDataPresenter.setExportClickError(this.presenter, (Throwable) obj);
            case 3:
                return UserDataPresenter.applyExportStatusOnClick(this.presenter, (ExportUserDataStatus) obj);
            default:
                return UserDataPresenter.setDeleteError(this.presenter, (Throwable) obj);
        }
    }
}
