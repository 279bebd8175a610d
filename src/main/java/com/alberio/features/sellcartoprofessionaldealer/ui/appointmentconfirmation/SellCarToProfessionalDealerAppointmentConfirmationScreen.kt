/*
 * Shows what a seller sees after booking a car appointment: a loading view first, then a
 * scrollable page with a fixed button at the bottom. The setup composable gets a Koin view model
 * built from the form data and collects its state, starting from Loading. It also forwards the
 * view model's one-shot events to navigation, using the current Context. The stateless screen
 * picks the loading or success layout and sends user input back only as action objects, so the
 * view model holds all screen logic. The only local state is a flag that opens an appraisal modal
 * when the ad card is tapped.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.appointmentconfirmation

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.notifications.BannerIntent
import com.alberio.components.ui.composables.notifications.MAInnerBanner
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.res.annotatedString
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import androidx.compose.material.Scaffold
import androidx.compose.ui.text.AnnotatedString
import com.alberio.components.ui.composables.withLink
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.SellCarToProfessionalDealerFormData
import com.alberio.features.sellcartoprofessionaldealer.R
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerAttributes
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerCNet
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerLoadingScreen
import com.alberio.features.sellcartoprofessionaldealer.ui.common.mapToMAAttributes
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.SellCarToProfessionalDealerLandingPageAppraisalInfoModal
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Builds the car card from the car info in the success state: a 200dp image on top, a divider,
 * then the appointment label, title and price in a padded column.
 */
@Composable
private fun SellCarToProfessionalDealerAppointmentConfirmationAdCard(
    modifier: Modifier,
    info: C2BAppointmentConfirmationCarInfo,
) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        elevation = 4.dp,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // The refs form a vertical chain: image at the parent's top, divider under the image,
            // details under the divider; a child with no top link would be placed at the top and
            // overlap the image.
            val (image, divider, details) = createRefs()
            SellCarToProfessionalDealerAppointmentConfirmationAdCardImage(
                modifier = Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                    }
                    .fillMaxWidth()
                    .height(200.dp),
                src = info.imageUrl,
            )
            Divider(
                modifier = Modifier
                    .constrainAs(divider) {
                        top.linkTo(image.bottom)
                    }
                    .fillMaxWidth(),
            )
            Column(
                modifier = Modifier
                    .constrainAs(details) {
                        top.linkTo(divider.bottom)
                    }
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = string(R.string.car_version_landing_initial_appraisal_label),
                    style = TextStyle_M.medium(),
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = info.title,
                    style = TextStyle_M.medium(),
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = info.appraisalPrice,
                    style = TextStyle_M.regular(),
                )
            }
        }
    }
}

/**
 * Draws a remote photo cropped to fill the box when src has text, otherwise a centered placeholder
 * icon; the Box's Center alignment is what centers the icon.
 */
@Composable
fun SellCarToProfessionalDealerAppointmentConfirmationAdCardImage(
    modifier: Modifier = Modifier,
    src: String?,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Both null and "" take the placeholder branch; a non-empty URL that fails to load stays
        // in the AsyncImage branch and shows the same drawable through the error painter, scaled
        // by Crop instead of drawn at its own size.
        if (src.isNullOrEmpty().not()) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(src)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                error = painterResource(R.drawable.ic_card_no_photo),
                contentScale = ContentScale.Crop,
            )
        } else {
            // ContentScale.None draws the drawable at its own size inside the XXXL square and does
            // not stretch it.
            MAImage(
                modifier = Modifier.size(IconSize.XXXL.dp),
                model = R.drawable.ic_card_no_photo,
                contentDescription = null,
                contentScale = ContentScale.None,
            )
        }
    }
}

/**
 * The spacer and the FAQs after the column are emitted into the caller's layout.
 */
