/*
 * Builds native ad views wrapped in RxJava Singles. In placeholder production mode both entry
 * points yield a DebugNativeAd instead. Otherwise a NativeAdView is constructed and then
 * initialized with the segmentation, placement and request factories, the Gson instance and the
 * tracker provider held by this factory. The single-request path does the same initialization and
 * also switches the view into single-request mode.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead;

import android.content.Context;

import com.google.gson.Gson;
import com.renvivan.adplacementmanager.client.AdvertisingProductManagerConfiguration;
import com.renvivan.adplacementmanager.client.ProductionMode;
import com.renvivan.adplacementmanager.domain.nativead.NativeAd;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory;
import com.renvivan.adplacementmanager.infrastructure.config.DebugNativeAd;
import com.renvivan.adplacementmanager.infrastructure.mushroom.MushroomTrackerProvider;

import io.reactivex.rxjava3.core.Single;

public class NativeAdFactory {

    private AppNexusPlacementFactory appNexusPlacementFactory;
    private AppNexusSegmentationFactory appNexusSegmentationFactory;
    private NativeAdRequestFactory nativeAdRequestFactory;
    private Gson gson;
    private final AdvertisingProductManagerConfiguration advertisingConfiguration;
    private final MushroomTrackerProvider mushroomTrackerProvider;

    public NativeAdFactory(AppNexusSegmentationFactory appNexusSegmentationFactory, AppNexusPlacementFactory appNexusPlacementFactory, NativeAdRequestFactory nativeAdRequestFactory, Gson gson, AdvertisingProductManagerConfiguration advertisingConfiguration, MushroomTrackerProvider mushroomTrackerProvider) {
        this.appNexusPlacementFactory = appNexusPlacementFactory;
        this.appNexusSegmentationFactory = appNexusSegmentationFactory;
        this.nativeAdRequestFactory = nativeAdRequestFactory;
        this.gson = gson;
        this.advertisingConfiguration = advertisingConfiguration;
        this.mushroomTrackerProvider = mushroomTrackerProvider;
    }

    public Single<NativeAd> create(final Context context) {
        // The mode is checked on every call, before any Single is built.
        if (advertisingConfiguration.getProductionMode() == ProductionMode.PLACEHOLDER) {
            return debugSingle(context);
        }
        // fromCallable defers construction until subscription, and each subscriber gets a new
        // view; an exception from the constructor or from init reaches the subscriber as an error.
        return Single.fromCallable(() -> createInitializedView(context));
    }

    public Single<NativeAd> createSingleRequest(final Context context) {
        if (advertisingConfiguration.getProductionMode() == ProductionMode.PLACEHOLDER) {
            return debugSingleRequestSingle(context);
        }
        // The view is created in fromCallable and configured in map, so both steps run on the
        // subscribing thread when the Single is subscribed.
        return Single.fromCallable(() -> new NativeAdView(context)).map(this::prepareSingleRequestView);
    }

    private NativeAd prepareSingleRequestView(final NativeAdView nativeAdView) {
        // init runs before the mode flag is set, and the view is returned as its NativeAd type.
        nativeAdView.init(appNexusSegmentationFactory, appNexusPlacementFactory, nativeAdRequestFactory, gson, mushroomTrackerProvider);
        nativeAdView.setSingleRequestMode(true);
        return nativeAdView;
    }

    private NativeAd createInitializedView(final Context context) {
        return new NativeAdView(context).init(appNexusSegmentationFactory, appNexusPlacementFactory, nativeAdRequestFactory, gson, mushroomTrackerProvider);
    }

    /**
     * Same as debugSingle: placeholder mode gives a DebugNativeAd for single requests too.
     */
    private Single<NativeAd> debugSingleRequestSingle(final Context context) {
        return Single.fromCallable(() -> new DebugNativeAd(context));
    }

    private Single<NativeAd> debugSingle(final Context context) {
        return Single.fromCallable(() -> new DebugNativeAd(context));
    }
}
