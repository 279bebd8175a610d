/*
 * Declares a feature flag for one remote key and sets the base FeatureFlag's defaultValue to false
 * explicitly.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ContactFormRefactorFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
	FeatureFlag(featureFlagRunner, "ff_android_tn_enable_contact_form_refactor", defaultValue = false)
