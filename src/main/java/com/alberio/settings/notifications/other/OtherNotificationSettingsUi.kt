/*
 * View contract that receives a rebuilt screen model after each presenter redraw.
 */
package com.alberio.settings.notifications.other

import com.alberio.core.base.BaseUi

interface OtherNotificationSettingsUi : BaseUi {
    fun update(screenViewModel: OtherNotificationSettingsScreenViewModel)
}