@Composable
private fun SellCarToProfessionalDealerAppointmentConfirmationDocNeeded(
    modifier: Modifier = Modifier,
    onFAQsClicked: () -> Unit,
) {
    // The caller's modifier is used only on this column, so the top padding and fillMaxWidth
    // passed in do not reach the trailing spacer or the FAQ text. Those two stack under the column
    // only because the caller is itself a Column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = R.string.appointment_confirmation_doc_needed_title.string(),
            modifier = Modifier
                .semantics {
                    // Marks the title as a heading so screen-reader users can jump to this
                    // section.
                    heading()
                },
            style = TextStyle_M.medium(),
        )
        Spacer(
            modifier = Modifier
                .height(12.dp),
        )
        Text(
            text = R.string.appointment_confirmation_doc_needed_paragraph_1_title.string(),
            style = TextStyle_M.regular(),
        )
        // Each bullet list starts 24dp below its intro sentence and is indented 8dp, with 4dp
        // between items.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 8.dp,
                    top = 24.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The bullets appear in call order; their wording comes only from string resources, so
            // text edits need no change here.
            SellCarToProfessionalDealerAppointmentConfirmationDocNeededBulletPoint(
                R.string.appointment_confirmation_doc_needed_paragraph_1_bullet_1,
            )
            SellCarToProfessionalDealerAppointmentConfirmationDocNeededBulletPoint(
                R.string.appointment_confirmation_doc_needed_paragraph_1_bullet_2,
            )
            SellCarToProfessionalDealerAppointmentConfirmationDocNeededBulletPoint(
                R.string.appointment_confirmation_doc_needed_paragraph_1_bullet_3,
            )
            SellCarToProfessionalDealerAppointmentConfirmationDocNeededBulletPoint(
                R.string.appointment_confirmation_doc_needed_paragraph_1_bullet_4,
            )
            SellCarToProfessionalDealerAppointmentConfirmationDocNeededBulletPoint(
                R.string.appointment_confirmation_doc_needed_paragraph_1_bullet_5,
            )
            SellCarToProfessionalDealerAppointmentConfirmationDocNeededBulletPoint(
                R.string.appointment_confirmation_doc_needed_paragraph_1_bullet_6,
            )
        }
        Spacer(
            modifier = Modifier
                .height(24.dp),
        )
        Text(
            text = R.string.appointment_confirmation_doc_needed_paragraph_2_title.string(),
            style = TextStyle_M.regular(),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 8.dp,
                    top = 24.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SellCarToProfessionalDealerAppointmentConfirmationDocNeededBulletPoint(
                R.string.appointment_confirmation_doc_needed_paragraph_2_bullet_1,
            )
            SellCarToProfessionalDealerAppointmentConfirmationDocNeededBulletPoint(
                R.string.appointment_confirmation_doc_needed_paragraph_2_bullet_2,
            )
            SellCarToProfessionalDealerAppointmentConfirmationDocNeededBulletPoint(
                R.string.appointment_confirmation_doc_needed_paragraph_2_bullet_3,
            )
        }
    }
    Spacer(
        modifier = Modifier
            .height(16.dp),
    )
    // Merging descendants makes the whole FAQ sentence, link included, one accessibility node.
    SellCarToProfessionalDealerAppointmentConfirmationFAQs(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        onFAQsClicked = onFAQsClicked,
    )
}

/**
 * Lays out one bullet row: a bullet glyph, then the item text 8dp to its right, aligned to the top
 * so wrapped text stays level with the glyph.
 */
@Composable
private fun SellCarToProfessionalDealerAppointmentConfirmationDocNeededBulletPoint(
    @StringRes text: Int,
) {
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = R.string.bullet_point.string(),
            modifier = Modifier.clearAndSetSemantics { },
            style = TextStyle_M.regular(),
        )
        Text(
            text = text.string(),
            style = TextStyle_M.regular(),
        )
    }
}

@Composable
private fun SellCarToProfessionalDealerAppointmentConfirmationFAQs(
    modifier: Modifier = Modifier,
    onFAQsClicked: () -> Unit,
) {
    // Both the full sentence and the clickable part come from string resources; withLink gets the
    // clickable text, an underline-and-bold SpanStyle, and onFAQsClicked as the link callback.
    Text(
        text = R.string.appointment_confirmation_faqs_full_text.string()
            .withLink(
                R.string.appointment_confirmation_faqs_clickable_text.string(),
                SpanStyle(
                    textDecoration = TextDecoration.Underline,
                    fontWeight = FontWeight.Bold,
                ),
                onClick = onFAQsClicked,
            ),
        modifier = modifier,
        style = TextStyle_S.regular(),
    )
}

