/*
 * Turns a filled publish Form into the request objects for a new ad: one NewAdRequest built by
 * map, and one multipart image request per picked image built by mapImages. map reads each field
 * through getValue/getField, turns non-empty numeric strings into Int or Double, and groups the
 * values into nested location, contact, motor, real-estate, job, animal and shipping blocks. Some
 * blocks are optional and come out null when their source fields are blank. The Context is only
 * used to resize images before upload. The two entry points share no state and can be called in
 * either order.
 */
package com.alberio.publish.repository

import android.content.Context
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.core.images.resizer.ImageResizerHolder
import com.alberio.formbuilder.utils.getMapField
import com.alberio.formbuilder.utils.ComposedLocationIdBuilder
import com.alberio.location.entities.Coordinates
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getField
import com.alberio.domain.pta.extensions.getValue
import com.alberio.publish.request.NewAdRequest
import com.alberio.publish.request.NewPublishAdImagesRequest
import com.alberio.publish.service.AnimalAttributes
import com.alberio.publish.service.HttpBackground
import com.alberio.publish.service.HttpEducation
import com.alberio.publish.service.HttpJobAttributes
import com.alberio.publish.service.HttpLanguage
import com.alberio.publish.service.HttpLocationDetailsRequest
import com.alberio.publish.service.HttpMedia
import com.alberio.publish.service.HttpMotorAttributes
import com.alberio.publish.service.HttpRealEstateAttributes
import com.alberio.publish.service.HttpRequestContactDetails
import com.alberio.publish.service.HttpRequestGeoLocation
import com.alberio.publish.service.HttpRequestLocality
import com.alberio.publish.service.HttpRequestLocation
import com.alberio.publish.service.HttpRequestProvince
import com.alberio.publish.service.HttpRequestUser
import com.alberio.publish.service.HttpShipping
import com.alberio.publish.service.HttpStreet
import com.alberio.publish.service.HttpZone
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageField
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class DefaultNewFormRequestMapper(
    private val context: Context
) {

    /**
     * Loads the image at imagePath and returns its resized bytes, passing 1080, 810 and 40 as
     * width, height and quality. It suspends while the resizer works, so callers must be in a
     * coroutine.
     */
    suspend fun getImageToUpload(imagePath: String): ByteArray =
        ImageResizerHolder.imageResizer.getImageResizedBytes(
            context = context,
            imageUri = imagePath,
            width = 1080,
            height = 810,
            quality = 40,
        )

    /**
     * The caller supplies adId, category, userId, coordinates and media; everything else is read
     * from the form. A missing TransactionType falls back to "OFFER". Price goes through toInt, so
     * text that is not an integer, such as "12.5", throws NumberFormatException.
     */
    fun map(
        adId: String,
        category: Int,
        userId: String,
        form: Form,
        coordinates: Coordinates,
        media: HttpMedia,
    ): NewAdRequest = NewAdRequest(
        id = adId,
        title = getValue(form, NewPublishFormField.Title),
        description = getDescriptionWithReferenceAndPreviousPrice(form),
        transactionType = getValue(form, NewPublishFormField.TransactionType) ?: "OFFER",
        category = category,
        media = media,
        location = getLocation(form, coordinates),
        contactDetails = getContactDetails(form),
        user = HttpRequestUser(id = userId),
        sellerType = getValue(form, NewPublishFormField.SellerType),
        price = getValue(form, NewPublishFormField.Price)?.takeIfNotEmpty()?.toInt(),
        motorAttributes = getMotorAttributes(form),
        shipping = getShipping(form),
        itemCondition = getValue(form, NewPublishFormField.ItemCondition),
        animalAttributes = getAnimalAttributes(form),
        realEstateAttributes = getRealEstateAttributes(form),
        jobAttributes = getJobAttributes(form),
    )

    /**
     * Builds the description from the Description field, or an empty string if it is null. It then
     * appends up to two extra lines, first the LegacyReferencePrice one and then the PreviousPrice
     * one. Example: "Flat" with a reference of 12 and a previous price of 800 gives "Flat", then a
     * line with 12 €/m², then a line with 800 €/mes.
     */
    private fun getDescriptionWithReferenceAndPreviousPrice(form: Form): String {
        var description = getValue(form, NewPublishFormField.Description).orEmpty()

        if (getValue(form, NewPublishFormField.LegacyReferencePrice).isNotNullOrEmpty()) {
            description += "\nÍndice referencia: ${getValue(form, NewPublishFormField.LegacyReferencePrice)} €/m²."
        }

        return if (getValue(form, NewPublishFormField.PreviousPrice).isNotNullOrEmpty()) {
            description + "\nPrecio anterior alquiler: ${getValue(form, NewPublishFormField.PreviousPrice)} €/mes."
        } else {
            description
        }
    }

    /**
     * Images whose localPath is null or empty are skipped. Sorting and the file name still use the
     * original position plus one, so the numbers can have gaps. Example: if only the first and
     * third images have paths, the result has sorting 1 and 3, with files image_1.jpeg and
     * image_3.jpeg. Each image is resized one after another inside the inline mapNotNull, which is
     * why that suspend call is allowed there.
     */
    suspend fun mapImages(form: Form, userId: String, adId: String): List<NewPublishAdImagesRequest> {
        // The Images field must be an ImageField. If it is missing or of another type, the cast
        // throws ClassCastException.
        val formImagesField = getField(form, NewPublishFormField.Images) as ImageField
        return formImagesField.images.withIndex()
            .mapNotNull { indexedValue ->
                if (indexedValue.value.localPath.isNotNullOrEmpty()) {
                    val resizedImageByteArray = getImageToUpload(indexedValue.value.localPath)

                    // The resized bytes are labelled image/jpeg whatever the source format was.
                    // Each one is wrapped as a form part named "media".
                    val stream = resizedImageByteArray.toRequestBody("image/jpeg".toMediaType())
                    val imagePart =
                        MultipartBody.Part.createFormData(
                            name = "media",
                            filename = "image_${indexedValue.index + 1}.jpeg",
                            body = stream,
                        )

                    NewPublishAdImagesRequest(
                        adId = adId,
                        userId = userId,
                        sorting = indexedValue.index + 1,
                        imageMultipart = imagePart,
                    )
                } else {
                    null
                }
            }
    }

    /**
     * A location chosen on the map wins. Only when there is no map location does the decoded
     * composed Location id get used, paired with the seller's coordinates. If neither exists, the
     * method throws, and with it the whole map call.
     */
    private fun getLocation(form: Form, sellerLocation: Coordinates): HttpRequestLocation {
        val geolocationField = form.getMapField(NewPublishFormField.Geolocation.id)
        val mapFieldLocation = geolocationField?.location
        // Decoding happens only when the Location field has a value, so composedLocationId is null
        // otherwise.
        val composedLocationId = getValue(form, NewPublishFormField.Location)?.let { ComposedLocationIdBuilder.decode(it) }

        // This path sends no street or zipcode. Province and locality come from the decoded id,
        // and an empty part becomes a null id.
        return if (mapFieldLocation == null && composedLocationId != null) {
            HttpRequestLocation(
                geoLocation = HttpRequestGeoLocation(
                    latitude = sellerLocation.latitude,
                    longitude = sellerLocation.longitude,
                ),
                province = HttpRequestProvince(
                    composedLocationId.provinceId.takeIfNotEmpty()?.toInt(),
                    null,
                ),
                locality = HttpRequestLocality(
                    composedLocationId.localityId.takeIfNotEmpty()?.toInt(),
                    null,
                ),
                street = null,
                zipcode = null,
            )
        } else if (mapFieldLocation != null) {
            // On the map path, province and locality are read from their own form fields and not
            // from the composed id. A missing field becomes "" and then a null id.
            val provinceId = getValue(form, NewPublishFormField.ProvinceId).orEmpty()
            val localityId = getValue(form, NewPublishFormField.LocalityId).orEmpty()

            HttpRequestLocation(
                geoLocation = HttpRequestGeoLocation(
                    latitude = mapFieldLocation.latitude,
                    longitude = mapFieldLocation.longitude,
                ),
                province = HttpRequestProvince(
                    provinceId.takeIfNotEmpty()?.toInt(),
                    null,
                ),
                locality = HttpRequestLocality(
                    localityId.takeIfNotEmpty()?.toInt(),
                    null,
                ),
                street = mapFieldLocation.street,
                zipcode = if (!mapFieldLocation.zipcode.isNullOrEmpty()) {
                    mapFieldLocation.zipcode
                } else {
                    null
                },
            )
        } else {
            // Reached only when the map field has no location and the Location field is null.
            throw Exception("Shouldn't happen")
        }
    }

    /**
     * Both phones are passed through as is, so either one can be null.
     */
    private fun getContactDetails(form: Form) = HttpRequestContactDetails(
        phone = getValue(form, NewPublishFormField.Phone),
        secondaryPhone = getValue(form, NewPublishFormField.SecondaryPhone),
    )

    /**
     * Each numeric field is converted only when it is non-empty, and a non-numeric value throws
     * NumberFormatException. Color and ContentSharing call takeIfNotEmpty directly on the nullable
     * value. toBoolean here gives true only for "true", ignoring case.
     */
    private fun getMotorAttributes(form: Form): HttpMotorAttributes = HttpMotorAttributes(
        makeId = getMakeId(form),
        modelId = getValue(form, NewPublishFormField.CarModel)?.takeIfNotEmpty()?.toInt(),
        doors = getValue(form, NewPublishFormField.Doors)?.takeIfNotEmpty()?.toInt(),
        fuel = getValue(form, NewPublishFormField.Fuel)?.takeIfNotEmpty(),
        year = getValue(form, NewPublishFormField.Year)?.takeIfNotEmpty()?.toInt(),
        horsePower = getValue(form, NewPublishFormField.EngineHp)?.takeIfNotEmpty()?.toInt(),
        kilometers = getValue(form, NewPublishFormField.Km)?.takeIfNotEmpty()?.toInt(),
        transmission = getValue(form, NewPublishFormField.TransmissionType),
        color = getValue(form, NewPublishFormField.Color).takeIfNotEmpty()
            ?.toColorList(),
        contentSharingAllowed = getValue(form, NewPublishFormField.ContentSharing).takeIfNotEmpty()
            ?.toBoolean(),
        make = getValue(form, NewPublishFormField.BrandText)?.takeIfNotEmpty(),
        model = getValue(form, NewPublishFormField.ModelText)?.takeIfNotEmpty(),
        loadCapacity = getValue(form, NewPublishFormField.LoadCapacity)?.takeIfNotEmpty()?.toInt(),
        axles = getValue(form, NewPublishFormField.Axles)?.takeIfNotEmpty()?.toInt(),
        maxWeight = getValue(form, NewPublishFormField.MaxWeight)?.takeIfNotEmpty()?.toInt(),
        workingHours = getValue(form, NewPublishFormField.WorkingHours)?.takeIfNotEmpty()?.toInt(),
        shipLength = getValue(form, NewPublishFormField.ShipLength)?.takeIfNotEmpty()?.toInt(),
        displacement = getValue(form, NewPublishFormField.Displacement)?.takeIfNotEmpty()?.toInt(),
    )

    /**
     * CarBrand takes precedence over Brand. Example: CarBrand "" and Brand "7" gives 7, and both
     * blank gives null.
     */
    private fun getMakeId(form: Form): Int? = when (true) {
        getValue(form, NewPublishFormField.CarBrand).isNotNullOrEmpty() -> {
            getValue(form, NewPublishFormField.CarBrand)?.toInt()
        }

        getValue(form, NewPublishFormField.Brand).isNotNullOrEmpty() -> {
            getValue(form, NewPublishFormField.Brand)?.toInt()
        }

        else -> null
    }

    /**
     * The block is always created, even when ZoologicalNucleus is blank and its value is null.
     */
    private fun getAnimalAttributes(form: Form) = AnimalAttributes(
        zoologicalNucleus = getValue(form, NewPublishFormField.ZoologicalNucleus)?.takeIfNotEmpty(),
    )

    /**
     * Like the motor block, this one is always created. Only its fields can be null. Extras is a
     * comma-separated string split into a list. Reference and last-rent prices are parsed as
     * Double, so "9.5" is accepted here, while the Int fields would reject it.
     */
    private fun getRealEstateAttributes(form: Form): HttpRealEstateAttributes = HttpRealEstateAttributes(
        bathrooms = getValue(form, NewPublishFormField.Bathrooms)?.takeIfNotEmpty()?.toInt(),
        beachDistance = getValue(form, NewPublishFormField.BeachDistance)?.takeIfNotEmpty()?.toInt(),
        bedRooms = getValue(form, NewPublishFormField.Bedrooms)?.takeIfNotEmpty()?.toInt(),
        energyCertificate = getValue(form, NewPublishFormField.EnergyCertificate),
        extras = getValue(form, NewPublishFormField.RealEstateExtras).takeIfNotEmpty()?.unJoin(),
        heating = getValue(form, NewPublishFormField.Heating)?.takeIfNotEmpty(),
        floor = getValue(form, NewPublishFormField.Floor)?.takeIfNotEmpty(),
        hotWater = getValue(form, NewPublishFormField.HotWater)?.takeIfNotEmpty(),
        locationDetails = applyNewGeoREWithZoneFeatureFlag(form),
        squareMeters = getValue(form, NewPublishFormField.SquareMeters)?.takeIfNotEmpty()?.toInt(),
        referencePrice = getValue(form, NewPublishFormField.RealEstateReferencePrice)?.takeIfNotEmpty()?.toDouble(),
        lastRentPrice = getValue(form, NewPublishFormField.LastRentPrice)?.takeIfNotEmpty()?.toDouble(),
        touristRegistryCode = getValue(form, NewPublishFormField.TouristRegistryCode),
        contentSharingAllowed = getValue(form, NewPublishFormField.RealEstateContentSharingAllowed).takeIfNotEmpty()?.toBoolean(),
        garageType = getValue(form, NewPublishFormField.GarageType)?.takeIfNotEmpty(),
        ceilingHeight = getValue(form, NewPublishFormField.CeilingHeight).takeIfNotEmpty(),
    )

    /**
     * Delegates straight to getNewRealEstateLocationDetails with no other logic.
     */
    private fun applyNewGeoREWithZoneFeatureFlag(form: Form): HttpLocationDetailsRequest = getNewRealEstateLocationDetails(form)

    /**
     * The zone id comes from the selected value. Its display name is the text of the data item
     * whose value matches that id. If no item matches or the text is empty, the name is null.
     */
    private fun getNewRealEstateLocationDetails(form: Form): HttpLocationDetailsRequest {
        val zoneId = getValue(form, NewPublishFormField.RealEstateRemoteZoneId).takeIfNotEmpty()
        val newZoneName = zoneId?.let {
            getField(form, NewPublishFormField.RealEstateRemoteZoneId)?.dataItems?.find { dataItem -> dataItem.value == it }?.text.takeIfNotEmpty()
        }
        // Street visibility is false unless RealEstateVisible reads "true", ignoring case. The
        // zone id goes through toInt, so a non-numeric selected value throws.
        return HttpLocationDetailsRequest(
            street = HttpStreet(
                name = getValue(form, NewPublishFormField.RealEstateName),
                visible = getValue(form, NewPublishFormField.RealEstateVisible).toBoolean(),
            ),
            zoneData = HttpZone(
                id = zoneId?.toInt(),
                name = newZoneName,
            ),
            zone = getValue(form, NewPublishFormField.RealEstateZone).takeIfNotEmpty(),
        )
    }

    /**
     * Shipping is sent only when PackageWeight has a value, and the weight is passed as the raw
     * string.
     */
    private fun getShipping(form: Form): HttpShipping? {
        val packageWeight = getValue(form, NewPublishFormField.PackageWeight)
        return if (packageWeight.isNotNullOrEmpty()) {
            HttpShipping(packageWeight)
        } else {
            null
        }
    }

    /**
     * The job block is built as soon as any one of the three fields is non-empty. The other two
     * then become empty lists, because each parser returns an empty list for null or empty input.
     */
    private fun getJobAttributes(form: Form): HttpJobAttributes? =
        if (
            getValue(form, NewPublishFormField.Backgrounds).isNotNullOrEmpty() ||
            getValue(form, NewPublishFormField.Educations).isNotNullOrEmpty() ||
            getValue(form, NewPublishFormField.Languages).isNotNullOrEmpty()
        ) {
            HttpJobAttributes(
                backgrounds = getBackgroundsValues(getValue(form, NewPublishFormField.Backgrounds)),
                educations = getEducationsValues(getValue(form, NewPublishFormField.Educations)),
                languages = getLanguagesValues(getValue(form, NewPublishFormField.Languages)),
            )
        } else {
            null
        }

    /**
     * Entries are separated by "_" and parts by "|", in the order description|from|to. "-01" is
     * appended to each date part. Example: "Cook|2019-03|2021-06_Waiter|2021-07|" gives Cook from
     * 2019-03-01 to 2021-06-01, and Waiter from 2021-07-01 with no end. Every entry needs at least
     * two parts, or backgroundsValues[1] throws IndexOutOfBoundsException.
     */
    private fun getBackgroundsValues(backgrounds: String?): List<HttpBackground> {
        val backgroundsList = mutableListOf<HttpBackground>()

        if (!backgrounds.isNullOrEmpty()) {
            backgrounds.split("_").forEach { str ->
                val backgroundsValues = str.split("|")

                // A missing or empty third part means the period is still open, so "to" is null.
                if (backgroundsValues.getOrNull(2).isNotNullOrEmpty()) {
                    backgroundsList.add(
                        HttpBackground(
                            from = backgroundsValues[1] + "-01",
                            to = backgroundsValues[2] + "-01",
                            description = backgroundsValues[0],
                        ),
                    )
                } else {
                    backgroundsList.add(
                        HttpBackground(
                            from = backgroundsValues[1] + "-01",
                            to = null,
                            description = backgroundsValues[0],
                        ),
                    )
                }
            }
        }
        return backgroundsList
    }

    /**
     * Follows the same description|from|to format as backgrounds, with "_" between entries and
     * "-01" appended to each date. A one-part entry also throws on educationValues[1].
     */
    private fun getEducationsValues(educations: String?): List<HttpEducation> {
        val educationsList = mutableListOf<HttpEducation>()

        if (!educations.isNullOrEmpty()) {
            educations.split("_").forEach { str ->
                val educationValues = str.split("|")

                // Example: "BSc|2010-09|2014-06" gives from 2010-09-01 to 2014-06-01, while
                // "MSc|2015-09" gives an open end.
                if (educationValues.getOrNull(2).isNotNullOrEmpty()) {
                    educationsList.add(
                        HttpEducation(
                            from = educationValues[1] + "-01",
                            to = educationValues[2] + "-01",
                            description = educationValues[0],
                        ),
                    )
                } else {
                    educationsList.add(
                        HttpEducation(
                            from = educationValues[1] + "-01",
                            to = null,
                            description = educationValues[0],
                        ),
                    )
                }
            }
        }
        return educationsList
    }

    /**
     * Each "_"-separated entry is name|proficiency, and both parts go through their conversion
     * extensions. Example: "a|b_c|d" yields two languages. An entry with no "|" throws on
     * languagesValues[1].
     */
    private fun getLanguagesValues(languages: String?): List<HttpLanguage> {
        val languagesList = mutableListOf<HttpLanguage>()

        if (!languages.isNullOrEmpty()) {
            languages.split("_").forEach { str ->
                val languagesValues = str.split("|")

                languagesList.add(
                    HttpLanguage(
                        name = languagesValues[0].toLanguageValue(),
                        proficiency = languagesValues[1].toLevelValue(),
                    ),
                )
            }
        }
        return languagesList
    }

    /**
     * A null receiver yields an empty list. Otherwise the string is split on commas with no
     * trimming, so "a, b" gives "a" and " b".
     */
    private fun String?.unJoin(): List<String> = this?.split(",") ?: emptyList()
}
