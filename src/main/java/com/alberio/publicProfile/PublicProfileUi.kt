/*
 * The screen contract the presenter drives: show a loaded profile, or close.
 */
package com.alberio.publicProfile

import com.alberio.core.base.BaseUi
import com.alberio.publicProfile.ui.ProfileViewModel

interface PublicProfileUi : BaseUi {
    fun show(viewModel: ProfileViewModel)
    fun close()
}
