/*
 * Reports how complete the most recently edited publish draft is, as a percentage in steps of ten.
 * It fetches the last draft, loads the form for that draft's category, counts the visible required
 * fields the draft fills, and rounds the share. Any failure along the way yields NotAvailable
 * rather than an error, whether it is reported as a result or thrown.
 */
package com.alberio.domain.pta.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.pta.entities.NewPublishFormField
import com.oblera.formbuilder.entities.Form

internal class GetLastModifiedPTADraftProgressUseCaseImpl(
    private val getLastModifiedPTADraftUseCase: GetLastModifiedPTADraftUseCase,
    private val getPTAFormUseCase: GetPTAFormUseCase,
) : UseCase(),
    GetLastModifiedPTADraftProgressUseCase {
    companion object {
        /**
         * Field ids left out of the count even when the form marks them required and visible.
         */
        private val excludedFieldKeys =
            listOf(
                NewPublishFormField.IsEdit.id,
                NewPublishFormField.Category.id,
                NewPublishFormField.SellerType.id,
                NewPublishFormField.TransactionType.id,
            )
    }

    /**
     * A draft result of Error or NotAvailable falls to the else branch, so callers only ever get
     * Available or NotAvailable.
     */
    override suspend operator fun invoke(): GetLastModifiedPTADraftProgressResult =
        execute {
            try {
                getLastModifiedPTADraftUseCase().run {
                    when (this) {
                        is GetLastModifiedPTADraftResult.Available -> getPTAFormAndCalculateProgress(categoryId, draft)
                        else -> GetLastModifiedPTADraftProgressResult.NotAvailable
                    }
                }
            } catch (e: Throwable) {
                GetLastModifiedPTADraftProgressResult.NotAvailable
            }
        }

    private suspend fun getPTAFormAndCalculateProgress(
        categoryId: String,
        draftForm: Map<String, String>,
    ): GetLastModifiedPTADraftProgressResult =
        when (val result = getPTAFormUseCase(categoryId)) {
            is GetPTAFormResult.Error -> GetLastModifiedPTADraftProgressResult.NotAvailable
            is GetPTAFormResult.Success ->
                GetLastModifiedPTADraftProgressResult.Available(
                    categoryId = categoryId,
                    progress = calculateProgress(draftForm, result.form),
                )
        }

    private fun calculateProgress(
        draftForm: Map<String, String>,
        ptaForm: Form,
    ): Int {
        val requiredFields =
            ptaForm
                .allFields
                .filter { it.isHidden.not() && it.isRequired }
                .map { it.id }
                .filter { excludedFieldKeys.contains(it).not() }
        // Blank or whitespace-only values count as unfilled, and draft keys outside the required
        // set are ignored.
        val filledFields =
            draftForm
                .filter { (fieldId, _) ->
                    requiredFields.contains(fieldId)
                }.filterValues { value ->
                    value.isNotBlank()
                }
        // Example: 3 of 7 required fields filled gives 42.85, which truncates to 42 and then steps
        // to 40. With no required fields, 0.0/0.0 is NaN, and toInt turns NaN into 0.
        val rawPercent =
            ((filledFields.size.toDouble() / requiredFields.size.toDouble()) * 100).toInt()
        return rawPercent.roundToNearestStep()
    }

    // Any progress below 10% is shown as 10%; otherwise rounds to the nearest multiple of 10 within 0..100.
    private fun Int.roundToNearestStep(): Int {
        // Integer division truncates, so adding 5 first makes halves round up: 45 gives 50 and 44
        // gives 40.
        val result = ((this + 5) / 10) * 10
        return if (this in 1..<10) 10 else result.coerceIn(0, 100)
    }
}
