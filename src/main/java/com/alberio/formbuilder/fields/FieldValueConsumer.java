/*
 * Adapts an RxJava Consumer so that each emitted value is passed, with a fixed handler, field and
 * subject, to one of two static methods chosen by caseId. The emitted value must be a Boolean for
 * case 0 and a FieldData otherwise, or the cast throws ClassCastException.
 */
package com.alberio.formbuilder.fields;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldData;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formbuilder.usecases.DoSetFieldValue;

import io.reactivex.rxjava3.functions.Consumer;

public final class FieldValueConsumer implements Consumer {
    /**
     * Zero routes to the terms-and-conditions handler; every other value routes to
     * DoSetFieldValue.applyFieldData.
     */
    public final int caseId;
    public final Object handler;
    public final Field field;
    /**
     * Its type depends on caseId: a TermsAndConditionsView for case 0, otherwise a Form.
     */
    public final Object subject;

    public FieldValueConsumer(Object obj, Field field, Object obj2, int i) {
        this.caseId = i;
        this.handler = obj;
        this.field = field;
        this.subject = obj2;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                TermsAndConditionsView termsAndConditionsView = (TermsAndConditionsView) this.subject;
                TermsAndConditionsView.onAcceptedChanged((FieldActions) this.handler, this.field, termsAndConditionsView, (Boolean) obj);
                return;
            default:
                Form form = (Form) this.subject;
                FieldData fieldData = (FieldData) obj;
                DoSetFieldValue.applyFieldData((DoSetFieldValue) this.handler, this.field, form, fieldData);
                return;
        }
    }
}
