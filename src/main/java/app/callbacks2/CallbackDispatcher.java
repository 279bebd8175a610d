/*
 * Bundles many small callbacks into one class. Each instance holds a target, an argument and an
 * integer id, and whichever interface method is invoked casts target and argument to the types it
 * expects and passes them, with the callback's own parameters, to a static handler. Methods with a
 * switch use id to pick the handler, and any id not listed falls through to the default branch.
 * Methods without a switch ignore id. Casts happen only when the callback fires, so a mismatched
 * target or argument shows up then as a ClassCastException, not at construction.
 */
package app.callbacks2;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.fenlelia.messaging.core.conversation.data.model.message.Message;
import com.fenlelia.messaging.core.conversation.ui.ConversationFragment;
import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.freeletics.rxsmartlock.SmartLockComponent;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.alberio.ads.ui.dialogs.AdIsNotEditableDialog;
import com.alberio.components.ui.navigation.UICommonNavigatorImpl;
import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.domain.common.ads.datalayer.AdvertisingDataLayerTransformer;
import com.alberio.domain.products.purchase.billing.operations.BillingClientConsumeKt;
import com.alberio.domain.products.purchase.billing.operations.BillingClientGetSkuDetailsKt;
import com.alberio.location.android.ReactiveLocation;
import com.alberio.location.entities.Coordinates;
import com.alberio.location.provinces.ProvincesRepository;
import com.alberio.navigation.common.OptionSelectionDialogParams;
import com.alberio.navigation.common.OptionSelectionDialogParamsV2;
import com.alberio.navigation.common.RadioOptionSelectionDialogParams;
import com.alberio.publicProfile.PublicProfileActivity;
import com.alberio.publicProfile.ui.UserProfileViewModel;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.usecases.DoSubmit;
import com.oblera.formrepository.entities.FormResourceDto;
import com.oblera.formrepository.form.FormDataSource;
import com.oblera.formrepository.form.FormHandlerRepository;
import com.oblera.ui.gallerypicker.image.usecase.DoGetImagesPage;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;
import io.didomi.sdk.lifecycle.DidomiLifecycleHandler$createLifecycleObserver$lifecycleObserver$1;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

/**
 * Shared callback that forwards each interface call to the handler selected by {@code id}.
 */
public final class CallbackDispatcher implements CompletableOnSubscribe, SingleOnSubscribe, SynchronizationGuard.CriticalSection, Function, CallbackToFutureAdapter.Resolver, PopupMenu.OnMenuItemClickListener, ApsAsyncUtil.ApsReturnRunnable, ApsInitializationListener, OnApplyWindowInsetsListener, ProductDetailsResponseListener, OnFailureListener, TabLayoutMediator.TabConfigurationStrategy, DidomiCallable, Continuation {
    /**
     * Read only by apply, call, execute, both subscribe methods and then, where it selects the
     * switch branch; every other callback ignores it.
     */
    public final int id;
    /**
     * First object handed to the handler, cast per method and id: for example a SingleEmitter in
     * onProductDetailsResponse, but a BillingClient for subscribe with id 13.
     */
    public final Object target;
    /**
     * Second stored value, also cast per method: a String for run and for subscribe id 13, and a
     * FormDataSource for apply id 5.
     */
    public final Object argument;

