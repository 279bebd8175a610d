/*
 * Gathers many single-method callback interfaces from Android and several third-party libraries
 * into one final class, so one object can be registered wherever any of them is expected. Each
 * instance holds a captured object and an integer id, both set once in the constructor and final,
 * so the target an instance reaches never changes after creation. Every callback method casts the
 * captured object, and usually its own arguments, to the types its target needs, forwards them to
 * a static method elsewhere and returns that method's result. Methods whose interface has several
 * targets switch on id, and their default branch takes every id not named in a case; methods with
 * one target ignore id.
 */
package app.callbacks;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.foundation.text2.SecureTextFieldController;
import androidx.compose.foundation.text2.input.CodepointTransformation;
import androidx.core.os.CancellationSignal;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;

import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendorImpl;
import com.fenlelia.leku.LocationPickerActivity;
import com.fenlelia.messaging.core.autoreply.ui.AutoReplyConfigurationBottomSheetDialog;
import com.fenlelia.messaging.core.inbox.ui.MessagingInboxToolbarRouting;
import com.fenlelia.messaging.core.inbox.ui.ToolbarListener;
import com.fenlelia.messaging.core.location.ui.LocationActivity;
import com.fenlelia.trust.common.core.repository.DataLoader;
import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.braze.Braze;
import com.braze.models.cards.ICardListener;
import com.braze.ui.feed.view.BaseFeedCardView;
import com.freeletics.rxsmartlock.SmartLockComponent;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.alberio.renew.AdRenewRepository;
import com.optimizely.ab.android.datafile_handler.DatafileLoadedListener;
import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.oblera.ui.gallerypicker.bucket.entity.BucketsResource;
import com.oblera.ui.gallerypicker.bucket.usecase.DoRefreshBuckets;
import com.oblera.ui.gallerypicker.image.entity.ImageGalleryResource;
import com.oblera.ui.gallerypicker.image.usecase.DoRefreshImages;
import com.segment.analytics.Analytics;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;

public final class CallbackDispatcher implements DTBMRAIDCloseButtonListener, ICardListener, CompletableOnSubscribe, SynchronizationGuard.CriticalSection, DatafileLoadedListener, Function, Deferred.DeferredHandler, Continuation, CodepointTransformation, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, Analytics.Callback, GoogleMap.OnMarkerClickListener, Toolbar.OnMenuItemClickListener, GoogleMap.OnCameraMoveStartedListener, SingleOnSubscribe, ApsAsyncUtil.ApsExecutionListener, AccessibilityViewCommand, CanvasCompat.CanvasOperation {
    // Selects which callback body this instance runs.
    public final int id;

    // Value captured when the callback was created, passed as the first argument.
    public final Object captured;

    /**
     * Arguments come as captured then id, the reverse of the field order; any id with no case in a
     * given method falls to that method's default branch instead of being rejected.
     */
    public CallbackDispatcher(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // With id 8, captured must be an AdRenewRepository and obj a Throwable; with 13, captured
        // is a BucketsResource and obj a List; every other id, 0 included, reaches the
        // DoRefreshImages branch, so a mismatched captured object fails there with a
        // ClassCastException and is not skipped.
        switch (this.id) {
            case 8:
                return AdRenewRepository.mapRenewError((AdRenewRepository) this.captured, (Throwable) obj);
            case 13:
                return DoRefreshBuckets.a((BucketsResource) this.captured, (List) obj);
            default:
                return DoRefreshImages.a((ImageGalleryResource) this.captured, (List) obj);
        }
    }

