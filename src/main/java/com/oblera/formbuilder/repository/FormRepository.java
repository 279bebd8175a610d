/*
 * Contract that resolves a FormIdentifier to a Form and emits it through an RxJava Single.
 */
package com.oblera.formbuilder.repository;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormIdentifier;

import io.reactivex.rxjava3.core.Single;

public interface FormRepository {
    Single<Form> getForm(FormIdentifier formIdentifier);
}
