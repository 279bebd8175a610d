/*
 * Android frame layout that requests and hosts an AppNexus native ad. show() builds a reactive
 * chain with these steps: resolve the placement from the configuration's placement code, prepare
 * the tracker, renderer and listener, compute segmentation keywords and attach them to a new
 * NativeAdRequest, apply the renderer id, listener and click-through action, and finally load the
 * request. Any failure in the chain becomes an error response rather than an error signal, after
 * the tracker is told of it. The adRequest, nativeAdRenderer, nativeAdListener and
 * trackerReference fields are written during show() and read by later steps and getters, so init()
 * must run before show().
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.appnexus.opensdk.Ad;
import com.appnexus.opensdk.NativeAdRequest;
import com.google.gson.Gson;
import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse;
import com.renvivan.adplacementmanager.domain.OnClickBrowserOption;
import com.renvivan.adplacementmanager.domain.nativead.NativeAd;
import com.renvivan.adplacementmanager.domain.nativead.NativeAdConfiguration;
import com.renvivan.adplacementmanager.domain.nativead.NativeAdRenderer;
import com.renvivan.adplacementmanager.domain.segmentation.KeyValue;
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation;
import com.renvivan.adplacementmanager.domain.shared.AdRequestStatus;
import com.renvivan.adplacementmanager.domain.shared.SingleReference;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacement;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.common.ClickThroughActionDecoder;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.error.AdErrorException;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.textlink.NativeTextlinkAdListener;
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory;
import com.renvivan.adplacementmanager.infrastructure.mushroom.AdEvent;
import com.renvivan.adplacementmanager.infrastructure.mushroom.MushroomTrackerProvider;
import com.renvivan.adplacementmanager.infrastructure.mushroom.XandrProductTracker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Serves both as the NativeAd domain object and as the view that view() returns, and the listeners
 * are constructed with this same layout.
 */
public class NativeAdView extends FrameLayout implements NativeAd {
    private AppNexusSegmentationFactory appNexusSegmentationFactory;
    private AppNexusPlacementFactory appNexusPlacementFactory;
    private NativeAdRenderer nativeAdRenderer;
    private NativeAdRequestFactory nativeAdRequestFactory;
    private NativeAdRequest adRequest;
    private NativeAdListener nativeAdListener;
    private Gson gson;
    /**
     * Changes only through notifyEvent: NOT_REQUESTED, then REQUESTED, then DISPLAYED or ERROR.
     */
    private AdRequestStatus adRequestStatus = AdRequestStatus.NOT_REQUESTED;
    private Boolean showBannerLabel;
    /**
     * Created lazily by the first show() and filled once the placement resolves; notifyEvent logs
     * and drops events while it holds no tracker.
     */
    private SingleReference<XandrProductTracker> trackerReference;
    private MushroomTrackerProvider mushroomTrackerProvider;
    /**
     * When true, keywords are rebuilt from the ad position and this view does not call loadAd;
     * toggled by setSingleRequestMode.
     */
    private Boolean isSingelRequestMode = false;

    public NativeAdView(Context context) {
        super(context);
    }

    /**
     * Second phase of construction: the constructor takes only a Context, and this call supplies
     * the collaborators and returns this for chaining. The banner label flag starts true until a
     * configuration overrides it.
     */
    public NativeAdView init(AppNexusSegmentationFactory appNexusSegmentationFactory,
                             AppNexusPlacementFactory appNexusPlacementFactory,
                             NativeAdRequestFactory nativeAdRequestFactory,
                             Gson gson,
                             MushroomTrackerProvider mushroomTrackerProvider) {
        this.appNexusPlacementFactory = appNexusPlacementFactory;
        this.appNexusSegmentationFactory = appNexusSegmentationFactory;
        this.nativeAdRequestFactory = nativeAdRequestFactory;
        this.gson = gson;
        this.mushroomTrackerProvider = mushroomTrackerProvider;
        this.showBannerLabel = true;
        return this;
    }


    public void notifyEvent(AdEvent event) {
        notifyEvent(event, null);
    }

    /**
     * Delegates to the listener created by the latest show(); does nothing if no show() has
     * reached initializeShow.
     */
    public void unRegisterTracking(){
        if (nativeAdListener != null) {
            nativeAdListener.unRegister();
        }
    }

