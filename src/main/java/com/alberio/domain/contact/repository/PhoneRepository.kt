/*
 * Declares how the phone numbers of an ad are fetched for given provinces as a Single.
 */
package com.alberio.domain.contact.repository

import com.alberio.domain.contact.api.PhoneApiResponse
import io.reactivex.rxjava3.core.Single

interface PhoneRepository {
    fun getPhones(adId: String, filteredProvinces: String): Single<PhoneApiResponse>
}
