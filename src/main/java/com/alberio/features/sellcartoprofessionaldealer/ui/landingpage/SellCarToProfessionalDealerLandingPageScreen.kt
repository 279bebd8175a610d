/*
 * Renders the landing step for selling a car to a professional dealer, driven by a view model that
 * exposes a screen state flow, a one-shot event flow and an action handler. The setup composable
 * gets the view model from Koin with the caller's input data and collects its state, starting from
 * Loading. It hands each emitted event's navigation data back to the caller before popping the
 * back stack. The stateless screen maps each state to a loading, error, no-versions or success
 * layout. The success layout wires a fixed bottom appraisal bar, a scrollable form, two info
 * modals and error snackbars, and routes every user change back through onAction. The builders at
 * the end assemble sample success data with fixed attributes and three demo versions.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material.Scaffold
import com.alberio.components.ui.composables.MABackTopBar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAFullScreenError
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.dropdowns.MADropDownFieldWithSearchBox
import com.alberio.components.ui.composables.dropdowns.MADropDownItem
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.core.android.extensions.nullableIndexOf
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAdInfo
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarVersion
import com.alberio.features.sellcartoprofessionaldealer.R
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerAttributes
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerCNet
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerGenericErrorScreen
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerLoadingScreen
import com.alberio.features.sellcartoprofessionaldealer.ui.common.mapToMAAttributes
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * testTag values put on the appraisal row, the additional info row, the plate field and the
 * version dropdown, so nodes can be looked up by these exact strings.
 */
const val APPRAISAL_PRICE_TEST_TAG = "Appraisal Price"
const val ADDITIONAL_INFO_TEST_TAG = "Additional Info"
const val PLATE_TEXTFIELD_TEST_TAG = "Plate TextField"
const val VERSION_DROPDOWN_TEST_TAG = "Version DropDown"

@Composable
fun SellCarToProfessionalDealerLandingPageScreen(
    state: () -> SellCarToProfessionalDealerLandingPageState,
    onAction: (SellCarToProfessionalDealerLandingPageAction) -> Unit,
    onNavigateToMyAdsClicked: () -> Unit
) {
    // The state lambda is read here, inside the composable, so each state change recomposes this
    // branch selection; Success carries the form data, and the other three states render full
    // screens with no form.
    when (val screenState = state()) {
        is SellCarToProfessionalDealerLandingPageState.Success -> SellCarToProfessionalDealerLandingPageSuccess(
            data = screenState.data,
            onAction = onAction
        )

        SellCarToProfessionalDealerLandingPageState.Loading -> SellCarToProfessionalDealerLoadingScreen()
        SellCarToProfessionalDealerLandingPageState.GenericError -> {
            // Both error screens share the same exit callback, which the setup composable binds to
            // finishing the hosting activity rather than popping a destination.
            SellCarToProfessionalDealerGenericErrorScreen(onNavigateToMyAdsClicked)
        }

        SellCarToProfessionalDealerLandingPageState.NoVersionsError -> {
            // NoVersionsError gets its own empty-result screen with a single button; unlike
            // Success, no action is sent to the view model from here.
            MAFullScreenError(
                imageRes = R.drawable.img_no_resultados,
                title = string(R.string.car_version_landing_no_versions_error_title),
                subtitle = string(R.string.car_version_landing_no_versions_error_text),
                buttonText = string(R.string.go_back_to_my_ads_button),
                onClick = onNavigateToMyAdsClicked
            )
        }
    }
}

