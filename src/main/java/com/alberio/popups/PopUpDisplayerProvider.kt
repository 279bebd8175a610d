/*
 * Supplies the configured popup displayers. When the remove-login-request feature flag is on,
 * every SignUpLauncherPopUpDisplayer is dropped; otherwise the list is returned unchanged. The
 * flag is read on each provide call.
 */
package com.alberio.popups

import com.alberio.experiments.featureFlags.RemoveLoginRequestFromOnBoardingFeatureFlag
import com.alberio.login.launcher.SignUpLauncherPopUpDisplayer

class PopUpDisplayerProvider internal constructor(
    private val removeLoginRequestFromOnBoardingFeatureFlag: RemoveLoginRequestFromOnBoardingFeatureFlag,
    private val popUpDisplayerList: List<PopUpDisplayer>
) : PopUpDisplayer.Provider {

    override fun provide(): List<PopUpDisplayer> {
        return if (removeLoginRequestFromOnBoardingFeatureFlag.isEnabled()) {
            popUpDisplayerList.filterNot { it is SignUpLauncherPopUpDisplayer }
        } else {
            popUpDisplayerList
        }
    }
}
