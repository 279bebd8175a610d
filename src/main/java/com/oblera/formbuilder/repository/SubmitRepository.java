/*
 * Contract that submits a form and emits a result of the type T chosen by the implementation.
 */
package com.oblera.formbuilder.repository;

import com.oblera.formbuilder.entities.Form;

import io.reactivex.rxjava3.core.Single;

public interface SubmitRepository<T> {
    Single<T> submitForm(Form form);
}
