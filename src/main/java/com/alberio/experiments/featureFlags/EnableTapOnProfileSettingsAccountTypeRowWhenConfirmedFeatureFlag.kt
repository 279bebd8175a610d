/*
 * Feature flag with an inline name and false as the third argument to the FeatureFlag constructor.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EnableTapOnProfileSettingsAccountTypeRowWhenConfirmedFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_enable_tap_on_account_type_row_when_confirmed", false)
