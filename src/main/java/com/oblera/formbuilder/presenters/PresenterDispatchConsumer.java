/*
 * Ties an RxJava Consumer to one FormBuilderPresenter and sends each emitted value to the callback
 * chosen by the id. The ids come in success/error pairs: 1–2 clear the form, 3–4 submit, 5–6 load
 * a page, 7–8 save, and 9 with the default handle form loading. Id 0 forwards a set field value.
 */
package com.oblera.formbuilder.presenters;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormPage;

import io.reactivex.rxjava3.functions.Consumer;

// The id selects which presenter callback receives the emitted value.
public final class PresenterDispatchConsumer implements Consumer {
    public final int id;
    public final FormBuilderPresenter presenter;

    /**
     * The presenter comes first and the id last. The id is fixed for the life of the consumer.
     */
    public PresenterDispatchConsumer(FormBuilderPresenter formBuilderPresenter, int i) {
        this.id = i;
        this.presenter = formBuilderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        FormBuilderPresenter formBuilderPresenter = this.presenter;
        switch (i) {
            case 0:
                FormBuilderPresenter.forwardSetFieldValueNext(formBuilderPresenter, (Field) obj);
                return;
            case 1:
                FormBuilderPresenter.onClearFormSuccess(formBuilderPresenter, (Boolean) obj);
                return;
            case 2:
                FormBuilderPresenter.onClearFormError(formBuilderPresenter, (Throwable) obj);
                return;
            case 3:
                // The value is passed on uncast, because submit results are not tied to one type
                // here.
                formBuilderPresenter.onSubmitNext(obj);
                return;
            case 4:
                formBuilderPresenter.onSubmitError((Throwable) obj);
                return;
            case 5:
                formBuilderPresenter.onLoadPage((FormPage) obj);
                return;
            case 6:
                formBuilderPresenter.onLoadPageError((Throwable) obj);
                return;
            case 7:
                FormBuilderPresenter.onSaveFormSuccess(formBuilderPresenter, (Boolean) obj);
                return;
            case 8:
                FormBuilderPresenter.onSaveFormError(formBuilderPresenter, (Throwable) obj);
                return;
            case 9:
                formBuilderPresenter.onNextLoadForm((Form) obj);
                return;
            // Id 10 and every other unmatched id are treated as a form-load error, so the value
            // must be a Throwable.
            default:
                formBuilderPresenter.onErrorLoadForm((Throwable) obj);
                return;
        }
    }
}
