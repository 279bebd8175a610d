/*
 * Builds the values that fill a form when an existing ad is edited. It fetches the ad from the
 * publish service, renames two keys, and turns each entry into one or more form values, often
 * setting data items, values or visibility on the form's fields as it goes. Geolocation values,
 * the category id and an edit flag are then added on top. Writing and clearing values store
 * nothing. The zone lookup blocks the thread that runs the mapping until its field data arrives.
 */
package com.alberio.publish.repository

import com.google.gson.reflect.TypeToken
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.plusIfNotNull
import com.alberio.core.gson.DefaultGson
import com.alberio.extensions.usesNewGeolocationField
import com.alberio.formbuilder.utils.getMapField
import com.alberio.formbuilder.utils.ComposedLocationIdBuilder
import com.alberio.formbuilder.handler.ComposedLocationNameBuilder
import com.alberio.formbuilder.repositories.CacheableFieldDataRepository
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getField
import com.alberio.publish.service.HttpImage
import com.alberio.publish.service.HttpMedia
import com.alberio.publish.service.HttpRequestLocation
import com.alberio.publish.service.NewPublishService
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.LocationMap
import com.oblera.formbuilder.entities.MapField
import com.oblera.formbuilder.repository.FieldsValueRepository
import io.reactivex.rxjava3.core.Single

