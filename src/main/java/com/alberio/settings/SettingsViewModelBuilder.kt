/*
 * Builds the settings screen state: a list of setting entries plus a footer text. build starts
 * from the entries everyone sees and adds the account entries through the session's logged-user
 * callback. It then orders everything by a fixed ranking and drops the share and rate entries the
 * current app store does not support. The footer joins the version label, the backend environment
 * (on test builds only) and a signature line.
 */
package com.alberio.settings

import com.alberio.core.android.AppInfoRepository
import com.alberio.core.android.extensions.nullableIndexOf
import com.alberio.core.android.store.AppStoreInfoRepository
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.session.SessionRepository
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.experiments.featureFlags.DisableCollectionAndPaymentMethodsFeatureFlag
import com.alberio.settings.ui.SettingItemUiState
import com.alberio.settings.ui.SettingsUiState

class SettingsViewModelBuilder(
    private val sessionRepository: SessionRepository,
    private val appInfoRepository: AppInfoRepository,
    private val stringResourcesRepository: StringResourcesRepository,
    private val environmentRepository: EnvironmentRepository,
    private val appStoreInfoRepository: AppStoreInfoRepository,
    private val disableCollectionAndPaymentMethodsFeatureFlag: DisableCollectionAndPaymentMethodsFeatureFlag,
) {
    /**
     * Ranking used by build's sort: an entry's index here is its place on screen, and any entry
     * missing from this list gets rank 999 and goes last.
     */
    private val sortingOrder = listOf(
        SettingItem.ProfileSettings,
        SettingItem.Addresses,
        SettingItem.BankAccount,
        SettingItem.Notifications,
        SettingItem.Privacy,
        SettingItem.Consents,
        SettingItem.UserData,
        SettingItem.Rate,
        SettingItem.Share,
    )

    private fun buildVersionAndEnvironmentText(): String {
        val versionText = "${stringResourcesRepository.get(R.string.label_version)} ${appInfoRepository.getVersionName()}"
        // takeIf gives null outside test builds, so orEmpty below drops the whole environment
        // line, including its leading newline, and no blank line appears.
        val environmentText = "\n${environmentRepository.get(Backend.MONOLITH)}".takeIf { appInfoRepository.isTestBuild() }
        val thanksText = "\n${stringResourcesRepository.get(R.string.settings_signature)}"

        return versionText + environmentText.orEmpty() + thanksText
    }

    /**
     * Entries present whatever the session state; their order here is irrelevant because build
     * re-sorts the combined list.
     */
    private fun getBaseSettings(): List<SettingItemUiState> = buildList {
        add(SettingItemUiState(SettingItem.Notifications, R.string.setting_notifications, R.drawable.ic_bullhorn))
        add(SettingItemUiState(SettingItem.Rate, R.string.setting_rate, R.drawable.ic_rate_app))
        add(SettingItemUiState(SettingItem.Share, R.string.setting_share, R.drawable.ic_share_v2))
    }

    /**
     * The caller's pending-action count becomes the badge on the profile entry; the list order is
     * again overridden by the sort in build.
     */
    private fun getUserLoggedSettings(profileSettingsPendingAction: Int): List<SettingItemUiState> = listOfNotNull(
        SettingItemUiState(
            settingItem = SettingItem.ProfileSettings,
            label = R.string.setting_profile_setting,
            icon = R.drawable.ic_user,
            loggedUserSetting = true,
            pendingActions = profileSettingsPendingAction,
        ),
        SettingItemUiState(SettingItem.Privacy, R.string.setting_privacy, R.drawable.ic_privacy),
        SettingItemUiState(
            settingItem = SettingItem.Consents,
            label = R.string.setting_consents,
            iconPadding = true,
            icon = R.drawable.ic_consents,
        ),
        SettingItemUiState(
            settingItem = SettingItem.UserData,
            label = R.string.setting_user_data,
            icon = R.drawable.ic_user_data,
        ),
        SettingItemUiState(
            settingItem = SettingItem.BankAccount,
            label = if (disableCollectionAndPaymentMethodsFeatureFlag.isEnabled()) {
                // With the flag on, the entry is titled as bank account only; with it off, as
                // collections and payment methods.
                R.string.setting_bank_account
            } else {
                R.string.setting_collections_and_payment_methods
            },
            iconPadding = true,
            icon = R.drawable.ic_bank,
        ),
        SettingItemUiState(SettingItem.Addresses, R.string.setting_addresses, R.drawable.ic_adress),
    )

    /**
     * Mutates the given list in place; the store's shareable and rateable flags are checked
     * independently, so either, both or neither entry may go.
     */
    private fun removeShareAndRateForUnknownStores(settings: MutableList<SettingItemUiState>) {
        val appStore = appStoreInfoRepository.getAppStore()

        // Remove SHARE entry if it's not supported
        if (!appStore.shareable) {
            settings.removeAll { it.settingItem == SettingItem.Share }
        }

        // Remove RATE entry if it's not supported
        if (!appStore.rateable) {
            settings.removeAll { it.settingItem == SettingItem.Rate }
        }
    }

    fun build(profileSettingsPendingAction: Int): SettingsUiState {
        val settings = mutableListOf<SettingItemUiState>().apply {
            addAll(getBaseSettings())
            // Account entries are added only if withLoggedUser runs this block; otherwise the list
            // holds just the three base entries.
            sessionRepository.withLoggedUser {
                addAll(getUserLoggedSettings(profileSettingsPendingAction))
            }

            // Example with a logged user: Notifications(3), Rate(7), Share(8), ProfileSettings(0),
            // Privacy(4), Consents(5), UserData(6), BankAccount(2), Addresses(1) sort to
            // ProfileSettings, Addresses, BankAccount, Notifications, Privacy, Consents, UserData,
            // Rate, Share.
            if (size > 1) sortWith { a, b ->
                (sortingOrder.nullableIndexOf(a.settingItem) ?: 999).compareTo(sortingOrder.nullableIndexOf(b.settingItem) ?: 999)
            }

            // Runs after sorting, so removing entries leaves the remaining order intact.
            removeShareAndRateForUnknownStores(this)
        }

        return SettingsUiState(
            settingViewModels = settings,
            versionAndEnvironmentText = buildVersionAndEnvironmentText(),
        )
    }
}
