/*
 * Adds no members of its own to BaseUi and names the popup's UI type.
 */
package com.alberio.profileSettings.verifyEmailPopUp

import com.alberio.core.base.BaseUi

interface VerifyEmailPopUpUi : BaseUi
