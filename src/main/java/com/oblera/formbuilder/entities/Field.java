/*
 * Holds the state of one form input: identity, display text, value, data items, constraints,
 * tooltip, and flags for hidden, disabled, required and loading. apply merges a partial FieldData
 * into this state and reports whether anything changed. checkConstraints validates the current
 * value and returns the failure messages. Subclasses supply getType and may override getValue and
 * setValue, which hasValue and constraint checks call through.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;
import com.oblera.formbuilder.entities.constraint.NotNullConstraint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class Field
{
    private String id;
    private String display;
    private String label;
    private String hint;

    /**
     * Raw value for subclasses that keep the inherited getValue. ImageField and MapField pass an
     * empty string here and derive their value elsewhere.
     */
    protected String value;

    /**
     * checkConstraints never writes here. The list is cleared by setValue and by apply when the
     * constraints change.
     */
    private List<String> errorMessages;

    protected List<DataItem> dataItems;
    private List<Constraint> constraints;

    private Tooltip tooltip;

    private boolean hidden;
    private boolean loaded;
    private boolean loading;
    private boolean disabled;
    private boolean required;

    public Field(String id, String display, String label, String hint, String value, List<DataItem> dataItems,
                 Tooltip tooltip, boolean hidden, boolean disabled, boolean required)
    {
        this.id = id;
        // Upper-cased with Locale.ROOT so the result does not depend on the device locale. A null
        // display throws NullPointerException.
        this.display = display.toUpperCase(Locale.ROOT);
        this.label = label;
        this.hint = hint;
        this.value = value;
        errorMessages = new ArrayList<>();
        this.dataItems = dataItems;
        constraints = new ArrayList<>();
        this.tooltip = tooltip;
        this.disabled = disabled;
        loading = false;
        // A new field starts loaded and not loading, which keeps the two flags exclusive from the
        // start.
        loaded = true;
        this.hidden = hidden;
        this.required = required;
    }

    public Field(String id, String display, String label, String hint, String value, List<DataItem> dataItems,
                 List<Constraint> constraints, Tooltip tooltip, boolean hidden, boolean disabled, boolean required)
    {
        this(id, display, label, hint, value, dataItems, tooltip, hidden, disabled, required);
        // Replaces the empty list that the delegated constructor created.
        this.constraints = constraints;
        this.required = required;
    }

    private boolean hasInvalidValue(Constraint constraint)
    {
        // Hidden or disabled fields never fail a constraint.
        if (hidden || disabled) {
            return false;
        }

        // An optional field with no value passes every constraint; otherwise the constraint
        // decides. For example, required false with value "" is not invalid, while required true
        // with value "abc" and a failing check is invalid.
        return !((!required && !hasValue()) || constraint.check(getValue()));
    }

    /**
     * A null FieldData attribute means keep the current one. A non-null attribute that differs
     * replaces the current one and marks the field changed. The result is true if at least one
     * attribute changed, and the data value itself is never copied in.
     */
    public boolean apply(final FieldData data)
    {
        boolean changed = false;

        if (data.getLabel() != null && !data.getLabel().equals(label)) {
            label = data.getLabel();
            changed = true;
        }

        if (data.getHint() != null && !data.getHint().equals(hint)) {
            hint = data.getHint();
            changed = true;
        }

        if (data.isHidden() != null && (hidden != data.isHidden().booleanValue())) {
            hidden = data.isHidden().booleanValue();
            changed = true;
        }

        if (data.isDisabled() != null && (disabled != data.isDisabled().booleanValue())) {
            disabled = data.isDisabled().booleanValue();
            changed = true;
        }

        if (data.isRequired() != null && (required != data.isRequired().booleanValue())) {
            required = data.isRequired().booleanValue();
            changed = true;
        }

        // List equality compares elements, so a new list with equal constraints counts as no
        // change. On a change, the stale error messages are dropped before the new list is stored.
        if (data.getConstraints() != null && !data.getConstraints().equals(constraints)) {
            cleanErrorMessages();
            constraints = data.getConstraints();
            changed = true;
        }

        // On a new data list the value is cleared if the incoming data carries no value. Error
        // messages are left as they are here.
        if (data.getDatalist() != null && !data.getDatalist().equals(dataItems) ) {
            dataItems = data.getDatalist();
            changed = true;

            cleanValueIfNeeded(data);
        }

        return changed;
    }

    /**
     * Hidden or disabled fields yield an empty list.
     */
    public List<String> checkConstraints()
    {
        List<String> messages = new ArrayList<>();

        if (!hidden && !disabled) {
            // A required field without a value reports only its failing NotNullConstraint messages
            // and skips every other constraint. If it has no NotNullConstraint, the list stays
            // empty.
            if (isRequired() && !hasValue()) {
                for (Constraint constraint : constraints) {
                    if (constraint instanceof NotNullConstraint && !constraint.check(value)) {
                        messages.add(constraint.getMessage());
                    }
                }
            } else {
                for (Constraint constraint : constraints) {
                    if (hasInvalidValue(constraint)) {
                        messages.add(constraint.getMessage());
                    }
                }
            }
        }

        return messages;
    }

    public void cleanErrorMessages()
    {
        errorMessages.clear();
    }

    /**
     * Sets an empty string only when the data value is null and the current value is non-empty. A
     * data value of "" is not null, so it leaves the current value untouched.
     */
    public void cleanValueIfNeeded(final FieldData data)
    {
        if (data.getValue() == null && (value!=null && !"".equals(value))) {
            this.value = "";
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity is the id alone, matching hashCode. A null id throws NullPointerException in
        // both methods.
        return obj instanceof Field && id.equals(((Field)obj).getId());
    }

    public abstract FieldType getType();

    public List<Constraint> getConstraints()
    {
        return constraints;
    }

    /**
     * Linear search by item value that returns the first match, or null if no item matches.
     */
    public DataItem getDataItem(String value)
    {
        for (DataItem dataItem : dataItems) {
            if (dataItem.getValue().equals(value)) {
                return dataItem;
            }
        }

        return null;
    }

    public List<DataItem> getDataItems()
    {
        return dataItems;
    }

    public String getDisplay()
    {
        return display;
    }

    public List<String> getErrorMessages()
    {
        return errorMessages;
    }

    public String getHint()
    {
        return hint;
    }

    public String getId()
    {
        return id;
    }

    public String getLabel()
    {
        return label;
    }

    public Tooltip getTooltip()
    {
        return tooltip;
    }

    public String getValue()
    {
        return value;
    }

    public boolean hasErrorMessages()
    {
        return errorMessages.size() > 0;
    }

    public boolean hasValue()
    {
        // Calls getValue so that subclass overrides decide. Both null and the empty string count
        // as no value.
        return getValue() != null && !getValue().isEmpty();
    }

    @Override
    public int hashCode()
    {
        return id.hashCode();
    }

    public boolean isDisabled()
    {
        return disabled;
    }

    public boolean isEnabled()
    {
        return !disabled;
    }

    public boolean isHidden()
    {
        return hidden;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public boolean isLoading()
    {
        return loading;
    }

    public boolean isRequired()
    {
        return required;
    }

    /**
     * Unlike apply, this setter does not clear error messages.
     */
    public void setConstraints(List<Constraint> constraints)
    {
        this.constraints = constraints;
    }

    public void setDataItems(List<DataItem> dataItems)
    {
        this.dataItems = dataItems;
    }

    public void setDisabled(boolean disabled)
    {
        this.disabled = disabled;
    }

    public void setDisplay(String display)
    {
        this.display = display;
    }

    public void setErrorMessages(List<String> errorMessages)
    {
        this.errorMessages = errorMessages;
    }

    public void setHidden(boolean hidden)
    {
        this.hidden = hidden;
    }

    public void setHint(String hint)
    {
        this.hint = hint;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    /**
     * Setting loaded to true clears loading, so these two setters never leave both flags true.
     * Setting it to false leaves loading as it is.
     */
    public void setLoaded(boolean loaded)
    {
        this.loaded = loaded;

        if (loaded) {
            loading = false;
        }
    }

    /**
     * The counterpart of setLoaded: starting to load marks the field as not loaded.
     */
    public void setLoading(boolean loading)
    {
        this.loading = loading;

        if (loading) {
            loaded = false;
        }
    }

    public void setRequired(boolean required)
    {
        this.required = required;
    }

    public void setTooltip(Tooltip tooltip)
    {
        this.tooltip = tooltip;
    }

    /**
     * Error messages are cleared on every call, even when the new value equals the old one.
     */
    public void setValue(String value)
    {
        this.value = value;
        cleanErrorMessages();
    }
}
