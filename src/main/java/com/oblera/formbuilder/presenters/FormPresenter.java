/*
 * Presenter contract for a form screen: it attaches a view, runs start/stop, loads, saves and
 * clears the form, and moves between pages. Field and image actions come from the two inherited
 * interfaces.
 */
package com.oblera.formbuilder.presenters;

import androidx.annotation.Nullable;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.views.FormViewInterface;

import java.util.Map;

public interface FormPresenter extends FieldActions, ImageFieldPresenter {
    void setView(FormViewInterface form);
    void start();
    void stop();

    void saveForm();

    void onBackPressed();

    void startForm(Map<String,String> fieldValues);

    void startForm();
    void clearForm();
    /**
     * Callers must handle null, for example before a form has been loaded.
     */
    @Nullable
    Form getForm();

    boolean isMainFormView();

    void loadNextFormPage();

    void loadPreviousFormPage();
}
