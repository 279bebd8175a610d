/*
 * Wraps WalletService and PrivacyService calls, turning call arguments into request bodies and
 * server responses into Wallet and WalletMovement models. Roles pass through WalletRoleMapper: URL
 * paths get the lower hyphenated form, and bodies get the upper snake form. Document pages are
 * re-encoded to fit about 4,000,000 bytes and then uploaded as multipart JPEG parts. appendPage
 * and submitDocument address the "current" KYC document path rather than a document id. The class
 * holds only its injected dependencies and enforces no call order.
 */
package com.alberio.wallet.data

import android.content.Context
import android.net.Uri
import com.alberio.core.android.extensions.toList
import com.alberio.core.images.resizer.ImageResizerHolder
import com.alberio.user.services.ConsentConditionsHttpRequest
import com.alberio.user.services.PrivacyService
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.ZoneId

@Suppress("LongParameterList")
class WalletRepository(
    private val context: Context,
    private val service: WalletService,
    private val privacyService: PrivacyService
) {

    /**
     * The first pass encodes at quality 100 with null in the third argument; later passes also
     * pass 4080 there. Quality stops at 40, so there are at most six re-encodes, and the returned
     * bytes can still exceed maxBytes. Example: 5 MB at 100 and then 3.8 MB at 90 ends the loop at
     * 90.
     */
    private suspend fun getResizedImage(uri: Uri, maxBytes: Long): ByteArray {
        var compression = 100
        var fileBytes = ImageResizerHolder.imageResizer.getImageResizedBytes(context, uri.toString(), null, null, compression)

        // Lower the quality in steps until the image fits or the minimum quality is reached
        while (fileBytes.size > maxBytes && compression > 40) {
            compression -= 10
            fileBytes = ImageResizerHolder.imageResizer.getImageResizedBytes(context, uri.toString(), 4080, null, compression)
        }

        return fileBytes
    }

    /**
     * A missing kyc block yields null status and null message for WalletKycMapper. An unrecognized
     * role string falls back to Payer.
     */
    suspend fun getWallet(userId: String): Wallet {
        val response = service.getWallet(userId)
        return Wallet(
            balance = response.wallet.balance,
            role = WalletRoleMapper.map(response.role),
            kyc = WalletKycMapper.map(status = response.kyc?.status, errorMessage = response.kyc?.errorMessage),
            blockedActionCode = response.blockedActionCode
        )
    }

    /**
     * The role travels in the URL path, so PayerAndCollector becomes "payer-and-collector".
     */
    suspend fun setRole(userId: String, targetRole: Wallet.Role, birthday: String, nationality: String) {
        service.updateRole(
            userId = userId,
            role = with(WalletRoleMapper) { targetRole.pathValue() },
            updateRoleHttpRequest = UpdateRoleHttpRequest(
                birthday = birthday,
                nationality = nationality
            )
        )
    }

    /**
     * Arguments go to the request constructors positionally, so their order must match those
     * constructors' parameter order. Only addressLine2 may be null.
     */
    @Suppress("LongParameterList")
    suspend fun createKycDocument(
        userId: String,
        name: String,
        lastName: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        postalCode: String,
        birthday: String,
        nationality: String,
        countryOfResidence: String,
        document: String,
        documentType: String,
        termsAndConditionsAccepted: Boolean,
        iban: String
    ) = service.createKycDocument(
        userId = userId,
        registerHttpRequest = CreateKycDocumentHttpRequest(
            name,
            lastName,
            KycAddressHttpRequest(
                addressLine1,
                addressLine2,
                city,
                postalCode
            ),
            birthday,
            nationality,
            countryOfResidence,
            KycDocumentHttpRequest(document, documentType),
            termsAndConditionsAccepted,
            iban
        )
    )

    /**
     * Unlike setRole, the role goes in the body in upper snake form, for example
     * "PAYER_AND_COLLECTOR".
     */
    suspend fun createUser(userId: String, birthday: String, nationality: String, targetRole: Wallet.Role, name: String, lastName: String) =
        service.createUser(
            userId = userId,
            createWalletUserHttpRequest = CreateWalletUserHttpRequest(
                birthday = birthday,
                nationality = nationality,
                role = with(WalletRoleMapper) { targetRole.dtoValue() },
                name = name,
                lastName = lastName
            )
        )

    /**
     * Consent is recorded through PrivacyService rather than the wallet API.
     */
    suspend fun consentKycCondition(userId: String) {
        privacyService.consentConditions(
            userId = userId,
            consentConditionsHttpRequest = ConsentConditionsHttpRequest(
                consents = ConsentConditionsHttpRequest.Consent.ServiceConditionsAndPrivacy().toList()
            )
        )
    }

    suspend fun appendPage(userId: String, uri: Uri) {
        // The limit is 4,000,000 bytes, not 4 MiB.
        val fileBytes = getResizedImage(uri, maxBytes = 4000000)

        val requestBody = fileBytes
            .toRequestBody("image/jpeg".toMediaType())

        // A random UUID filename gives each uploaded page a distinct name.
        val filePart = MultipartBody.Part.createFormData(
            name = "file",
            filename = UUID.randomUUID().toString(),
            body = requestBody
        )

        service.appendDocument(userId, filePart)
    }

    suspend fun submitDocument(userId: String) = service.submitDocument(userId = userId)

    /** Null when the user has no authentication step to take. */
    suspend fun getScaLink(userId: String): String? = service.getScaLink(userId).validationUrl

    /** The movements of one flow, all of them for NONE, as dated in the device's zone. */
    suspend fun getMovements(userId: String, filterValue: MovementFilterValue): List<WalletMovement> {
        // NONE yields a null flow, and Retrofit omits a null query parameter, so the server
        // returns every movement.
        val flow = filterValue.key.takeIf { filterValue != MovementFilterValue.NONE }
        // A new mapper is built on each call, so dates follow the device zone current at that
        // moment.
        return service.getMovements(userId, flow).movements.map(WalletMovementMapper(ZoneId.systemDefault())::map)
    }

    /**
     * The user id goes in the request body, unlike the other calls, which put it in the path.
     */
    suspend fun withdraw(userId: String, iban: String) = service.withdraw(
        WithdrawHttpRequest(
            userId = userId,
            iban = iban
        )
    )
}
