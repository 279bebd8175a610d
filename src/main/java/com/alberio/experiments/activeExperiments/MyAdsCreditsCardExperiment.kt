/*
 * Defines a three-way experiment and turns its assigned variant into a credits card type. The
 * experiment name and the three variation names are passed to the ABCExperiment constructor.
 * getResult reads the inherited variant and returns the matching CreditsCardTypeExperimentResult.
 */
package com.alberio.experiments.activeExperiments

import com.fenlelia.android.abtesting.ABCExperiment
import com.fenlelia.android.abtesting.ABCVariant
import com.fenlelia.android.abtesting.ExperimentRunner

private const val EXPERIMENT_NAME = "abtest8_android_ba_myads_credits_card_experiment"

/**
 * All variation names share one prefix, so base, B and C are variation_1, variation_2 and
 * variation_3 in that order.
 */
private const val PREFIX_NAME = "variation_"
private const val BASE_VARIATION_NAME = "${PREFIX_NAME}1"
private const val B_VARIATION_NAME = "${PREFIX_NAME}2"
private const val C_VARIATION_NAME = "${PREFIX_NAME}3"

class MyAdsCreditsCardExperiment(
    experimentRunner: ExperimentRunner
) : ABCExperiment(
    experimentRunner,
    experimentName = EXPERIMENT_NAME,
    baseVariationName = BASE_VARIATION_NAME,
    bVariationName = B_VARIATION_NAME,
    cVariationName = C_VARIATION_NAME
) {

    /**
     * Only variant B yields NEW_CARD. BASELINE, C and any other value return DEFAULT, so C behaves
     * the same as the baseline here.
     */
    override fun getResult(): CreditsCardTypeExperimentResult = when (variant) {
        ABCVariant.BASELINE -> CreditsCardTypeExperimentResult.DEFAULT
        ABCVariant.B -> CreditsCardTypeExperimentResult.NEW_CARD
        else -> CreditsCardTypeExperimentResult.DEFAULT

    }
}
