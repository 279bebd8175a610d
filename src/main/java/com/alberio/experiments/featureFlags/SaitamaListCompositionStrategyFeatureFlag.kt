/*
 * Declares ff_android_adit_saitama_list_composition_strategy as a FeatureFlag built from the
 * injected runner, with no members of its own.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SaitamaListCompositionStrategyFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_adit_saitama_list_composition_strategy",
)
