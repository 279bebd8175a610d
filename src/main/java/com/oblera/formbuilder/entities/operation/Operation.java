package com.oblera.formbuilder.entities.operation;

import com.oblera.formbuilder.entities.Field;

/**
 * One condition of a rule clause over a field of the form; execute gets the id of the field that
 * changed (empty when the rule runs without one).
 */
public abstract class Operation
{
    private final Field field;

    protected Operation(final Field field)
    {
        this.field = field;
    }

    public Field getField()
    {
        return field;
    }

    public String getId()
    {
        return field.getId();
    }

    public abstract boolean execute(String changedFieldId);
}
