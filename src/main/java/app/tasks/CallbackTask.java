/*
 * Defers one call to a static helper: target and argument are captured at construction, and run
 * uses kind to pick one of thirty helpers, casting both fields to that helper's parameter types.
 * The helpers span WorkManager, Room, window layout, messaging screens, HTTP callbacks, ads,
 * location and form building. target is not always an instance of the class whose helper is
 * called; for some kinds it holds a Runnable, List, ViewParent or SingleEmitter. A field whose
 * type does not match the chosen case fails with ClassCastException only when run executes.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.Lifecycle;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues;
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert;
import com.fenlelia.messaging.core.conversation.ui.ConversationFragment;
import com.fenlelia.messaging.core.inbox.ui.InboxFragment;
import com.fenlelia.messaging.core.notification.ui.ui.DirectReplyActivity;
import com.fenlelia.messaging.core.replybar.ui.highlight.HighlightViewImpl;
import com.fenlelia.trust.common.core.http.ApiError;
import com.fenlelia.trust.common.core.http.OkHttp3HttpClient;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.ads.util.adview.ApsAdViewWebBridge;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.alberio.location.android.ReactiveLocation;
import com.alberio.publish.repository.NewFormBuilderPresenter;
import com.oblera.formbuilder.entities.Field;
import com.segment.analytics.Analytics;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CallbackTask implements Runnable {
    /**
     * Values 0 through 28 each map to one case; any other value, negative included, falls to the
     * default form-builder image-selection call.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Parameters come as function object, argument, tag, and the tag becomes kind.
     */
    public CallbackTask(Object fn, Object arg, int tag) {
        this.kind = tag;
        this.target = fn;
        this.argument = arg;
    }
    @Override
    public final void run() {
        // Each case ends with break, so exactly one helper runs per call and nothing is returned.
        switch (kind) {
            case 0:
                JobInfoSchedulerService.a((JobInfoSchedulerService)target, (JobParameters)argument);
                break;
            case 1:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool)target, (Uri)argument);
                break;
            case 2:
                ViewTransition.a((ViewTransition)target, (View[])argument);
                break;
            case 3:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback)target, (Typeface)argument);
                break;
            case 4:
                DispatchQueue.a((DispatchQueue)target, (Runnable)argument);
                break;
            case 5:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer)target, (Context)argument);
                break;
            case 6:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient)target, (String[])argument);
                break;
            case 7:
                // Here the Runnable sits in target and the executor in argument, the reverse of
                // the owner-first pattern of most cases.
                TransactionExecutor.a((Runnable)target, (TransactionExecutor)argument);
                break;
            case 8:
                // argument must really be an ArrayList at runtime; the cast through List does not
                // convert, so any other List type throws here.
                ArrayList list = (ArrayList)(List)argument;
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper)target, list);
                break;
            case 9:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper)target, (WindowLayoutInfo)argument);
                break;
            case 10:
                WorkerWrapper.a((WorkerWrapper)target, (ListenableFuture)argument);
                break;
            case 11:
                TimeLimiter.a((TimeLimiter)target, (StartStopToken)argument);
                break;
            case 12:
                // The list of listeners is in target and the tracker in argument.
                ConstraintTracker.a((List)target, (ConstraintTracker)argument);
                break;
            case 13:
                WorkForegroundRunnable.a((WorkForegroundRunnable)target, (SettableFuture)argument);
                break;
            case 14:
                Analytics.a((Analytics)target, (Lifecycle)argument);
                break;
            case 15:
                ConversationFragment.runSyncMessages((ConversationFragment)target, (UpdatedValues)argument);
                break;
            case 16:
                ConversationFragment.runShowConversationAlert((ConversationFragment)target, (ConversationAlert)argument);
                break;
            case 17:
                InboxFragment.undoUserBlocked((InboxFragment)target, (String)argument);
                break;
            case 18:
                DirectReplyActivity.appendNotifications((DirectReplyActivity)target, (List)argument);
                break;
            case 19:
                // target is the view parent, and the highlight view comes as argument.
                HighlightViewImpl.showHighlight((ViewParent)target, (HighlightViewImpl)argument);
                break;
            case 20:
                // Kinds 20 to 22 share the same callback target; kind alone decides success, API
                // error or network error, so argument must be a String, an ApiError or an
                // IOException to match.
                OkHttp3HttpClient.GenericCallback.postSuccess((OkHttp3HttpClient.GenericCallback)target, (String)argument);
                break;
            case 21:
                OkHttp3HttpClient.GenericCallback.postApiError((OkHttp3HttpClient.GenericCallback)target, (ApiError)argument);
                break;
            case 22:
                OkHttp3HttpClient.GenericCallback.postNetworkError((OkHttp3HttpClient.GenericCallback)target, (IOException)argument);
                break;
            case 23:
                ApsAdViewImpl.f((ApsAdViewImpl)target, (String)argument);
                break;
            case 24:
                ApsAdViewWebBridge.a((ApsAdViewWebBridge)target, (String)argument);
                break;
            case 25:
                DefaultInAppMessageViewWrapper$open$2.a((DefaultInAppMessageViewWrapper)target, (ViewGroup)argument);
                break;
            case 26:
                // Kinds 26 and 27 both use an emitter as target: 26 passes a Location, 27 an
                // Exception.
                ReactiveLocation.emitLocation((SingleEmitter)target, (Location)argument);
                break;
            case 27:
                ReactiveLocation.emitError((SingleEmitter)target, (Exception)argument);
                break;
            case 28:
                NewFormBuilderPresenter.reloadFieldAsync((NewFormBuilderPresenter)target, (Field)argument);
                break;
            // Catches every kind not listed above, so argument must be a List for any unmatched
            // value.
            default:
                NewFormBuilderPresenter.runNewImageSelection((NewFormBuilderPresenter)target, (List)argument);
                break;
        }
    }
}
