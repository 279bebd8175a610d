/*
 * Collects the AppNexus placement and segmentation for a native ad show: each add method hands its
 * value to the inherited addData under a fixed key, keeps it in a typed field for the getters, and
 * returns this so the two calls can be chained in either order.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead;

import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse;
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacement;

public class AppNexusNativeAdShowResponse extends AdvertisingProductShowResponse {

    /**
     * Keys used only for addData; the getters read the fields instead.
     */
    private static final String PLACEMENT = "PLACEMENT";
    private static final String SEGMENTATION = "SEGMENTATION";

    private AppNexusPlacement placement;
    private Segmentation segmentation;

    public AppNexusNativeAdShowResponse() { }

    public AppNexusNativeAdShowResponse addPlacement(AppNexusPlacement placement) {
        addData(PLACEMENT, placement);
        this.placement = placement;
        return this;
    }

    public AppNexusNativeAdShowResponse addSegmentation(Segmentation segmentation) {
        addData(SEGMENTATION, segmentation);
        this.segmentation = segmentation;
        return this;
    }

    public AppNexusPlacement getPlacement() {
        return placement;
    }

    public Segmentation getSegmentation() {
        return segmentation;
    }

}