/**
 * Shows a full-width primary button, padded 16dp at the sides and bottom, used as the scaffold's
 * bottom bar. The semantics block sets the accessibility click label from accessibilityText, so
 * the spoken action can differ from the visible text.
 */
@Composable
private fun SellCarToProfessionalDealerAppointmentConfirmationSuccessBottom(
    @StringRes text: Int,
    @StringRes accessibilityText: Int,
    onClick: () -> Unit,
) {
    // Resolved before the semantics block so the lambda only captures a plain String.
    val contentDescription = accessibilityText.string()
    Box(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    onClick(label = contentDescription, action = null)
                },
            text = text.string(),
            style = MAButtonStyles.solidPrimary,
            onClick = onClick,
        )
    }
}

/**
 * Takes state as a lambda plus an action sink and holds no view model, so a test can drive it with
 * a fixed state and record the actions it sends.
 */
@VisibleForTesting
@Composable
fun SellCarToProfessionalDealerAppointmentConfirmationScreen(
    state: () -> SellCarToProfessionalDealerAppointmentConfirmationState,
    onAction: (SellCarToProfessionalDealerAppointmentConfirmationAction) -> Unit,
) {
    // Loading is matched as a single object; Success is matched by type so its info can be read.
    when (val currentState = state()) {
        SellCarToProfessionalDealerAppointmentConfirmationState.Loading -> {
            SellCarToProfessionalDealerLoadingScreen()
        }

        is SellCarToProfessionalDealerAppointmentConfirmationState.Success -> {
            SellCarToProfessionalDealerAppointmentConfirmationSuccess(
                appointmentConfirmationInfo = currentState.info,
                onAction = onAction,
            )
        }
    }
}

/**
 * Connects the view model to the stateless screen; the view model's state and events are its only
 * inputs.
 */
@Composable
fun SellCarToProfessionalDealerAppointmentConfirmationScreenSetup(
    formData: SellCarToProfessionalDealerFormData,
) {
    // parametersOf hands formData to the view model's Koin definition.
    val viewModel = koinViewModel<SellCarToProfessionalDealerAppointmentConfirmationViewModel> {
        parametersOf(formData)
    }
    // Loading is the initial value, so the first frame shows the loader before the state flow
    // emits anything.
    val appointmentConfirmationState by viewModel.state
        .collectAsState(SellCarToProfessionalDealerAppointmentConfirmationState.Loading)
    // The Context is read during composition because the composition local cannot be read inside
    // the effect's coroutine.
    val context: Context = LocalContext.current

    // With the Unit key, the collector starts once when the screen enters composition and is
    // cancelled when it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.events.collect(NavigationEventCollector(context))
    }

    // Passing a lambda makes the screen read the state inside its own body.
    SellCarToProfessionalDealerAppointmentConfirmationScreen(
        state = { appointmentConfirmationState },
        onAction = viewModel::onAction,
    )
}

/**
 * Lays out the success page and routes both the bottom button and system back to
 * OnNavigateToMyAdsClicked.
 */
@Composable
private fun SellCarToProfessionalDealerAppointmentConfirmationSuccess(
    appointmentConfirmationInfo: C2BAppointmentConfirmationInfo,
    onAction: (SellCarToProfessionalDealerAppointmentConfirmationAction) -> Unit,
) {
    // The content padding adds 16dp at the sides and 24dp on top to the scaffold's own insets. At
    // the bottom it uses only the scaffold's inset, so if the bar reports 72dp, the content ends
    // 72dp above the bottom edge and is not hidden behind the button. Start and end are always
    // computed as Ltr. verticalScroll comes after padding, so content scrolls inside the padded
    // area.
    Scaffold(
        scaffoldState = rememberScaffoldState(),
        bottomBar = {
            SellCarToProfessionalDealerAppointmentConfirmationSuccessBottom(
                text = appointmentConfirmationInfo.buttonResId,
                accessibilityText = appointmentConfirmationInfo.buttonContentDescriptionResId,
                onClick = {
                    onAction(SellCarToProfessionalDealerAppointmentConfirmationAction.OnNavigateToMyAdsClicked)
                },
            )
        },
        content = { paddingValues ->
            SellCarToProfessionalDealerAppointmentConfirmationSuccessContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp + paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                        top = 24.dp + paddingValues.calculateTopPadding(),
                        end = 16.dp + paddingValues.calculateEndPadding(LayoutDirection.Ltr),
                        bottom = paddingValues.calculateBottomPadding(),
                    )
                    .verticalScroll(rememberScrollState()),
                info = appointmentConfirmationInfo,
                onFAQsClicked = {
                    onAction(
                        SellCarToProfessionalDealerAppointmentConfirmationAction.OnFAQsClicked,
                    )
                },
            )
        },
    )

    // Catches system back while the success layout is shown and sends the same action as the
    // bottom button, so back does not just pop the screen.
    BackHandler {
        onAction(SellCarToProfessionalDealerAppointmentConfirmationAction.OnNavigateToMyAdsClicked)
    }
}

