/*
 * Compose row of a publish form's map field: shows the chosen address (street, else zip code, else
 * locality, else the formatted address) read-only, opens the field's location picker on a press,
 * and offers a clear action once a location is set. The first error message of the wrapper shows
 * under the field. locationVersion, bumped by LocationFieldView on each bind, makes the row read
 * the field's location again.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MATextField
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.compose.utils.MapFieldWrapper
import com.alberio.formbuilder.fields.v3.getDisplayValue
import com.alberio.publishAd.ui.validLocation
import com.oblera.formbuilder.entities.LocationMap
import com.oblera.formbuilder.presenters.FieldActions

@Composable
internal fun LocationField(
    wrapper: MapFieldWrapper,
    actions: FieldActions,
    locationVersion: Int,
) {
    val field = wrapper.fieldRef
    val location = remember(locationVersion) { field.location }
    val interactionSource = remember { MutableInteractionSource() }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) actions.onOpenActivity(field)
        }
    }
    MATextField(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        value = location?.let(::getDisplayValue).orEmpty(),
        onValueChange = {},
        label = field.label,
        placeholder = field.hint,
        supportingText = wrapper.errorMessagesState.firstOrNull()?.let(::AnnotatedString),
        enabled = field.isEnabled,
        readOnly = true,
        source = interactionSource,
        trailingIcon = {
            if (location?.validLocation() == true) {
                // Clearing writes a location at 0.0, 0.0 with an empty address, as the view row does.
                IconButton(onClick = { actions.setFieldValue(field.id, LocationMap(0.0, 0.0, "")) }) {
                    Icon(painter = painterResource(R.drawable.ic_close_geo), contentDescription = null)
                }
            } else {
                Icon(painter = painterResource(R.drawable.ic_chevron_down), contentDescription = null)
            }
        },
    )
}
