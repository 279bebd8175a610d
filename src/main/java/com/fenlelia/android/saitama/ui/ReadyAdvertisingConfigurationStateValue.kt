/*
 * Wraps an advertising configuration once it is available, so observers can read it.
 */
package com.fenlelia.android.saitama.ui

import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration

class ReadyAdvertisingConfigurationStateValue(
    val advertisingConfiguration: AdvertisingConfiguration
) : AdvertisingConfigurationStateValue