@Composable
fun SellCarToProfessionalDealerLandingPageScreenSetup(
    navController: NavController,
    inputData: SellCarToProfessionalDealerLandingPageInputData,
    onUpdateFormWithLandingPageInfo: (SellCarToProfessionalDealerLandingPageNavData) -> Unit
) {
    // The Koin view model is created with inputData as its parameter, so the view model receives
    // the landing page input at construction instead of through an action.
    val viewModel = koinViewModel<SellCarToProfessionalDealerLandingPageViewModel> {
        parametersOf(inputData)
    }
    // Loading is the initial value, so the first frame always shows the loading screen until the
    // state flow emits.
    val state = viewModel.state.collectAsState(SellCarToProfessionalDealerLandingPageState.Loading)
    val context = LocalContext.current

    // Keyed on Unit, this collector starts once and lives for as long as this composable stays in
    // composition. For each event it passes the navigation data to the caller first and only then
    // navigates to the event's route, so the form is updated before the next page opens.
    LaunchedEffect(Unit) {
        viewModel.events.collect(NavigateToCollector(onUpdateFormWithLandingPageInfo, navController))
    }

    // State is passed as a lambda over state.value, so reading it is deferred into the stateless
    // screen, which stays usable with a fixed lambda.
    SellCarToProfessionalDealerLandingPageScreen(
        state = { state.value },
        onAction = viewModel::onAction,
        onNavigateToMyAdsClicked = { context.finishAsActivity() }
    )
}

@Composable
private fun SellCarToProfessionalDealerLandingPageSuccess(
    data: C2BCarSuccessData,
    onAction: (SellCarToProfessionalDealerLandingPageAction) -> Unit
) {
    // The appraisal modal flag lives here, not in the content, because the bottom bar opens it
    // while the content composable draws and dismisses it.
    val showAppraisalPriceInfoModal = remember {
        mutableStateOf(false)
    }

    val scaffoldState = rememberScaffoldState()
    val throwable = data.throwable
    // A non-null throwable shows an unhandled-error snackbar on this scaffold. When it disappears,
    // OnErrorMessageGone lets the view model clear it, and its action button re-sends
    // OnContinueClicked as a retry.
    if (throwable != null) {
        UnhandledError(
            throwable = throwable,
            snackbarHostState = scaffoldState.snackbarHostState,
            onErrorMessageGone = {
                onAction(SellCarToProfessionalDealerLandingPageAction.OnErrorMessageGone)
            },
            retryCallback = {
                onAction(SellCarToProfessionalDealerLandingPageAction.OnContinueClicked)
            }
        )
    }

    // The appraisal row is the scaffold's bottom bar, so it stays fixed while the form above it
    // scrolls.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            MABackTopBar(title = string(R.string.car_version_landing_top_bar_title))
        },
        bottomBar = {
            SellCarToProfessionalDealerLandingPageBottom(
                modifier = Modifier.fillMaxWidth(),
                appraisalPrice = data.appraisalPrice,
                onClick = {
                    handleModalVisibility(showAppraisalPriceInfoModal, true)
                }
            )
        }
    ) { padding ->
        SellCarToProfessionalDealerLandingPageSuccessContent(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp + padding.calculateStartPadding(LayoutDirection.Ltr),
                    top = padding.calculateTopPadding(),
                    end = 16.dp + padding.calculateEndPadding(LayoutDirection.Ltr),
                    bottom = padding.calculateBottomPadding()
                )
                .verticalScroll(rememberScrollState()),
            data = data,
            appraisalInfoModalExpanded = showAppraisalPriceInfoModal,
            onAction = onAction
        )
    }
}

/**
 * The whole rounded row is one click target that opens the appraisal info modal. The price text
 * beside the label comes from getAppraisalPriceText, so it follows the Idle, Success and Error
 * price states.
 */
@Composable
fun SellCarToProfessionalDealerLandingPageBottom(
    modifier: Modifier = Modifier,
    appraisalPrice: C2BAppraisalPrice,
    onClick: () -> Unit
) {
    val description = string(R.string.car_version_landing_additional_info_content_description)
    Row(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                )
            )
            .background(MaterialTheme.getMAColors().neutralContainer)
            .testTag(APPRAISAL_PRICE_TEST_TAG)
            .clickable(onClick = onClick)
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            )
            .semantics(mergeDescendants = false) {
                // Sets a spoken label for the click; the null action means the handler still comes
                // from clickable above, and this entry only contributes the label.
                onClick(label = description, action = null)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = string(R.string.car_version_landing_initial_appraisal_label),
                style = TextStyle_S.regular()
            )

            Text(
                text = getAppraisalPriceText(appraisalPrice),
                style = TextStyle_S.bold()
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // The icon has no content description of its own; the row's click label is what describes
        // the interaction.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(IconSize.S.dp),
            tint = MaterialTheme.colors.onSurface
        )
    }
}

