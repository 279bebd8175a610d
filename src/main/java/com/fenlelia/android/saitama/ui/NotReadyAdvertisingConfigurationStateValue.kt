/*
 * Marks that no advertising configuration is available yet, and carries no data.
 */
package com.fenlelia.android.saitama.ui

class NotReadyAdvertisingConfigurationStateValue : AdvertisingConfigurationStateValue
