/*
 * Lets a search form's CATEGORY text field pick its category from an icon picker screen.
 * onOpenPicker decodes the field's stored value to preselect the current category id and starts
 * the picker for a result. onActivityResult gets the chosen AdCategory and first trims the form's
 * location field to what that category supports. Only then does it write the category back in
 * SearchCategoryBuilder's serialized form.
 */
package com.alberio.searchFilters.custom

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.alberio.category.entities.AdCategory
import com.alberio.categorypicker.ui.IconCategoryPickerActivity
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.search.IsAGeolocalizableCategoryUseCase
import com.alberio.location.extensions.filterGeoForCategoriesThatDoesNotSupportIt
import com.alberio.searchFilters.handler.SearchCategoryBuilder
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CategoryFilterPickerHandler : PickerHandler<TextField>, KoinComponent {

    /**
     * Both dependencies are resolved lazily through Koin, so they must be registered before a
     * picker result arrives.
     */
    private val localCategoryRepository: LocalCategoryRepository by inject()
    private val isAGeolocalizableCategoryUseCase: IsAGeolocalizableCategoryUseCase by inject()

    override fun getFieldDisplay(): String = "CATEGORY"

    override fun getFieldType(): FieldType = FieldType.TEXT

    /**
     * The launch in onOpenPicker reads this code through the requestCode property, so both sides
     * share the same value.
     */
    override fun getRequestCode(): Int = 8787

    /**
     * The requestCode argument is not compared here; a cancelled or null result leaves the form
     * unchanged.
     */
    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            if (Activity.RESULT_OK == resultCode) {
                setFieldValue(presenter, data)
            }
        }
    }

    private fun setFieldValue(presenter: FormPresenter, data: Intent) {
        // A successful result without a category throws IllegalStateException instead of clearing
        // the field.
        val category = data.nullableSerializableExtra("category-result", AdCategory::class.java)
            ?: error("IconCategoryPickerActivity with null fieldValue")
        // Location is adjusted before the category is stored, so both fields agree once the
        // category is set.
        checkLocationDependencies(presenter, category)
        presenter.setValueField("category", SearchCategoryBuilder.run { encode(category.id, category.name).toSerializedString() })
    }

    private fun checkLocationDependencies(presenter: FormPresenter, fieldValue: AdCategory) {
        // When the form has no field with id location, the category is still stored and nothing
        // else changes.
        val locationField = presenter.form?.allFields?.find { it.id == "location" } as TextField?
        locationField?.let {
            val tree = localCategoryRepository.getCategoryTree(fieldValue.id)
            // The category's tree and its geolocalizable flag decide which location value survives
            // the filter.
            it.value = it.filterGeoForCategoriesThatDoesNotSupportIt(tree, isAGeolocalizableCategoryUseCase.invoke(tree))
            presenter.setValueField("location", it.value)
        }
    }

    override fun onOpenPicker(fragment: Fragment, field: TextField) {
        val context = fragment.requireContext()
        fragment.startActivityForResult(IconCategoryPickerActivity.newIntentCategorySelection(
            context,
            SearchCategoryBuilder.decode(field.value).id,
            forPublish = false,
            isNewNavigationAvailable = true
        ), requestCode)
    }
}
