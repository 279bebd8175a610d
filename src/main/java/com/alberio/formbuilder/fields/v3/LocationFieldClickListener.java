/*
 * Routes clicks on a location field to the location handler or the clear handler of
 * MALocationFieldView, giving both the captured Field and FieldActions. Which handler runs depends
 * only on which constructor built the instance, since neither constructor takes a case number.
 */
package com.alberio.formbuilder.fields.v3;

import android.view.View;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FieldActions;

public final class LocationFieldClickListener implements View.OnClickListener {
    public final int caseId;
    public final FieldActions fieldActions;
    public final Field field;

    /**
     * Taking FieldActions first sets caseId to 0, so clicks go to onLocationClick.
     */
    public LocationFieldClickListener(FieldActions fieldActions, Field field) {
        this.caseId = 0;
        this.fieldActions = fieldActions;
        this.field = field;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        FieldActions fieldActions = this.fieldActions;
        Field field = this.field;
        switch (i) {
            case 0:
                MALocationFieldView.onLocationClick(field, fieldActions, view);
                return;
            default:
                MALocationFieldView.onClearClick(field, fieldActions, view);
                return;
        }
    }

    /**
     * Taking Field first sets caseId to 1, so clicks go to onClearClick; swapping the argument
     * order alone changes the behavior.
     */
    public LocationFieldClickListener(Field field, FieldActions fieldActions) {
        this.caseId = 1;
        this.field = field;
        this.fieldActions = fieldActions;
    }
}
