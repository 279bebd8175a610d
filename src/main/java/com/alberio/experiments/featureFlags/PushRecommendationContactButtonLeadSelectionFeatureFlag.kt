/*
 * Exposes two Boolean settings read by key from one flag, each gated by the flag's isEnabled
 * state; with the flag off, both getters return false.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDelegate
import com.alberio.core.android.extensions.falseIfNull

internal class PushRecommendationContactButtonLeadSelectionFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_byv_push_alert_contact_button_lead_selection") {
    /**
     * Both delegates read a Boolean by key; the getters below check isEnabled before using either
     * value.
     */
    private val showContactButtonVariable by FeaturePropertyDelegate<Boolean>("showContactButton", Boolean::class)
    private val showContactSelectorVariable by FeaturePropertyDelegate<Boolean>("showContactSelector", Boolean::class)

    /**
     * takeIf yields null when the flag is disabled, and falseIfNull maps that null to false.
     */
    val isContactButtonVisible: Boolean
        get() = (
            showContactButtonVariable
                .takeIf { isEnabled }
        )
            .falseIfNull()

    val isContactSelectorVisible: Boolean
        get() = (
            showContactSelectorVariable
                .takeIf { isEnabled }
        )
            .falseIfNull()
}
