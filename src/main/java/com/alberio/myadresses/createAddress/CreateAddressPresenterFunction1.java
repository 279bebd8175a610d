/*
 * Adapts CreateAddressPresenter handlers to the Kotlin Function1 interface. Each call routes its
 * single value to the fetch-result, fetch-error, save-error or saved-address handler picked by
 * kind, and returns that handler's result.
 */
package com.alberio.myadresses.createAddress;

import com.alberio.address.Address;
import com.alberio.address.GetAddressResult;

import kotlin.jvm.functions.Function1;

// Shared presenter callback: kind selects which handler receives the value.
public final class CreateAddressPresenterFunction1 implements Function1 {
    public final int kind;
    public final CreateAddressPresenter presenter;

    public CreateAddressPresenterFunction1(CreateAddressPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast in each branch must match the value the caller delivers for that kind. A
        // mismatched value throws ClassCastException here, not at construction.
        switch (kind) {
            case 0:
                return CreateAddressPresenter.handleAddressResult(presenter, (GetAddressResult) value);
            case 1:
                return CreateAddressPresenter.onFetchError(presenter, (Throwable) value);
            case 2:
                return CreateAddressPresenter.onSaveError(presenter, (Throwable) value);
            // Any kind other than 0, 1 or 2 treats the value as a saved Address.
            default:
                return CreateAddressPresenter.onAddressSaved(presenter, (Address) value);
        }
    }
}
