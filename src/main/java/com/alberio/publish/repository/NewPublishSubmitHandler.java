/*
 * Couples a NewPublishSubmitRepository with the Form being published, so that a
 * NewPublishAdResponse is either mapped to a publish result (kind 0) or used to track the
 * published ad (any other kind). Both paths receive the same repository and form.
 */
package com.alberio.publish.repository;

import com.oblera.formbuilder.entities.Form;

import kotlin.jvm.functions.Function1;

public final class NewPublishSubmitHandler implements Function1 {
    public final int kind;
    public final Form form;
    public final NewPublishSubmitRepository repository;

    /**
     * The constructor takes repository, form, kind, which differs from the order of the fields.
     */
    public NewPublishSubmitHandler(NewPublishSubmitRepository newPublishSubmitRepository, Form form, int i) {
        this.kind = i;
        this.repository = newPublishSubmitRepository;
        this.form = form;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Form form = this.form;
        NewPublishSubmitRepository newPublishSubmitRepository = this.repository;
        switch (this.kind) {
            case 0:
                return NewPublishSubmitRepository.mapToPublishResult(newPublishSubmitRepository, form, (NewPublishAdResponse) obj);
            default:
                return NewPublishSubmitRepository.trackPublishedAd(newPublishSubmitRepository, form, (NewPublishAdResponse) obj);
        }
    }
}
