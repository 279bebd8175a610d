package com.oblera.formbuilder.exception;

import java.util.List;
import java.util.Map;

/**
 * A submit found fields whose values break their constraints: field id to messages.
 */
public class FieldsBadFilledException extends Exception
{
    private final Map<String, List<String>> errors;

    public FieldsBadFilledException(final Map<String, List<String>> errors)
    {
        this.errors = errors;
    }

    public Map<String, List<String>> getErrors()
    {
        return errors;
    }
}