    /**
     * Forwards the event to the tracker and records the matching status; any other event is
     * ignored with no status change. Example: AD_REQUEST followed by AD_ERROR leaves the status at
     * ERROR.
     */
    public void notifyEvent(AdEvent event, Throwable e) {
        if (trackerReference.get() == null) {
            Log.e("NativeAdView", "Tracker is null", e);
            return;
        }
        switch (event) {
            case AD_REQUEST:
                this.trackerReference.get().adRequest();
                this.adRequestStatus = AdRequestStatus.REQUESTED;
                break;
            case AD_ERROR:
                this.trackerReference.get().adError(e);
                this.adRequestStatus = AdRequestStatus.ERROR;
                break;
            case AD_DISPLAY:
                this.trackerReference.get().adDisplay();
                this.adRequestStatus = AdRequestStatus.DISPLAYED;
        }
    }

    @Override
    public View view() {
        return this;
    }

    @Override
    public Single<AdvertisingProductShowResponse> show(NativeAdConfiguration nativeAdConfiguration, Segmentation segmentation) {
        final AppNexusNativeAdShowResponse appNexusNativeAdShowResponse = new AppNexusNativeAdShowResponse();

        // Kept across calls, so a repeated show() reuses the same holder and initializeShow
        // replaces the tracker inside it.
        if (this.trackerReference == null) {
            this.trackerReference = new SingleReference<>();
        }

        // This runs before the null check in createPlacementWith, so a null configuration keeps
        // the previous or default label flag.
        if(nativeAdConfiguration!=null) {
            this.showBannerLabel = nativeAdConfiguration.getHasBannerLabel();
        }

        // observeOn sits before onErrorReturn, so the error handler and the subscriber both run on
        // the main thread. Example: a null configuration fails with IllegalArgumentException, and
        // because the tracker holder is still empty, notifyEvent only logs. The caller then
        // receives an error response instead of an error signal.
        return createPlacementWith(nativeAdConfiguration, segmentation)
                .doOnSuccess(initializeShow(segmentation, nativeAdConfiguration, appNexusNativeAdShowResponse))
                .flatMap(mapSegmentationAndRequest(nativeAdConfiguration, segmentation, appNexusNativeAdShowResponse))
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(handleShowError(appNexusNativeAdShowResponse));
    }

    private Single<AdvertisingProductShowResponse> mapSegmentationAndCreateRequest(AppNexusPlacement appNexusPlacement,
                                                                                   NativeAdConfiguration nativeAdConfiguration,
                                                                                   Segmentation segmentation,
                                                                                   AppNexusNativeAdShowResponse appNexusNativeAdShowResponse, SingleReference<XandrProductTracker> trackerReference) {
        // The segmentation is recorded on the response before the request is built, so it is
        // present even if the request later fails.
        return appNexusSegmentationFactory.create(segmentation, appNexusPlacement, nativeAdConfiguration.getPositionInPage())
                .doOnSuccess(appNexusNativeAdShowResponse::addSegmentation)
                .flatMap(appNexusSegmentation ->  createRequestAndRespond(appNexusPlacement, nativeAdConfiguration, appNexusNativeAdShowResponse, appNexusSegmentation));
    }

    // In single request mode the keywords are rebuilt from the ad position
    private Segmentation applySingleRequestSegmentation(AppNexusPlacement appNexusPlacement, Segmentation segmentation, NativeAdConfiguration nativeAdConfiguration){
        // Starts from a fresh Segmentation and passes the caller's segmentation in as an input
        // instead of adding to it.
        if (this.isSingelRequestMode){
            return appNexusSegmentationFactory.positionSegmentation(new Segmentation(), appNexusPlacementFactory.site(), appNexusPlacement,  segmentation, nativeAdConfiguration.getPositionInPage());
        }
        return segmentation;
    }

