package com.fenlelia.messaging.core.integration.ui

import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StyleRes

/**
 * Maps an integration style name, which may be null, to resource ids for its look and height.
 */
public interface MessagingIntegrationProviderResourceProvider {

    /**
     * Reference to the drawable resource
     */
    @DrawableRes
    public fun getBackgroundDrawable(style: String?): Int

    /**
     * Reference to the style resource
     */
    @StyleRes
    public fun getStyle(style: String?): Int

    /**
     * Reference to height of the integer resource
     */
    @IntegerRes
    public fun getHeight(style: String?): Int
}
