/*
 * A holder of a StringResourcesRepository, injected through its constructor by the Koin module.
 */
package com.alberio.features.adrenew.ui.viewModel

import com.alberio.core.localization.StringResourcesRepository

class HighlightAdViewModelMapper(
    private val stringResourcesRepository: StringResourcesRepository,
)