    /**
     * The response is emitted only after the whole request Completable completes, including
     * loadAd.
     */
    private SingleSource createRequestAndRespond(AppNexusPlacement appNexusPlacement, NativeAdConfiguration nativeAdConfiguration, AppNexusNativeAdShowResponse appNexusNativeAdShowResponse, Segmentation segmentation) throws Throwable {
        return createRequestWith(appNexusPlacement,segmentation,nativeAdConfiguration.getOnClickBrowserOption(), nativeAdConfiguration)
                .andThen(Single.just(appNexusNativeAdShowResponse));
    }

    /**
     * Used as the filter in loadAd; because the Boolean is unboxed here, a null result from
     * performAdLoad throws instead of counting as false.
     */
    private static boolean isTrue(Boolean condition) throws Throwable {
        return condition;
    }

    private Function<? super AppNexusPlacement, ? extends SingleSource<? extends AdvertisingProductShowResponse>> mapSegmentationAndRequest(NativeAdConfiguration nativeAdConfiguration, Segmentation segmentation, AppNexusNativeAdShowResponse appNexusNativeAdShowResponse) {
        return appNexusPlacement -> mapSegmentationAndCreateRequest(appNexusPlacement, nativeAdConfiguration, segmentation, appNexusNativeAdShowResponse, this.trackerReference);
    }

    /**
     * Runs once the placement resolves and before any segmentation or request work, because
     * createRequestWith reads the renderer and listener stored here. The tracker is built from the
     * ad position value that is derived from the segmentation and the position in page.
     */
    private Consumer<? super AppNexusPlacement> initializeShow(Segmentation segmentation, NativeAdConfiguration nativeAdConfiguration, AppNexusNativeAdShowResponse appNexusNativeAdShowResponse) {
        return (appNexusPlacement) -> {
            trackerReference.set(mushroomTrackerProvider.xandrProductTracker(appNexusSegmentationFactory.getAdPositionValue(segmentation, appNexusPlacement, nativeAdConfiguration.getPositionInPage()), appNexusPlacement, "NativeAdView"));
            appNexusNativeAdShowResponse.addPlacement(appNexusPlacement);
            nativeAdRenderer = nativeAdConfiguration.getNativeAdRenderer();
            nativeAdListener = createNativeAdListener(nativeAdConfiguration, segmentation);
        };
    }

    /**
     * Textlink configurations get the textlink listener, which also receives the segmentation;
     * both listener types share the renderer, this view and gson.
     */
    private NativeAdListener createNativeAdListener(NativeAdConfiguration nativeAdConfiguration, Segmentation segmentation) {
        NativeAdListener nativeAdListener;
        if (nativeAdConfiguration.isTextlink()){
            nativeAdListener = new NativeTextlinkAdListener(segmentation, nativeAdRenderer, this, gson);
        } else {
            nativeAdListener = new NativeAdListener(nativeAdRenderer, this, gson);
        }
        return nativeAdListener;
    }

    /**
     * Notifies AD_ERROR, which sets the status to ERROR when a tracker exists, and returns the
     * same response object marked with the exception.
     */
    private Function<Throwable, ? extends AdvertisingProductShowResponse> handleShowError(AppNexusNativeAdShowResponse appNexusNativeAdShowResponse) {
        return (exception) -> {
            notifyEvent(AdEvent.AD_ERROR, exception);
            return appNexusNativeAdShowResponse.error(exception);
        };
    }

    private Single<AppNexusPlacement> createPlacementWith(NativeAdConfiguration nativeAdConfiguration, Segmentation segmentation) {
        // Maybe.fromCallable completes empty on a null result, and switchIfEmpty turns that into
        // an IllegalArgumentException, so a null configuration never reaches the placement
        // factory.
        return Maybe.fromCallable(() -> passConfiguration(nativeAdConfiguration))
                .switchIfEmpty(Single.error(new IllegalArgumentException("Native Configuration cannot be null")))
                .flatMap(configuration -> createPlacementSingle(nativeAdConfiguration, segmentation, configuration));
    }

    private static NativeAdConfiguration passConfiguration(NativeAdConfiguration adConfiguration)
            throws Exception {
        return adConfiguration;
    }

    private SingleSource createPlacementSingle(NativeAdConfiguration nativeAdConfiguration, Segmentation segmentation, NativeAdConfiguration adConfiguration) throws Throwable {
        return appNexusPlacementFactory.create(nativeAdConfiguration.getPlacementCode(),segmentation);
    }

