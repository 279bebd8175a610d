/*
 * Defers one action on a single stored object: run uses kind to pick one of thirty cases and
 * passes target, cast to the type that case needs. Most cases call a static helper with target as
 * its only argument. Two cases call an instance method on target directly. target's type differs
 * from case to case, including an ArrayList, a Kotlin Function1, a Job, a WebView and a Button. A
 * mismatch surfaces as ClassCastException when run executes.
 */
package app.tasks;

import android.graphics.drawable.Animatable2;
import android.webkit.WebView;
import android.widget.Button;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.room.InvalidationTracker;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.fenlelia.messaging.core.conversation.ui.renderers.TypingIndicatorFooterRenderer$1;
import com.fenlelia.spain.impressiontracker.recyclerview.RecyclerViewItemVisibilityDispatcher;
import com.fenlelia.spain.impressiontracker.recyclerview.RecyclerViewItemVisibilityDispatcher$createAdapterObserver$1;
import com.fenlelia.trust.common.core.http.OkHttp3HttpClient;
import com.fenlelia.trust.profile.core.presence.PresenceDelegate;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.appsflyer.AFLogger;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.alberio.apprating.ui.AppRatingDialog;
import com.alberio.formbuilder.handler.JobsAttributesPickerActivity;
import com.alberio.location.android.ReactiveLocation;

import io.didomi.sdk.P4_2;
import io.didomi.sdk.S_2;
import io.didomi.sdk.m4;
import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity;
import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class LifecycleTask implements Runnable {

    /**
     * Values 0 through 28 each map to one case; any other value runs the default TV preferences
     * call.
     */
    public final int kind;
    public final Object target;

    /**
     * The object comes first and the tag second; the tag becomes kind.
     */
    public LifecycleTask(Object o, int tag) {
        this.kind = tag;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WorkInitializer.b((WorkInitializer)target);
                break;
            case 1:
                RippleHostView.a((RippleHostView)target);
                break;
            case 2:
                TextInputServiceAndroid.a((TextInputServiceAndroid)target);
                break;
            case 3:
                Carousel.a((Carousel)target);
                break;
            case 4:
                // target must be an ArrayList here, not an object that owns one.
                DefaultSpecialEffectsController.g((ArrayList)target);
                break;
            case 5:
                Fragment.a((Fragment)target);
                break;
            case 6:
                InvalidationTracker.a((InvalidationTracker)target);
                break;
            case 7:
                CoroutineWorker.a((CoroutineWorker)target);
                break;
            case 8:
                // target is an Animatable2 drawable, an interface added in API level 23.
                TypingIndicatorFooterRenderer$1.startAnimation((Animatable2)target);
                break;
            case 9:
                RecyclerViewItemVisibilityDispatcher$createAdapterObserver$1.dispatchVisibility((RecyclerViewItemVisibilityDispatcher)target);
                break;
            case 10:
                OkHttp3HttpClient.GenericCallback.postCompletion((OkHttp3HttpClient.GenericCallback)target);
                break;
            case 11:
                PresenceDelegate.updatePresence((PresenceDelegate)target);
                break;
            case 12:
                ApsInterstitialActivity.b((ApsInterstitialActivity)target);
                break;
            case 13:
                // target is a Kotlin Function1 rather than a logger instance.
                AFLogger.c((Function1)target);
                break;
            case 14:
                BrazeFeedFragment.f((BrazeFeedFragment)target);
                break;
            case 15:
                BrazeXamarinFormsFeedFragment.c((BrazeXamarinFormsFeedFragment)target);
                break;
            case 16:
                // target must be the WebView itself.
                InAppMessageHtmlBaseView.a((WebView)target);
                break;
            case 17:
                CarouselLayoutManager.a((CarouselLayoutManager)target);
                break;
            case 18:
                ((MaterialBackOrchestrator)target).startListeningForBackCallbacksWithPriorityOverlay();
                break;
            case 19:
                AppRatingDialog.dismissDialog((AppRatingDialog)target);
                break;
            case 20:
                JobsAttributesPickerActivity.scrollLanguagesToBottom((JobsAttributesPickerActivity)target);
                break;
            case 21:
                ReactiveLocation.notifyEmitter((SingleEmitter)target);
                break;
            case 22:
                ((MainThreadDisposable)target).onDispose();
                break;
            case 23:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker)target);
                break;
            case 24:
                // target is a coroutine Job, not a worker, even though the helper belongs to
                // ConstraintTrackingWorker.
                ConstraintTrackingWorker.a((Job)target);
                break;
            case 25:
                P4_2.h((P4_2)target);
                break;
            case 26:
                S_2.e((S_2)target);
                break;
            case 27:
                m4.f((m4)target);
                break;
            case 28:
                // Fully qualified because the class is named a; target must be a Button.
                io.didomi.sdk.notice.ctv.a.k((Button)target);
                break;
            default:
                TVPreferencesDialogActivity.u((TVPreferencesDialogActivity)target);
                break;
        }
    }
}
