package com.oblera.formbuilder.entities.operation;

import com.oblera.formbuilder.entities.Field;

import java.util.Arrays;

/**
 * Compares the current value of its field: "eq" and "neq" with one value, "in" and "notin" with a
 * comma separated list, "empty" and "notempty" with none, and "changed", which holds while the rule
 * runs for a change of this very field. An unknown operator never holds.
 */
public class ValueOperation extends Operation
{
    private final String operator;
    private final String value;

    public ValueOperation(final Field field, final String operator, final String value)
    {
        super(field);
        this.operator = operator == null ? "" : operator.toLowerCase();
        this.value = value == null ? "" : value;
    }

    @Override
    public boolean execute(final String changedFieldId)
    {
        String current = getField().getValue() == null ? "" : getField().getValue();
        switch (operator) {
            case "eq":
                return current.equals(value);
            case "neq":
                return !current.equals(value);
            case "in":
                return Arrays.asList(value.split(",")).contains(current);
            case "notin":
                return !Arrays.asList(value.split(",")).contains(current);
            case "empty":
                return current.isEmpty();
            case "notempty":
                return !current.isEmpty();
            case "changed":
                return getId().equals(changedFieldId);
            default:
                return false;
        }
    }
}
