/*
 * Declares the callbacks a form view receives while a form is loaded page by page, edited,
 * cleared, saved and submitted, together with two queries the view answers. The five callbacks
 * that take a Throwable report failures of clearing, loading a form or page, saving and
 * submitting. NullView answers every callback with an empty body and the two queries with fixed
 * values.
 */
package com.oblera.formbuilder.views;

import com.oblera.formbuilder.entities.EmptyFormIdentifier;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formbuilder.entities.FormPage;

public interface FormViewInterface {
    void onBackPressed();

    void onClearForm();

    void onCloseForm();

    void onFailedClearForm(Throwable throwable);

    void onFieldUpdated(String identifier);

    void onFormLoaded();

    void onFormNotLoaded(Throwable throwable);

    void onFormPageLoaded(FormPage formPage);

    void onFormPageNotLoaded(Throwable throwable);

    void onFormCleared();

    void onSaveForm();

    void onSaveFormFailed(Throwable throwable);

    void onFormSaved();

    void onSubmitForm();

    void onFormUnsubmitted(Throwable throwable);

    /**
     * Receives the submitted result as a plain Object next to the Form it came from, so the view
     * has to know the concrete type to use the first argument.
     */
    void onFormSubmited(Object form, Form originForm);

    void onLoadForm();

    void onLoadFormPage();

    void onOpenActivity(Field field);

    void moveToField(String identifier);

    /**
     * Lets the view report which form it shows; NullView returns an empty identifier object rather
     * than null.
     */
    FormIdentifier getFormIdentifier();

    boolean isMainFormView();

    /**
     * Do-nothing implementation: the twenty void callbacks are empty and only the two query
     * methods return values.
     */
    class NullView implements FormViewInterface {

        @Override
        public void onBackPressed() {

        }

        @Override
        public void onClearForm() {

        }

        @Override
        public void onCloseForm() {

        }

        @Override
        public void onFailedClearForm(Throwable throwable) {

        }

        @Override
        public void onFieldUpdated(String identifier) {

        }

        @Override
        public void onFormLoaded() {

        }

        @Override
        public void onFormNotLoaded(Throwable throwable) {

        }

        @Override
        public void onFormPageLoaded(FormPage formPage) {

        }

        @Override
        public void onFormPageNotLoaded(Throwable throwable) {

        }

        @Override
        public void onFormCleared() {

        }

        @Override
        public void onSaveForm() {

        }

        @Override
        public void onSaveFormFailed(Throwable throwable) {

        }

        @Override
        public void onFormSaved() {

        }

        @Override
        public void onSubmitForm() {

        }

        @Override
        public void onFormUnsubmitted(Throwable throwable) {

        }

        @Override
        public void onFormSubmited(Object form, Form originForm) {

        }

        @Override
        public void onLoadForm() {

        }

        @Override
        public void onLoadFormPage() {

        }

        @Override
        public void onOpenActivity(Field field) {

        }

        @Override
        public void moveToField(String identifier) {

        }

        @Override
        public FormIdentifier getFormIdentifier() {
            // Returns the shared EmptyFormIdentifier.INSTANCE, so callers get an object, never
            // null, from this view.
            return EmptyFormIdentifier.INSTANCE;
        }

        @Override
        public boolean isMainFormView() {
            // Answers true, so a NullView counts as a main form view wherever this flag is
            // checked.
            return true;
        }
    }
}
