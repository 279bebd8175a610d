/*
 * Contract for a view that renders one form field, given the actions object to use.
 */
package com.oblera.formui.base.view;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FieldActions;

public interface FieldView {
    void bindField(Field f, FieldActions fieldActions);
}
