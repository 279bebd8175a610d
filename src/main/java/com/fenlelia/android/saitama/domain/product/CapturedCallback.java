/*
 * Bundles a set of captured references so one object can serve as a native custom-format ad
 * listener, an RxJava Single source and mapping function, or a Play services task continuation.
 * Each callback method casts all five stored fields to the parameter types of one static target
 * and passes them on together with the callback's own argument, returning that target's result
 * where the interface needs one. The fields mean different things in different methods, so a
 * caller must fill them in the order that matches the interface it will use; a mismatch surfaces
 * as a ClassCastException only when the callback fires.
 */
package com.fenlelia.android.saitama.domain.product;

import android.widget.FrameLayout;

import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.alberio.components.ui.dialogs.ReactiveDialogDisplayer;
import com.alberio.core.android.extensions.TextValue;
import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.core.permissions.internal.ReactivePermissionCheckerImpl;
import com.nabinbhandari.android.permissions.Permissions;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formrepository.fielddata.FieldDataHandlerRepository;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.Date;
import java.util.List;
import java.util.Map;

// Holds five captured values and forwards them to a static handler; variant selects the subscribe target.
public final class CapturedCallback implements NativeCustomFormatAd.OnCustomFormatAdLoadedListener, SingleOnSubscribe, Function, Continuation {
    public final Object firstArg;
    /**
     * Field names do not track roles: owner, for example, is cast to an AdLoader.Builder in one
     * method and to a ConfigFetchHandler in another.
     */
    public final Object owner;
    public final Object secondArg;
    public final Object source;
    public final Object target;
    /**
     * Read only by subscribe; apply, onCustomFormatAdLoaded and then ignore it.
     */
    public final int variant;

    public CapturedCallback(Object owner, Object source, Object target, Object firstArg, Object secondArg, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public Object apply(Object error) {
        return FieldDataHandlerRepository.onFieldDataError((FieldDataHandlerRepository) this.owner, (Form) this.source, (Field) this.target, (List) this.firstArg, (List) this.secondArg, (Throwable) error);
    }

    @Override
    public void onCustomFormatAdLoaded(NativeCustomFormatAd ad) {
        // Both firstArg and secondArg are cast to GoogleAdManagerNativeV1Product and passed as
        // separate arguments, followed by the loaded ad.
        GoogleAdManagerNativeV1Product.onCustomAdLoaded((AdLoader.Builder) this.owner, (NativeAdRenderer.Custom) this.source, (FrameLayout) this.target, (GoogleAdManagerNativeV1Product) this.firstArg, (GoogleAdManagerNativeV1Product) this.secondArg, ad);
        return;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Variant 1 shows a dialog; every other value, including 0, falls through to the
        // permission request, and both targets receive the emitter of this Single.
        switch (this.variant) {
            case 1:
                ReactiveDialogDisplayer.showDialog((NavigationAwareComponent) this.owner, (ReactiveDialogDisplayer) this.source, (TextValue) this.target, (TextValue) this.firstArg, (TextValue) this.secondArg, emitter);
                return;
            default:
                ReactivePermissionCheckerImpl.requestPermissions((NavigationAwareComponent) this.owner, (List) this.source, (ReactivePermissionCheckerImpl) this.target, (TextValue) this.firstArg, (Permissions.Options) this.secondArg, emitter);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // source and target are Task objects captured at construction, distinct from the task
        // passed in, which goes last; the call's return value becomes the continuation's result.
        return ConfigFetchHandler.a((ConfigFetchHandler) this.owner, (Task) this.source, (Task) this.target, (Date) this.firstArg, (Map) this.secondArg, task);
    }
}
