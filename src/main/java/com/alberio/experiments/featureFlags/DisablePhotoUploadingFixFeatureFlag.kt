package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * On: the ad photo manager keeps the older gallery picker where the device's gallery shows no image folder.
 */
class DisablePhotoUploadingFixFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, "ff_android_disable_photo_uploading_fix")
