/*
 * Callbacks the change-name presenter drives: prefill the current name and reveal the success
 * landing.
 */
package com.alberio.settings.changename.ui.view

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent

interface ChangeNameUi : BaseUi, NavigationAwareComponent {

    fun showCurrentName(name: String)

    fun showChangedNameLanding()

}
