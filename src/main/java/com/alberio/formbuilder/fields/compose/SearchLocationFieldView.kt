/*
 * Shows a form text field holding an encoded search location as a Compose view. bindField stores
 * the field and its actions in snapshot state, and storing them triggers recomposition. Content
 * draws nothing until both have been set. It then builds the display text from the decoded
 * location plus an optional radius and renders SearchLocationField inside MATheme. The field's two
 * callbacks open the field's activity and ask the actions to reload the field.
 */
package com.alberio.formbuilder.fields.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class SearchLocationFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle), FieldView {

    private var textField: TextField? by mutableStateOf(null)
    private var actions: FieldActions? by mutableStateOf(null)
    /**
     * Incremented on every bind, so rebinding even the same field object changes the inputs of
     * remember and key below.
     */
    private var fieldVersion by mutableIntStateOf(0)

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        // Throws ClassCastException if the bound field is not a TextField.
        this.textField = field as TextField
        this.fieldVersion++
    }

    @Composable
    override fun Content() {
        val field = textField
        val actionHandler = actions
        val version = fieldVersion

        // Before the first bindField call both values are null, so the view stays empty.
        if (field == null || actionHandler == null) return

        // The text is recomputed only when the field's value or the bind version changes.
        val textValue by remember(field.value, version) {
            derivedStateOf { getTextValue(field) }
        }

        // Rebinding the same field bumps the version so the content is recreated
        key(field.id, version) {
            MATheme {
                SearchLocationField(
                    Modifier,
                    textValue,
                    field.isLoading,
                    field.isLoaded,
                    field.isDisabled,
                    { actionHandler.onOpenActivity(field) },
                    { reloadField(field, actionHandler) },
                )
            }
        }
    }

    private fun getFormattedText(searchLocation: SearchLocation): String =
        with(SearchLocationBuilder) {
            val isGeo = isGeoLocation(searchLocation)
            when {
                // A geo location shows its own text, or an empty string if it has none; any other
                // location falls back to its text with a default value.
                isGeo -> getText(searchLocation) ?: ""
                else -> getTextWithDefaultValue(searchLocation)
            }
        }

    /**
     * Gives an empty string when the field has no value or when a step returns null.
     */
    private fun getRadiusValue(field: TextField): String =
        field.value
            ?.let {
                SearchLocationBuilder.decode(it)
            }
            ?.let {
                SearchLocationBuilder.getFormattedDistanceInKm(it)
            }
            ?: ""

    /**
     * The encoded value is decoded here and again in getRadiusValue. For example, location text
     * "Madrid" with radius "10 km" gives "Madrid 10 km", an empty radius gives just "Madrid", and
     * a null value gives "Toda España".
     */
    private fun getTextValue(field: TextField): String {
        return field.value
            ?.let { encodedLocation ->
                SearchLocationBuilder.decode(encodedLocation)
                    .let { searchLocation ->
                        getFormattedText(searchLocation)
                    }
                    .let { location ->
                        getRadiusValue(field)
                            .takeIf { it.isNotEmpty() }
                            ?.let { "$location $it" }
                            ?: location
                    }
            }
            ?: "Toda España"
    }

    private fun reloadField(field: TextField, actions: FieldActions) {
        actions.reloadField(field)
    }
}