    /**
     * Ignores id, so every instance casts captured to SpecialEffectsController.Operation when
     * cancellation fires, and a captured object of another type throws ClassCastException at that
     * moment.
     */
    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.captured);
    }

    /**
     * The reason code from the map goes through unchanged, with the captured LocationActivity as
     * first argument; id is not consulted.
     */
    @Override // com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
    public final void onCameraMoveStarted(int reason) {
        LocationActivity.h((LocationActivity) this.captured, reason);
    }

    /**
     * Returns the target's boolean as is; under the Maps listener contract, true consumes the
     * click and suppresses the map's default marker behaviour.
     */
    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        return LocationPickerActivity.n((LocationPickerActivity) this.captured, marker);
    }

    /**
     * The boolean tells the Toolbar whether the item was handled; captured is cast to the
     * ToolbarListener interface, so any implementation of it works here.
     */
    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return MessagingInboxToolbarRouting.a((ToolbarListener) this.captured, menuItem);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // The guard calls this from its critical section and the returned object becomes that
        // section's result. Ids 3, 4 and 5 pick the ClientHealthMetricsStore, EventStore and
        // Uploader targets, and any other id goes to WorkInitializer; for example, id 4 casts
        // captured to EventStore and returns whatever cleanUp() gives back.
        switch (this.id) {
            case 3:
                return ((ClientHealthMetricsStore) this.captured).loadClientMetrics();
            case 4:
                return ((EventStore) this.captured).cleanUp();
            case 5:
                return Uploader.c((Uploader) this.captured);
            default:
                return WorkInitializer.a((WorkInitializer) this.captured);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Called with the Provider once the deferred dependency is available; id 9 forwards it
        // with the native-component proxy, and every other id passes a
        // CrashlyticsRemoteConfigListener to the remote-config proxy. Nothing is returned, so any
        // outcome lives in the targets.
        switch (this.id) {
            case 9:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.captured, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.captured, provider);
                return;
        }
    }

    /**
     * Runs when the Completable is subscribed; the captured GoogleApiClient and the emitter go to
     * the target, and completion or error reaches subscribers only through what that target does
     * with the emitter.
     */
    @Override // io.reactivex.rxjava3.core.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        SmartLockComponent.b((GoogleApiClient) this.captured, completableEmitter);
    }

    /**
     * Carries no override marker here and ignores id; captured is cast to BrazeAnalyticsVendorImpl
     * and the argument to Braze, so a non-Braze value throws ClassCastException before the target
     * runs.
     */
    public final void a(Object obj) {
        BrazeAnalyticsVendorImpl.a((BrazeAnalyticsVendorImpl) this.captured, (Braze) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The Task passed in is the finished antecedent; id 11 forwards it with the
        // SessionReportingCoordinator, any other id hands it with a CountDownLatch to Utils, and
        // the returned value becomes the result of the continuation task.
        switch (this.id) {
            case 11:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.captured, task);
            default:
                return Utils.b((CountDownLatch) this.captured, task);
        }
    }

    @Override // com.amazon.device.ads.DTBMRAIDCloseButtonListener
    public final void useCustomButtonUpdated() {
        // The callback has no arguments, so the captured object is the only input: id 0 means an
        // ApsMraidHandler, any other id an ApsInterstitialActivity.
        switch (this.id) {
            case 0:
                ApsMraidHandler.e((ApsMraidHandler) this.captured);
                return;
            default:
                ApsInterstitialActivity.c((ApsInterstitialActivity) this.captured);
                return;
        }
    }

    /**
     * This subscribe overload belongs to RxJava 2's SingleOnSubscribe, not RxJava 3's
     * CompletableOnSubscribe; Java picks between the two by the emitter's parameter type, which is
     * why both can sit in one class.
     */
    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        DataLoader.a((DataLoader) this.captured, singleEmitter);
    }

    @Override // androidx.compose.foundation.text2.input.CodepointTransformation
    public final int transform(int codepointIndex, int codepoint) {
        // Returns the code point to show in place of codepoint at codepointIndex, as the target
        // computes it from the captured SecureTextFieldController; id is ignored.
        return SecureTextFieldController.a((SecureTextFieldController) this.captured, codepointIndex, codepoint);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // Returns whether the accessibility action was performed; the view and the command
        // arguments reach the target unchanged.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.captured, view, commandArguments);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // Passes the captured View, the committed content, the flags and the extras Bundle through
        // unchanged; the boolean tells the input connection whether the content was accepted.
        return InputConnectionCompat.a((View) this.captured, inputContentInfoCompat, flags, bundle);
    }

    @Override // com.optimizely.ab.android.datafile_handler.DatafileLoadedListener
    public final void onDatafileLoaded(String str) {
        // The loaded datafile arrives as a String and goes, with the captured OptimizelyManager,
        // straight to the target.
        OptimizelyManager.a((OptimizelyManager) this.captured, str);
    }

    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener
    public final void onExecutionCompleted(ApsResult result, Object obj) {
        // The second argument is cast to AdRegistration, so this listener only fits executions
        // whose result object is one; the ApsResult and that value go to the target with the
        // captured ApsInitializationListener.
        Aps.a((ApsInitializationListener) this.captured, result, (AdRegistration) obj);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // With id 16, captured must be a Kotlin Function2 that receives the request key and the
        // result Bundle; every other id treats captured as an
        // AutoReplyConfigurationBottomSheetDialog.
        switch (this.id) {
            case 16:
                FragmentKt.a((Function2) this.captured, str, bundle);
                return;
            default:
                AutoReplyConfigurationBottomSheetDialog.e((AutoReplyConfigurationBottomSheetDialog) this.captured, str, bundle);
                return;
        }
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // With id 28 the Canvas goes to the MaskableFrameLayout target, and with any other id to
        // the NavigationView target; the Canvas itself is passed through so the target draws on it
        // directly.
        switch (this.id) {
            case 28:
                MaskableFrameLayout.b((MaskableFrameLayout) this.captured, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.captured, canvas);
                return;
        }
    }

    @Override // com.braze.models.cards.ICardListener
    public final void onCardUpdate() {
        // No arguments arrive, so the captured BaseFeedCardView is the only input; id is ignored.
        BaseFeedCardView.b((BaseFeedCardView) this.captured);
    }
}
