/*
 * Declares the ff_android_sw_phone_number_description_field_validation flag as a FeatureFlag with
 * the runner passed in and no extra members.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class PTAPublishPhoneDescriptionValidationFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_sw_phone_number_description_field_validation",
)
