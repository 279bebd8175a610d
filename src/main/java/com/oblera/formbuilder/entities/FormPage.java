/*
 * Describes one form page: its id, title, fields, previous and next page values, and which field
 * is current. The shorter constructors fill a missing previous page or current field with an empty
 * string, and all of them delegate to the full constructor.
 */
package com.oblera.formbuilder.entities;

import java.util.List;

public class FormPage
{
    private String currentPageId;
    private String title;
    private String currentField;
    private List<Field> fields;
    private String previousPage;
    private String nextPage;

    /**
     * Leaves the current field empty so that the full constructor picks the first field's id.
     */
    public FormPage(final String currentPageId, final String title, final List<Field> fields,
                    final String previousPage, final String nextPage)
    {
        this(currentPageId, title, "", fields, previousPage, nextPage);
    }

    /**
     * Without a previous page argument, the previous page is stored as an empty string.
     */
    public FormPage(final String currentPageId, final String title, final List<Field> fields, final String nextPage)
    {
        this(currentPageId, title, "", fields, "", nextPage);
    }

    public FormPage(final String currentPageId, final String title, final String currentField,
                    final List<Field> fields, final String nextPage)
    {
        this(currentPageId, title, currentField, fields, "", nextPage);
    }

    /**
     * A null currentField or a null fields list throws NullPointerException here.
     */
    public FormPage(final String currentPageId, final String title, final String currentField,
            final List<Field> fields, final String previousPage, final String nextPage)
    {
        this.currentPageId = currentPageId;
        this.title = title;
        this.fields = fields;
        this.previousPage = previousPage;
        this.nextPage = nextPage;

        // An empty current field defaults to the first field's id. For example, fields [name,
        // email] with "" make currentField "name", while an empty field list leaves it as "".
        if (currentField.isEmpty() && fields.size() > 0) {
            this.currentField = fields.get(0).getId();
        } else {
            this.currentField = currentField;
        }
    }

    public String getCurrentField()
    {
        return currentField;
    }

    public String getCurrentPageId()
    {
        return currentPageId;
    }

    public List<Field> getFields()
    {
        return fields;
    }

    public String getNextPage()
    {
        return nextPage;
    }

    public String getPreviousPage()
    {
        return previousPage;
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * The value is stored without checking it against the page's fields.
     */
    public void setCurrentField(final String currentField)
    {
        this.currentField = currentField;
    }
}
