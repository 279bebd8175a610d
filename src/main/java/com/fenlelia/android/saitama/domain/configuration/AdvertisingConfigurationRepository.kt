/*
 * Looks up the advertising configuration for a segmentation; the return type is never null.
 */
package com.fenlelia.android.saitama.domain.configuration

import com.fenlelia.android.saitama.domain.segmentation.Segmentation

interface AdvertisingConfigurationRepository {
    fun findConfiguration(segmentation: Segmentation): AdvertisingConfiguration
}
