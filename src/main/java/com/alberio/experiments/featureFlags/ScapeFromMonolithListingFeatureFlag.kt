/*
 * Single-line flag class that passes its runner and the monolith listing key straight to
 * FeatureFlag.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ScapeFromMonolithListingFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(featureFlagRunner, "ff_android_byv_scape_from_monolith_listing")
