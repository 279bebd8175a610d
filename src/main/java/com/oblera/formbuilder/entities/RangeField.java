/*
 * Range-typed field that accepts data items and constraints like the picker types. It does not
 * override cleanValueIfNeeded, so the base class's cleanup applies, and only its type differs.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.List;

public class RangeField extends Field{

    public RangeField(final String id,
                      final String title,
                      final String hint,
                      final String placeholder,
                      final String value,
                      final List<DataItem> dataItems,
                      final List<Constraint> constraints,
                      final Tooltip tooltip,
                      final boolean required,
                      final boolean visible,
                      final boolean external) {
        // Passes the caller's data item list straight through, unlike the numeric and text fields,
        // which supply an empty one.
        super(id, title, hint, placeholder, value, dataItems, constraints, tooltip, required, visible, external);
    }

    @Override
    public FieldType getType() {
        return FieldType.RANGE;
    }
}
