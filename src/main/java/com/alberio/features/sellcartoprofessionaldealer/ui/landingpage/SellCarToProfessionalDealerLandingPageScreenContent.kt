/*
 * Builds the landing page screen in several fixed configurations. Each one hands
 * SellCarToProfessionalDealerLandingPageScreen three references to members of this object: one
 * that returns a state, one that receives actions and one that is called on dismiss. Every action
 * and dismiss handler has an empty body, so interaction changes nothing and only the chosen state
 * differs between configurations. Most states wrap a Success built by buildCarInfo, and they vary
 * fromC2B, whether version and plate info are present, and whether the price is a fixed appraisal
 * text or an error. The top bar composable stands apart and only shows a title string resource.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarVersion
import com.alberio.features.sellcartoprofessionaldealer.R

object SellCarToProfessionalDealerLandingPageScreenContent {

    @Composable
    fun NoVersionsScreenContent() {
        // Function references are passed rather than values, so the screen gets its state by
        // calling NoVersionsErrorState itself. The order is state supplier, then action handler,
        // then dismiss handler.
        SellCarToProfessionalDealerLandingPageScreen(
            ::NoVersionsErrorState,
            ::NoVersionsScreenAction,
            ::NoVersionsEmptyDismiss
        )
    }

    @Composable
    fun ErrorPriceScreenContent() {
        SellCarToProfessionalDealerLandingPageScreen(
            ::ErrorPriceState,
            ::ErrorPriceAction,
            ::ErrorPriceDismiss
        )
    }

    @Composable
    fun DefaultScreenContent() {
        SellCarToProfessionalDealerLandingPageScreen(
            ::DefaultSuccessState,
            ::DefaultScreenAction,
            ::DefaultScreenDismiss
        )
    }

    @Composable
    fun AppraisalScreenContent() {
        SellCarToProfessionalDealerLandingPageScreen(
            ::AppraisalDefaultState,
            ::AppraisalScreenAction,
            ::AppraisalScreenDismiss
        )
    }

    @Composable
    fun VersionScreenContent() {
        SellCarToProfessionalDealerLandingPageScreen(
            ::VersionCarState,
            ::VersionScreenAction,
            ::VersionScreenDismiss
        )
    }

    @Composable
    fun SuccessScreenContent() {
        SellCarToProfessionalDealerLandingPageScreen(
            ::PlateOnlyState,
            ::SuccessScreenAction,
            ::SuccessScreenDismiss
        )
    }

    @Composable
    fun TopBarContent() {
        MABackTopBar(title = string(R.string.car_version_landing_top_bar_title))
    }

    /**
     * Takes the action and discards it, as every action handler below does.
     */
    fun NoVersionsScreenAction(action: SellCarToProfessionalDealerLandingPageAction) {
    }

    /**
     * NoVersionsError is an object, so every call returns the same instance and no car data comes
     * with it.
     */
    fun NoVersionsErrorState(): SellCarToProfessionalDealerLandingPageState.NoVersionsError {
        return SellCarToProfessionalDealerLandingPageState.NoVersionsError
    }

    /**
     * Does nothing when called, like every other dismiss handler here.
     */
    fun NoVersionsEmptyDismiss() {
    }

    /**
     * Matches VersionCarState except that priceInfo is C2BAppraisalPrice.Error. The two
     * configurations differ only in the appraisal outcome, and the button stays enabled in both.
     */
    fun ErrorPriceState(): SellCarToProfessionalDealerLandingPageState {
        return SellCarToProfessionalDealerLandingPageState.Success(buildCarInfo(
            fromC2B = true,
            carVersionInfo = buildCarVersionInfo(
                carVersion = C2BCarVersion(
                    versionID = "2",
                    label = "JE"
                )
            ),
            carPlateInfo = buildCarPlateInfo(
                plate = "1111BBB"
            ),
            priceInfo = C2BAppraisalPrice.Error,
            buttonState = C2BButtonState(
                isEnabled = true
            )
        ))
    }

    fun ErrorPriceAction(action: SellCarToProfessionalDealerLandingPageAction) {
    }

    fun ErrorPriceDismiss() {
    }

    /**
     * Returns the fullest Success in this object: version, plate, appraisal text and an enabled
     * button are all given explicitly.
     */
    fun VersionCarState(): SellCarToProfessionalDealerLandingPageState {
        return SellCarToProfessionalDealerLandingPageState.Success(buildCarInfo(
            fromC2B = true,
            carVersionInfo = buildCarVersionInfo(
                carVersion = C2BCarVersion(
                    versionID = "2",
                    label = "JE"
                )
            ),
            carPlateInfo = buildCarPlateInfo(
                plate = "1111BBB"
            ),
            priceInfo = C2BAppraisalPrice.Success(
                appraisal = "20.000€"
            ),
            buttonState = C2BButtonState(
                isEnabled = true
            )
        ))
    }

    /**
     * With fromC2B false and carVersionInfo null, only the plate identifies the car. The price and
     * button match VersionCarState.
     */
    fun PlateOnlyState(): SellCarToProfessionalDealerLandingPageState {
        return SellCarToProfessionalDealerLandingPageState.Success(buildCarInfo(
            fromC2B = false,
            carVersionInfo = null,
            carPlateInfo = buildCarPlateInfo(
                plate = "1111BBB"
            ),
            priceInfo = C2BAppraisalPrice.Success(
                appraisal = "20.000€"
            ),
            buttonState = C2BButtonState(
                isEnabled = true
            )
        ))
    }

    /**
     * Sets only fromC2B, so every other field comes from buildCarInfo's defaults.
     */
    fun DefaultSuccessState(): SellCarToProfessionalDealerLandingPageState {
        return SellCarToProfessionalDealerLandingPageState.Success(buildCarInfo(
            fromC2B = true
        ))
    }

    fun SuccessScreenAction(action: SellCarToProfessionalDealerLandingPageAction) {
    }

    fun DefaultScreenAction(action: SellCarToProfessionalDealerLandingPageAction) {
    }

    /**
     * Like PlateOnlyState but with no plate or button state passed, so those come from
     * buildCarInfo's defaults while the appraisal text stays fixed.
     */
    fun AppraisalDefaultState(): SellCarToProfessionalDealerLandingPageState {
        return SellCarToProfessionalDealerLandingPageState.Success(buildCarInfo(
            fromC2B = false,
            carVersionInfo = null,
            priceInfo = C2BAppraisalPrice.Success(
                appraisal = "20.000€"
            )
        ))
    }

    fun AppraisalScreenAction(action: SellCarToProfessionalDealerLandingPageAction) {
    }

    fun SuccessScreenDismiss() {
    }

    fun AppraisalScreenDismiss() {
    }

    fun VersionScreenAction(action: SellCarToProfessionalDealerLandingPageAction) {
    }

    fun VersionScreenDismiss() {
    }

    fun DefaultScreenDismiss() {
    }
}
