/*
 * Three outcomes: cancelled, other phrase, or a predefined phrase with its text.
 */
package com.alberio.navigation.contact

sealed class PredefinedPhraseResult {
  object Cancel : PredefinedPhraseResult()

  object OtherPhrase : PredefinedPhraseResult()

  data class PredefinedPhrase(val text: String) : PredefinedPhraseResult()
}
