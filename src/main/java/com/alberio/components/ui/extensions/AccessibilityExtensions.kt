/*
 * Turns date and time strings into spoken Spanish phrases and attaches click labels and content
 * descriptions to Compose modifiers for screen readers.
 */
package com.alberio.components.ui.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/**
 * Converte una data en formato "dd/MM/yyyy" a un formato más descriptivo para accesibilidad
 * Ejemplo: "15/01/2025" -> "15 de enero de 2025"
 */
fun buildDateContentDescription(formattedDate: String): String {
    // The input must match dd/MM/yyyy exactly or parse throws, and nothing here catches it. The
    // day loses its leading zero: "05/03/2024" gives "5 de marzo de 2024".
    val formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")
    val date = org.threeten.bp.LocalDate.parse(formattedDate, formatter)
    return date.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("d 'de' MMMM 'de' yyyy", java.util.Locale("es")))
}

/**
 * Converte un tiempo en formato "HH:mm" a un formato más descriptivo para accesibilidad
 * Ejemplo: "14:30" -> "14 horas y 30 minutos"
 */
fun buildTimeContentDescription(time: String): String {
    return try {
        // HH needs two hour digits, so "9:30" fails to parse and the catch returns the input
        // unchanged.
        val formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("HH:mm", java.util.Locale.getDefault())
        val localTime = org.threeten.bp.LocalTime.parse(time, formatter)
        val hour = localTime.hour
        val minute = localTime.minute
        // Zero minutes are dropped: "09:00" becomes "9 horas" and "09:05" becomes "9 horas y 5
        // minutos".
        if (minute == 0) "$hour horas" else "$hour horas y $minute minutos"
    } catch (e: Exception) {
        time
    }
}

/**
 * Aplica la descripción de la acción de clic para accesibilidad
 */
fun Modifier.withClickContentDescription(contentDescription: String?): Modifier {
    return if (contentDescription != null && contentDescription.isNotEmpty()) {
        this.semantics {
            // A null action only labels the click for accessibility services and leaves the real
            // click handler to the rest of the chain.
            onClick(label = contentDescription, action = null)
        }
    } else {
        this
    }
}

fun Modifier.withOptionalContentDescription(
    testTag: String,
    contentDescription: String?
): Modifier {
    // clearAndSetSemantics hides all child semantics, so only this tag and description are
    // exposed; a null description adds nothing, not even the test tag.
    return this.then(
        if (contentDescription != null)
            Modifier.clearAndSetSemantics {
                this[SemanticsProperties.TestTag] = testTag
                this[SemanticsProperties.ContentDescription] = listOf(contentDescription)
                this.contentDescription = contentDescription
                this.testTag = testTag
            }
        else
            Modifier
    )
}
