/*
 * Binds a plain feature flag to one remote key and adds nothing beyond what the FeatureFlag base
 * class provides.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class AdDetailRelatedItemListAfterLeadFeatureFlag(
	featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_byv_ad_detail_related_items_after_lead")
