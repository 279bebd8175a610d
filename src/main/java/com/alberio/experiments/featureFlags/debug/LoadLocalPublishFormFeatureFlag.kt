/*
 * Declares a feature flag that is true by default; its key is private, so code outside this class
 * can't refer to it.
 */
package com.alberio.experiments.featureFlags.debug

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class LoadLocalPublishFormFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(featureFlagRunner, Key, defaultValue = true) {

    companion object {
        private const val Key = "debug_local_publish_form"
    }
}
