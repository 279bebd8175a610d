/*
 * Declares a feature flag for one remote key and passes false as the third base-class constructor
 * argument.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableC2BAppointmentReminderFixFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
	FeatureFlag(featureFlagRunner, "ff_android_hs_disable_c2b_appointment_reminder_fix", false)
