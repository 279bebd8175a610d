/*
 * Keeps the nationality form's state in a state flow and replaces it on each screen callback.
 * Construction loads both country lists from the repository and preselects the residence country
 * coded ES. Each pick clears its field's empty error, a nationality pick sets the prohibited flag,
 * and a birthdate pick recomputes adulthood. Continue checks the fields in order and, once all
 * pass, emits the document form route on a shared flow that the screen collects.
 */
package com.alberio.wallet.kyc.form.nationality

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.countries.CountryRepository
import com.alberio.navigation.Navigator
import com.alberio.wallet.kyc.form.KycFormRoute
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.ZoneId

class KycNationalityViewModel(
    countryRepository: CountryRepository,
    private val navigator: Navigator
) : ViewModel(), KycNationalityInteractions {

    /**
     * Nationality codes that set prohibitedNationalityError and so block Continue.
     */
    private val prohibitedNationalities = listOf("AN", "BV", "CU", "GS", "HM", "IQ", "IR", "KP", "MM", "SS", "SY", "WL", "YU")

    private val stateFlow: MutableStateFlow<KycNationalityUiState> = MutableStateFlow(KycNationalityUiState())
    private val navigationFlow: MutableSharedFlow<String> = MutableSharedFlow()

    fun getStateFlow() = stateFlow

    fun getNavigationFlow() = navigationFlow

    init {
        val nationalities = countryRepository.getNationalities()
        val countriesOfResidence = countryRepository.getCountriesOfResidence()

        val state = stateFlow.value
        // If no residence country has code ES, the pick stays null and Continue will flag it.
        val spain = countriesOfResidence.find { it.code == "ES" }
        stateFlow.value = state.copy(nationalities = nationalities, countriesOfResidence = countriesOfResidence, selectedCountryOfResidence = spain)
    }

    override fun nationalitySelected(index: Int) {
        // A null list leaves the pick null, while an index outside the list throws.
        val value = stateFlow.value.nationalities?.get(index)
        stateFlow.value = stateFlow.value.copy(
            selectedNationality = value,
            nationalityEmptyError = false,
            prohibitedNationalityError = value?.code in prohibitedNationalities
        )
    }

    override fun countryOfResidenceSelected(index: Int) {
        val state = stateFlow.value
        stateFlow.value = state.copy(selectedCountryOfResidence = stateFlow.value.countriesOfResidence?.get(index), countriesOfResidenceEmptyError = false)
    }

    override fun birthdateSelected(date: Long) {
        val instant = Instant.ofEpochMilli(date)
        // The epoch milliseconds are read as a UTC calendar day, then compared with today's date
        // in the device's default zone.
        val birthDate = instant.atZone(ZoneId.of("UTC")).toLocalDate()
        val today = LocalDate.now()
        val period = Period.between(birthDate, today)
        // Only whole years count: a birth date one day short of its 18th anniversary gives 17
        // years, so adult is false.
        val value = period.years >= 18
        val state = stateFlow.value
        stateFlow.value = state.copy(birthDate = Date(date), birthDateEmptyError = false, adult = value)
    }

    override fun onContinueClicked() {
        val state = stateFlow.value

        // Each click flags only the first missing field, checked in this order.
        if (state.selectedNationality == null) {
            stateFlow.value = state.copy(nationalityEmptyError = true)
        } else if (state.selectedCountryOfResidence == null) {
            stateFlow.value = state.copy(countriesOfResidenceEmptyError = true)
        } else if (state.birthDate == null) {
            stateFlow.value = state.copy(birthDateEmptyError = true)
        } else if (state.adult && !state.prohibitedNationalityError) {
            viewModelScope.launch {
                navigationFlow.emit(KycFormRoute.KycFormDocument.destinationRoute())
            }
        }
    }

    override fun onCountryRestrictionsLinkClicked(navigationAwareComponent: NavigationAwareComponent) {
        navigator.navigateToCountryRestrictionsWebPage(navigationAwareComponent)
    }
}
