/*
 * Holds several choices in one comma-separated value, drawn from the field's data items. On a
 * cleanup call, it empties that value when any listed choice is no longer among the data item
 * values. Other behaviour comes from the base Field class.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiPickerField extends Field {

    public MultiPickerField(final String id,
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

    /**
     * Collects each data item's value string, in list order. It is rebuilt on every call, so it
     * always reflects the current dataItems list.
     */
    private List<String> plainDataItems() {
        List<String> result = new ArrayList<>();
        for (DataItem dataItem : dataItems) {
            result.add(dataItem.getValue());
        }
        return result;
    }

    @Override
    public void cleanValueIfNeeded(FieldData fieldData) {
        // Acts only when the incoming data carries no value and this field holds a non-empty one;
        // in every other case the current value stays as it is.
        if (fieldData.getValue() == null && this.value != null && !"".equals(this.value)) {
            // Splitting "a, b,c" gives a, b and c. A trailing comma adds no empty entry, because
            // String.split drops trailing empty strings.
            List<String> currentValues = Arrays.asList(this.value.split(",\\s*"));
            // One unknown choice clears the whole value, not just that choice: with items a and b,
            // the value "a, x" becomes "".
            if (!plainDataItems().containsAll(currentValues)) {
                this.value = "";
            }
        }
    }

    @Override
    public FieldType getType() {
        return FieldType.MULTIPICKER;
    }
}
