/*
 * Form helpers that filter form values, find fields by id and map fields to id-value pairs.
 */
package com.alberio.formbuilder.utils

import com.alberio.core.android.extensions.isNotNullFormBuilderValue
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.MapField

/**
 * Keeps only entries whose value passes `isNotNullFormBuilderValue`.
 */
fun Form.getCleanFormValues() = formValues
    .filterValues { it.isNotNullFormBuilderValue() }

fun Form.getField(fieldId: String): Field? = allFields.firstOrNull { it.id == fieldId }

/**
 * Returns null when no field has that id, but throws ClassCastException when the matching field
 * isn't a MapField.
 */
fun Form.getMapField(fieldId: String): MapField? = allFields.firstOrNull { it.id == fieldId } as MapField?

fun List<Field>.toFieldValuesMap(): Map<String, String> = associate { it.id to it.value }
