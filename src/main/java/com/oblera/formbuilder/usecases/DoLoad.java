package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formbuilder.repository.FieldsValueRepository;
import com.oblera.formbuilder.repository.FormRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

/**
 * Loads a form and fills it with values, either the given ones or those the fields value
 * repository holds; each value is set through DoSetFieldValue, so the form's rules run.
 */
public class DoLoad {

    private final FormRepository formRepository;
    private final DoSetFieldValue doSetFieldValue;
    private final FieldsValueRepository fieldsValueRepository;

    public DoLoad(FormRepository formRepository, DoSetFieldValue doSetFieldValue,
                  FieldsValueRepository fieldsValueRepository) {
        this.formRepository = formRepository;
        this.doSetFieldValue = doSetFieldValue;
        this.fieldsValueRepository = fieldsValueRepository;
    }

    /**
     * Without a fields value repository the form keeps the values it came with.
     */
    public Single<Form> execute(FormIdentifier formIdentifier) {
        return formRepository.getForm(formIdentifier)
            .flatMap(form -> fieldsValueRepository == null
                ? Single.just(form)
                : fieldsValueRepository.getFieldsValue(form).map(values -> setValues(form, values)));
    }

    public Single<Form> execute(FormIdentifier formIdentifier, Map<String, String> fieldValues) {
        return formRepository.getForm(formIdentifier).map(form -> setValues(form, fieldValues));
    }

    /**
     * Values of ids the form has no field for, and null values, are skipped.
     */
    private Form setValues(Form form, Map<String, ?> values) {
        Map<String, Field> fields = form.getFieldsMap();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Field field = fields.get(entry.getKey());
            if (field != null && entry.getValue() != null) {
                doSetFieldValue.setFieldValue(form, field, String.valueOf(entry.getValue()));
            }
        }
        return form;
    }
}
