/*
 * Renders the job attributes picker screen, its top bar, a success snackbar and a delete dialog,
 * each from hard-coded data. Every screen lambda wraps one JobAttributesPickerData variant
 * (Background, Education or Languages) in a JobAttributesPickerState. It pairs that state with a
 * SnackbarHostState made by remember, passes null as the third argument and an empty callback as
 * the last. No state is shared between lambdas: each SnackbarHostState and dialog flag is created
 * inside the lambda that uses it and lasts only as long as that composition. Error fields are set
 * by hand in the literals, so nothing here checks dates or duplicate languages.
 */
package com.alberio.formbuilder.handler.jobAttributes

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.snackbar.MASnackbar
import com.alberio.components.ui.composables.snackbar.MASnackbarIntent
import com.alberio.components.ui.composables.snackbar.MASnackbarVisuals
import org.threeten.bp.YearMonth

/**
 * Each lambda is stored as a val of this object, so it is built once, when the object is first
 * used, and the same instance is handed out on every recomposition rather than a new lambda each
 * time.
 */
object `ComposableSingletons$JobAttributesPickerScreenKt` {

    /**
     * Calls MABackTopBar with no arguments, so its look and behaviour come entirely from that
     * composable's default parameters.
     */
    internal val `lambda$1400204756`: @Composable () -> Unit = {
        MABackTopBar()
    }

    /**
     * Builds a success-styled MASnackbar from the incoming SnackbarData. Only data.message is
     * passed on; no other SnackbarData field is read here, so whatever MASnackbarVisuals does with
     * the rest comes from its own defaults.
     */
    internal val `lambda$294624932`: @Composable (SnackbarData) -> Unit = { data ->
        MASnackbar(MASnackbarVisuals(data.message, intent = MASnackbarIntent.Success))
    }

    // Empty background (experience) form
    private val `lambda$-1220728620`: @Composable () -> Unit = {
        JobAttributesPickerScreen(
            JobAttributesPickerState(
                JobAttributesPickerData.Background(
                    "Experiencia", false, "", null, "", null, "", null, false, false
                )
            ),
            remember { SnackbarHostState() },
            null,
            {}
        )
    }

    // Filled background (experience) form
    private val `lambda$-1168927306`: @Composable () -> Unit = {
        JobAttributesPickerScreen(
            JobAttributesPickerState(
                JobAttributesPickerData.Background(
                    "Experiencia", false, "Desarrollador Android",
                    YearMonth.of(2020, 1), "Enero 2020",
                    YearMonth.of(2022, 12), "Diciembre 2022",
                    null, false, true
                )
            ),
            remember { SnackbarHostState() },
            null,
            {}
        )
    }

    // Background (experience) form with an end date before the start date
    private val `lambda$1099957136`: @Composable () -> Unit = {
        JobAttributesPickerScreen(
            JobAttributesPickerState(
                JobAttributesPickerData.Background(
                    "Experiencia", false, "Desarrollador Android",
                    YearMonth.of(2020, 1), "Enero 2020",
                    YearMonth.of(2019, 12), "Diciembre 2019",
                    JobAttributesEndDateError.InvalidEndDate, false, false
                )
            ),
            remember { SnackbarHostState() },
            null,
            {}
        )
    }

    /**
     * Same values as the filled background form except that the second Background argument is
     * true, so the two rendered states differ only in that flag. The dates still run from January
     * 2020 to December 2022, and the error slot stays null.
     */
    private val `lambda$377060591`: @Composable () -> Unit = {
        JobAttributesPickerScreen(
            JobAttributesPickerState(
                JobAttributesPickerData.Background(
                    "Experiencia", true, "Desarrollador Android",
                    YearMonth.of(2020, 1), "Enero 2020",
                    YearMonth.of(2022, 12), "Diciembre 2022",
                    null, false, true
                )
            ),
            remember { SnackbarHostState() },
            null,
            {}
        )
    }

    // Empty education form
    private val `lambda$1551251434`: @Composable () -> Unit = {
        JobAttributesPickerScreen(
            JobAttributesPickerState(
                JobAttributesPickerData.Education(
                    "Formación", false, "", null, "", null, "", null, false, false
                )
            ),
            remember { SnackbarHostState() },
            null,
            {}
        )
    }

