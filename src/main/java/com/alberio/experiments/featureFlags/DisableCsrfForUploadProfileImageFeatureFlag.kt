/*
 * Feature flag whose name extends the name used by DisableCsrfFeatureFlag. Like that flag, it
 * passes false as the third FeatureFlag argument.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DisableCsrfForUploadProfileImageFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_my_disable_csrf_upload_profile_image", false)
