/*
 * Outcomes that the credits card experiment maps its variant onto: DEFAULT or NEW_CARD.
 */
package com.alberio.experiments.activeExperiments

enum class CreditsCardTypeExperimentResult {

    DEFAULT,
    NEW_CARD
}