    /**
     * Education state with a start of January 2020 but a null end date and an empty end label. The
     * error slot is null and both trailing booleans are true, unlike the empty and invalid-date
     * education forms, where both are false.
     */
    private val `lambda$1691438048`: @Composable () -> Unit = {
        JobAttributesPickerScreen(
            JobAttributesPickerState(
                JobAttributesPickerData.Education(
                    "Experiencia", false, "Bootcamp Android",
                    YearMonth.of(2020, 1), "Enero 2020",
                    null, "",
                    null, true, true
                )
            ),
            remember { SnackbarHostState() },
            null,
            {}
        )
    }

    // Education form with an end date before the start date
    private val `lambda$1053679654`: @Composable () -> Unit = {
        JobAttributesPickerScreen(
            JobAttributesPickerState(
                JobAttributesPickerData.Education(
                    "Experiencia", false, "Bootcamp Android",
                    YearMonth.of(2020, 1), "Enero 2020",
                    YearMonth.of(2019, 12), "Diciembre 2019",
                    JobAttributesEndDateError.InvalidEndDate, false, false
                )
            ),
            remember { SnackbarHostState() },
            null,
            {}
        )
    }

    /**
     * Matches the previous education state field for field except that the second argument is
     * true. That mirrors how the background pair above differs in that one flag.
     */
    private val `lambda$-752543353`: @Composable () -> Unit = {
        JobAttributesPickerScreen(
            JobAttributesPickerState(
                JobAttributesPickerData.Education(
                    "Experiencia", true, "Bootcamp Android",
                    YearMonth.of(2020, 1), "Enero 2020",
                    null, "",
                    null, true, true
                )
            ),
            remember { SnackbarHostState() },
            null,
            {}
        )
    }

    // Empty languages form
    private val `lambda$-540676707`: @Composable () -> Unit = {
        JobAttributesPickerScreen(
            JobAttributesPickerState(
                JobAttributesPickerData.Languages(
                    "Idiomas",
                    availableLanguages = availableLanguages,
                    availableLevels = availableLevels
                )
            ),
            remember { SnackbarHostState() },
            null,
            {}
        )
    }

    /**
     * Three LanguageItems with ids 0, 1 and 2, distinct names and a null error each. The number
     * before each label goes down with it: 3 with Nativo, 2 with Avanzado, 1 with Intermedio. The
     * arguments after availableLevels are left to their defaults, while the duplicated-language
     * state below passes false, false explicitly.
     */
    private val `lambda$-592800819`: @Composable () -> Unit = {
        JobAttributesPickerScreen(
            JobAttributesPickerState(
                JobAttributesPickerData.Languages(
                    "Idiomas",
                    listOf(
                        LanguageItem(0, "Español", null, 3, "Nativo", true),
                        LanguageItem(1, "Inglés", null, 2, "Avanzado", true),
                        LanguageItem(2, "Alemán", null, 1, "Intermedio", true)
                    ),
                    availableLanguages,
                    availableLevels
                )
            ),
            remember { SnackbarHostState() },
            null,
            {}
        )
    }

    // Languages form with a duplicated language
    private val `lambda$334315670`: @Composable () -> Unit = {
        JobAttributesPickerScreen(
            JobAttributesPickerState(
                JobAttributesPickerData.Languages(
                    "Idiomas",
                    listOf(
                        LanguageItem(0, "Español", null, 3, "Nativo", true),
                        LanguageItem(1, "Español", JobAttributesLanguageError.Duplicated, 2, "Avanzado", true),
                        LanguageItem(2, "Alemán", null, 1, "Intermedio", true)
                    ),
                    availableLanguages,
                    availableLevels,
                    false,
                    false
                )
            ),
            remember { SnackbarHostState() },
            null,
            {}
        )
    }

    /**
     * Shows the background/education delete dialog with a remembered MutableState that starts at
     * true and the string Experiencia. The callback does nothing. Because the state comes from
     * remember, any value the dialog writes into it is kept across recompositions of this lambda.
     */
    private val `lambda$-1502560618`: @Composable () -> Unit = {
        JobAttributesPickerScreenBackgroundEducationDeleteDialog(
            remember { mutableStateOf(true) },
            "Experiencia",
            {}
        )
    }
}
