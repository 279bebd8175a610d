/*
 * Adapts a UserReviewsFragment into a one-argument callback for feedback loading. Kind 0 hands a
 * Throwable to the error path, and every other kind hands a List to the loaded path.
 */
package com.alberio.publicProfile.reviews;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UserReviewsHandler implements Function1 {
    public final int kind;
    public final UserReviewsFragment fragment;

    public UserReviewsHandler(UserReviewsFragment userReviewsFragment, int i) {
        this.kind = i;
        this.fragment = userReviewsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return UserReviewsFragment.onFeedbackLoadError(this.fragment, (Throwable) obj);
            default:
                // The List is raw, so its element type is not checked here.
                return UserReviewsFragment.onFeedbackLoaded(this.fragment, (List) obj);
        }
    }
}
