/*
 * Wraps a NewFormBuilderPresenter as a Function1 with two uses. Kind 0 handles a fetched
 * GetPrivateProfileResponse for the profile location, and every other kind applies a
 * SuggestionsModel from the car classifier.
 */
package com.alberio.publish.repository;

import com.alberio.profile.GetPrivateProfileResponse;

import kotlin.jvm.functions.Function1;

public final class NewFormBuilderHandler implements Function1 {
    public final int kind;
    public final NewFormBuilderPresenter presenter;

    public NewFormBuilderHandler(NewFormBuilderPresenter newFormBuilderPresenter, int i) {
        this.kind = i;
        this.presenter = newFormBuilderPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NewFormBuilderPresenter.onProfileLocationFetched(this.presenter, (GetPrivateProfileResponse) obj);
            default:
                // SuggestionsModel is resolved from this same package, since it is not imported.
                return NewFormBuilderPresenter.applyCarClassifierSuggestions(this.presenter, (SuggestionsModel) obj);
        }
    }
}
