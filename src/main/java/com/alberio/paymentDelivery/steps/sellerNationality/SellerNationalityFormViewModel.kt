/*
 * Holds the state of a form where a seller picks a nationality and a birth date, and decides
 * whether the data may be confirmed. Each interaction method copies the current
 * SellerNationalityFormUiState with changed fields and writes it into stateFlow. Nationalities are
 * loaded once, on construction. Accepting turns the collected values into error flags and the
 * dataConfirmed flag, and tracks an event when the pick is prohibited.
 */
package com.alberio.paymentDelivery.steps.sellerNationality

import androidx.lifecycle.ViewModel
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.countries.CountryRepository
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.sellerNationality.SellerNationalityFormEvents
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.ZoneId

class SellerNationalityFormViewModel(
    countryRepository: CountryRepository,
    private val trackingDispatcher: TrackingDispatcher,
    private val navigator: Navigator
) : ViewModel(), SellerNationalityFormInteractions {

    /**
     * Each change replaces the whole value, so observers get a complete state rather than single
     * fields.
     */
    val stateFlow = MutableStateFlow(SellerNationalityFormUiState())

    /**
     * Codes compared with the selected nationality's code on accept; a match blocks confirmation.
     */
    private val prohibitedNationalities: List<String> = listOf(
        "AN",
        "BV",
        "CU",
        "GS",
        "HM",
        "IQ",
        "IR",
        "KP",
        "MM",
        "SS",
        "SY",
        "WL",
        "YU"
    )

    init {
        val nationalities = countryRepository.getNationalities()
        setState(state.copy(nationalities = nationalities))
    }

    private fun setState(state: SellerNationalityFormUiState) {
        stateFlow.value = state
    }

    private val state: SellerNationalityFormUiState
        get() = stateFlow.value

    override fun birthdateSelected(date: Long) {
        // The millis are read as a UTC calendar date, and Period.between counts whole years only,
        // so a date one day short of the 18th birthday yields 17 and adult false.
        val birthDate = Instant.ofEpochMilli(date).atZone(ZoneId.of("UTC")).toLocalDate()
        val today = LocalDate.now()
        val age = Period.between(birthDate, today).years
        setState(
            state.copy(
                birthDate = Date(date),
                birthDateEmptyError = false,
                adult = age >= 18
            )
        )
    }

    override fun nationalitySelected(index: Int) {
        // The index points into the loaded nationalities; with no list loaded the selection
        // becomes null.
        setState(state.copy(selectedNationality = state.nationalities?.get(index), nationalityEmptyError = false))
    }

    override fun onAcceptButtonClicked() {
        val nationality = state.selectedNationality
        val birthDate = state.birthDate
        // A null nationality makes the membership check test null, which is false, so only the
        // empty error is raised.
        setState(
            state.copy(
                nationalityEmptyError = nationality == null,
                birthDateEmptyError = birthDate == null,
                prohibitedNationalityError = nationality?.code in prohibitedNationalities,
            )
        )
        // These checks read state after setState, so they see the flags just written; moving them
        // above it would test the previous values.
        if (state.prohibitedNationalityError) {
            trackingDispatcher.trackEvent(SellerNationalityFormEvents.ProhibitedCountry)
        }
        // An underage birth date raises no error flag here; it only withholds confirmation.
        if (!state.nationalityEmptyError && !state.birthDateEmptyError && state.adult && !state.prohibitedNationalityError) {
            setState(state.copy(dataConfirmed = true))
        }
    }

    override fun onCountryRestrictionsLinkClicked(navigationAwareComponent: NavigationAwareComponent) {
        navigator.navigateToCountryRestrictionsWebPage(navigationAwareComponent)
    }
}
