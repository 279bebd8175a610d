/*
 * Holds the advertising configuration state shown to the UI as LiveData and moves it from
 * not-ready to ready. Each of the three entry points first asks the current ready configuration to
 * clear, sets the state to not-ready and clears DisplayedProductViews. It then installs a new
 * configuration: one passed in directly, one parsed from JSON, or one fetched in the background
 * after the aauid is refreshed. AdvertisingContext is told of direct and JSON load results, with
 * the elapsed milliseconds. A single shared not-ready instance is reused each time the state is
 * reset.
 */
package com.fenlelia.android.saitama.infrastructure.android

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.android.saitama.application.GetAdvertisingConfigurationUseCase
import com.fenlelia.android.saitama.application.RefreshAauidUseCase
import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.product.ui.DisplayedProductViews
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.infrastructure.repository.mapper.AdvertisingConfigurationMapper
import com.fenlelia.android.saitama.ui.AdvertisingConfigurationStateValue
import com.fenlelia.android.saitama.ui.AdvertisingViewModel
import com.fenlelia.android.saitama.ui.NotReadyAdvertisingConfigurationStateValue
import com.fenlelia.android.saitama.ui.ReadyAdvertisingConfigurationStateValue
import java.lang.System.currentTimeMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AdvertisingViewModelController(
    private val getAdvertisingConfigurationUseCase: GetAdvertisingConfigurationUseCase,
    private val advertisingContext: AdvertisingContext,
    private val advertisingConfigurationMapper: AdvertisingConfigurationMapper,
    private val refreshAauidUseCase: RefreshAauidUseCase,
) : ViewModel(), AdvertisingViewModel {

    /**
     * Starts not-ready, so observers get a value before any configuration arrives.
     */
    private val mutableAdvertisingConfigurationState = MutableLiveData<AdvertisingConfigurationStateValue>(
        NOT_READY_STATE_VALUE
    )

    /**
     * Only a ready state carries a configuration to clear; a not-ready or null value leaves
     * nothing to do.
     */
    private fun unsubscribePreviousListeners() {
        (mutableAdvertisingConfigurationState.value as? ReadyAdvertisingConfigurationStateValue)
            ?.advertisingConfiguration
            ?.clear()
    }

    override val advertisingConfigurationState: LiveData<AdvertisingConfigurationStateValue>
        get() = mutableAdvertisingConfigurationState

    override fun providedConfiguration(advertisingConfiguration: AdvertisingConfiguration) {
        unsubscribePreviousListeners()
        mutableAdvertisingConfigurationState.value = NOT_READY_STATE_VALUE
        // The load time is reported as 0 because nothing is parsed or fetched here.
        advertisingContext.configurationLoaded(0, advertisingConfiguration)
        val readyValue = ReadyAdvertisingConfigurationStateValue(
            advertisingConfiguration
        )
        DisplayedProductViews.clear()
        mutableAdvertisingConfigurationState.value = readyValue
    }

    override fun update(segmentation: Segmentation) {
        unsubscribePreviousListeners()
        mutableAdvertisingConfigurationState.value = NOT_READY_STATE_VALUE
        DisplayedProductViews.clear()

        // Runs on the IO dispatcher, so the result must go through postValue rather than a direct
        // set; the state stays not-ready until that post lands.
        viewModelScope.launch(Dispatchers.IO) {
            // The aauid is refreshed before the configuration is fetched, in that order.
            refreshAauidUseCase.execute()
            val configuration = getAdvertisingConfigurationUseCase.execute(segmentation)
            mutableAdvertisingConfigurationState.postValue(ReadyAdvertisingConfigurationStateValue(configuration))
        }
    }

    /**
     * Parses the JSON and returns the configuration. A parse failure is not thrown: it is
     * reported, the state stays not-ready, and an empty AdvertisingConfiguration is returned.
     */
    override fun providedConfiguration(advertisingConfigurationJson: String): AdvertisingConfiguration {
        unsubscribePreviousListeners()
        mutableAdvertisingConfigurationState.value = NOT_READY_STATE_VALUE
        DisplayedProductViews.clear()

        // Elapsed time is measured from here; for example, a start of 1000 and a finish of 1035
        // report 35 ms, on both the success and the failure path.
        val startTime = currentTimeMillis()
        val configuration = runCatching { advertisingConfigurationMapper.mapFromJson(advertisingConfigurationJson) }.getOrElse {
            advertisingContext.configurationFailedToLoad(
                currentTimeMillis() - startTime,
                it
            )

            DisplayedProductViews.clear()
            mutableAdvertisingConfigurationState.value = NOT_READY_STATE_VALUE
            return AdvertisingConfiguration()
        }
        // Success is reported before the state turns ready, so the context knows of the load
        // before observers see it.
        advertisingContext.configurationLoaded(currentTimeMillis() - startTime, configuration)
        mutableAdvertisingConfigurationState.value = ReadyAdvertisingConfigurationStateValue(
            configuration
        )
        mutableAdvertisingConfigurationState.value
        return configuration
    }

    companion object {
        /**
         * Every not-ready state is this same instance.
         */
        private val NOT_READY_STATE_VALUE = NotReadyAdvertisingConfigurationStateValue()
    }
}
