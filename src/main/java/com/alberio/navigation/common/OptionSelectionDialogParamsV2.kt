/*
 * Bundles the OptionV2 entries with the title text for an option selection dialog.
 */
package com.alberio.navigation.common

import com.alberio.core.android.extensions.TextValue

data class OptionSelectionDialogParamsV2(val options: List<OptionV2>, val title: TextValue)
