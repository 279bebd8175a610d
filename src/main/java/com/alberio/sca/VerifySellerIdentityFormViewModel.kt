/*
 * Backs the seller identity form. The route read from the saved state decides whether a wallet is
 * being created, and that choice seeds the UI state and loads the nationality list. The user's
 * nationality and birth date picks are copied into one MutableStateFlow through getState and
 * setState. The accept action validates them, upgrades the wallet role when creating, and then
 * emits Success or looks up an SCA link and emits ScaRequired. One-off outcomes go out on
 * eventsFlow, while form data lives in stateFlow.
 */
package com.alberio.sca

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.countries.CountryRepository
import com.alberio.experiments.featureFlags.DisableSCAFeatureFlag
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.sellerNationality.SellerNationalityFormEvents
import com.alberio.wallet.GetScaLinkUseCase
import com.alberio.wallet.UpgradeWalletRoleUseCase
import com.alberio.wallet.data.Wallet
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.ZoneId

class VerifySellerIdentityFormViewModel(
    countryRepository: CountryRepository,
    private val trackingDispatcher: TrackingDispatcher,
    private val navigator: Navigator,
    private val upgradeWalletRoleUseCase: UpgradeWalletRoleUseCase,
    val disableSCAFeatureFlag: DisableSCAFeatureFlag,
    private val getScaLinkUseCase: GetScaLinkUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), SellerNationalityFormInteractions {

    private val route = savedStateHandle.toRoute<VerifySellerIdentityRoute.UserDataForm>()

    /**
     * The feature flag is read once here for the UI, but onAcceptButtonClicked queries it again at
     * click time to choose the outcome.
     */
    val stateFlow = MutableStateFlow(
        VerifySellerIdentityFormUiState(
            userDataNeeded = route.createWallet,
            scaDisabled = disableSCAFeatureFlag.isEnabled(),
            actionContext = route.actionContext,
        ),
    )

    /**
     * A shared flow with no replay, so events emitted before a collector subscribes are lost
     * rather than redelivered.
     */
    val eventsFlow = MutableSharedFlow<VerifySellerIdentityFormEvents>()

    /**
     * Nationality codes that block the role upgrade, matched exactly against the selected
     * country's code.
     */
    private val prohibitedNationalities = listOf(
        "AN", // Netherlands Antilles
        "BV", // Bouvet Island
        "CU", // Cuba
        "GS", // South Georgia and the South Sandwich Islands
        "HM", // Heard Island and McDonald Islands
        "IQ", // Iraq
        "IR", // Iran, Islamic Republic of
        "KP", // Korea, Democratic People's Republic of
        "MM", // Myanmar
        "SS", // South Sudan
        "SY", // Syrian Arab Republic
        "WL",
        "YU", // Yugoslavia
    )

    /**
     * Nationalities are loaded only in creation mode, so otherwise the list stays as the state's
     * default and selection finds nothing to pick.
     */
    init {
        if (route.createWallet) {
            val nationalities = countryRepository.getNationalities()
            setState(getState().copy(nationalities = nationalities))
        }
    }

    /**
     * If no nationality list was loaded, the selection becomes null and the empty-nationality
     * error is still cleared.
     */
    override fun nationalitySelected(index: Int) {
        setState(
            getState().copy(
                nationalityEmptyError = false,
                selectedNationality = getState().nationalities?.get(index),
            ),
        )
    }

    /**
     * Loading is switched on before the coroutine starts. Every path through it, including the
     * early return for an invalid form, switches it off again.
     */
    override fun onAcceptButtonClicked() {
        setState(getState().copy(loading = true))
        viewModelScope.launch {
            if (route.createWallet) {
                upgradeRol()
                // Checked after upgradeRol because that call writes the error flags this
                // validation reads.
                if (!getState().isFormValid()) {
                    setState(getState().copy(loading = false))
                    return@launch
                }
            }
            if (disableSCAFeatureFlag.isEnabled()) {
                eventsFlow.emit(VerifySellerIdentityFormEvents.Success)
            } else {
                navigateToSca()
            }
            setState(getState().copy(loading = false))
        }
    }

    override fun onCountryRestrictionsLinkClicked(navigationAwareComponent: NavigationAwareComponent) {
        navigator.navigateToCountryRestrictionsWebPage(navigationAwareComponent)
    }

    /**
     * The picked instant is read as a UTC date, but today comes from the device's default zone.
     * Example: born 2000-03-10 gives 17 years on 2018-03-09 and 18, an adult, on 2018-03-10.
     */
    override fun birthdateSelected(date: Long) {
        val dateSelected = Instant
            .ofEpochMilli(date)
            .atZone(ZoneId.of("UTC"))
            .toLocalDate()
        val today = LocalDate.now()
        setState(
            getState().copy(
                birthDate = Date(date),
                birthDateEmptyError = false,
                adult = Period.between(dateSelected, today).years >= 18,
            ),
        )
    }

    /**
     * The error flags are written first, then re-read as one snapshot, so the tracking event and
     * the upgrade decision both see the same values.
     */
    private suspend fun upgradeRol() {
        val selectedCountry = getState().selectedNationality
        val date = getState().birthDate
        setState(
            getState().copy(
                nationalityEmptyError = selectedCountry == null,
                birthDateEmptyError = date == null,
                prohibitedNationalityError = prohibitedNationalities.contains(selectedCountry?.code),
            ),
        )
        val state = getState()
        if (state.prohibitedNationalityError) {
            trackingDispatcher.trackEvent(
                SellerNationalityFormEvents.ProhibitedCountry,
            )
        }
        // The upgrade runs only when both fields are present, the user is an adult, and the
        // nationality is allowed. Because the empty-error flags are false here, neither
        // requireNotNull below can throw.
        if (!state.nationalityEmptyError && !state.birthDateEmptyError && state.adult &&
            !state.prohibitedNationalityError
        ) {
            // The birth date is sent as year-month-day, for example 2000-03-10. Locale.US keeps
            // the digits Western whatever the device locale.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            upgradeWalletRoleUseCase.invoke(
                role = Wallet.Role.PayerAndCollector,
                name = route.name,
                lastName = route.lastName,
                nationality = requireNotNull(selectedCountry).code,
                birthdate = dateFormat.format(requireNotNull(date)),
            )
        }
    }

    private fun getState(): VerifySellerIdentityFormUiState {
        return stateFlow.value
    }

    private fun setState(state: VerifySellerIdentityFormUiState) {
        stateFlow.value = state
    }

    /**
     * A null link means no SCA step is required, so the flow ends with the same Success event as
     * when SCA is disabled.
     */
    private suspend fun navigateToSca() {
        val scaLink = getScaLinkUseCase()
        if (scaLink == null) {
            eventsFlow.emit(VerifySellerIdentityFormEvents.Success)
        } else {
            eventsFlow.emit(VerifySellerIdentityFormEvents.ScaRequired(scaLink))
        }
    }
}
