package com.oblera.formbuilder.di;

import com.google.gson.Gson;

/**
 * Hands out the form builder's shared objects; MapField reads and writes its LocationMap value
 * with the shared Gson.
 */
public final class FormBuilderObjectLocator
{
    private static final Gson GSON = new Gson();

    private FormBuilderObjectLocator()
    {
    }

    public static Gson getGson()
    {
        return GSON;
    }
}
