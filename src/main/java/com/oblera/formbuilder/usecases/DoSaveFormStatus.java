/*
 * Use case that hands saving and clearing of a form's stored field values to FieldsValueRepository
 * and returns its Single<Boolean> as is.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.repository.FieldsValueRepository;

import io.reactivex.rxjava3.core.Single;

public class DoSaveFormStatus {
    private final FieldsValueRepository fieldsValueRepository;

    public DoSaveFormStatus(FieldsValueRepository fieldsValueRepository) {
        this.fieldsValueRepository = fieldsValueRepository;
    }

    public Single<Boolean> saveFormStatus(Form form) {
        return fieldsValueRepository.setFieldsValue(form);
    }

    public Single<Boolean> clearFormStatus(Form form) {
        return fieldsValueRepository.clearFieldsValue(form);
    }
}
