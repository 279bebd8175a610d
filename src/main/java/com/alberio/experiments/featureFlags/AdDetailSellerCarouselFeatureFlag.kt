/*
 * Wraps one remote flag key in a FeatureFlag subclass with no extra properties; its state is read
 * through the base class.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class AdDetailSellerCarouselFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
	FeatureFlag(featureFlagRunner, "ff_android_byv_ad_detail_seller_carousel")