class NewEditFieldsValueRepository(
    private val publishService: NewPublishService,
    private val categoryId: String,
    private val adId: String,
    private val defaultGson: DefaultGson,
    private val cacheableFieldDataRepository: CacheableFieldDataRepository
) : FieldsValueRepository {

    /**
     * Nothing is stored: setting values, and clearing them below, only emit true.
     */
    override fun setFieldsValue(form: Form): Single<Boolean> =
        Single.just(true)

    override fun clearFieldsValue(form: Form): Single<Boolean> =
        Single.just(true)

    /**
     * Map plus lets the right side win on a shared key, so location values replace those from the
     * ad, and the category and edit flag, added last, replace everything.
     */
    override fun getFieldsValue(form: Form): Single<Map<String, Any>> =
        onFetchMetadataForEdit(form)
            .map { metadata ->
                val validatedMetadata = metadata
                // The ad map passed on is the one fieldsMapper already built, so its Geolocation
                // entry is the LocationMap set in the MapField branch.
                val metadataWithLocation = validatedMetadata + getLocationFields(
                    form,
                    validatedMetadata
                )
                metadataWithLocation.plus(getCategoryField()).plus(getEditMode())
            }


    /**
     * Works only when the form has both zone fields. Each value is copied from the ad with
     * toString, so a key missing from the ad becomes the text "null".
     */
    private fun applyNewGeoREWithZoneFeatureFlag(
        form: Form,
        ad: Map<String, Any>
    ): Map<String, String> {
        var mapFields = mapOf<String, String>()
        val zoneField = form.getField(NewPublishFormField.RealEstateZone)
        val zoneIdField = form.getField(NewPublishFormField.RealEstateRemoteZoneId)

        if (zoneField != null && zoneIdField != null) {
            zoneField.value = ad[NewPublishFormField.RealEstateZone.id].toString()
            zoneIdField.value = ad[NewPublishFormField.RealEstateRemoteZoneId.id].toString()
            // Runs before the result is built, so any visibility changes for the two fields are in
            // place when the form is shown.
            fetchFields(form, zoneIdField, zoneField)
            mapFields = mapFields.plus(
                mapOf(
                    NewPublishFormField.RealEstateZone.id to zoneField.value,
                    NewPublishFormField.RealEstateRemoteZoneId.id to zoneIdField.value
                )
            )
        }
        return mapFields
    }

    /**
     * Does nothing unless the form's LocalityId field has a value. The blockingGet waits for the
     * zone data on the calling thread.
     */
    private fun fetchFields(form: Form, zoneIdField: Field, zoneField: Field) {
        val provinceIdField = form.getField(NewPublishFormField.LocalityId)
        if (provinceIdField?.value.isNotNullOrEmpty()) {
            val fieldData =
                cacheableFieldDataRepository.getFieldData(form, zoneIdField, mutableListOf()).blockingGet()
            zoneIdField.dataItems = fieldData.datalist
            // The id field is enabled, visible and required only when the lookup returns items;
            // the free-text zone field always takes the opposite, so exactly one of the two is
            // active. With an empty list, zone id is hidden and zone text is required.
            zoneIdField.isDisabled = fieldData.datalist.isEmpty()
            zoneIdField.isRequired = fieldData.datalist.isNotEmpty()
            zoneIdField.isHidden = fieldData.datalist.isEmpty()
            zoneField.isDisabled = !zoneIdField.isDisabled
            zoneField.isRequired = !zoneIdField.isRequired
            zoneField.isHidden = !zoneIdField.isHidden
        }
    }

    /**
     * Forms that don't use the new geolocation field get no location values at all.
     */
    private fun getLocationFields(form: Form, ad: Map<String, Any>): Map<String, Any> =
        if (form.usesNewGeolocationField()) getGeolocationFields(form, ad) else mapOf()

    private fun getGeolocationFields(form: Form, ad: Map<String, Any>): Map<String, Any> {
        // If any of the three fields is missing, nothing on the form is changed and no values are
        // added.
        val mapField = form.getMapField(NewPublishFormField.Geolocation.id) ?: return mapOf()
        val provinceIdField =
            form.getField(NewPublishFormField.ProvinceId) ?: return mapOf()
        val localityIdField =
            form.getField(NewPublishFormField.LocalityId) ?: return mapOf()
        // A null value is accepted; any other type than LocationMap makes the cast throw.
        mapField.location = ad[NewPublishFormField.Geolocation.id] as LocationMap?
        provinceIdField.value = ad[NewPublishFormField.ProvinceId.id].toString()
        localityIdField.value = ad[NewPublishFormField.LocalityId.id].toString()
        return mapOf(
            NewPublishFormField.Geolocation.id to mapField.location,
            NewPublishFormField.ProvinceId.id to provinceIdField.value,
            NewPublishFormField.LocalityId.id to localityIdField.value
        ).plus(applyNewGeoREWithZoneFeatureFlag(form, ad))
    }

    private fun onFetchMetadataForEdit(form: Form): Single<Map<String, Any>> {
        return publishService
            .getAd(adId)
            .map { ad -> mapFields(ad, form) }
    }

    /**
     * Renames Brand to CarBrand and Model to CarModel. If the ad holds both a name and its renamed
     * form, only one survives mapKeys.
     */
    private fun mapFields(getUserAdResponse: Map<String, Any>, form: Form): Map<String, Any> {
        val ad = getUserAdResponse
            .mapKeys { (key, _) ->
                when (key) {
                    NewPublishFormField.Brand.id -> NewPublishFormField.CarBrand.id
                    NewPublishFormField.Model.id -> NewPublishFormField.CarModel.id
                    else -> key
                }
            }
        // The AddSecondaryPhone flag is added only when mapSecondaryPhone returns a pair.
        return fieldsMapper(ad, form).plusIfNotNull { mapSecondaryPhone(it) }
    }

    /**
     * Each entry gives a list of pairs, so one ad key can become none, one or several form keys.
     * After flattening, toMap keeps the last pair for a repeated key.
     */
    private fun fieldsMapper(data: Map<String, Any>, form: Form): Map<String, Any> =
        data.entries
            .map { entry ->
                when (entry.key) {
                    NewPublishFormField.Location.id -> {
                        val geolocationKey = form.fieldsMap[NewPublishFormField.Geolocation.id]
                        // The value is loosely typed after parsing, so it goes back through JSON
                        // to become an HttpRequestLocation.
                        val httpLocationType = object : TypeToken<HttpRequestLocation>() {}.type
                        val httpLocation: HttpRequestLocation = defaultGson.gson.fromJson(
                            defaultGson.gson.toJson(entry.value),
                            httpLocationType
                        )
                        // Without a geolocation field, the simple Location field gets one data
                        // item with the composed id and name. Both names must be non-null or the
                        // !! throws.
                        if (geolocationKey == null) {
                            val id = ComposedLocationIdBuilder.encode(
                                httpLocation.province.id.toString(),
                                httpLocation.locality.id.toString()
                            )
                            val name = ComposedLocationNameBuilder.encode(
                                httpLocation.province.name!!,
                                httpLocation.locality.name!!
                            )
                            val simpleLocation =
                                form.getField(NewPublishFormField.Location)
                            simpleLocation?.dataItems = mutableListOf(DataItem(id, name))
                            listOf(
                                entry.key to ComposedLocationIdBuilder.encode(
                                    httpLocation.province.id.toString(),
                                    httpLocation.locality.id.toString()
                                )
                            )
                        } else if (geolocationKey is MapField) {
                            val mapField = geolocationKey
                            // Missing coordinates become 0.0 and missing ids 0, so the map field
                            // always gets a location.
                            mapField.location = LocationMap(
                                latitude = httpLocation.geoLocation?.latitude ?: 0.0,
                                longitude = httpLocation.geoLocation?.longitude ?: 0.0,
                                formattedAddress = "${httpLocation.street?.name}, ${httpLocation.locality.name}, ${httpLocation.province.name}",
                                locality = httpLocation.locality.name,
                                province = httpLocation.province.name,
                                zipcode = httpLocation.zipcode,
                                street = httpLocation.street,
                                provinceId = httpLocation.province.id ?: 0,
                                localityId = httpLocation.locality.id ?: 0
                            )
                            // In this case the Location key itself is dropped and replaced by
                            // ProvinceId, LocalityId and Geolocation.
                            listOf(
                                NewPublishFormField.ProvinceId.id to (httpLocation.province.id
                                    ?: 0),
                                NewPublishFormField.LocalityId.id to (httpLocation.locality.id
                                    ?: 0),
                                NewPublishFormField.Geolocation.id to mapField.location
                            )
                        } else {
                            // With a geolocation entry that isn't a MapField, the location is left
                            // out entirely.
                            emptyList()
                        }
                    }
                    NewPublishFormField.Images.id -> {
                        val httpMediaType = object : TypeToken<HttpMedia>() {}.type
                        val images: HttpMedia = defaultGson.gson.fromJson(
                            defaultGson.gson.toJson(entry.value),
                            httpMediaType
                        )
                        // Each image url gets "?rule=hw160" added, so "a.jpg" becomes
                        // "a.jpg?rule=hw160". The set drops containers that are equal.
                        val imageList = mapHttpImageListToImageContainer(images.images)
                        // The form takes the images as a JSON string, not as objects.
                        val imageListJson = defaultGson.gson.toJson(imageList) ?: ""
                        listOf(entry.key to imageListJson)
                    }
                    NewPublishFormField.Color.id -> {
                        val listType = object : TypeToken<List<String>>() {}.type
                        val colors: List<String> = defaultGson.gson.fromJson(
                            defaultGson.gson.toJson(entry.value),
                            listType
                        )
                        // Only the first color is kept; an empty list makes first() throw.
                        val color = colors.first()
                        listOf(entry.key to color)
                    }
                    // The description is kept verbatim.
                    NewPublishFormField.Description.id -> {
                        listOf(entry.key to entry.value.toString())
                    }
                    // These three job fields differ only in the field id passed on, which picks
                    // the formatter.
                    NewPublishFormField.Backgrounds.id -> toJobAttributeBackgrounds(
                        form,
                        entry.key,
                        entry.value
                    )
                    NewPublishFormField.Educations.id -> toJobAttributeEducations(
                        form,
                        entry.key,
                        entry.value
                    )
                    NewPublishFormField.Languages.id -> toJobAttributeLanguages(
                        form,
                        entry.key,
                        entry.value
                    )
                    // The value is cast to a list of strings without a check.
                    NewPublishFormField.RealEstateExtras.id -> toRealEstateExtras(
                        form,
                        entry.key,
                        entry.value as List<String>
                    )
                    else -> {
                        entry.value.toString().replace("\\..*$".toRegex(), "")
                        // Numbers are read as doubles, so a whole one loses its ".0": 3.0 gives
                        // "3". Text, and a number with a fraction, are kept as they are.
                        listOf(
                            entry.key to entry.value.let {
                                if (it is Double && it % 1 == 0.0) it.toLong().toString() else it.toString()
                            }
                        )
                    }
                }
            }
            .flatten()
            .toMap()

    private fun toJobAttributeBackgrounds(
        form: Form,
        key: String,
        rawContent: Any
    ): List<Pair<String, String>> = toJobAttribute(
        form,
        NewPublishFormField.Backgrounds,
        key,
        rawContent as List<Map<String, String>>
    )

    private fun toJobAttributeEducations(
        form: Form,
        key: String,
        rawContent: Any
    ): List<Pair<String, String>> = toJobAttribute(
        form,
        NewPublishFormField.Educations,
        key,
        rawContent as List<Map<String, String>>
    )

    private fun toJobAttributeLanguages(
        form: Form,
        key: String,
        rawContent: Any
    ): List<Pair<String, String>> = toJobAttribute(
        form,
        NewPublishFormField.Languages,
        key,
        rawContent as List<Map<String, String>>
    )

    /**
     * Each entry is formatted and the results are joined with "_". For example, two backgrounds
     * give "Dev|2019-01|2020-06_QA|2020-07". An empty list still returns the key, with "".
     */
    private fun toJobAttribute(
        form: Form,
        fieldId: NewPublishFormField,
        key: String,
        rawContent: List<Map<String, String>>
    ): List<Pair<String, String>> {
        val values = rawContent.map {
            when (fieldId) {
                NewPublishFormField.Languages -> formatToNameProficiency(it)
                else -> formatToDescriptionFromTo(it)
            }
        }.joinToString("_")
        val simpleField = form.getField(fieldId)
        if (simpleField != null && values.isNotNullOrEmpty()) {
            // The whole joined text becomes the single item's id, with an empty name.
            simpleField.dataItems = mutableListOf(DataItem(values, ""))
        }
        return listOf(key to values)
    }

    /**
     * Joins extras with commas, so ["pool","garden"] gives "pool,garden". The field's value is set
     * only when the result is non-empty.
     */
    private fun toRealEstateExtras(
        form: Form,
        key: String,
        rawContent: List<String>
    ): List<Pair<String, String>> {
        val simpleField = form.getField(NewPublishFormField.RealEstateExtras)
        val values = rawContent.joinToString(",")
        if (simpleField != null && values.isNotNullOrEmpty()) {
            simpleField.value = values
        }
        return listOf(key to values)
    }

    /**
     * Dates are cut to their first seven characters, so "2019-01-15" gives "2019-01". A missing
     * description or from, or a date shorter than seven characters, throws. The "|to" part is
     * added only when to is present.
     */
    private fun formatToDescriptionFromTo(map: Map<String, String>): String {
        val description = map.getValue("description")
        val from = map.getValue("from").substring(0, 7)
        val to = if (map["to"] != null) {
            "|" + map.getValue("to").substring(0, 7)
        } else {
            ""
        }
        return "$description|$from$to"
    }

    /**
     * Gives "name|proficiency" after each part is converted by its helper. A missing key makes
     * getValue throw.
     */
    private fun formatToNameProficiency(map: Map<String, String>): String {
        val name = map.getValue("name")?.fromLanguageValue()
        val proficiency = map.getValue("proficiency")?.fromLevelValue()
        return "$name|$proficiency"
    }

    /**
     * The category comes from the constructor, not from the ad.
     */
    private fun getCategoryField() = NewPublishFormField.Category.id to categoryId

    /**
     * Added last in getFieldsValue, so it always overrides any IsEdit value from the ad.
     */
    private fun getEditMode() = NewPublishFormField.IsEdit.id to "true"

    private fun mapHttpImageListToImageContainer(images: List<HttpImage>): Set<ImageContainer> =
        images.map { ImageContainer(it.id, "${it.url}?rule=hw160") }.toSet()

    companion object {

        // The flag is set only when the phone is a non-empty String. A missing value, or a value
        // of another type, gives null.
        private fun mapSecondaryPhone(map: Map<String, Any>): Pair<String, String>? =
            if ((map[NewPublishFormField.SecondaryPhone.id] is String) &&
                (map[NewPublishFormField.SecondaryPhone.id] as String).isNotNullOrEmpty()
            ) NewPublishFormField.AddSecondaryPhone.id to "true" else null
    }
}