/**
 * Stacks the page content in one column, then the appraisal modal when it is open.
 */
@Composable
private fun SellCarToProfessionalDealerAppointmentConfirmationSuccessContent(
    modifier: Modifier = Modifier,
    info: C2BAppointmentConfirmationInfo,
    onFAQsClicked: () -> Unit,
) {
    // The modal flag lives only in this composable; remember does not keep it across configuration
    // changes, so a rotation closes the modal.
    val showAppraisalInfoModal = remember { mutableStateOf(false) }
    // Resolved outside the card's semantics lambda, like the button label, so the lambda captures
    // a plain String.
    val contentDescription = R.string.appointment_confirmation_ad_card_content_description
        .string()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MAInnerBanner(
            bannerIntent = BannerIntent.Primary,
            title = R.string.appointment_confirmation_banner_title.string(),
            text = AnnotatedString(R.string.appointment_confirmation_banner_text.string()),
        )
        Spacer(
            modifier = Modifier.height(24.dp),
        )
        // The icon depends on info.isAPhysicalDealer(): calendar when true, smartphone otherwise.
        // The attributes are mapped to the shared attribute type and shown in two columns.
        SellCarToProfessionalDealerAttributes(
            iconRes = if (info.isAPhysicalDealer) {
                R.drawable.ic_calendar_small
            } else {
                R.drawable.ic_smartphone
            },
            labelRes = R.string.appointment_confirmation_attributes_label,
            attributes = info.attributes.mapToMAAttributes(),
            columns = 2,
        )
        Divider(
            modifier = Modifier
                .padding(
                    vertical = 24.dp,
                ),
        )
        // This call also emits a 16dp spacer and the FAQ text into this column. The order is
        // documents, spacer, FAQs, then the CNet block.
        SellCarToProfessionalDealerAppointmentConfirmationDocNeeded(
            onFAQsClicked = onFAQsClicked,
            modifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp),
        )
        // The 40dp vertical padding separates this block from the FAQs above and the ad card
        // below.
        SellCarToProfessionalDealerCNet(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 40.dp),
        )
        // Modifier order matters: the 8dp padding comes before clickable, so the margin around the
        // card does not respond to taps. The merged semantics make the card's texts one node with
        // the click label from contentDescription. The tap only shows the modal; it sends no
        // action to the view model.
        SellCarToProfessionalDealerAppointmentConfirmationAdCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .testTag(AD_CARD_TEST_TAG)
                .clickable { handleModalVisibility(showAppraisalInfoModal, true) }
                .semantics(mergeDescendants = true) {
                    onClick(label = contentDescription, action = null)
                },
            info = info.carInfo,
        )
        Spacer(
            modifier = Modifier.height(40.dp),
        )
    }
    // The modal is composed after the column, outside it, and only while the flag is true; its
    // dismiss callback clears the flag, which removes it on the next recomposition.
    if (showAppraisalInfoModal.value) {
        SellCarToProfessionalDealerLandingPageAppraisalInfoModal(
            appraisalPrice = info.carInfo.appraisalPrice,
            onDismiss = { handleModalVisibility(showAppraisalInfoModal, false) },
        )
    }
}

/**
 * Writes isVisible into the given state; the same helper opens the modal from the card and closes
 * it from onDismiss.
 */
private fun handleModalVisibility(expanded: MutableState<Boolean>, isVisible: Boolean) {
    expanded.value = isVisible
}

/**
 * The ad card carries this tag through testTag, so UI tests can find the card by this value.
 */
const val AD_CARD_TEST_TAG: String = "Ad Card"
