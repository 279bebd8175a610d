/*
 * Detail item event raised by a photo click, carrying that photo's view model.
 */
package com.alberio.features.addetail.ui

import com.alberio.features.addetail.viewmodel.AdPhotoViewModel

data class AdPhotoClick(val viewModel: AdPhotoViewModel) : DetailItemEvent()
