package com.oblera.formbuilder.entities;

/**
 * A field's help: label is the text shown beside the field, message the text of the dialog it
 * opens. Read from the form JSON ("tooltip") through FieldDto.
 */
public class Tooltip
{
    private final String label;
    private final String message;

    public Tooltip(String label, String message)
    {
        this.label = label;
        this.message = message;
    }

    public String getLabel()
    {
        return label;
    }

    public String getMessage()
    {
        return message;
    }
}