    /**
     * Stores target and argument in the order given. A call whose first argument has static type
     * String picks the other constructor instead, which stores that String as argument.
     */
    public CallbackDispatcher(Object target, Object argument, int id) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Passes the emitter in target and the String in argument, together with the billing result
     * and product list, to emitSkuDetailsResult, so the query outcome reaches that emitter.
     */
    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        BillingClientGetSkuDetailsKt.emitSkuDetailsResult((SingleEmitter) this.target, (String) this.argument, billingResult, list);
    }

    /**
     * Id 5 reads the item as a FormResourceDto, id 7 as a List paired with the String argument,
     * and id 12 as a Throwable paired with the Map argument. Every other id, 0 included, reads
     * both item and argument as Form and calls submitLoadedForm.
     */
    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object item) {
        switch (this.id) {
            case 5:
                FormDataSource formDataSource = (FormDataSource) this.argument;
                FormResourceDto it = (FormResourceDto) item;
                return FormHandlerRepository.populateAndPass((FormHandlerRepository) this.target, formDataSource, it);
            case 7:
                String imageSelectionUuid = (String) this.argument;
                List imagesInSelectedDirectory = (List) item;
                return DoGetImagesPage.createResource((DoGetImagesPage) this.target, imageSelectionUuid, imagesInSelectedDirectory);
            case 12:
                // The item is cast to Throwable here, so this id only suits a function that
                // receives errors; any other item type fails the cast.
                Map details = (Map) this.argument;
                Throwable error = (Throwable) item;
                return AdvertisingDataLayerTransformer.fallbackDetailsOnError((AdvertisingDataLayerTransformer) this.target, details, error);
            // Reached by every id other than 5, 7 and 12, so a wrong id routes here and fails the
            // cast unless both values are Forms.
            default:
                Form loadedForm = (Form) this.argument;
                Form form = (Form) item;
                return DoSubmit.submitLoadedForm((DoSubmit) this.target, loadedForm, form);
        }
    }

    /**
     * Hands the Deferred in target, the argument and the completer to CoroutineAdapterKt.a, and
     * returns whatever that call returns.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((Deferred) this.target, this.argument, completer);
    }

    /**
     * Id 23 passes target as Didomi and argument as a String to Didomi.b. Any other id passes
     * argument as a FragmentActivity to the lifecycle observer's b. Either path may throw
     * DidomiNotReadyException to the caller.
     */
    @Override // io.didomi.sdk.functionalinterfaces.DidomiCallable
    public void call() throws DidomiNotReadyException {
        switch (this.id) {
            case 23:
                Didomi.b((Didomi) this.target, (String) this.argument);
                return;
            default:
                DidomiLifecycleHandler$createLifecycleObserver$lifecycleObserver$1.b((Didomi) this.target, (FragmentActivity) this.argument);
                return;
        }
    }

    /**
     * Id 3 passes argument as an Iterable to Uploader.e, and every other id casts it to HashMap
     * for Uploader.h. The value returned becomes the critical section's result.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        switch (this.id) {
            case 3:
                return Uploader.e((Uploader) this.target, (Iterable) this.argument);
            default:
                return Uploader.h((Uploader) this.target, (HashMap) this.argument);
        }
    }

    /**
     * The stored View and DefaultInAppMessageViewWrapper are passed ahead of the view and insets
     * the listener receives, and the returned insets are what the listener hands back.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return DefaultInAppMessageViewWrapper.b((View) this.target, (DefaultInAppMessageViewWrapper) this.argument, view, windowInsetsCompat);
    }

    /**
     * Called for each tab the mediator creates. Forwards the tab and its position, with the
     * activity and view model stored here, to configureUserTab.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        PublicProfileActivity.configureUserTab((PublicProfileActivity) this.target, (UserProfileViewModel) this.argument, tab, position);
    }

    /**
     * Hands the exception to onLocationFailure together with the Scheduler.Worker in target and
     * the SingleEmitter in argument.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        ReactiveLocation.onLocationFailure((Scheduler.Worker) this.target, (SingleEmitter) this.argument, exc);
    }

    /**
     * Target is the ApsInitConfig and argument another ApsInitializationListener. Both go to Aps.b
     * with the reported status.
     */
    @Override // com.amazon.aps.ads.listeners.ApsInitializationListener
    public void onInitializationCompleted(ApsInitializationStatus apsInitializationStatus) {
        Aps.b((ApsInitConfig) this.target, (ApsInitializationListener) this.argument, apsInitializationStatus);
    }

    /**
     * Returns onMessageMenuItemClick's result; for PopupMenu, true means the click was consumed.
     */
    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ConversationFragment.onMessageMenuItemClick((ConversationFragment) this.target, (Message) this.argument, menuItem);
    }

    /**
     * Reads argument as a String and target as a Context. An instance built with the String-first
     * constructor fits these casts directly.
     */
    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable
    public Object run() {
        String str = (String) this.argument;
        return Aps.c((Context) this.target, str);
    }

    /**
     * Id 0 passes the emitter to AdIsNotEditableDialog.show with a String argument, and every
     * other id uses it for checkLocationSettings. Completing the emitter is up to those handlers;
     * DialogClickDispatcher id 0, for example, takes a CompletableEmitter as target for that
     * dialog's button clicks.
     */
    @Override // io.reactivex.rxjava3.core.CompletableOnSubscribe
    public void subscribe(CompletableEmitter emitter) {
        switch (this.id) {
            case 0:
                AdIsNotEditableDialog.show((NavigationAwareComponent) this.target, (String) this.argument, emitter);
                return;
            default:
                ReactiveLocation.checkLocationSettings((ReactiveLocation) this.target, (LocationSettingsRequest) this.argument, emitter);
                return;
        }
    }

    /**
     * Ids 1, 2, 13, 16, 20 and 21 each have their own handler, and any other id opens the plain
     * option selection dialog. An exception thrown here is caught by RxJava's Single.create and
     * delivered as the emitter's error.
     */
    @Override // io.reactivex.rxjava3.core.SingleOnSubscribe
    public void subscribe(SingleEmitter emitter) throws IOException {
        switch (this.id) {
            case 1:
                ProvincesRepository.emitProvinceByAndroidLocation((ProvincesRepository) this.target, (Coordinates) this.argument, emitter);
                return;
            case 2:
                SmartLockComponent.a((GoogleApiClient) this.target, (SmartLockComponent) this.argument, emitter);
                return;
            // Argument comes first here: new CallbackDispatcher(someString, billingClient, 13)
            // resolves to the String constructor, storing the String as argument and the client as
            // target, which matches these casts.
            case 13:
                BillingClientConsumeKt.consumePurchase((String) this.argument, (BillingClient) this.target, emitter);
                return;
            case 16:
                ReactiveLocation.requestLocation((ReactiveLocation) this.target, (LocationRequest) this.argument, emitter);
                return;
            case 20:
                UICommonNavigatorImpl.showOptionSelectionDialogV2((NavigationAwareComponent) this.target, (OptionSelectionDialogParamsV2) this.argument, emitter);
                return;
            case 21:
                UICommonNavigatorImpl.showRadioOptionSelectionDialog((NavigationAwareComponent) this.target, (RadioOptionSelectionDialogParams) this.argument, emitter);
                return;
            default:
                UICommonNavigatorImpl.showOptionSelectionDialog((NavigationAwareComponent) this.target, (OptionSelectionDialogParams) this.argument, emitter);
                return;
        }
    }

    /**
     * Id 25 pairs the completed task with a HashMap of headers and id 26 with a Date, both for
     * ConfigFetchHandler. Any other id pairs it with a second Task for ConfigRealtimeHttpClient.a.
     * The returned value becomes the continuation's result.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.id) {
            case 25:
                HashMap<String, String> customHeaders = (HashMap) this.argument;
                return ConfigFetchHandler.d((ConfigFetchHandler) this.target, customHeaders, task);
            case 26:
                Date currentTime = (Date) this.argument;
                return ConfigFetchHandler.c((ConfigFetchHandler) this.target, currentTime, task);
            default:
                Task httpTask = (Task) this.argument;
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.target, httpTask, task);
        }
    }

    /**
     * Java picks this overload over the first whenever the first argument's static type is String,
     * because it is more specific, and the String is then stored as argument. The same String
     * typed as Object selects the first constructor and becomes target instead.
     */
    public CallbackDispatcher(String argument, Object target, int id) {
        this.id = id;
        this.argument = argument;
        this.target = target;
    }
}