@Composable
fun SellCarToProfessionalDealerLandingPageSuccessContent(
    modifier: Modifier = Modifier,
    data: C2BCarSuccessData,
    appraisalInfoModalExpanded: MutableState<Boolean>,
    onAction: (SellCarToProfessionalDealerLandingPageAction) -> Unit,
) {
    // The additional info modal flag is local to this content, unlike the appraisal flag, which is
    // hoisted and passed in as MutableState.
    val showInfoModal = remember {
        mutableStateOf(false)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The continue label is resolved once here and reused in the button's semantics below.
        val description = string(R.string.car_version_landing_continue_content_description)
        Spacer(modifier = Modifier.height(8.dp))
        SellCarToProfessionalDealerLandingPageSuccessAdditionalInfo(
            onClick = { handleModalVisibility(showInfoModal, true) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        SellCarToProfessionalDealerLandingPageSuccessVersionAndPlate(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 8.dp),
            info = data.versionAndPlateInfo,
            onAction = onAction
        )
        Divider(
            modifier = Modifier
                .padding(vertical = 24.dp),
        )
        // Attributes are mapped to the shared attribute model and laid out in two columns with a
        // car placeholder image.
        SellCarToProfessionalDealerAttributes(
            iconRes = R.drawable.ic_car,
            labelRes = R.string.car_version_landing_attributes_label,
            attributes = data.attributes.mapToMAAttributes(),
            columns = 2
        )
        Spacer(modifier = Modifier.height(32.dp))
        SellCarToProfessionalDealerCNet(Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(40.dp))
        // Enabled and loading both come from data.buttonState, so the view model alone decides
        // when Continue can be pressed and when it shows progress.
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    onClick(label = description, action = null)
                },
            text = string(R.string.car_version_landing_continue),
            style = MAButtonStyles.solidPrimary,
            enabled = data.buttonState.isEnabled,
            loading = data.buttonState.isLoading,
            onClick = {
                onAction(SellCarToProfessionalDealerLandingPageAction.OnContinueClicked)
            }
        )
        Spacer(modifier = Modifier.height(24.dp))
    }

    // Both modals are composed after the Column and only while their flags are true; dismissing
    // either writes false back through handleModalVisibility.
    if (showInfoModal.value) {
        SellCarToProfessionalDealerLandingPageInfoModal(
            onDismiss = { handleModalVisibility(showInfoModal, false) }
        )
    }

    if (appraisalInfoModalExpanded.value) {
        // The price text is computed when the modal is shown, so it reflects the current appraisal
        // state, including Idle and Error texts.
        val appraisalPrice = getAppraisalPriceText(data.appraisalPrice)
        SellCarToProfessionalDealerLandingPageAppraisalInfoModal(
            appraisalPrice = appraisalPrice,
            onDismiss = { handleModalVisibility(appraisalInfoModalExpanded, false) }
        )
    }
}

@Composable
fun SellCarToProfessionalDealerLandingPageSuccessVersionAndPlateHeader(
    isVersionRequired: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // When a version is required, one low-precision title is shown. Otherwise a medium-weight
        // high-precision title and a subtitle are shown.
        if (isVersionRequired) {
            Text(
                text = string(R.string.car_version_landing_version_and_plate_low_precision_title),
                style = TextStyle_M.regular()
            )
        } else {
            Text(
                text = string(R.string.car_version_landing_version_and_plate_high_precision_title),
                style = TextStyle_M.medium()
            )
            Text(
                text = string(R.string.car_version_landing_version_and_plate_high_precision_subtitle),
                style = TextStyle_S.regular()
            )
        }
    }
}

