/*
 * A marker UI contract for the sorting legal info screen, adding nothing to BaseUi.
 */
package com.alberio.adList.ui

import com.alberio.core.base.BaseUi

interface SortingLegalInfoUI : BaseUi
