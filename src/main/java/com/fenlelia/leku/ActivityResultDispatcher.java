/*
 * Implements one activity-result callback that serves several screens. An integer kind, fixed at
 * construction, chooses which static handler receives each result. Before the call, both the
 * stored target and the result are cast to the types that handler expects. A kind paired with the
 * wrong target or result type throws ClassCastException when the callback fires.
 */
package com.fenlelia.leku;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fenlelia.messaging.core.inbox.ui.InboxFragment;
import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.savedSearch.ui.SavedSearchesFragment;
import com.alberio.userArea.photo.OpenCameraForProfilePhotoActivity;
import com.alberio.userArea.photo.OpenGalleryForProfilePhotoActivity;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class ActivityResultDispatcher
implements ActivityResultCallback {
    /**
     * Selects the handler. For example, 3 routes to the saved-searches edit-filters handler with
     * an ActivityResult.
     */
    public final int kind;
    /**
     * Receiver passed as the first argument to the chosen handler. Its real type depends on kind.
     */
    public final Object target;

    public ActivityResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (this.kind) {
            // Catches every kind not listed, meaning negative values or values above 4. It expects
            // a Uri result and a gallery activity target.
            default: {
                OpenGalleryForProfilePhotoActivity.handleGalleryResult((OpenGalleryForProfilePhotoActivity)this.target, (Uri)((Uri)((Object)object)));
                return;
            }
            case 4: {
                // The camera branch expects a Boolean result rather than an ActivityResult.
                OpenCameraForProfilePhotoActivity.handleCameraResult((OpenCameraForProfilePhotoActivity)this.target, (Boolean)((Boolean)object));
                return;
            }
            case 3: {
                SavedSearchesFragment.onEditFiltersResult((SavedSearchesFragment)this.target, (ActivityResult)((ActivityResult)object));
                return;
            }
            case 2: {
                // Here the target is an RxJava SingleEmitter, and the result is handed over
                // without a cast.
                NavigationAwareComponent.DefaultImpls.emitActivityResult((SingleEmitter)this.target, (Object)object);
                return;
            }
            case 1: {
                InboxFragment.onReportActivityResult((InboxFragment)this.target, (ActivityResult)((ActivityResult)object));
                return;
            }
            // Kind 0 has no body and falls out of the switch to the location picker handler below.
            case 0: 
        }
        LocationPickerActivity.handleActivityResult((LocationPickerActivity)this.target, (ActivityResult)((ActivityResult)object));
    }
}
