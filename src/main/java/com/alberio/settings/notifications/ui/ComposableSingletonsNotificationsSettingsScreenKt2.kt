/*
 * Holds one reusable composable lambda that draws the right-chevron drawable as an icon with no
 * content description, marking it as purely decorative.
 */
package com.alberio.settings.notifications.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.settings.R

@Suppress("ktlint:standard:property-naming", "ObjectPropertyName")
internal object ComposableSingletonsNotificationsSettingsScreenKt2 {
  val `lambda-2`: @Composable () -> Unit = {
      Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right),
        contentDescription = null
      )
  }
}
