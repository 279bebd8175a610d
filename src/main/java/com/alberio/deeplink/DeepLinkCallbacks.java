/*
 * Bundles many one-method callbacks into one class. Each instance holds a target object and a kind
 * code, and each interface method casts target to the type its delegate needs and forwards the
 * call to a static method. Only apply, onConfigureTab and the SingleOnSubscribe subscribe read
 * kind. All other methods ignore it and assume target has the single type they cast to. A target
 * of the wrong type is not caught at construction and fails with ClassCastException only when that
 * callback fires.
 */
package com.alberio.deeplink;

import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bo.app.jy;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.alberio.domain.products.purchase.RedeemLocalPendingPurchaseUseCase;
import com.alberio.domain.products.purchase.billing.PurchaseResult;
import com.alberio.domain.products.purchase.billing.internal.PurchaseUpdatesRepository;
import com.alberio.features.favoritelist.ui.FavoritesFragment;
import com.alberio.inAppUpdates.InAppUpdateLauncherKt;
import com.alberio.kollection.PaginatedKollectionView;
import com.alberio.location.android.ReactiveLocation;
import com.alberio.login.signinEmail.SignInEmailActivity;
import com.alberio.milanunciosandroid.adphotos.datasource.PhotosApiDatasource;
import com.alberio.mycredits.ui.activity.MyCreditsActivity;
import com.alberio.publicProfile.PublicProfileActivity;
import com.alberio.savedSearch.ui.SavedSearchesFragment;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.usecases.ImagesUseCases;
import com.oblera.formui.rangeseekbar.RangeSeekBar;
import com.oblera.formui.tagview.OnDeleteTagClickListener;
import com.oblera.formui.tagview.OnTagClickListener;
import com.oblera.formui.tagview.Tag;
import com.oblera.formui.view.multipicker.MultiPickerButtonFieldView;
import com.oblera.formui.view.multipicker.MultiPickerFieldView;
import com.oblera.formui.view.range.RangeFieldView;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import retrofit2.Response;

public final class DeepLinkCallbacks implements SingleOnSubscribe, Function, PurchasesUpdatedListener, Toolbar.OnMenuItemClickListener, ObservableOnSubscribe, OnFailureListener, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, OnTagClickListener, OnDeleteTagClickListener, RangeSeekBar.OnRangeSeekBarChangeListener, CompletableOnSubscribe, OnCompleteListener, EventListener.Factory, SuccessContinuation, Transformer {
    // Selects which callback this instance forwards to when an interface is shared by several uses.
    public final int kind;
    /**
     * Receiver or first argument of every forwarded call; its runtime type must match the cast in
     * whichever callback this instance is registered as.
     */
    public final Object target;

    /**
     * No checks happen here: for example, kind 12 with a non-ImageContainer target builds fine and
     * throws only when apply runs.
     */
    public DeepLinkCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Passes the billing result and purchase list through unchanged; kind is not consulted.
     */
    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        ((PurchaseUpdatesRepository) this.target).handlePurchaseUpdate(billingResult, list);
    }

    /**
     * One apply serves both the RxJava Function and the datatransport Transformer, since both
     * declare apply(Object). With kind 1, target is a PurchaseResult and obj is the Throwable to
     * recover from. With 12 or 13, an image container or field is paired with the ImageContainer
     * in obj.
     */
    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        Object result;
        switch (this.kind) {
            case 1:
                result = RedeemLocalPendingPurchaseUseCase.recoverFromError((PurchaseResult) this.target, (Throwable) obj);
                return result;
            case 12:
                result = ImagesUseCases.replaceImageContainer((ImageContainer) this.target, (ImageContainer) obj);
                return result;
            case 13:
                result = ImagesUseCases.applyImageContainer((ImageField) this.target, (ImageContainer) obj);
                return result;
            default:
                // Every kind other than 1, 12 and 13 lands here, including kinds chosen for other
                // interfaces, so obj must then be a SessionEvent.
                result = EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
                return result;
        }
    }

    /**
     * OkHttp asks the factory once per Call, and each time the same target listener is passed
     * along with that call.
     */
    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        jy.a((jy) this.target, task);
    }

    /**
     * Kind 8 sets up sign-in tabs and kind 9 sets up credits tabs. Every other kind goes to the
     * public profile store tabs, with i as the tab position.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.kind) {
            case 8:
                SignInEmailActivity.setTabText((SignInEmailActivity) this.target, tab, i);
                return;
            case 9:
                MyCreditsActivity.configureTab((MyCreditsActivity) this.target, tab, i);
                return;
            default:
                PublicProfileActivity.configureStoreTab((PublicProfileActivity) this.target, tab, i);
                return;
        }
    }

    @Override // com.oblera.formui.tagview.OnDeleteTagClickListener
    public final void onDeleteTagClick(Tag tag) {
        MultiPickerFieldView.onDeleteTag((MultiPickerFieldView) this.target, tag);
    }

    /**
     * Routes a Play services task failure into a completable emitter, so here target is the
     * emitter itself rather than a view or presenter.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        ReactiveLocation.emitError((CompletableEmitter) this.target, exc);
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return FavoritesFragment.onToolbarMenuItemSelected((FavoritesFragment) this.target, menuItem);
    }

    /**
     * The seek bar reports values as Object, and they are cast to Integer, so this instance fits
     * only a seek bar holding integer values.
     */
    @Override // com.oblera.formui.rangeseekbar.RangeSeekBar.OnRangeSeekBarChangeListener
    public final void onRangeSeekBarValuesChanged(RangeSeekBar rangeSeekBar, Object obj, Object obj2) {
        RangeFieldView.onRangeSeekBarChanged((RangeFieldView) this.target, rangeSeekBar, (Integer) obj, (Integer) obj2);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        SavedSearchesFragment.onRefreshRequested((SavedSearchesFragment) this.target);
    }

    @Override // com.oblera.formui.tagview.OnTagClickListener
    public final void onTagClick(Tag tag, int i) {
        MultiPickerButtonFieldView.onTagSelected((MultiPickerButtonFieldView) this.target, tag, i);
    }

    /**
     * The three subscribe overloads are told apart by the emitter type the caller passes in, not
     * by kind. This one runs for each subscriber of a Completable built from this instance.
     */
    @Override // io.reactivex.rxjava3.core.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        PhotosApiDatasource.notifyReorderResult((Response) this.target, completableEmitter);
    }

    /**
     * Runs after a task yields a ConfigContainer, and the Task it returns becomes the result of
     * the continued task.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override // io.reactivex.rxjava3.core.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        PaginatedKollectionView.onSubscribe((PaginatedKollectionView) this.target, observableEmitter);
    }

    /**
     * Kind 0 emits from a Uri target, kind 4 attaches listeners to a Task target, and any other
     * kind treats target as ReactiveLocation. Each new subscriber triggers another run.
     */
    @Override // io.reactivex.rxjava3.core.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        switch (this.kind) {
            case 0:
                GetRedirectUriUseCase.emitRedirectUri((Uri) this.target, singleEmitter);
                return;
            case 4:
                InAppUpdateLauncherKt.addTaskListeners((Task) this.target, singleEmitter);
                return;
            default:
                ReactiveLocation.subscribeLocation((ReactiveLocation) this.target, singleEmitter);
                return;
        }
    }
}
