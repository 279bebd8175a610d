/*
 * Receives activity results for NewApiPublishFragment. Each ActivityResult goes to the price
 * recommender handler for kind 0, or to the geolocation handler for any other kind, and nothing is
 * returned.
 */
package com.alberio.publishAd.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class NewApiPublishResultCallback implements ActivityResultCallback {
    public final int kind;
    public final NewApiPublishFragment fragment;

    public NewApiPublishResultCallback(NewApiPublishFragment newApiPublishFragment, int i) {
        this.kind = i;
        this.fragment = newApiPublishFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                NewApiPublishFragment.handlePriceRecommenderResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                NewApiPublishFragment.handleGeolocationResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
