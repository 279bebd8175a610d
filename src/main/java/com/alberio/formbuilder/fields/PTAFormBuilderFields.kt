/*
 * Builds, for each form field type, a map from display name to the layout resource that renders
 * that display on the posting form. The layout is chosen from two feature flags and the category.
 * `get` is the only entry point: it calls one private builder per field type, and each builder
 * asks small per-display helpers, most of which choose between a Compose layout and a view-based
 * layout from the migration flag. The category id reaches only the multiline text entry and the
 * image entry, where it decides the phone-disclaimer variant and the advice-tips variant. Nothing
 * is cached, so every call reads the flags, the use case and the category tree again.
 */
package com.alberio.formbuilder.fields

import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.experiments.featureFlags.EnablePTAViewsComposeMigrationFeatureFlag
import com.alberio.experiments.featureFlags.PTAPublishPhoneDescriptionValidationFeatureFlag
import com.alberio.formbuilder.R
import com.alberio.formbuilder.usecases.AreUploadImageAdviceTipsAvailableUseCase
import com.oblera.formbuilder.entities.FieldType

/**
 * Keeps no state besides its four collaborators, so a change in either flag shows up on the next
 * `get` call.
 */
class PTAFormBuilderFields(
    private val phoneDescriptionValidationFeatureFlag: PTAPublishPhoneDescriptionValidationFeatureFlag,
    private val localCategoryRepository: LocalCategoryRepository,
    private val areUploadImageAdviceTipsAvailableUseCase: AreUploadImageAdviceTipsAvailableUseCase,
    private val enablePTAViewsComposeMigrationFeatureFlag: EnablePTAViewsComposeMigrationFeatureFlag
) {
    /**
     * Returns a new mutable map on every call, so callers can change it without affecting later
     * calls. The eight types listed are always present. FIELDSET is added only when the migration
     * flag is on, so with the flag off a FIELDSET lookup on the result gives null.
     */
    fun get(categoryId: String): HashMap<FieldType, HashMap<String, Int>> {
        return hashMapOf(
            FieldType.NUMERIC to getNumericFieldCustomDisplays(),
            FieldType.PICKER to getPickerFieldCustomDisplays(),
            FieldType.MAP to getMapFieldCustomDisplays(),
            FieldType.RANGE to getRangeFieldCustomDisplays(),
            FieldType.TEXT to getTextFieldCustomDisplays(categoryId),
            FieldType.IMAGES to getImageFieldCustomDisplays(categoryId),
            FieldType.SWITCH to getSwitchFieldCustomDisplays(),
            FieldType.MULTIPICKER to getMultiPickerFieldCustomDisplays()
        ).apply {
            if (enablePTAViewsComposeMigrationFeatureFlag.isEnabled) {
                // FIELDSET is not among the eight keys above, so `putIfAbsent` always adds it here
                // and never keeps an older value.
                putIfAbsent(FieldType.FIELDSET, getFieldSetFieldCustomDisplays())
            }
        }
    }

    private fun getMapFieldCustomDisplays(): HashMap<String, Int> {
        return hashMapOf(
            "ADDRESS" to getAddressMapField()
        )
    }

    /**
     * PHONE always maps to the Compose phone holder, whatever the migration flag says, unlike the
     * other text displays.
     */
    private fun getTextFieldCustomDisplays(categoryId: String): HashMap<String, Int> {
        return hashMapOf(
            "" to getTextField(),
            "PHONE" to R.layout.mafb_field_compose_phone_holder,
            "MULTILINE" to getMultilineField(categoryId)
        )
    }

    private fun getTextField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_field_compose_text_holder
            else -> R.layout.mafb_field_text_holder
        }
    }

    /**
     * Two separate decisions are made. The validation flag and the category choose between the
     * disclaimer variant and the default one, then the migration flag chooses Compose or views.
     * For example, with validation on, a tree containing "43" and migration off, the result is
     * mafb_phone_disclaimer_field_area_text_holder.
     */
    private fun getMultilineField(categoryId: String): Int {
        return when {
            // `&&` short-circuits, so the category tree is looked up only when the validation flag
            // is on.
            phoneDescriptionValidationFeatureFlag.isEnabled && isConsumerGoodsCategory(categoryId) -> getMultilineWithPhoneDisclaimerField()
            else -> getMultilineDefaultField()
        }
    }

    private fun getMultilineDefaultField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_field_area_compose_text_holder
            else -> R.layout.mafb_field_area_text_holder
        }
    }

    private fun getMultilineWithPhoneDisclaimerField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_phone_disclaimer_field_area_compose_text_holder
            else -> R.layout.mafb_phone_disclaimer_field_area_text_holder
        }
    }

    private fun getAddressMapField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_location_compose_picker_view_holder
            else -> R.layout.mafb_location_picker_view_holder
        }
    }

    private fun getRangeFieldCustomDisplays(): HashMap<String, Int> {
        return hashMapOf(
            "NUMERIC" to getNumericRangeField()
        )
    }

    private fun getNumericRangeField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_field_numeric_compose_range_holder
            else -> R.layout.mafb_field_numeric_range_holder
        }
    }

    private fun getImageFieldCustomDisplays(categoryId: String): HashMap<String, Int> {
        return hashMapOf("" to getPhotoPickerField(categoryId))
    }

    /**
     * This works on the same two axes as the multiline case, in the opposite order. The migration
     * flag picks the Compose family or the legacy family first, then the use case decides per
     * category whether the _v2 holder is used.
     */
    private fun getPhotoPickerField(categoryId: String): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> getComposePhotoPickerField(categoryId)
            else -> getLegacyPhotoPickerField(categoryId)
        }
    }

    private fun getComposePhotoPickerField(categoryId: String): Int {
        return when {
            // The use case runs once per `get` call, for the single image entry.
            areUploadImageAdviceTipsAvailableUseCase.execute(categoryId) -> R.layout.mafb_photo_picker_compose_holder_v2
            else -> R.layout.mafb_photo_picker_compose_holder
        }
    }

    private fun getLegacyPhotoPickerField(categoryId: String): Int {
        return when {
            areUploadImageAdviceTipsAvailableUseCase.execute(categoryId) -> R.layout.mafb_photo_picker_holder_v2
            else -> R.layout.mafb_photo_picker_holder
        }
    }

    private fun getSwitchFieldCustomDisplays(): HashMap<String, Int> {
        return hashMapOf(
            "" to getSwitchField(),
            "BUTTON" to getButtonSwitchField()
        )
    }

    private fun getSwitchField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_field_compose_switch_view_holder
            else -> R.layout.mafb_field_switch_view_holder
        }
    }

    private fun getButtonSwitchField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_field_compose_switch_button_view_holder
            else -> R.layout.mafb_field_switch_button_view_holder
        }
    }

    /**
     * With the migration flag off, this map holds only JOBATTRIBUTES. The entry under the empty
     * key exists only with the flag on, because its single layout is a Compose holder.
     */
    private fun getMultiPickerFieldCustomDisplays(): HashMap<String, Int> {
        return hashMapOf(
            "JOBATTRIBUTES" to getJobAttributesMultiPickerField()
        ).apply {
            if (enablePTAViewsComposeMigrationFeatureFlag.isEnabled) {
                // The map was just built with JOBATTRIBUTES alone, so this always adds the entry.
                putIfAbsent("", getMultiPickerField())
            }
        }
    }

    private fun getJobAttributesMultiPickerField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_field_compose_multipicker_jobattributes_view_holder
            else -> R.layout.mafb_field_multipicker_jobattributes_view_holder
        }
    }

    /**
     * RADIOBUTTONLIST and the empty key resolve to the same generic holder. PAY_PER_AD_BANNER uses
     * one layout whatever the flag says.
     */
    private fun getPickerFieldCustomDisplays(): HashMap<String, Int> {
        return hashMapOf(
            "RADIOBUTTONLIST" to getGenericPickerField(),
            "TERMS" to getTermsAndConditionsPickerField(),
            "SHIPPING" to getShippingPickerField(),
            "FILTER" to getFilterPickerField(),
            "BUTTON-INLINE" to getButtonInlinePickerField(),
            "SWITCH" to getSwitchPickerField(),
            "PAY_PER_AD_BANNER" to R.layout.mafb_field_pay_per_ad_banner_holder,
            "" to getGenericPickerField()
        ).apply {
            if (enablePTAViewsComposeMigrationFeatureFlag.isEnabled) {
                // STEPPER is added only when the migration flag is on, because
                // `getStepperPickerField` has only a Compose layout. It is not among the keys
                // above, so `putIfAbsent` always inserts it.
                putIfAbsent("STEPPER", getStepperPickerField())
            }
        }
    }

    private fun getGenericPickerField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_field_compose_picker_holder
            else -> R.layout.mafb_field_picker_holder
        }
    }

    private fun getStepperPickerField(): Int {
        return R.layout.mafb_field_compose_picker_stepper_holder
    }

    private fun getTermsAndConditionsPickerField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.field_compose_terms_and_conditions
            else -> R.layout.field_terms_and_conditions
        }
    }

    private fun getShippingPickerField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.formbuilder_field_package_size_selector_compose_view_holder
            else -> R.layout.formbuilder_field_package_size_selector_view_holder
        }
    }

    /**
     * With the flag on, this returns the same layout as the generic picker. Only the flag-off path
     * has a separate _v2 holder.
     */
    private fun getFilterPickerField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_field_compose_picker_holder
            else -> R.layout.mafb_field_picker_holder_v2
        }
    }

    private fun getButtonInlinePickerField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_field_compose_picker_button_inline_view_holder_pta
            else -> R.layout.mafb_field_picker_button_inline_view_holder_pta
        }
    }

    private fun getSwitchPickerField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_field_compose_picker_switch_holder
            else -> R.layout.mafb_field_picker_switch_holder
        }
    }

    /**
     * The empty key and MONEY share one layout. RECOMMENDER always uses a Compose holder, even
     * with the migration flag off.
     */
    private fun getNumericFieldCustomDisplays(): HashMap<String, Int> {
        return hashMapOf(
            "" to getNumericField(),
            "MONEY" to getNumericField(),
            "RECOMMENDER" to getNumericRecommenderField()
        )
    }

    private fun getNumericField(): Int {
        return when {
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled -> R.layout.mafb_field_compose_numeric_text_holder
            else -> R.layout.mafb_field_numeric_text_holder
        }
    }

    private fun getNumericRecommenderField(): Int {
        return R.layout.mafb_field_numeric_recommender_compose_view_holder
    }

    private fun getMultiPickerField(): Int {
        return R.layout.mafb_field_compose_multipicker_view_holder
    }

    private fun getFieldSetFieldCustomDisplays(): HashMap<String, Int> {
        return hashMapOf("" to R.layout.mafb_field_compose_fieldset_holder)
    }

    /**
     * True when any id in the tree returned for `categoryId` equals one of
     * `consumerGoodsCategories`. Matching is exact, so "043" would not match "43". The repository
     * is asked again on every call.
     */
    private fun isConsumerGoodsCategory(categoryId: String): Boolean =
        localCategoryRepository.getCategoryTree(categoryId).ids.any { it in consumerGoodsCategories }

    companion object {
        /**
         * Membership is a linear scan over these ten ids, compared as strings against the tree's
         * ids.
         */
        private val consumerGoodsCategories = listOf(
            "9",
            "43",
            "2",
            "30",
            "39",
            "44",
            "31",
            "40",
            "83",
            "513"
        )
    }
}
