package com.oblera.formui.base.view;

import android.view.View;

import com.oblera.formbuilder.entities.Field;

/**
 * Run by every field view once it is bound: tags the view with its field's id, so the view of a
 * field can be found in the form (View.findViewWithTag).
 */
public final class BaseFieldHook
{
    private BaseFieldHook()
    {
    }

    public static void onBind(final Field field, final View view)
    {
        view.setTag(field.getId());
    }
}
