/*
 * Joins BaseUi and NavigationAwareComponent into one screen contract and adds no members of its
 * own.
 */
package com.alberio.adpending.ui

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent

interface AdPendingUi : BaseUi, NavigationAwareComponent
