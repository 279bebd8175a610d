/*
 * Turns the remote-config forced-update entry into an UpdateResult. A missing or disabled entry,
 * or one whose minVersionCode is the installed version code or lower, gives UpdateNotAvailable.
 * Any other entry gives a forced-update result.
 */
package com.alberio.updatemanager.usecase

import com.alberio.core.android.AppInfoRepository
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.usecase.UseCase
import com.alberio.forcedupdate.ForcedUpdateRepository
import com.alberio.updatemanager.R
import com.alberio.updatemanager.entity.UpdateResult

class GetForcedUpdatesFromRCUseCase(
    private val forcedUpdateRepository: ForcedUpdateRepository,
    private val stringResourcesRepository: StringResourcesRepository,
    private val appInfoRepository: AppInfoRepository
) : UseCase() {

    operator fun invoke(): UpdateResult {
        return forcedUpdateRepository.getDataFromRC()
            ?.takeIf {
                // A missing minimum version code counts as an update being required
                it.enabled && (it.minVersionCode?.let { minVersionCode -> minVersionCode > appInfoRepository.getVersionCode() } ?: true)
            }?.let {
                // A missing title or message falls back to a localized string, and a missing
                // showWebButton defaults to true. For example, an enabled entry with a
                // minVersionCode above the installed one and a null title gets the fallback title.
                UpdateResult.ForceUpdateFromRcAvailable(
                    title = it.title ?: stringResourcesRepository.get(R.string.updatemanager_forced_update_fallback_title),
                    message = it.message ?: stringResourcesRepository.get(R.string.updatemanager_forced_update_fallback_message),
                    showWebButton = it.showWebButton ?: true
                )
            } ?: UpdateResult.UpdateNotAvailable
    }

}
