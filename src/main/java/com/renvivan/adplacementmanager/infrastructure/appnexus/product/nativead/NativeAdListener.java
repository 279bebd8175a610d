/*
 * Receives AppNexus native ad request results for one NativeAdView. On load it parses the
 * response's ELEMENT entry through Gson into a DTO and maps it to a NativeAdModel for the
 * renderer. It then reports a display event and registers impression tracking on the view. On
 * failure it reports an error event that carries the result code. The tracking flag keeps at most
 * one registration active.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead;

import android.view.View;

import com.appnexus.opensdk.ANAdResponseInfo;
import com.appnexus.opensdk.NativeAdEventListener;
import com.appnexus.opensdk.NativeAdRequestListener;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.NativeAdSDK;
import com.appnexus.opensdk.ResultCode;
import com.google.gson.Gson;
import com.renvivan.adplacementmanager.domain.nativead.NativeAdRenderer;
import com.renvivan.adplacementmanager.domain.nativead.nativerequest.model.NativeAdModel;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner.AppNexusLoadException;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.dto.NativeAdResponseDto;
import com.renvivan.adplacementmanager.infrastructure.mushroom.AdEvent;

import java.util.logging.Logger;

public class NativeAdListener implements NativeAdRequestListener {

    private static final Logger LOG = Logger.getLogger(NativeAdListener.class.getName());
    /**
     * No event listener is passed when registering tracking.
     */
    private static final NativeAdEventListener WITHOUT_LISTENER = null;

    private final NativeAdRenderer nativeAdRenderer;
    private final Gson gson;

    private final NativeAdView nativeAdView;

    private boolean tracking;

    public NativeAdListener(final NativeAdRenderer nativeAdRenderer, final NativeAdView nativeAdView, final Gson gson) {
        this.nativeAdRenderer = nativeAdRenderer;
        this.gson = gson;
        this.nativeAdView = nativeAdView;
    }

    private void register(final NativeAdResponse nativeAdResponse, final View nativeAdView) {
        // Releases any earlier registration before tracking the new response, so repeated loads on
        // the same view do not stack registrations.
        unRegister();
        tracking = true;
        LOG.info("AdIt: Registering Network Identifier:" + nativeAdResponse.getNetworkIdentifier() + " View: " + nativeAdView);
        NativeAdSDK.registerTracking(nativeAdResponse, nativeAdView, WITHOUT_LISTENER);
    }

    @Override
    public void onAdLoaded(final NativeAdResponse nativeAdResponse) {
        final NativeAdModel nativeAdModel = MapperNativeAdResponseDto.map(map(nativeAdResponse));
        nativeAdRenderer.onAdLoaded(nativeAdModel, nativeAdView);
        nativeAdView.notifyEvent(AdEvent.AD_DISPLAY);
        // Registration happens after rendering and the display event, on the same view that was
        // rendered.
        register(nativeAdResponse, nativeAdView);
    }

    public void unRegister() {
        // Guarded by the flag, so unregistering twice, or before any load, does nothing.
        if (tracking) {
            tracking = false;
            LOG.info("AdIt: UnRegistering View: " + nativeAdView);
            NativeAdSDK.unRegisterTracking(nativeAdView);
        }
    }

    public NativeAdResponseDto map(final NativeAdResponse nativeAdResponse) {
        // The native elements are expected to hold an ELEMENT entry whose toString is JSON
        // matching NativeAdResponseDto.
        return gson.fromJson(nativeAdResponse.getNativeElements().get("ELEMENT").toString(), NativeAdResponseDto.class);
    }

    @Override
    public void onAdFailed(final ResultCode errorCode, ANAdResponseInfo response) {
        nativeAdView.notifyEvent(AdEvent.AD_ERROR, new AppNexusLoadException(errorCode));
    }
}