    private Completable createRequestWith(AppNexusPlacement appNexusPlacement, Segmentation segmentation, OnClickBrowserOption onClickBrowserOption, NativeAdConfiguration nativeAdConfiguration) {
        // Created eagerly when the chain is assembled, not on subscription; every later step
        // writes into this field, and each show() replaces the previous request.
        adRequest = nativeAdRequestFactory.createRequest(getContext(), appNexusPlacement.getInventoryCode(),appNexusPlacement.getMemberId());
        // Keywords, renderer, listener and click action must all be on the request before loadAd,
        // which runs last; attaching the listener first means the load's callbacks reach it.
        return addSegmentation(segmentation, appNexusPlacement, nativeAdConfiguration)
                .andThen(setRenderIfExist())
                .andThen(Completable.fromRunnable(this::attachListener))
                .andThen(Completable.fromRunnable(() -> setClickThroughAction(onClickBrowserOption)))
                .andThen(loadAd());
    }

    private Completable setRenderIfExist() {
        // A null renderer id makes the Maybe empty, so no renderer id is set and the chain still
        // completes.
        return Maybe.fromCallable(this::getRendererId)
                .flatMapCompletable(this::createRendererCompletable);
    }

    private CompletableSource createRendererCompletable(Integer rendererId) throws Throwable {
        return Completable.fromRunnable(() -> setRendererId(rendererId));
    }

    private void setRendererId(Integer renderer) {
        adRequest.setRendererId(renderer);
    }

    private Integer getRendererId() throws Exception {
        return nativeAdRenderer.getRendererId();
    }


    private void attachListener() {
        adRequest.setListener(nativeAdListener);
    }

    private Completable addSegmentation(Segmentation segmentation, AppNexusPlacement appNexusPlacement, NativeAdConfiguration nativeAdConfiguration) {
        // Keywords are added as a side effect, and ignoreElement drops the segmentation value so
        // that only completion or an error passes on.
        return Single.fromCallable(() -> applySingleRequestSegmentation(appNexusPlacement, segmentation, nativeAdConfiguration))
                .doOnSuccess(this::addCustomKeywords)
                .ignoreElement();
    }

    private void addCustomKeywords(Segmentation segmentation) throws Throwable {
        // Each key/value pair becomes its own addCustomKeywords call, so duplicate keys are passed
        // separately.
        for (KeyValue keyValue: segmentation.toKeyValues()) {
            adRequest.addCustomKeywords(keyValue.getKey(), keyValue.getValue());
        }
    }

    private void setClickThroughAction(OnClickBrowserOption onClickBrowserOption) {
        // Maps the domain browser option to the SDK click-through action through
        // ClickThroughActionDecoder.
        adRequest.setClickThroughAction(ClickThroughActionDecoder.from(onClickBrowserOption));
    }

    private Completable loadAd() {
        // A false from performAdLoad is filtered out and replaced by AdErrorException, which
        // show() turns into an error response.
        return Single.fromCallable(this::performAdLoad)
                .filter(NativeAdView::isTrue)
                .switchIfEmpty(Single.error(new AdErrorException("Request cannot be performed")))
                .ignoreElement();
    }

    // Single request mode skips loading here and counts as success
    private Boolean performAdLoad() throws Exception {
        if (this.isSingelRequestMode) {
            return true;
        }
        // AD_REQUEST is recorded before loading, so a load that returns false moves the status to
        // REQUESTED and then to ERROR.
        notifyEvent(AdEvent.AD_REQUEST);
        return adRequest.loadAd();
    }

    /**
     * Returns the request built by the latest show(), or null before the first one.
     */
    public Ad getAdRequest() {
        return adRequest;
    }

    public AdRequestStatus getAdRequestStatus(){
        return adRequestStatus;
    }

    /**
     * True after init; after that, whatever value the last non-null configuration supplied.
     */
    public Boolean hasBannerLabel(){
        return showBannerLabel;
    }


    /**
     * Affects requests built after this call, because the flag is read while keywords are applied
     * and again at load time.
     */
    public void setSingleRequestMode(boolean enable) {
        this.isSingelRequestMode = enable;
    }
}