/**
 * A full-width row whose text takes the remaining width through weight(1f). The info icon keeps a
 * 16dp gap, so long text wraps instead of pushing the icon out.
 */
@Composable
fun SellCarToProfessionalDealerLandingPageSuccessAdditionalInfo(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val description = string(R.string.car_version_landing_additional_info_content_description)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag(ADDITIONAL_INFO_TEST_TAG)
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp)
            .semantics(mergeDescendants = false) {
                onClick(label = description, action = null)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = string(R.string.car_version_landing_additional_info_text),
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            color = MaterialTheme.colors.onSurface,
            style = TextStyle_M.regular()
        )
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(IconSize.S.dp),
            tint = MaterialTheme.colors.onSurface
        )
    }
}

@Composable
fun SellCarToProfessionalDealerLandingPageSuccessVersionAndPlate(
    modifier: Modifier = Modifier,
    info: C2BCarVersionAndPlateInfo,
    onAction: (SellCarToProfessionalDealerLandingPageAction) -> Unit
) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SellCarToProfessionalDealerLandingPageSuccessVersionAndPlateHeader(info.isVersionRequired)
        Spacer(modifier = Modifier.height(24.dp))
        // The version dropdown and its 16dp spacer appear only when versionInfo is non-null; the
        // plate field is always shown.
        info.versionInfo?.let {
            SellCarToProfessionalDealerLandingPageSuccessVersion(it, onAction)
            Spacer(modifier = Modifier.height(16.dp))
        }
        SellCarToProfessionalDealerLandingPageSuccessPlate(info.plateInfo, onAction)
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun SellCarToProfessionalDealerLandingPageSuccessVersion(
    versionInfo: C2BCarVersionInfo,
    onAction: (SellCarToProfessionalDealerLandingPageAction) -> Unit
) {
    // Dropdown items keep the order of availableVersions. That is why the index from
    // onItemSelected can be used directly on availableVersions to send the chosen version object
    // in OnVersionChosen.
    val dropdownItems = versionInfo.availableVersions.map {
        MADropDownItem(text = it.name)
    }
    // The selected index is found by position of chosenVersion in availableVersions, so it only
    // points at the right row while both lists share one order.
    val selectedIndex = versionInfo.availableVersions.nullableIndexOf(versionInfo.chosenVersion)
    // The search term is owned by the view model: typing sends OnSearchVersionValueChanged, and
    // the stored value comes back in through versionInfo.searchTerm.
    MADropDownFieldWithSearchBox(
        inputFieldLabel = string(R.string.car_version_landing_version_label),
        helperText = string(R.string.car_version_landing_version_placeholder),
        inputFieldOptions = dropdownItems,
        selectedIndex = selectedIndex,
        searchTerm = versionInfo.searchTerm,
        testTag = VERSION_DROPDOWN_TEST_TAG,
        onSelectedChange = {
            onAction(
                SellCarToProfessionalDealerLandingPageAction.OnVersionChosen(
                    versionInfo.availableVersions[it]
                )
            )
        },
        onSearchValueChange = {
            onAction(SellCarToProfessionalDealerLandingPageAction.OnSearchVersionValueChanged(it))
        },
        searchBoxPlaceholder = string(R.string.car_version_landing_version_searchbox_placeholder),
        topBarTitle = string(R.string.car_version_landing_version_label)
    )
}

@Composable
fun SellCarToProfessionalDealerLandingPageSuccessPlate(
    plateInfo: C2BCarPlateInfo,
    onAction: (SellCarToProfessionalDealerLandingPageAction) -> Unit
) {
    // The field is stateless: a null plate is shown as an empty string, and each keystroke goes
    // out as OnPlateChange for the view model to store. errorPlate is a string resource id, and
    // null means no error text.
    MAStatelessTextField(
        value = plateInfo.plate ?: "",
        onValueChange = {
            onAction(SellCarToProfessionalDealerLandingPageAction.OnPlateChange(it))
        },
        label = string(R.string.car_version_landing_plate_label),
        placeholder = string(R.string.car_version_landing_plate_placeholder),
        errorText = plateInfo.errorPlate?.let { string(it) },
        modifier = Modifier.testTag(PLATE_TEXTFIELD_TEST_TAG)
    )
}

