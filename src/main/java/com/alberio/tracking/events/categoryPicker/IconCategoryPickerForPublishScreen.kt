/*
 * Singleton marking the icon category picker as a publish-ad screen.
 */
package com.alberio.tracking.events.categoryPicker

import com.alberio.tracking.screens.PublishAdScreen

object IconCategoryPickerForPublishScreen : PublishAdScreen
