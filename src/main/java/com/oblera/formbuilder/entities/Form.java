package com.oblera.formbuilder.entities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A whole form: its top-level fields (a step form keeps each page as a FieldSet), the rules that
 * change fields when others change, and the page and field the user is on.
 */
public class Form
{
    private final String id;
    private final String type;
    private final String label;
    private final List<Field> fields;
    private final List<Rule> rules;
    private final String actionLabel;
    private String currentPage = "";
    private String currentField = "";

    public Form(final String id, final String type, final String label, final List<Field> fields,
                final List<Rule> rules, final String actionLabel)
    {
        this.id = id;
        this.type = type == null ? "" : type;
        this.label = label;
        this.fields = fields;
        this.rules = rules;
        this.actionLabel = actionLabel;
    }

    public String getId()
    {
        return id;
    }

    public String getType()
    {
        return type;
    }

    public String getLabel()
    {
        return label;
    }

    public String getActionLabel()
    {
        return actionLabel;
    }

    public List<Field> getFields()
    {
        return fields;
    }

    public List<Rule> getRules()
    {
        return rules;
    }

    public String getCurrentPage()
    {
        return currentPage;
    }

    public void setCurrentPage(final String currentPage)
    {
        this.currentPage = currentPage;
    }

    public String getCurrentField()
    {
        return currentField;
    }

    public void setCurrentField(final String currentField)
    {
        this.currentField = currentField;
    }

    /**
     * Every field of the form, the FieldSets and then their children, depth first in form order.
     */
    public List<Field> getAllFields()
    {
        List<Field> allFields = new ArrayList<>();
        addFields(fields, allFields);
        return allFields;
    }

    private void addFields(final List<Field> from, final List<Field> to)
    {
        for (Field field : from) {
            to.add(field);
            if (field instanceof FieldSet) {
                addFields(((FieldSet) field).getFields(), to);
            }
        }
    }

    public Map<String, Field> getFieldsMap()
    {
        Map<String, Field> fieldsMap = new LinkedHashMap<>();
        for (Field field : getAllFields()) {
            fieldsMap.put(field.getId(), field);
        }
        return fieldsMap;
    }

    /**
     * Field id to value of every field that holds a value (FieldSets only group others).
     */
    public Map<String, String> getFormValues()
    {
        Map<String, String> values = new LinkedHashMap<>();
        for (Field field : getAllFields()) {
            if (!(field instanceof FieldSet) && field.getValue() != null) {
                values.put(field.getId(), field.getValue());
            }
        }
        return values;
    }

    /**
     * Field id to the messages of its failing constraints; fields that pass are left out.
     */
    public Map<String, List<String>> getErrors()
    {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        for (Field field : getAllFields()) {
            List<String> messages = field.checkConstraints();
            if (!messages.isEmpty()) {
                errors.put(field.getId(), messages);
            }
        }
        return errors;
    }

    /**
     * Gives each field the messages the map holds for its id, and none to the others.
     */
    public void setErrorMessagesToFields(final Map<String, List<String>> errors)
    {
        for (Field field : getAllFields()) {
            List<String> messages = errors.get(field.getId());
            field.setErrorMessages(messages != null ? messages : new ArrayList<String>());
        }
    }

    /**
     * The rule that sets the given field, or null when none does.
     */
    public Rule getFieldRule(final Field field)
    {
        for (Rule rule : rules) {
            if (rule.getField().equals(field)) {
                return rule;
            }
        }
        return null;
    }
}
