/*
 * Carries a NewDetailInsuranceState inside a DetailItemEvent for the new insurance button click.
 */
package com.alberio.features.addetail.ui

import com.alberio.features.addetail.viewmodel.NewDetailInsuranceState

internal data class NewInsuranceButtonClick(
    val state: NewDetailInsuranceState
) : DetailItemEvent()
