/*
 * Wraps one index-based DoGetFormPage call as a Callable: mode 0 falls out of its empty case to
 * invokeLastFormPage, and any other mode calls invokeMiddleFormPage, both with the stored index.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Form;

import java.util.concurrent.Callable;

public final class FormPageIndexCallable implements Callable{
    public final int mode;
    public final DoGetFormPage page;
    public final Form form;
    public final int index;

    public FormPageIndexCallable(DoGetFormPage doGetFormPage, Form form, int index, int mode) {
        this.mode = mode;
        this.page = doGetFormPage;
        this.form = form;
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            default: {
                return DoGetFormPage.invokeMiddleFormPage(this.page, this.form, this.index);
            }
            case 0: 
        }
        return DoGetFormPage.invokeLastFormPage(this.page, this.form, this.index);
    }
}
