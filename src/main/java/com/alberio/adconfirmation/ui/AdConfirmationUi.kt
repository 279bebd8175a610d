/*
 * Contract for the ad confirmation screen, combining BaseUi with navigation support.
 */
package com.alberio.adconfirmation.ui

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent

internal interface AdConfirmationUi : BaseUi, NavigationAwareComponent
