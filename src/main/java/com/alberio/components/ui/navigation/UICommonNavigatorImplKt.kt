/*
 * Turns navigation-layer dialog parameters into concrete bottom-sheet dialogs and ties their
 * callbacks to a SingleEmitter. A selection emits Some with the value the listener receives, and a
 * dismissal emits None. A Single keeps only its first terminal signal, so a dismissal that follows
 * a selection is ignored. The JvmName pins the facade class name seen from Java.
 */
@file:JvmName("UICommonNavigatorImplKt")

package com.alberio.components.ui.navigation

import com.alberio.components.ui.dialogs.DialogOption
import com.alberio.components.ui.dialogs.DialogOptionV2
import com.alberio.components.ui.dialogs.OptionsBottomSheetDialog
import com.alberio.components.ui.dialogs.OptionsBottomSheetDialogV2
import com.alberio.components.ui.dialogs.RadioOptionViewModel
import com.alberio.components.ui.dialogs.RadioOptionsBottomSheetDialog
import com.alberio.navigation.common.OptionSelectionDialogParams
import com.alberio.navigation.common.OptionSelectionDialogParamsV2
import com.alberio.navigation.common.OptionSelectionDialogResult
import com.alberio.navigation.common.RadioOptionSelectionDialogParams
import io.reactivex.rxjava3.core.SingleEmitter

internal fun buildDialog(
    optionSelectionDialogParams: OptionSelectionDialogParams,
    emitter: SingleEmitter<OptionSelectionDialogResult>
): OptionsBottomSheetDialog =
    OptionsBottomSheetDialog.Builder().withOptions(
        *optionSelectionDialogParams.options.map {
            // Id, image and text pass through unchanged; the spread turns the mapped list into the
            // Builder's vararg.
            DialogOption(it.id, it.image, it.text)
        }.toTypedArray())
        .withListener { emitter.onSuccess(OptionSelectionDialogResult.Some(it)) }
        .withDismissListener { emitter.onSuccess(OptionSelectionDialogResult.None) }
        .build()

internal fun buildDialogV2(
    optionSelectionDialogParams: OptionSelectionDialogParamsV2,
    emitter: SingleEmitter<OptionSelectionDialogResult>
): OptionsBottomSheetDialogV2 {
    // indexOfFirst gives -1 when no option is flagged selected, and that -1 is passed on as-is;
    // with several flagged, the first wins.
    val selectedPosition = optionSelectionDialogParams.options.indexOfFirst { it.isSelected }

    return OptionsBottomSheetDialogV2.Builder()
        .withTitle(optionSelectionDialogParams.title)
        .withOptions(
            optionSelectionDialogParams.options.map {
                // Unlike buildDialog, this keeps each option's selected and new flags.
                DialogOptionV2(it.id, it.image, it.text, it.isSelected, it.isNew)
            }
        )
        .withListener { emitter.onSuccess(OptionSelectionDialogResult.Some(it)) }
        .withDismissListener { emitter.onSuccess(OptionSelectionDialogResult.None) }
        .withSelectedPosition(selectedPosition)
        .build()
}

internal fun buildToggleDialog(
    radioOptionSelectionDialogParams: RadioOptionSelectionDialogParams,
    emitter: SingleEmitter<OptionSelectionDialogResult>
): RadioOptionsBottomSheetDialog =
    RadioOptionsBottomSheetDialog.Builder()
        .withOptions(
            radioOptionSelectionDialogParams.options.map {
                // The last two arguments are always null here, so each radio option carries only
                // id, selection state and text.
                RadioOptionViewModel(
                    it.id,
                    it.isSelected,
                    it.text,
                    null,
                    null
                )
            }
        )
        .withTitle(radioOptionSelectionDialogParams.title)
        .withListener { emitter.onSuccess(OptionSelectionDialogResult.Some(it)) }
        .withDismissListener { emitter.onSuccess(OptionSelectionDialogResult.None) }
        .build()

/**
 * These ids are compared with the selected value when mapping photo upload results, so renaming
 * one changes which choice becomes Camera.
 */
const val CAMERA_DIALOG_OPTION = "CAMERA_DIALOG_OPTION"
const val GALLERY_DIALOG_OPTION = "GALLERY_DIALOG_OPTION"
