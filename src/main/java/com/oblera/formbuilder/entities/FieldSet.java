/*
 * Groups child fields under one Field, so a set can sit in a form like any other input, with an
 * empty data-item list and type FIELDSET.
 */
package com.oblera.formbuilder.entities;

import java.util.ArrayList;
import java.util.List;

public class FieldSet extends Field
{
    private final List<Field> fields;

    public FieldSet(final String id, final String display, final String label, final String hint, final String value, final List<Field> fields,
                    final Tooltip tooltip, final boolean hidden, final boolean disabled, final boolean required)
    {
        super(id, display, label, hint, value, new ArrayList<DataItem>(), tooltip, hidden, disabled, required);
        this.fields = fields;
    }

    /**
     * Searches only direct children, not nested sets, and returns the first match or null. A null
     * id throws NullPointerException.
     */
    public Field getField(final String id)
    {
        for (Field field : fields) {
            if (id.equals(field.getId())) {
                return field;
            }
        }

        return null;
    }

    @Override
    public FieldType getType()
    {
        return FieldType.FIELDSET;
    }

    public List<Field> getFields()
    {
        return fields;
    }
}
