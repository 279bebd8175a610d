/*
 * Keeps one cached private profile and pushes profile changes to anyone following getProfile.
 * Reads go through getProfileInternal, which returns the cached copy when its id matches and
 * otherwise fetches and caches. The location, image, email-verification, name and account-type
 * writes call the server first. updateLocal then patches the cache, or refetches when the cache
 * holds nothing or another user, and the result is offered on the shared companion processor.
 * updateAccount is a suspend variant that turns failures into status values instead of errors.
 */
package com.alberio.profile

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.android.extensions.asRequestBody
import com.alberio.core.rx.toSingle
import com.alberio.core.session.SessionRepository
import com.alberio.experiments.featureFlags.DisableCsrfForUploadProfileImageFeatureFlag
import com.alberio.profile.data.AccountType
import com.alberio.profile.data.PrivateProfileResponse
import com.alberio.profile.data.ProfileImageDto
import com.alberio.profile.data.ProfileLocationDto
import com.alberio.profile.data.PublicProfileResponse
import com.alberio.user.data.ChangeNameRequestBody
import com.alberio.domain.products.ads.response.Street
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MultipartBody

class ProfileRepository(
    private val profileService: ProfileService,
    private val trustService: TrustService,
    private val contentResolver: ContentResolver,
    private val sessionRepository: SessionRepository,
    private val disableCsrfForUploadProfileImageFeatureFlag: DisableCsrfForUploadProfileImageFeatureFlag
) {

    /**
     * Holds at most one user's profile; asking for a different userId replaces it, and a failed
     * fetch leaves it null.
     */
    private var privateProfile: PrivateProfileResponse? = null

    /**
     * startWith subscribes to the processor only after the initial fetch finishes, so changes
     * offered while that fetch is running are not seen. Every emission, including the first, also
     * pushes the name into the session for each subscriber.
     */
    fun getProfile(userId: String): Flowable<PrivateProfileResponse> {
        // Emit the current profile first, then every later change
        val nextChange = profileChangesProcessor
            .startWith(getProfileInternal(userId).toFlowable())
            .doOnNext { sessionRepository.updateUserName(it.name) }
        return nextChange
    }

    fun getPublicProfile(userId: String): Single<PublicProfileResponse> =
        profileService.getPublicProfile(userId)

    fun getSales(userId: String): Single<Int> = trustService.getSales(userId)
        .map { it.soldOnSite }

    fun getTrustedUserBadget(userId: String): Single<Boolean> =
        trustService.getTrustedUserBadget(userId)
            .map { it.trustedUserBadge }

    private fun getProfileInternal(userId: String): Single<PrivateProfileResponse> {
        // The check runs when this method is called, not on subscription. Example: cache holds
        // "u1" and "u2" is requested, so the cache is cleared and "u2" is fetched and stored on
        // success.
        return when (privateProfile?.id == userId) {
            true -> privateProfile
                ?.toSingle()
                ?: profileService.getPrivateProfile(userId).doOnSuccess { privateProfile = it }
            else -> {
                // Clearing at call time means no profile is cached until the new fetch succeeds.
                privateProfile = null
                profileService.getPrivateProfile(userId).doOnSuccess { privateProfile = it }
            }
        }
    }

    fun needPhoneVerificationToContact(userId: String, contactChannelType: String): Single<UserVerificationResponse.PhoneRequiredValue> {
        return profileService.getUserVerification(userId, contactChannelType, adId = "")
            .map { it.phoneRequired }
    }

    fun needPhoneVerificationToPublish(userId: String, categoryId: String): Single<UserVerificationResponse.PhoneRequiredValue> {
        return profileService.getUserVerificationForPTA(userId, categoryId)
            .map { it.phoneRequired }
    }

    @SuppressLint("CheckResult")
    fun updateLocation(
        userId: String,
        latitude: Double,
        longitude: Double,
        city: String?,
        province: String?,
        zipCode: String?,
        localityId: String?,
        provinceId: String?,
        streetName: String?,
        streetNumber: String?
    ): Single<PrivateProfileResponse> {
        // A null street name becomes an empty string while the street number passes through
        // unchanged; this same object is sent and then stored as the local location.
        val request = ProfileLocationDto(
            latitude,
            longitude,
            city,
            province,
            zipCode,
            localityId,
            provinceId,
            Street(streetName.orEmpty(), streetNumber)
        )
        // andThen waits for the server call to complete, so a server error leaves the cache
        // untouched and nothing is offered.
        val update = profileService.updateLocation(userId, request)
            .andThen(updateLocal(userId) { it.applyLocation(request) })
            .doOnSuccess { profileChangesProcessor.offer(it) } // call to offer directly
        return update
    }

    @SuppressLint("SimpleDateFormat", "CheckResult")
    fun uploadImage(userId: String, uri: Uri): Single<PrivateProfileResponse> {
        // The device clock at second resolution names the uploaded file, so two uploads in the
        // same second share a filename.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val image = MultipartBody.Part.createFormData(
            name = "file",
            filename = timestamp,
            body = uri.asRequestBody(contentResolver)
        )

        // The flag only picks the endpoint; both return a ProfileImageDto that is copied into the
        // cached profile.
        val profile = if (disableCsrfForUploadProfileImageFeatureFlag.isEnabled()) {
            profileService.uploadImageWithoutCSRF(userId, image)
        } else {
            profileService.uploadImage(userId, image)
        }

        return profile
            .flatMap { dto -> updateLocal(userId) { it.applyProfileImage(dto) } }
            .doOnSuccess { profileChangesProcessor.offer(it) } // call to offer directly
    }

    fun requestEmailVerification(userId: String): Completable =
        profileService.requestEmailVerification(userId)

    @SuppressLint("CheckResult")
    fun verifyEmail(userId: String, token: String): Completable {
        val verification = profileService.verifyEmail(userId, VerifyEmailRequest(token))
            .andThen(updateLocal(userId) { it.applyEmailVerified() })
            .doOnSuccess { profileChangesProcessor.offer(it) } // call to offer directly
            .ignoreElement()
        return verification
    }

    @SuppressLint("CheckResult")
    suspend fun updateAccount(userId: String, accountType: AccountType): UpdateAccountTypeStatus =
        try {
            profileService.updateAccount(userId, UpdateAccountRequest(accountType))
            updateLocalProfileAndSync(userId, accountType)
            UpdateAccountTypeStatus.Updated
        } catch (error: Exception) {
            // Rethrowing keeps coroutine cancellation from being reported as NetworkError.
            if (error is CancellationException) throw error
            /* HTTP 409 Conflict: the account type is already set, so only the local profile is updated */
            if (error is ApiClientError.ServerError && error.errorCode == 409) {
                updateLocalProfileAndSync(userId, accountType)
                UpdateAccountTypeStatus.AlreadyUpdated
            } else {
                // Any other exception, whatever its cause, maps to NetworkError.
                UpdateAccountTypeStatus.NetworkError
            }
        }

    fun changeName(userId: String, name: String): Completable {
        // Unlike location and image updates, this also writes the new name to the session directly
        // through sendPrivateProfileUpdate.
        val updateName = profileService.changeName(userId, ChangeNameRequestBody(name))
            .andThen(updateLocal(userId) { it.applyName(name) })
            .doOnSuccess { sendPrivateProfileUpdate(it) }

        return updateName.ignoreElement()
    }

    @SuppressLint("CheckResult")
    private fun updateLocalProfileAndSync(userId: String, accountType: AccountType) {
        // Blocks the calling thread until the local copy is updated. The cached branch is already
        // a value, but with no cache this waits on a network fetch. Any failure here is swallowed,
        // so it never changes the caller's result.
        runCatching {
            val updatedProfile = updateLocal(userId) { it.applyAccountType(accountType) }.blockingGet()
            sendPrivateProfileUpdate(updatedProfile)
        }
    }

    @SuppressLint("CheckResult")
    private fun sendPrivateProfileUpdate(privateProfile: PrivateProfileResponse) {
        profileChangesProcessor.offer(privateProfile)
        sessionRepository.updateUserName(privateProfile.name)
    }

    /**
     * Deferred so the cache is read on subscription, which after andThen means once the server
     * call has succeeded. With no cache or another user cached, the transform is skipped and the
     * freshly fetched profile is returned as the server sends it. Example: cache holds "u1" and
     * changeName runs for "u2", so the stored name comes from the fetch, not from the name
     * argument.
     */
    private fun updateLocal(
        userId: String,
        updateFunction: (PrivateProfileResponse) -> PrivateProfileResponse
    ): Single<PrivateProfileResponse> =
        Single.defer {
            privateProfile.let { profile ->
                if (profile == null || profile.id != userId) {
                    getProfileInternal(userId)
                } else {
                    updateFunction(profile).apply { privateProfile = this }.toSingle()
                }
            }
        }

    companion object {
        /**
         * Lives in the companion, so every repository instance shares it. A PublishProcessor keeps
         * nothing for late subscribers, and offer returns false without erroring when a subscriber
         * has not requested items; that result is ignored.
         */
        internal val profileChangesProcessor = PublishProcessor.create<PrivateProfileResponse>()

        /**
         * Each helper returns a copy with one field replaced, so the cache is swapped for a new
         * object rather than changed in place.
         */
        private fun PrivateProfileResponse.applyAccountType(account: AccountType): PrivateProfileResponse = copy(accountType = account)

        private fun PrivateProfileResponse.applyName(name: String): PrivateProfileResponse = copy(name = name)

        private fun PrivateProfileResponse.applyEmailVerified(): PrivateProfileResponse =
            copy(isEmailVerified = true)

        private fun PrivateProfileResponse.applyLocation(
            locationData: ProfileLocationDto
        ): PrivateProfileResponse = copy(location = locationData)

        private fun PrivateProfileResponse.applyProfileImage(
            imageData: ProfileImageDto
        ): PrivateProfileResponse = copy(image = imageData)
    }
}
