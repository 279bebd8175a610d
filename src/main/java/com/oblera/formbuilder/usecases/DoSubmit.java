/*
 * Submits a form through the repository only after the form reports no errors, and on failure
 * writes validation errors back to the form's fields.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.exception.FieldsBadFilledException;
import com.oblera.formbuilder.repository.SubmitRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;
import java.util.Map;

public class DoSubmit<T> {

    protected SubmitRepository<T> submitRepository;

    public DoSubmit(SubmitRepository<T> submitRepository) {
        this.submitRepository = submitRepository;
    }

    private SingleSource<T> submitValidForm(Form form, Form formCopy) {
        return submitRepository.submitForm(form);
    }

    private void handleSubmitError(Form form, Throwable throwable) {
        onSubmitError(form, throwable);
    }

    /**
     * An empty error map yields the form unchanged; otherwise the Single fails with the map inside
     * a FieldsBadFilledException.
     */
    public Single<Form> checkFields(Form form) {

        Map<String, List<String>> errors = form.getErrors();

        if (errors.isEmpty()) {
            return Single.fromCallable(() -> form);
        } else {
            return Single.error(new FieldsBadFilledException(errors));
        }
    }

    public Single<T> execute(Form form) {
        // doOnError sees both validation and repository failures, then lets the error continue to
        // the subscriber.
        return checkFields(form)
            .flatMap(checkedForm -> submitValidForm(form, checkedForm))
            .doOnError(throwable -> handleSubmitError(form, throwable));
    }

    public void onSubmitError(Form form, Throwable throwable) {

        // Other errors leave the form untouched.
        if (throwable instanceof FieldsBadFilledException) {
            form.setErrorMessagesToFields(((FieldsBadFilledException) throwable).getErrors());
        }
    }
}
