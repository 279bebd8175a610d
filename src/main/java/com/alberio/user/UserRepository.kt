/*
 * The user account calls of the user services: sign-up (v1 and v2), the MS refresh token, the
 * password-change request, and the privacy requests (delete account, data export). Sign-up
 * failures that carry backend errors reach the caller as a SignUpErrorException.
 */
package com.alberio.user

import com.alberio.apiClient.data.ApiClientError
import com.alberio.profile.data.AccountType
import com.alberio.user.data.SignUpV1RequestBody
import com.alberio.user.data.SignUpV1RequestResponse
import com.alberio.user.data.SignUpV2RequestBody
import com.alberio.user.data.SignUpV2Response
import com.alberio.user.services.EmailAlreadyExistsSignUpApiError
import com.alberio.user.services.GenericSignUpApiError
import com.alberio.user.services.GetMSRefreshTokenV2Request
import com.alberio.user.services.InvalidEmailSignUpApiError
import com.alberio.user.services.InvalidNameSizeSignUpApiError
import com.alberio.user.services.InvalidPasswordSignUpApiError
import com.alberio.user.services.OauthV2Service
import com.alberio.user.services.PrivacyService
import com.alberio.user.services.RequestUserDataResponse
import com.alberio.user.services.SignUpErrorException
import com.alberio.user.services.SignUpV1Service
import com.alberio.user.services.SignUpV2Service
import com.alberio.user.services.UnAcceptedConsentSignUpApiError
import com.alberio.user.services.UserDataFilesLink
import com.alberio.user.services.v2.user.UserV2Service
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class UserRepository internal constructor(
    private val userV2Service: UserV2Service,
    private val signUpV1Service: SignUpV1Service,
    private val signUpV2Service: SignUpV2Service,
    private val privacyService: PrivacyService,
    private val oauthV2Service: OauthV2Service,
) {

    fun signUpV1(
        name: String,
        email: String,
        password: String,
        consentChecked: Boolean,
        tmxSessionId: String?,
    ): Single<SignUpV1RequestResponse> =
        signUpV1Service.signUp(tmxSessionId, SignUpV1RequestBody(name, email, password, consentChecked))
            .onErrorResumeNext { Single.error(it.toSignUpError()) }

    fun signUpV2(
        name: String,
        email: String,
        password: String,
        consentChecked: Boolean,
        accountType: AccountType,
    ): Single<SignUpV2Response> =
        signUpV2Service.signUp(SignUpV2RequestBody(name, email, password, consentChecked, accountType))
            .onErrorResumeNext { Single.error(it.toSignUpError()) }

    /** Exchanges the user token for the MS access token. */
    fun getMSRefreshToken(userToken: String): Single<String> =
        oauthV2Service.getMSRefreshToken(GetMSRefreshTokenV2Request(userToken))
            .map { it.session.accessToken.token }

    fun requestPasswordChange(email: String): Completable =
        userV2Service.requestPasswordChange(email)

    fun deleteUser(userId: String): Completable = privacyService.deleteUser(userId)

    fun requestExportUserData(userId: String): Single<RequestUserDataResponse> =
        privacyService.requestUserData(userId)

    fun getExportUserDataStatus(userId: String): Single<RequestUserDataResponse> =
        privacyService.requestUserDataStatus(userId)

    fun getUserDataFilesLink(userId: String): Single<UserDataFilesLink> =
        privacyService.getUserDataFilesLink(userId)

    /** Backend errors become the known sign-up errors by code, each with the server's message. */
    private fun Throwable.toSignUpError(): Throwable {
        val apiErrors = (this as? ApiClientError.ServerError)?.apiErrors ?: return this
        val known = listOf(
            EmailAlreadyExistsSignUpApiError,
            InvalidEmailSignUpApiError,
            InvalidNameSizeSignUpApiError,
            InvalidPasswordSignUpApiError,
            UnAcceptedConsentSignUpApiError,
        )
        return SignUpErrorException(
            apiErrors.map { apiError ->
                (known.firstOrNull { it.errorCode == apiError.code } ?: GenericSignUpApiError)(apiError.message)
            }
        )
    }
}
