/*
 * Packs a static call and up to three of its arguments into a single Runnable, so the call can be
 * passed wherever a Runnable is taken and run later. The constructor stores the values untyped;
 * run picks a branch by kind, casts each stored value to the type that branch needs and passes
 * them to one static method in Crashlytics, Room, WorkManager, an HTTP client, ad and attribution
 * libraries, Braze, form presenters, Didomi, Firebase Performance or Remote Config. A wrong
 * pairing of kind and values shows up only as a ClassCastException on the thread that runs it.
 */
package app.tasks.dispatch2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.widget.ListView;

import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.fenlelia.trust.common.core.http.OkHttp3HttpClient;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.appsflyer.internal.AFb1vSDK;
import com.appsflyer.internal.AFd1iSDK;
import com.appsflyer.internal.AFi1aSDK;
import com.appsflyer.internal.AFi1lSDK;
import com.braze.events.FeedUpdatedEvent;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.alberio.publish.repository.NewFormBuilderPresenter;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FormBuilderPresenter;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.DidomiInitializeParameters;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import okhttp3.Response;

public final class DispatchRunnable implements Runnable {

    // Selects which task this instance runs with the three stored values.
    public final int kind;
    /**
     * Its expected type depends on kind, as do those of second and third; the stored order does
     * not always match the target method's parameter order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind is the second constructor parameter, after first and before the other two values.
     */
    public DispatchRunnable(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch returns right after its single call, so one target method runs per call of
        // run; running the same instance again repeats that call with the same values.
        switch (this.kind) {
            // Kind 0: first is a Callable, second an Executor and third a TaskCompletionSource,
            // passed in that order to the Crashlytics Utils helper.
            case 0:
                Object callable = this.first;
                Object executor = this.second;
                Object completionSource = this.third;
                Utils.e((Callable) callable, (Executor) executor, (TaskCompletionSource) completionSource);
                return;
            // Kinds 1 and 2 both take a QueryInterceptorDatabase and SQL text; kind 1 expects bind
            // arguments as an Object array and kind 2 as a List, and each goes to a different
            // static method.
            case 1:
                QueryInterceptorDatabase database = (QueryInterceptorDatabase) this.first;
                String sql = (String) this.second;
                Object[] bindArgs = (Object[]) this.third;
                QueryInterceptorDatabase.g(database, sql, bindArgs);
                return;
            case 2:
                QueryInterceptorDatabase listDatabase = (QueryInterceptorDatabase) this.first;
                String listSql = (String) this.second;
                List bindArgList = (List) this.third;
                QueryInterceptorDatabase.d(listDatabase, listSql, bindArgList);
                return;
            // Kind 3 passes a Processor, a ListenableFuture and a WorkerWrapper in stored order.
            case 3:
                Object processor = this.first;
                Object workFuture = this.second;
                Object workerWrapper = this.third;
                Processor.c((Processor) processor, (ListenableFuture) workFuture, (WorkerWrapper) workerWrapper);
                return;
            // Kind 4 passes the settable future first, then the WorkManagerImpl and the
            // WorkRequest.
            case 4:
                Object settableFuture = this.first;
                Object workManager = this.second;
                Object workRequest = this.third;
                WorkerUpdater.b((SettableFuture) settableFuture, (WorkManagerImpl) workManager, (WorkRequest) workRequest);
                return;
            // Kind 5 expects the client's GenericCallback in first, an OkHttp Response in second
            // and a String in third.
            case 5:
                Object callback = this.first;
                Object response = this.second;
                Object responseText = this.third;
                OkHttp3HttpClient.GenericCallback.a((OkHttp3HttpClient.GenericCallback) callback, (Response) response, (String) responseText);
                return;
            // Kind 6 reads third before the others, but the call still receives the ad view, a
            // String and the ValueCallback; the read order has no effect because the fields are
            // final.
            case 6:
                ValueCallback valueCallback = (ValueCallback) this.third;
                ApsAdViewImpl.d((ApsAdViewImpl) this.first, (String) this.second, valueCallback);
                return;
            // Kind 7 passes the third value uncast, so any object, including null, is accepted
            // there.
            case 7:
                Object executionListener = this.first;
                Object apsResult = this.second;
                Object executionValue = this.third;
                ApsAsyncUtil.a((ApsAsyncUtil.ApsExecutionListener) executionListener, (ApsResult) apsResult, executionValue);
                return;
            // Kind 8 passes a session manager, a View and a FriendlyObstructionPurpose.
            case 8:
                Object omSessionManager = this.first;
                Object obstructionView = this.second;
                Object obstructionPurpose = this.third;
                DtbOmSdkSessionManager.c((DtbOmSdkSessionManager) omSessionManager, (View) obstructionView, (FriendlyObstructionPurpose) obstructionPurpose);
                return;
            // Kind 9 takes a Context in second and an Intent in third.
            case 9:
                Object intentHandler = this.first;
                Object intentContext = this.second;
                Object intent = this.third;
                AFb1vSDK.a((AFb1vSDK) intentHandler, (Context) intentContext, (Intent) intent);
                return;
            // Kind 10 expects a Throwable in second and a String in third.
            case 10:
                AFd1iSDK.a((AFd1iSDK) this.first, (Throwable) this.second, (String) this.third);
                return;
            // Kind 11 carries a nested Runnable in third, which this class passes on without
            // running itself.
            case 11:
                AFi1aSDK.d((AFi1aSDK) this.first, (AFi1lSDK) this.second, (Runnable) this.third);
                return;
            // Kinds 12 and 13 both store the fragment in first, the FeedUpdatedEvent in second and
            // the ListView in third, but the target methods take the ListView first and the
            // fragment last, so the values are reordered in the call.
            case 12:
                ListView feedListView = (ListView) this.third;
                BrazeFeedFragment.c(feedListView, (FeedUpdatedEvent) this.second, (BrazeFeedFragment) this.first);
                return;
            case 13:
                Object xamarinFragment = this.first;
                Object feedEvent = this.second;
                Object xamarinListView = this.third;
                BrazeXamarinFormsFeedFragment.e((ListView) xamarinListView, (FeedUpdatedEvent) feedEvent, (BrazeXamarinFormsFeedFragment) xamarinFragment);
                return;
            // Kind 14 passes a View, the in-app message view and a ViewParent in stored order.
            case 14:
                InAppMessageImmersiveBaseView.a((View) this.first, (InAppMessageImmersiveBaseView) this.second, (ViewParent) this.third);
                return;
            // Kinds 15 and 18 both apply a String value to a Field, but kind 15 stores the Field
            // first and a NewFormBuilderPresenter second, while kind 18 stores a
            // FormBuilderPresenter first and the Field second.
            case 15:
                Object field = this.first;
                Object formPresenter = this.second;
                Object fieldValue = this.third;
                NewFormBuilderPresenter.applyFieldValue((Field) field, (NewFormBuilderPresenter) formPresenter, (String) fieldValue);
                return;
            // Kinds 16 and 17 take a presenter and two Strings; kind 16 targets
            // NewFormBuilderPresenter and kind 17 FormBuilderPresenter.
            case 16:
                Object newPresenter = this.first;
                Object valueName = this.second;
                Object valueText = this.third;
                NewFormBuilderPresenter.applyValueToField((NewFormBuilderPresenter) newPresenter, (String) valueName, (String) valueText);
                return;
            case 17:
                Object presenterByName = this.first;
                Object fieldName = this.second;
                Object fieldNameValue = this.third;
                FormBuilderPresenter.applyValueFieldByName((FormBuilderPresenter) presenterByName, (String) fieldName, (String) fieldNameValue);
                return;
            case 18:
                Object presenterForField = this.first;
                Object targetField = this.second;
                Object targetFieldValue = this.third;
                FormBuilderPresenter.applyFieldValue((FormBuilderPresenter) presenterForField, (Field) targetField, (String) targetFieldValue);
                return;
            // Kind 19 stores the initialize parameters before the Didomi instance and the
            // Application.
            case 19:
                Object initializeParameters = this.first;
                Object didomi = this.second;
                Object application = this.third;
                Didomi.a((DidomiInitializeParameters) initializeParameters, (Didomi) didomi, (Application) application);
                return;
            // Kind 20 passes a SessionManager, a Context and a PerfSession.
            case 20:
                Object perfSessionManager = this.first;
                Object sessionContext = this.second;
                Object perfSession = this.third;
                SessionManager.c((SessionManager) perfSessionManager, (Context) sessionContext, (PerfSession) perfSession);
                return;
            // Kinds 21 to 23 all take a TransportManager and an ApplicationProcessState and differ
            // only in the metric type, gauge, trace or network request, each routed to its own
            // TransportManager method.
            case 21:
                Object gaugeTransport = this.first;
                Object gaugeMetric = this.second;
                Object gaugeState = this.third;
                TransportManager.f((TransportManager) gaugeTransport, (GaugeMetric) gaugeMetric, (ApplicationProcessState) gaugeState);
                return;
            case 22:
                Object traceTransport = this.first;
                Object traceMetric = this.second;
                Object traceState = this.third;
                TransportManager.c((TransportManager) traceTransport, (TraceMetric) traceMetric, (ApplicationProcessState) traceState);
                return;
            case 23:
                Object networkTransport = this.first;
                Object networkMetric = this.second;
                Object networkState = this.third;
                TransportManager.d((TransportManager) networkTransport, (NetworkRequestMetric) networkMetric, (ApplicationProcessState) networkState);
                return;
            // Kind 24 and any value not listed above, including negatives, reach this branch,
            // which expects a BiConsumer, a parameter key String and a ConfigContainer.
            default:
                Object valueConsumer = this.first;
                Object parameterKey = this.second;
                Object configContainer = this.third;
                ConfigGetParameterHandler.a((BiConsumer) valueConsumer, (String) parameterKey, (ConfigContainer) configContainer);
                return;
        }
    }
}
