package com.fenlelia.android.saitama.ui

/**
 * State of the advertising configuration exposed by [AdvertisingViewModel].
 */
public sealed interface AdvertisingConfigurationStateValue
