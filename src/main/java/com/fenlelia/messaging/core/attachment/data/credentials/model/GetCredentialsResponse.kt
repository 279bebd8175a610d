/*
 * Gson wrapper for the response's top-level credentials object.
 */
package com.fenlelia.messaging.core.attachment.data.credentials.model

class GetCredentialsResponse(val credentials: Credentials)
