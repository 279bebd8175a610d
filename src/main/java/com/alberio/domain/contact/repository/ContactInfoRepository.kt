/*
 * Reads and writes the user's contact details (name, email, two phones and seller type) as
 * key-value entries in reactive storage. getContactInfo and updateContactInfo block on each
 * storage call and share the same keys, so what one writes the other reads back.
 * updatePublishContactInfo writes only the phones and seller type, as one chained Completable that
 * does nothing until subscribed.
 */
package com.alberio.domain.contact.repository

import com.alberio.ad.ContactInfo
import com.alberio.ad.SellerType
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.domain.contact.data.PublishContactInfo
import io.reactivex.rxjava3.core.Completable

class ContactInfoRepository(private val reactiveStorageComponent: ReactiveStorageComponent) {

    /**
     * Blocks the calling thread until storage answers; a missing key yields an empty string rather
     * than null.
     */
    private fun getPreference(keyPreference: String) =
        reactiveStorageComponent.getString(keyPreference, "").blockingGet()

    /**
     * Seller type is kept as its enum ordinal and defaults to PARTICULAR when absent, so
     * reordering SellerType constants changes which type a stored number maps back to.
     */
    private fun getSellerType(): SellerType {
        val sellerTypeOrdinal = reactiveStorageComponent.get(
            "pref_seller_type",
            Int::class.java,
            SellerType.PARTICULAR.ordinal
        ).blockingGet()
        // A stored ordinal outside the current enum range throws ArrayIndexOutOfBoundsException
        // here.
        return SellerType.values()[sellerTypeOrdinal]
    }

    fun getContactInfo(): ContactInfo {
        val contactInfo = ContactInfo()
        contactInfo.setName(getPreference("pref_user_name"))
        contactInfo.setEmail(getPreference("pref_user_email"))
        contactInfo.setPhone1(getPreference("pref_user_phone_1"))
        contactInfo.setPhone2(getPreference("pref_user_phone_2"))
        contactInfo.seller = getSellerType()
        return contactInfo
    }

    fun updateContactInfo(contactInfo: ContactInfo) {
        reactiveStorageComponent.put("pref_user_name", contactInfo.name).blockingAwait()
        reactiveStorageComponent.put("pref_user_email", contactInfo.email).blockingAwait()
        reactiveStorageComponent.put("pref_user_phone_1", contactInfo.phone1).blockingAwait()
        reactiveStorageComponent.put("pref_user_phone_2", contactInfo.phone2).blockingAwait()
        // A null seller leaves the stored value untouched, so the next read returns the earlier
        // type or PARTICULAR.
        contactInfo.seller?.run {
            reactiveStorageComponent.put("pref_seller_type", this.ordinal).blockingAwait()
        }
    }

    fun updatePublishContactInfo(publishContactInfo: PublishContactInfo): Completable {
        // Null phones are stored as empty strings; the three puts run in order and an error in one
        // stops the later ones.
        return reactiveStorageComponent.put("pref_user_phone_1", publishContactInfo.mainPhone ?: "")
            .andThen(
                reactiveStorageComponent.put(
                    "pref_user_phone_2",
                    publishContactInfo.secondPhone ?: ""
                )
            )
            .andThen(
                reactiveStorageComponent.put(
                    "pref_seller_type",
                    publishContactInfo.sellerType.ordinal
                )
            )
    }
}
