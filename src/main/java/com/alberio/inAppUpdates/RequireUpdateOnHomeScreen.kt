/*
 * Gates the home-screen update prompt on a feature flag and a stored marker. Once a prompt is
 * recorded, shouldAskForUpdate stays false while the marker is stored.
 */
package com.alberio.inAppUpdates

import com.alberio.core.storage.BlockingStorageComponent
import com.alberio.experiments.featureFlags.HomeForceUpdateFeatureFlag

class RequireUpdateOnHomeScreen(
    private val homeForceUpdateFeatureFlag: HomeForceUpdateFeatureFlag,
    private val storage: BlockingStorageComponent
) {

    /**
     * shouldAskForUpdate reads this same key, so both must keep the same string.
     */
    fun onUpdatePromptShown() {
        // Remembered for one day (in milliseconds)
        storage.put("ALREADY_ASKED_FOR_UPDATE_HOME_KEY", true, 86_400_000L)
    }

    fun shouldAskForUpdate(): Boolean {
        return homeForceUpdateFeatureFlag.isEnabled()
            && storage.getBoolean("ALREADY_ASKED_FOR_UPDATE_HOME_KEY").not()
    }
}
