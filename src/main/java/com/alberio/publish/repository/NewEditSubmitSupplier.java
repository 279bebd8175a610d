/*
 * Each call to get returns the result of NewEditSubmitRepository.createSubmitSource, so it can
 * serve as an RxJava Supplier.
 */
package com.alberio.publish.repository;

import io.reactivex.rxjava3.functions.Supplier;

public final class NewEditSubmitSupplier implements Supplier {

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        return NewEditSubmitRepository.createSubmitSource();
    }
}
