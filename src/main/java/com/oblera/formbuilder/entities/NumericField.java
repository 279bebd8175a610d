/*
 * Numeric-typed field that offers no choices, so it is built with an empty data item list. It
 * relies on the base class for cleanup and everything else, apart from reporting its type.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.ArrayList;
import java.util.List;

public class NumericField extends Field{

    public NumericField(final String id,
                        final String title,
                        final String hint,
                        final String placeholder,
                        final String value,
                        final List<Constraint> constraints,
                        final Tooltip tooltip,
                        final boolean required,
                        final boolean visible,
                        final boolean external) {
        // A fresh list is created per constructor call, so each instance is handed its own empty
        // list rather than one shared with other fields.
        super(id, title, hint, placeholder, value, new ArrayList<DataItem>(), constraints, tooltip, required, visible, external);
    }

    @Override
    public FieldType getType() {
        return FieldType.NUMERIC;
    }
}
