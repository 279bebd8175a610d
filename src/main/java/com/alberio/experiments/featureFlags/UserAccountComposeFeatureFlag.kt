/*
 * Binds the user account Compose key to the runner, with no overrides of FeatureFlag behaviour.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class UserAccountComposeFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(featureFlagRunner, "ff_android_my_user_account_compose")
