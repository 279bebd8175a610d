/*
 * Wraps one DoGetFormPage page call as a Callable chosen by mode: 1 gets the first page with
 * errors, 0 falls out of its empty case to invokeFormPage, and any other value gets the previous
 * page.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Form;

import java.util.concurrent.Callable;

public final class FormPageCallable implements Callable{
    public final int mode;
    public final DoGetFormPage page;
    public final Form form;

    public FormPageCallable(DoGetFormPage doGetFormPage, Form form, int mode) {
        this.mode = mode;
        this.page = doGetFormPage;
        this.form = form;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            default: {
                return DoGetFormPage.invokePreviousFormPage(this.page, this.form);
            }
            case 1: {
                return DoGetFormPage.invokeFirstErrorFormPage(this.page, this.form);
            }
            case 0: 
        }
        return DoGetFormPage.invokeFormPage(this.page, this.form);
    }
}
