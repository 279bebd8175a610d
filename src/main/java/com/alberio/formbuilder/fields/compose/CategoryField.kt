/*
 * Shows a form's category text field as a picker whose label is the category name found by looking
 * up the field's value in the category repository, or a generic all-categories text when nothing
 * is found. Tapping it opens the field's selection activity once the field has loaded; otherwise
 * it asks for the field to be reloaded.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import com.alberio.components.ui.composables.string
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.presenters.FieldActions
import org.koin.compose.getKoin

@Composable
fun CategoryField(
    modifier: Modifier = Modifier,
    field: TextField?,
    fieldActions: FieldActions,
) {
    // A null field draws nothing.
    field ?: return
    // No Koin lookup in previews
    val categoryRepository = if (LocalInspectionMode.current) null else getKoin().get<LocalCategoryRepository>()
    // Keyed on field.value, so the lookup runs again only when the stored id changes.
    val categoryName = remember(field.value) {
        // In previews there is no repository, so the name is null and the fallback placeholder
        // appears.
        val name = categoryRepository?.getCategoryById(field.value)?.name
        mutableStateOf(name.takeIfNotEmpty())
    }
    // When the field is neither loaded nor loading, such as after a failed load, a tap reloads the
    // field instead of opening the picker.
    FilterPickerField(
        modifier = modifier,
        text = categoryName.value ?: string(R.string.item_all_categories),
        loading = field.isLoading,
        enabled = field.isEnabled,
        onClick = {
            if (field.isLoaded) {
                fieldActions.onOpenActivity(field)
            } else {
                fieldActions.reloadField(field)
            }
        },
    )
}
