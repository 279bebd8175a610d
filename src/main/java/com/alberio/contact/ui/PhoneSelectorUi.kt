/*
 * Contract the phone-selector presenter drives: show a copy toast, dismiss, and reach the host's
 * navigation component.
 */
package com.alberio.contact.ui

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent

interface PhoneSelectorUi : BaseUi, NavigationAwareComponent {
  fun showPhoneCopiedToClipboardToast()
  fun dismiss()
  val parentNavigationAwareComponent: NavigationAwareComponent
}
