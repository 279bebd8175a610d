package com.fenlelia.android.saitama.ui

import androidx.lifecycle.LiveData
import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.segmentation.Segmentation

/**
 * Consumers observe the configuration state through the LiveData and push new configuration or
 * segmentation through the methods.
 */
public interface AdvertisingViewModel {
    public val advertisingConfigurationState: LiveData<AdvertisingConfigurationStateValue>

    /**
     * Provide an [AdvertisingConfiguration] to the view model. It's either created from a JSON string or
     * given as an [AdvertisingConfiguration] object.
     *
     * @param advertisingConfigurationJson The JSON that contains the advertising configuration.
     * @return The created [AdvertisingConfiguration] object.
     */
    public fun providedConfiguration(advertisingConfigurationJson: String): AdvertisingConfiguration

    /**
     * Overload for a configuration that has already been built, so no JSON is parsed and nothing
     * is returned.
     */
    public fun providedConfiguration(advertisingConfiguration: AdvertisingConfiguration)

    public fun update(segmentation: Segmentation)

}