/**
 * Builds sample success data with fixed ad info and eight fixed attributes. By default the version
 * is not required, the price is Idle, the button state is the default one, and the version list
 * comes from buildCarVersionInfo.
 */
fun buildCarInfo(
    isVersionRequired: Boolean = false,
    versionInfo: C2BCarVersionInfo = buildCarVersionInfo(),
    plateInfo: C2BCarPlateInfo = buildCarPlateInfo(),
    appraisalPrice: C2BAppraisalPrice = C2BAppraisalPrice.Idle,
    buttonState: C2BButtonState = C2BButtonState(),
): C2BCarSuccessData {
    return C2BCarSuccessData(
        adInfo = C2BAdInfo(
            title = "KIA SPORTAGE 1.6 TGDI GT LINE ESSENTIAL",
            adId = "adId",
            imageUrl = "https://i.pinimg.com/originals/0a/42/7f/0a427f8c57082a1d1f0da6538acabf32.jpg"
        ),
        versionAndPlateInfo = C2BCarVersionAndPlateInfo(
            isVersionRequired = isVersionRequired, versionInfo = versionInfo, plateInfo = plateInfo
        ),
        attributes = listOf(
            com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute(
                label = "Marca",
                value = "Kia"
            ),
            com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute(
                label = "Modelo",
                value = "Sportage"
            ),
            com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute(
                label = "Año de Matriculación",
                value = "2017"
            ),
            com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute(
                label = "Kilómetros",
                value = "15.000"
            ),
            com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute(
                label = "Puertas",
                value = "4"
            ),
            com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute(
                label = "Combustible",
                value = "Diesel"
            ),
            com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute(
                label = "Transmisión",
                value = "Manual"
            ),
            com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute(
                label = "Código Postal",
                value = "08012"
            )
        ),
        appraisalPrice = appraisalPrice,
        buttonState = buttonState
    )
}

/**
 * Only the plate is set here, so every other plate field keeps its constructor default, such as a
 * null errorPlate.
 */
fun buildCarPlateInfo(plate: String? = null) =
    C2BCarPlateInfo(plate = plate)

/**
 * With no arguments this gives no chosen version and the three demo versions, so the dropdown
 * opens with nothing selected.
 */
private fun buildCarVersionInfo(
    chosenVersion: C2BCarVersion? = null,
    availableVersions: List<C2BCarVersion> = demoAvailableVersions,
) = C2BCarVersionInfo(chosenVersion = chosenVersion, availableVersions = availableVersions)

/**
 * Three versions with distinct ids and names used as the default dropdown content in the sample
 * data.
 */
private val demoAvailableVersions = listOf(
    C2BCarVersion(versionId = "1", name = "NB"),
    C2BCarVersion(versionId = "2", name = "JE"),
    C2BCarVersion(versionId = "3", name = "SL"),
)

/**
 * Idle and Error resolve to fixed string resources. Success shows price.price exactly as received,
 * with no formatting here.
 */
@Composable
private fun getAppraisalPriceText(price: C2BAppraisalPrice): String {
    return when (price) {
        C2BAppraisalPrice.Idle -> string(R.string.car_version_landing_initial_appraisal_no_value)
        is C2BAppraisalPrice.Success -> price.price
        C2BAppraisalPrice.Error -> string(R.string.car_version_landing_initial_appraisal_error)
    }
}

/**
 * Used by every modal open and close lambda on this screen; it only writes the flag, and the
 * conditional blocks in the content react on the next recomposition.
 */
private fun handleModalVisibility(
    expanded: MutableState<Boolean>,
    isVisible: Boolean
) {
    expanded.value = isVisible
}
