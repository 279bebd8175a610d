/*
 * Ties one flag key to the injected runner through the FeatureFlag base, adding no behaviour of
 * its own.
 */
package com.alberio.experiments.featureFlags

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class MsFormMigrationFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(featureFlagRunner, name = "ff_android_byv_ms_form_migration")
