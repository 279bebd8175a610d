/*
 * Loads the advertising configuration for a segmentation and reports the outcome, with elapsed
 * milliseconds, to the advertising context. Any throwable from the repository is caught, and an
 * empty default configuration is returned instead.
 */
package com.fenlelia.android.saitama.application

import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfigurationRepository
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.segmentation.Segmentation

class GetAdvertisingConfigurationUseCase(
    private val advertisingConfigurationRepository: AdvertisingConfigurationRepository,
    private val advertisingContext: AdvertisingContext
) {
    fun execute(segmentation: Segmentation): AdvertisingConfiguration {
        // Both callbacks report now minus this start, e.g. 350 for a lookup taking 350 ms.
        val start = System.currentTimeMillis()
        // Signalled before the lookup, so the request is recorded even when loading fails.
        advertisingContext.configurationRequested()

        return runCatching {
            advertisingConfigurationRepository.findConfiguration(segmentation)
        }
            .onSuccess {
                advertisingContext.configurationLoaded(System.currentTimeMillis() - start, it)
            }
            .onFailure {
                advertisingContext.configurationFailedToLoad(System.currentTimeMillis() - start, it)
            }
            .getOrElse {
                // empty configuration
                AdvertisingConfiguration()
            }
    }
}
