/*
 * Provides a write-back hook that lets a chain handler push data it fetched elsewhere into this
 * repository.
 */
package com.oblera.formrepository.fielddata;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldData;

import java.util.List;

public interface FieldDataPopulate {
    void populate(Field field, List<Field> dependentFields, FieldData fieldData);
}
