/*
 * Detail item event carrying the Carfax view model of the clicked button.
 */
package com.alberio.features.addetail.ui

import com.alberio.features.addetail.viewmodel.DetailCarfaxViewModel

data class CarfaxButtonClick(val viewModel: DetailCarfaxViewModel) : DetailItemEvent()
