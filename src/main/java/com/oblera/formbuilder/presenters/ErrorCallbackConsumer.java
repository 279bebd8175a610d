/*
 * Binds a receiver and one extra argument to an RxJava Consumer, so a stream callback can reach a
 * static handler that needs all three. Cases 0 to 2 treat the emitted value as a Throwable and
 * report set-field-value or submit failures. The default case treats the value as a
 * BucketsResource for a gallery Uri.
 */
package com.oblera.formbuilder.presenters;

import android.net.Uri;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.MapField;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formbuilder.usecases.DoSubmit;
import com.oblera.ui.gallerypicker.bucket.BucketsPresenter;
import com.oblera.ui.gallerypicker.bucket.entity.BucketsResource;

import io.reactivex.rxjava3.functions.Consumer;

// The id selects which target handles the emitted value together with the captured argument.
public final class ErrorCallbackConsumer implements Consumer {
    public final int id;
    public final Object first;
    public final Object second;

    public ErrorCallbackConsumer(Object obj, Object obj2, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                FormBuilderPresenter.onSetMapFieldValueError((FormBuilderPresenter) obj3, (MapField) obj2, (Throwable) obj);
                return;
            case 1:
                DoSetFieldValue.onSetFieldValueError((DoSetFieldValue) obj3, (Field) obj2, (Throwable) obj);
                return;
            case 2:
                DoSubmit.onSubmitFormError((DoSubmit) obj3, (Form) obj2, (Throwable) obj);
                return;
            // Id 3 and every other unmatched id land here, and the emitted value is cast to
            // BucketsResource, not to Throwable.
            default:
                BucketsPresenter.handleBucketsResource((BucketsPresenter) obj3, (Uri) obj2, (BucketsResource) obj);
                return;
        }
    }
}
