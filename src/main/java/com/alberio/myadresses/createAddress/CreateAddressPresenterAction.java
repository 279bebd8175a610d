/*
 * Adapts a CreateAddressPresenter to the RxJava Action interface, so one class can stand in for
 * either of two presenter lifecycle callbacks, chosen by an integer fixed at construction.
 */
package com.alberio.myadresses.createAddress;

import io.reactivex.rxjava3.functions.Action;

// Shared presenter action: kind selects which handler runs.
public final class CreateAddressPresenterAction implements Action {
    public final int kind;
    public final CreateAddressPresenter presenter;

    public CreateAddressPresenterAction(CreateAddressPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Only 0 runs onResume; every other value, including negative or unexpected ones, falls
        // through to onPause.
        switch (kind) {
            case 0:
                CreateAddressPresenter.onResume(presenter);
                return;
            default:
                CreateAddressPresenter.onPause(presenter);
                return;
        }
    }
}
