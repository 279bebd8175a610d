/*
 * Contract that emits, through a Single, the FieldData for one field of a form, with a list of
 * fields also passed in.
 */
package com.oblera.formbuilder.repository;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldData;
import com.oblera.formbuilder.entities.Form;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface FieldDataRepository {
    Single<FieldData> getFieldData(Form form, Field field, List<Field> fields);
}
