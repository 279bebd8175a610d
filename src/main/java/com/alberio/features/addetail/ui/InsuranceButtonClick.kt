/*
 * Detail item event carrying the insurance view model of the clicked button.
 */
package com.alberio.features.addetail.ui

import com.alberio.features.addetail.viewmodel.DetailInsuranceViewModel

data class InsuranceButtonClick(val viewModel: DetailInsuranceViewModel) : DetailItemEvent()
