/*
 * Builds the translated strings for a user-information screen: an app title, a heading, a body
 * text and a "copied" label. The body text is built once, when the view model is constructed, from
 * three sections joined by blank lines: the Base64-encoded consent token, the user ID and the SDK
 * version. Later changes to the token or user ID therefore do not show until a new instance is
 * created.
 */
package io.didomi.sdk.userinfo

import android.util.Base64
import androidx.lifecycle.ViewModel
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.LanguagesHelper
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.user.UserRepository
import io.didomi.sdk.utils.PreferencesTitleUtil

class UserInfoViewModel(
    configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository,
    private val contextHelper: ContextHelper,
    private val languagesHelper: LanguagesHelper,
    private val userRepository: UserRepository
) : ViewModel() {

    val appTitle: String = PreferencesTitleUtil.getPreferencesTitle(configurationRepository, languagesHelper)

    val contentTitle: String = languagesHelper.getTranslation("user_information_title")

    val contentText: String = run {
        listOf(
            buildTokenSection(),
            buildUserIdSection(),
            buildSdkVersionLine()
        ).joinToString("\n\n")
    }

    val copiedLabel: String = languagesHelper.getTranslation("user_information_copied")

    fun buildTokenSection(): String {
        // Serializes the current consent token to its JSON text, which is then encoded as UTF-8
        // bytes.
        val tokenJson = consentRepository.getConsentToken().toJSON().toString()
        // NO_WRAP keeps the encoded token on one line without inserted line breaks, so it reads
        // and copies as a single value.
        val base64Token = Base64.encodeToString(
            tokenJson.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )
        return "${languagesHelper.getTranslation("user_information_token")}:\n$base64Token"
    }

    fun buildUserIdSection(): String {
        return "${languagesHelper.getTranslation("user_information_user_id")}:\n${userRepository.getUserId()}"
    }

    fun buildSdkVersionLine(): String {
        return "${languagesHelper.getTranslation("user_information_sdk_version")} ${contextHelper.getSDKVersionName()}"
    }
}
