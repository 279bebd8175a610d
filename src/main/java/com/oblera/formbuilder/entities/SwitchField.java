/*
 * On/off style field whose value must equal one of its data item values. It uses the same
 * exact-match cleanup as the single picker: a cleanup call with no incoming value empties a value
 * that matches no item.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.List;

public class SwitchField extends Field {

    public SwitchField(final String id,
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
                // Case-sensitive equality against each item, and the first match returns early.
                // Only when the loop finishes without a match is the value reset to "".
                if (dataItem.getValue().equals(this.value))
                    return;
            }
            this.value = "";
        }
    }

    @Override
    public FieldType getType() {
        return FieldType.SWITCH;
    }
}
