package com.oblera.formui.base.adapter;

import com.oblera.formbuilder.entities.Field;

/**
 * Picks the layout of the row that shows a field (by its type and display); delegates added to a
 * selector answer for the fields it has no layout for.
 */
public interface FieldViewSelector {
    int get(Field field);

    void addFieldViewSelectorDelegate(FieldViewSelector fieldViewSelector);
}
