/*
 * Carries optional field attributes as a partial update. A null Boolean or a null reference means
 * the attribute was not specified. Field.apply reads the label, hint, flags, constraints and data
 * list from it, and clears the field's value when getValue is null. fields holds nested data by
 * key.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.List;
import java.util.Map;

public class FieldData
{
    /**
     * Boxed so that null can mean unspecified, which is distinct from false.
     */
    private final Boolean disabled;
    private final Boolean hidden;
    private final Boolean required;
    private final Map<String,FieldData> fields;
    private final String label;
    private final String hint;
    private final String value;
    private final List<DataItem> datalist;
    private List<Constraint> constraints;

    private boolean remote;

    public FieldData(final String value, final String label, final String hint, final List<DataItem> datalist,
                     final Boolean hidden, final Boolean disabled, final Boolean required,
                     final Map<String,FieldData> fields, final List<Constraint> constraints, final boolean remote)
    {
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.datalist = datalist;
        this.hidden = hidden;
        this.disabled = disabled;
        this.required = required;
        this.fields = fields;
        this.constraints =constraints;
        this.remote = remote;
    }

    /**
     * Sets remote to false.
     */
    public FieldData(final String value, final String label, final String hint, final List<DataItem> datalist,
                     final Boolean hidden, final Boolean disabled, final Boolean required,
                     final Map<String,FieldData> fields, final List<Constraint> constraints)
    {
        this(value,label,hint,datalist,hidden,disabled,required,fields,constraints,false);
    }

    public List<Constraint> getConstraints()
    {
        return constraints;
    }

    public List<DataItem> getDatalist()
    {
        return datalist;
    }

    public Map<String, FieldData> getFields()
    {
        return fields;
    }

    public String getHint()
    {
        return hint;
    }

    public String getLabel()
    {
        return label;
    }

    public String getValue()
    {
        return value;
    }

    /**
     * Null and the empty string both count as no value, matching Field.hasValue.
     */
    public boolean hasValue() {
        return value != null && !value.isEmpty();
    }

    /**
     * Returns the boxed value. Unboxing a null result throws, so callers test for null first, as
     * Field.apply does.
     */
    public Boolean isDisabled()
    {
        return disabled;
    }

    public Boolean isHidden()
    {
        return hidden;
    }

    public boolean isRemote()
    {
        return remote;
    }

    public Boolean isRequired()
    {
        return required;
    }
}
