/*
 * Builds an AdLocation from a publish form and looks up the province through the location
 * repository. When the picker location field is present it wins: its value is a composite id
 * decoded into province and locality ids, and the town name comes from the selected item's text.
 * Without it, the geolocation map field and separate locality and province id fields are used.
 */
package com.alberio.publish.repository

import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getField
import com.alberio.domain.pta.extensions.getSelectedDataItem
import com.alberio.formbuilder.handler.ComposedLocationNameBuilder
import com.alberio.formbuilder.utils.ComposedLocationIdBuilder
import com.alberio.location.LocationRepository
import com.alberio.location.entities.AdLocation
import com.alberio.location.entities.Town
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.MapField
import com.oblera.formbuilder.entities.PickerField
import timber.log.Timber

class FormToAdLocationMapper(private val locationRepository: LocationRepository) {

    fun mapV2(form: Form): AdLocation {
        val locationField = getField(form, NewPublishFormField.Location) as PickerField?
        val mapField = getField(form, NewPublishFormField.Geolocation) as MapField?

        val localityIdField: Field? = getField(form, NewPublishFormField.LocalityId)
        val provinceIdField: Field? = getField(form, NewPublishFormField.ProvinceId)
        // Gives an empty string when the picker is absent; it is only read in the picker branch.
        val compositeId = locationField?.value.orEmpty()
        if (locationField != null) {
            compositeId.let {
                val decodedComposedId = ComposedLocationIdBuilder.decode(compositeId)
                val locationNameSelected = getSelectedDataItem(locationField)
                // The town name is the locality part of the selected item's composite text, or
                // null when nothing is selected.
                val locationNameFromField = locationNameSelected?.text?.let {
                    val decoded = ComposedLocationNameBuilder.decode(it)
                    decoded.localityName
                }

                // A missing name is only logged through Timber.wtf and does not stop mapping; the
                // town city then falls back to an empty string.
                locationNameFromField ?: Timber.wtf(LocationSelectedDataNotFoundException(compositeId))
                return AdLocation(
                    province = locationRepository.getProvinceById(
                        decodedComposedId.provinceId
                    ),
                    town = Town(
                        id = decodedComposedId.localityId,
                        name = locationNameFromField ?: ""
                    )
                )
            }
        } else {
            // All three fallback fields are required here, and any missing one throws a plain
            // Exception.
            if (mapField == null || localityIdField == null || provinceIdField == null) throw Exception(
                "Missing location fields, shouldn't happen"
            )
            val locationFromGeoField = mapField.location

            // As in the picker branch, a null geolocation is only logged and the city becomes
            // empty.
            locationFromGeoField ?: Timber.wtf(LocationSelectedDataNotFoundException("Geolocation"))

            return AdLocation(
                province = locationRepository.getProvinceById(
                    provinceIdField.value
                ),
                town = Town(
                    id = localityIdField.value,
                    name = locationFromGeoField?.locality ?: ""
                )
            )
        }
    }
}
