/*
 * Renders a certificate detail sheet from a presenter's state flow. Loading shows a spinner, error
 * shows a generic connection-error view, and success shows a drag bar, a title row with a close
 * button, and a scrolling list of certificate names and descriptions. CertifiedDetailScreen
 * collects presenter.statePresenter, so each emission recomposes it and picks one of three
 * branches. Only the success branch passes user input back to the presenter, through onCloseClick.
 * The other composables lay out what they are given and keep no state beyond the list's scroll
 * position.
 */
package com.alberio.features.certifiedDetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alberio.ad.certified.Certificate
import com.alberio.components.ui.views.GenericEmptyCase
import com.alberio.features.certifiedDetail.R
import com.alberio.features.certifiedDetail.logic.CertifiedDetailPresenter
import com.alberio.features.certifiedDetail.logic.CertifiedDetailPresenterState

@Composable
internal fun CertifiedDetailScreen(presenter: CertifiedDetailPresenter) {
    // collectAsState subscribes to the presenter's flow while this composable is in the
    // composition, and reading value below makes the when re-run on every new state.
    val presenterState = presenter.statePresenter.collectAsState()

    // Binding the subject with val lets the success branch smart-cast and read state.certificates.
    when (val state = presenterState.value) {
        is CertifiedDetailPresenterState.CertifiedDetailPresenterLoadingState -> Loading()
        is CertifiedDetailPresenterState.CertifiedDetailPresenterSuccessState -> CertifiedDetail(state.certificates, presenter::onCloseClick)
        is CertifiedDetailPresenterState.CertifiedDetailPresenterErrorState -> Error()
    }
}

@Composable
fun CertifiedDetail(certificates: List<Certificate>, onCloseClick: () -> Unit) {
    // The three children are emitted with no wrapping layout, so how they stack depends on the
    // layout scope of the caller.
    PullIndicator()
    TitleRow(onCloseClick)
    CertificateList(certificates)
}

@Composable
private fun PullIndicator() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // A Surface with empty content draws a 56 by 6 dp rounded bar in the stone colour, centred
        // by the Row.
        Surface(
            modifier = Modifier
                .height(6.dp)
                .width(56.dp),
            shape = RoundedCornerShape(36.dp),
            color = colorResource(id = R.color.stone)
        ) {}
    }
}

@Composable
private fun TitleRow(onCloseClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button has no content, so it is a clickable area with nothing drawn; the lambda
        // calls onCloseClick only when clicked.
        IconButton(
            modifier = Modifier,
            onClick = { onCloseClick() }
        ) {
        }
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = stringResource(id = R.string.certified_title_detail),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}


@Composable
private fun CertificateList(certificates: List<Certificate>) {
    // A Column with verticalScroll composes every row up front, and spacedBy puts 24 dp between
    // rows but none before the first or after the last.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // An empty list draws no rows, leaving only the bar and the title row.
        certificates.forEach {
            CertificateRow(it)
        }
    }
}

@Composable
private fun CertificateRow(certificate: Certificate) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        CertificateTitle(certificate.name)
        // Puts an 8 dp gap between the bold name and its description.
        Spacer(modifier = Modifier.height(8.dp))
        CertificateContent(certificate.description)
    }
}

@Composable
private fun CertificateTitle(name: String) {
    Text(
        text = name,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun CertificateContent(description: String) {
    Text(
        text = description,
        fontSize = 16.sp
    )
}

@Composable
private fun Loading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        // A fixed 150 dp spacer places the spinner below the top rather than centring it
        // vertically.
        Spacer(modifier = Modifier.height(150.dp))
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.jade)
        )
    }
}

@Composable
private fun Error() {
    // fillMaxHeight(0.5F) takes half of the available height, for example 400 dp in an 800 dp
    // container.
    GenericEmptyCase(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.5F),
        icon = R.drawable.ic_error_conection,
        subtitle = stringResource(id = R.string.dialog_message_connection_error)
    )
}
