/*
 * Adapts many unrelated callback interfaces onto one small object that holds up to three captured
 * values and a case id. Each interface method casts those values to the types its target expects
 * and calls one static method, appending the callback's own argument, if any, as the last
 * parameter. Only apply, then and the SingleOnSubscribe subscribe branch on caseId; the other
 * methods ignore it. All fields are final and set once, so whoever builds an instance must pair
 * the id with values of matching types, or the cast throws ClassCastException when the callback
 * fires rather than at construction.
 */
package app.callbacks3;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContract;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.IInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener;
import com.freeletics.rxsmartlock.SmartLockComponent;
import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent;
import com.alberio.domain.products.purchase.billing.operations.BillingClientGetSkuDetailsKt;
import com.alberio.domain.products.purchase.billing.operations.BillingClientStartBillingFlowKt;
import com.alberio.storage.extensions.PrefserExtensionsKt;
import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.usecases.ImagesUseCases;
import com.oblera.formrepository.form.FormHandlerRepository;
import com.oblera.ui.gallerypicker.image.usecase.DoGetImagesPage;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;
import io.didomi.sdk.functionalinterfaces.DidomiVendorStatusListener;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class CallbackAdapter implements CompletableOnSubscribe, SynchronizationGuard.CriticalSection, Function, IWebViewClientStateListener, SingleOnSubscribe, DidomiCallable, Continuation, OnSuccessListener {
    /**
     * Selects the forwarding target in the multi-case methods; any id a switch does not list falls
     * to that switch's default branch, so no id is ever rejected.
     */
    public final int caseId;
    /**
     * The three Object fields carry captured values whose meaning and type depend entirely on
     * caseId and on which interface method is called.
     */
    public final Object receiver;
    public final Object target;
    public final Object thisRef;

    /**
     * Argument order differs from field order: the first argument becomes target, the third
     * thisRef and the fourth receiver. For example new CallbackAdapter(prefser, 13, "key", 5)
     * makes a SingleOnSubscribe that calls emitIntegerPreference(prefser, "key", 5, emitter).
     */
    public CallbackAdapter(Object obj, int i, Object obj2, Object obj3) {
        this.caseId = i;
        this.target = obj;
        this.thisRef = obj2;
        this.receiver = obj3;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Case 2 receives the upstream Throwable, case 3 a List, and every other id, including 0,
        // an ImageContainer; whatever the static method returns becomes the mapped value.
        switch (this.caseId) {
            case 2:
                return FormHandlerRepository.a((FormHandlerRepository) this.target, (FormIdentifier) this.thisRef, (List) this.receiver, (Throwable) obj);
            case 3:
                return DoGetImagesPage.b((DoGetImagesPage) this.target, (List) this.thisRef, (String) this.receiver, (List) obj);
            default:
                return ImagesUseCases.f((ImagesUseCases) this.target, (ImageField) this.thisRef, (String) this.receiver, (ImageContainer) obj);
        }
    }

    @Override // io.didomi.sdk.functionalinterfaces.DidomiCallable
    public final void call() throws DidomiNotReadyException {
        // Declares DidomiNotReadyException, so an exception thrown by Didomi.d reaches the code
        // that runs this DidomiCallable instead of being handled here.
        String str = (String) this.thisRef;
        DidomiVendorStatusListener listener = (DidomiVendorStatusListener) this.receiver;
        Didomi.d((Didomi) this.target, str, listener);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs inside the synchronization guard's critical section and returns the static method's
        // result unchanged as the section's result.
        return DefaultScheduler.a((DefaultScheduler) this.target, (TransportContext) this.thisRef, (EventInternal) this.receiver);
    }

    @Override // com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
    public final void onPageFinished() {
        // Here target is the view wrapper and thisRef the manager, the reverse of the
        // manager-first layout used elsewhere, so construct this case with the wrapper first.
        BrazeInAppMessageManager.c((IInAppMessageViewWrapper) this.target, (BrazeInAppMessageManager) this.thisRef, (Activity) this.receiver);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The ConfigContainer delivered by the successful task is appended after the stored task
        // and subscriber.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.target, (Task) this.thisRef, (RolloutsStateSubscriber) this.receiver, (ConfigContainer) obj);
    }

    @Override // io.reactivex.rxjava3.core.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        // Target holds the Credential and receiver the component; the emitter is passed last so
        // the static method is the one that completes or fails the Completable.
        SmartLockComponent.e((Credential) this.target, (GoogleApiClient) this.thisRef, (SmartLockComponent) this.receiver, completableEmitter);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Id 10 goes to FirebaseRemoteConfig.f and any other id to ConfigRealtimeHttpClient.b; the
        // just-finished task follows the two stored tasks, and the returned value becomes the
        // continuation's result.
        switch (this.caseId) {
            case 10:
                return FirebaseRemoteConfig.f((FirebaseRemoteConfig) this.target, (Task) this.thisRef, (Task) this.receiver, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.target, (Task) this.thisRef, (Task) this.receiver, task);
        }
    }

    @Override // io.reactivex.rxjava3.core.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        // Ids 5, 6, 7, 13 and 14 are explicit and any other id emits a Long preference, so ids
        // must match both the target and the boxed type of receiver, which must be Integer for 13,
        // Boolean for 14 and Long otherwise. Case 5 passes receiver uncast as a plain Object.
        switch (this.caseId) {
            case 5:
                NavigationAwareComponent.DefaultImpls.subscribeToActivityResult((NavigationAwareComponent) this.target, (ActivityResultContract) this.thisRef, this.receiver, singleEmitter);
                return;
            case 6:
                BillingClientGetSkuDetailsKt.queryProductDetails((BillingClient) this.target, (QueryProductDetailsParams) this.thisRef, (String) this.receiver, singleEmitter);
                return;
            case 7:
                BillingClientStartBillingFlowKt.startBillingFlow((BillingClientUiComponent) this.target, (ProductDetails) this.thisRef, (BillingClient) this.receiver, singleEmitter);
                return;
            case 13:
                PrefserExtensionsKt.emitIntegerPreference((Prefser) this.target, (String) this.thisRef, (Integer) this.receiver, singleEmitter);
                return;
            case 14:
                PrefserExtensionsKt.emitBooleanPreference((Prefser) this.target, (String) this.thisRef, (Boolean) this.receiver, singleEmitter);
                return;
            default:
                PrefserExtensionsKt.emitLongPreference((Prefser) this.target, (String) this.thisRef, (Long) this.receiver, singleEmitter);
                return;
        }
    }
}
