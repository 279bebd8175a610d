/*
 * Marker UI contract for the user data screen, adding nothing to BaseUi.
 */
package com.alberio.userdata.ui

import com.alberio.core.base.BaseUi

interface UserDataUi : BaseUi
