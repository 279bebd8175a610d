/*
 * Prefills and saves the values of the publish form for one category. On read, it merges four
 * sources: contact and seller type, the saved disk draft, the user's location, and the category
 * id. Location goes either into a composed location select or into the newer geolocation, province
 * and locality fields. The location path also changes Field objects inside the passed Form, such
 * as options, values and visibility flags, so the caller's form is updated as a side effect. On
 * save, it stores the phones locally before it writes the draft. Profile and zone lookups block
 * the calling thread with blockingGet.
 */
package com.alberio.publish.repository

import com.alberio.ad.SellerType
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.removeNullValues
import com.alberio.core.session.SessionRepository
import com.alberio.core.storage.BlockingStorageComponent
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.domain.contact.repository.ContactInfoRepository
import com.alberio.extensions.toLocationMap
import com.alberio.extensions.usesNewGeolocationField
import com.alberio.formbuilder.utils.getMapField
import com.alberio.formbuilder.utils.ComposedLocationIdBuilder
import com.alberio.formbuilder.handler.ComposedLocationNameBuilder
import com.alberio.formbuilder.repositories.CacheableFieldDataRepository
import com.alberio.location.entities.GeocodeResponse
import com.alberio.profile.ProfileRepository
import com.alberio.profile.data.AccountType
import com.alberio.publish.usecase.GetLocationForPTAUseCase
import com.alberio.domain.pta.datasources.DiskDraftDataSource
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getField
import com.alberio.domain.pta.extensions.getValue
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.repository.FieldsValueRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class NewPublishFieldsValueRepository(
    private val categoryId: String,
    private val contactInfoRepository: ContactInfoRepository,
    private val getUserLocationForPTA: GetLocationForPTAUseCase,
    private val diskDraftDatasource: DiskDraftDataSource,
    private val blockingStorageComponent: BlockingStorageComponent,
    private val reactiveStorageComponent: ReactiveStorageComponent,
    private val cacheableFieldDataRepository: CacheableFieldDataRepository,
    private val profileRepository: ProfileRepository,
    private val sessionRepository: SessionRepository
) : FieldsValueRepository {

    /**
     * Deletes only the draft stored under this repository's categoryId; the form argument is not
     * used.
     */
    override fun clearFieldsValue(form: Form): Single<Boolean> {
        return diskDraftDatasource.clear(categoryId)
    }

    override fun getFieldsValue(form: Form): Single<Map<String, Any>> {
        // Map addition lets a later key win. Draft values override contact fields, location values
        // override the draft, and the category id always wins. When the location source completes
        // with no value, defaultIfEmpty gives the same merge without location fields. Null values
        // are removed in both cases.
        return getUserLocationForPTA.execute()
            .map { (
                getContactFields() +
                diskDraftDatasource.get(categoryId) +
                (if (form.usesNewGeolocationField()) getGeolocationFields(form, it) else getLocationFields(form, it)) +
                getCategoryField()
            ).removeNullValues() }
            .defaultIfEmpty((getContactFields() + diskDraftDatasource.get(categoryId) + getCategoryField()).removeNullValues())
    }

    //  Private required functions

    private fun getAccountType() = sessionRepository.getUserId()?.let { profileRepository.getPublicProfile(it).blockingGet().accountType }

    /**
     * Always the category this repository was built with, so a draft can't change the form's
     * category.
     */
    private fun getCategoryField() = NewPublishFormField.Category.id to categoryId

    /**
     * A null account type, with no logged-in user, gives a particular seller, like any type that
     * isn't Professional.
     */
    private fun getSellerType(accountType: AccountType?): String {
        return if (accountType == AccountType.Professional) {
            SellerType.PROFESSIONAL.getIdentifier()
        } else {
            SellerType.PARTICULAR.getIdentifier()
        }
    }

    private fun getContactFields(): Map<String, String> {
        // Blocks on the public profile request when a user id exists.
        val accountType = getAccountType()
        val contactInfo = contactInfoRepository.getContactInfo()

        // A phone from the contact repository takes priority. Only an empty value falls back to
        // the phone stored by savePhonesToLocal.
        val phone1 = contactInfo.phone1.ifEmpty {
            getPhoneFromLocal()
        }
        val phone2 = contactInfo.phone2.ifEmpty {
            getSecondaryPhoneFromLocal()
        }

        return mapOf(
            NewPublishFormField.Phone.id to phone1,
            NewPublishFormField.SecondaryPhone.id to phone2,
            NewPublishFormField.SellerType.id to getSellerType(accountType)
        )
    }

    /**
     * Fills the older single location select with one option, built from province and locality,
     * and returns its composed id as the value.
     */
    private fun getLocationFields(form: Form, adLocation: GeocodeResponse): Map<String, Any> {
        with(adLocation) {
            // A coordinate of exactly 0.0 on either axis counts as no location, and the field is
            // left for the draft or the user to fill.
            if (latitude == 0.0 || longitude == 0.0) {
                return emptyMap()
            }
            val composedId = ComposedLocationIdBuilder.encode(provinceId.toString(), localityId.toString())
            val composedName = ComposedLocationNameBuilder.encode(provinceName, localityName)

            // The location field gets just this one option, so the prefilled value matches an item
            // the select can show. A missing field is skipped, but the id is still returned.
            form.getField(NewPublishFormField.Location)
                ?.apply {
                    dataItems = mutableListOf(
                        DataItem(
                            value = composedId,
                            text = composedName
                        )
                    )
                }
            return mapOf(NewPublishFormField.Location.id to composedId)
        }
    }

    /**
     * Writes the location into the geolocation map field and the province and locality fields,
     * then returns their values plus any real estate zone values.
     */
    private fun getGeolocationFields(form: Form, adLocation: GeocodeResponse): Map<String, Any?> {
        with(adLocation) {
            if (latitude == 0.0 || longitude == 0.0) {
                return emptyMap()
            }

            // If any of the three fields is missing, nothing is prefilled and the form is left
            // unchanged.
            val geolocation = form.getMapField(NewPublishFormField.Geolocation.id) ?: return emptyMap()
            val provinceId = form.getField(NewPublishFormField.ProvinceId) ?: return emptyMap()
            val localityId = form.getField(NewPublishFormField.LocalityId) ?: return emptyMap()

            geolocation.location = adLocation.toLocationMap()

            // localityId is set before the zone lookup in applyNewGeoREWithZoneFeatureFlag,
            // because fetchFields reads it to decide whether to load zones.
            provinceId.value = adLocation.provinceId.toString()
            localityId.value = adLocation.localityId.toString()

            return mapOf(
                NewPublishFormField.Geolocation.id to geolocation.location,
                NewPublishFormField.ProvinceId.id to provinceId.value,
                NewPublishFormField.LocalityId.id to localityId.value
            ) + applyNewGeoREWithZoneFeatureFlag(form)
        }
    }

    /**
     * Adds the two zone values only when the form has both zone fields; otherwise it returns an
     * empty map.
     */
    private fun applyNewGeoREWithZoneFeatureFlag(form: Form): Map<String, String?> {
        var newGeopositionREFields: Map<String, String?> = emptyMap()

        val realEstateZone = form.getField(NewPublishFormField.RealEstateZone)
        val realEstateRemoteZoneId = form.getField(NewPublishFormField.RealEstateRemoteZoneId)

        if (realEstateZone != null && realEstateRemoteZoneId != null) {
            // Runs before the values are read, so the flags and options set there are in place
            // when the form renders.
            fetchFields(form, realEstateRemoteZoneId, realEstateZone)

            newGeopositionREFields += mapOf(
                NewPublishFormField.RealEstateZone.id to realEstateZone.value,
                NewPublishFormField.RealEstateRemoteZoneId.id to realEstateRemoteZoneId.value
            )
        }

        return newGeopositionREFields
    }

    /**
     * Loads the remote zone id options for the chosen locality and makes the two zone fields
     * mutually exclusive.
     */
    private fun fetchFields(form: Form, zoneIdField: Field, zoneField: Field) {
        // Zone id options are only loaded once a locality is selected
        if (form.getField(NewPublishFormField.LocalityId)?.value.isNotNullOrEmpty()) {
            // blockingGet waits on the cache or network call, and an error is thrown straight to
            // the caller.
            val fieldData = cacheableFieldDataRepository.getFieldData(form, zoneIdField, mutableListOf()).blockingGet()

            zoneIdField.dataItems = fieldData.datalist
            // With an empty list, the id field is disabled, not required and hidden. With any
            // options, it is enabled, required and shown.
            zoneIdField.isDisabled = fieldData.datalist.isEmpty()
            zoneIdField.isRequired = fieldData.datalist.isNotEmpty()
            zoneIdField.isHidden = fieldData.datalist.isEmpty()

            // The zone field takes the opposite state of the zone id field
            zoneField.isDisabled = zoneIdField.isDisabled.not()
            // For example, an empty list leaves the free zone field enabled, required and visible.
            zoneField.isRequired = zoneIdField.isRequired.not()
            zoneField.isHidden = zoneIdField.isHidden.not()
        }
    }

    private fun getPhoneFromLocal(): String {
        // orEmpty turns a null from storage into an empty string, so the phone value is never
        // null.
        return blockingStorageComponent.getString("LOCAL_PHONE_KEY", "").orEmpty()
    }

    private fun getSecondaryPhoneFromLocal(): String {
        return blockingStorageComponent.getString("LOCAL_SECONDARY_PHONE_KEY", "").orEmpty()
    }

    /**
     * andThen writes the draft only after the phones are stored. If storing the phones fails, the
     * draft is not saved.
     */
    override fun setFieldsValue(form: Form): Single<Boolean> {
        return savePhonesToLocal(form).andThen(diskDraftDatasource.save(categoryId, form.getFormValues()))
    }

    /**
     * Runs on subscription. A null phone skips its put, so an earlier stored value stays.
     */
    private fun savePhonesToLocal(form: Form): Completable = Completable.fromCallable {
        val phone = form.getValue(NewPublishFormField.Phone)
        val secondaryPhone = form.getValue(NewPublishFormField.SecondaryPhone)

        phone?.let { reactiveStorageComponent.put("LOCAL_PHONE_KEY", it) }
        secondaryPhone?.let { reactiveStorageComponent.put("LOCAL_SECONDARY_PHONE_KEY", it) }
    }
}
