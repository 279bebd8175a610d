/*
 * Binds the favorites key to the given runner, relying only on FeatureFlag for how the flag is
 * evaluated.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ScapeFromMonolithFavoritesFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, "ff_android_byv_scape_from_monolith_favorites")
