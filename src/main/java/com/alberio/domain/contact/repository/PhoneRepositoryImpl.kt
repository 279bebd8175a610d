/*
 * Fetches an ad's phone numbers while carrying a tracking id across calls. The id saved from the
 * last response is read from storage, sent with the request, and replaced by any new id the
 * response returns. Storage and network steps form one Single chain, so nothing runs until it is
 * subscribed.
 */
package com.alberio.domain.contact.repository

import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.core.rx.doCompletableOnSuccess
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.domain.contact.api.PhoneApiResponse
import com.alberio.domain.contact.api.PhoneService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PhoneRepositoryImpl(
    private val phoneService: PhoneService,
    private val storageComponent: ReactiveStorageComponent
) : PhoneRepository {

    companion object {
        private const val PHONE_TRACKING_ID_KEY = "PHONE_TRACKING_ID_KEY"
    }

    override fun getPhones(adId: String, filteredProvinces: String): Single<PhoneApiResponse> =
        storageComponent.getString(
            PHONE_TRACKING_ID_KEY,
            ""
        ).flatMap { phoneTrackingId ->
            phoneService.getPhones(
                adId,
                filteredProvinces,
                phoneTrackingId.nullIfEmpty(),
            )
        }.doCompletableOnSuccess {
            storePhoneTrackingIdOrComplete(it)
        }

    /**
     * A response without a tracking id completes at once and keeps the previously stored id.
     */
    private fun storePhoneTrackingIdOrComplete(response: PhoneApiResponse): Completable =
        response.phoneTrackingId?.let { trackingId ->
            storageComponent.put(PHONE_TRACKING_ID_KEY, trackingId)
        } ?: Completable.complete()
}
