/*
 * Flattens the nested Credentials of a GetCredentialsResponse into a CredentialsDTO, copying
 * fields unchanged and leaving null handling to the CredentialsDTO constructor.
 */
package com.fenlelia.messaging.core.attachment.data.credentials

import com.fenlelia.messaging.core.attachment.data.credentials.model.GetCredentialsResponse

internal object CredentialsDTOMapper {

    fun map(getCredentialsResponse: GetCredentialsResponse): CredentialsDTO {
        return CredentialsDTO(
            contentType = getCredentialsResponse.credentials.objectContentType,
            uuid = getCredentialsResponse.credentials.uuid,
            uploadUrl = getCredentialsResponse.credentials.uploadUrl,
            objectPath = getCredentialsResponse.credentials.objectPath,
            credentialsDetails = getCredentialsResponse.credentials.credentialsDetail
        )
    }
}
