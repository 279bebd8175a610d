/*
 * Requests upload credentials for a user through CredentialsApiRest and converts the raw response
 * into a CredentialsDTO with CredentialsDTOMapper.
 */
package com.fenlelia.messaging.core.attachment.data.credentials

class ApiClientCredentialsDataSource(
    private val credentialsApiRest: CredentialsApiRest
) {

    suspend fun getCredentials(
        userId: String,
        contentType: String?
    ): CredentialsDTO {
        return credentialsApiRest
            .getCredentials(
                userId = userId,
                contentType = contentType
            )
            .let(CredentialsDTOMapper::map)
    }
}
