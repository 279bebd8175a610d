/*
 * Single-choice field whose value must equal one of its data item values. A cleanup call with no
 * incoming value empties a value that matches none of them and keeps one that does.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.List;

public class PickerField extends Field {

    public PickerField(final String id,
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
        super(id, title, hint, placeholder, value, dataItems, constraints, tooltip, required, visible, external);
    }

    @Override
    public void cleanValueIfNeeded(FieldData fieldData) {
        // Skips cleanup when the incoming data carries a value, or when this field's value is
        // already null or empty.
        if (fieldData.getValue() == null && this.value != null && !"".equals(this.value)) {
            for (DataItem dataItem : dataItems) {
                // Exact, case-sensitive match, and the first hit returns and keeps the value. With
                // items a and b, the value "B" falls through to be cleared.
                if (dataItem.getValue().equals(this.value))
                    return;
            }
            this.value = "";
        }
    }

    @Override
    public FieldType getType() {
        return FieldType.PICKER;
    }
}
