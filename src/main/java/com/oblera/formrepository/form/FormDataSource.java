/*
 * Describes a form source that can supply a form resource and can also store a form found by
 * another source.
 */
package com.oblera.formrepository.form;

import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formrepository.entities.FormResourceDto;

import io.reactivex.rxjava3.core.Single;

public interface FormDataSource {
    Single<FormResourceDto> getForm(FormIdentifier id);
    void populate(FormResourceDto formResourceDto);
}
