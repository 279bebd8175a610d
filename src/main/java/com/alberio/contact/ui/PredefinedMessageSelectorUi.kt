/*
 * Contract for a dialog listing predefined phrases, which reports the chosen
 * PredefinedPhraseResult either in place or when it dismisses.
 */
package com.alberio.contact.ui

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.contact.PredefinedPhraseResult

interface PredefinedMessageSelectorUi : BaseUi, NavigationAwareComponent {
  fun show(phrases: List<String>)

  fun setPhraseResult(phraseResult: PredefinedPhraseResult)

  fun dismissWithResult(phraseResult: PredefinedPhraseResult)
}
