/*
 * Declares the Retrofit API for authentication and the Gson-mapped bodies it sends and receives.
 * Email and Google login both post to the same token path and return a Single carrying an
 * AuthenticationResponse, which nests a Session holding access and refresh Tokens. Logout posts a
 * Token and yields a Completable with no body. The TMX session id call is a suspend function
 * returning the raw Response, so the caller checks the status itself; its path has no leading
 * slash, so Retrofit resolves it against the base URL's path rather than the host root. Each
 * nested class hand-writes equals, hashCode and toString over its constructor fields.
 */
package com.alberio.login.services

import com.google.gson.annotations.SerializedName
import com.alberio.profile.data.AccountType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Service that operates over authentication endpoints.
 */
interface AuthenticationService {
    /**
     * Request for password login; Gson writes the private fields under the annotated keys,
     * including the three fixed ones below, so only email and password vary between instances.
     */
    class LoginWithEmailRequestBody(
        @Suppress("unused")
        @SerializedName("loginIdentifier")
        private val email: String,
        @Suppress("unused")
        @SerializedName("password")
        private val password: String
    ) {
        @SerializedName("clientId")
        private val clientId: String = "all-ma--web"
        /**
         * The value "password" is what separates this body from the Google one, which posts
         * "authorization_code" to the same path.
         */
        @SerializedName("grantType")
        private val grantType: String = "password"
        @SerializedName("keepSessionAlive")
        private val keepSessionAlive: Boolean = true
        /**
         * Equality covers only email and password; the fixed fields are the same in every
         * instance, so leaving them out changes no result.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoginWithEmailRequestBody) return false

            if (email != other.email) return false
            if (password != other.password) return false

            return true
        }

        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + password.hashCode()
            return result
        }

        override fun toString(): String {
            return "LoginWithEmailRequestBody(email=$email, password=$password)"
        }
    }

    /**
     * sessionId may be null: equals then treats two null ids as equal, and hashCode falls back to
     * 0.
     */
    class TMXSessionIdResponse(
        @SerializedName("sessionId")
        val sessionId: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TMXSessionIdResponse) return false

            if (sessionId != other.sessionId) return false

            return true
        }

        override fun hashCode(): Int {
            return sessionId?.hashCode() ?: 0
        }
        override fun toString(): String {
            return "TMXSessionIdResponse(" +
                "sessionId=$sessionId" +
                ")"
        }
    }

    /**
     * Google login body: the token is sent under the key "code" and accountType under
     * "sellerType". accountType may be null, in which case hashCode adds 0 for it.
     */
    class LoginWithGoogleRequestBody(
        @Suppress("unused")
        @SerializedName("clientId")
        private val clientId: String,
        @Suppress("unused")
        @SerializedName("code")
        private val token: String,
        @Suppress("unused")
        @SerializedName("isConsentApproved")
        private val isConsentApproved: Boolean,
        @Suppress("unused")
        @SerializedName("sellerType")
        private val accountType: AccountType?
    ) {
        /**
         * Fixed for every Google request, so equals and hashCode leave it out.
         */
        @SerializedName("grantType")
        private val grantType: String = "authorization_code"

        override fun equals(
            other: Any?
        ): Boolean {
            if (this === other) return true
            if (other !is LoginWithGoogleRequestBody) return false

            if (clientId != other.clientId) return false
            if (token != other.token) return false
            if (isConsentApproved != other.isConsentApproved) return false
            if (accountType != other.accountType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = clientId.hashCode()
            result = 31 * result + token.hashCode()
            result = 31 * result + isConsentApproved.hashCode()
            result = 31 * result + (accountType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LoginWithGoogleRequestBody(" +
                "clientId=$clientId, " +
                "token=$token, " +
                "isConsentApproved=$isConsentApproved, " +
                "accountType=$accountType)"
        }
    }

    /**
     * Login result; roles is private, so callers can read only userId, email and session, while
     * equality still compares all four fields.
     */
    class AuthenticationResponse(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("roles")
        private val roles: List<String>,
        @SerializedName("session")
        val session: Session
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthenticationResponse) return false

            if (userId != other.userId) return false
            if (email != other.email) return false
            if (roles != other.roles) return false
            if (session != other.session) return false

            return true
        }

        override fun hashCode(): Int {
            var result = userId.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + roles.hashCode()
            result = 31 * result + session.hashCode()
            return result
        }

        override fun toString(): String {
            return "AuthenticationResponse(" +
                "userId=$userId, " +
                "email=$email, " +
                "roles=$roles, " +
                "session=$session)"
        }
    }

    /**
     * Only refreshToken is exposed; the access token is private and appears only through equals,
     * hashCode and toString.
     */
    class Session(
        @SerializedName("accessToken")
        private val accessToken: Token,
        @SerializedName("refreshToken")
        val refreshToken: Token
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Session) return false

            if (accessToken != other.accessToken) return false
            if (refreshToken != other.refreshToken) return false

            return true
        }

        override fun hashCode(): Int {
            var result = accessToken.hashCode()
            result = 31 * result + refreshToken.hashCode()
            return result
        }

        override fun toString(): String {
            return "Session(accessToken=$accessToken, refreshToken=$refreshToken)"
        }
    }

    /**
     * Single-string wrapper used both inside Session and as the logout request body.
     */
    class Token(
        @SerializedName("token")
        val token: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Token) return false

            if (token != other.token) return false

            return true
        }

        override fun hashCode(): Int {
            return token.hashCode()
        }

        override fun toString(): String {
            return "Token(token=$token)"
        }
    }

    /**
     * Invokes the REST endpoint for login with email and password.
     */
    @POST("/v3/auth/token")
    fun loginWithEmail(@Body requestBody: LoginWithEmailRequestBody): Single<AuthenticationResponse>

    /**
     * Same path as loginWithEmail; the two calls differ only in the body sent, which here carries
     * the grant type "authorization_code".
     */
    @POST("/v3/auth/token")
    fun loginWithGoogle(@Body requestBody: LoginWithGoogleRequestBody): Single<AuthenticationResponse>

    /**
     * Invokes the REST endpoint to log out.
     */
    @POST("/v2/auth/logout")
    fun logout(@Body body: Token): Completable

    /**
     * Invokes the REST endpoint to generate a TMX session id.
     */
    @POST("v1/tmx-session-id/generate")
    suspend fun postGeneratedTMXSessionId(): Response<TMXSessionIdResponse>
}
