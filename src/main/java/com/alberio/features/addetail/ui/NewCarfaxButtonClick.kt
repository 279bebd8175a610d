/*
 * Detail item event carrying the new Carfax state of the clicked button.
 */
package com.alberio.features.addetail.ui

import com.alberio.features.addetail.viewmodel.NewDetailCarfaxState

data class NewCarfaxButtonClick(val state: NewDetailCarfaxState) : DetailItemEvent()
