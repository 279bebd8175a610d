/*
 * Binds a photo slider pager adapter into a no-argument Kotlin function, with the variant number
 * picking which of the adapter's three static callbacks runs.
 */
package com.alberio.ui.internal;

import kotlin.jvm.functions.Function0;

public final class PhotoSliderPagerAction implements Function0 {
    public final int variant;
    public final PhotoSliderPagerAdapter adapter;

    public PhotoSliderPagerAction(PhotoSliderPagerAdapter photoSliderPagerAdapter, int variant) {
        this.variant = variant;
        this.adapter = photoSliderPagerAdapter;
    }

    @Override
    public final Object invoke() {
        // 0 maps to the photo click, 1 to photo loaded, and any other value to the load error
        // callback.
        switch (this.variant) {
            case 0:
                return PhotoSliderPagerAdapter.onPhotoClick(this.adapter);
            case 1:
                return PhotoSliderPagerAdapter.onPhotoLoaded(this.adapter);
            default:
                return PhotoSliderPagerAdapter.onPhotoLoadError(this.adapter);
        }
    }
}
