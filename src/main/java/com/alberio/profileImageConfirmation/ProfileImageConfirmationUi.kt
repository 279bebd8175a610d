/*
 * Screen operations the presenter calls, beyond the shared base UI.
 */
package com.alberio.profileImageConfirmation

import android.net.Uri
import com.alberio.core.base.BaseUi

interface ProfileImageConfirmationUi : BaseUi {
    fun showImage(imageUri: Uri)
    fun dismiss()
}
