/*
 * Supplies design-time previews of the list's loading, empty and error screens, each padded by 16
 * dp and built from MAListState values, plus a shared loading box. The empty previews differ only
 * in whether MAListState.Empty gets a button label with a click handler. The error previews differ
 * only in whether MAListState.Error gets a retry callback, which here shows a short toast through
 * the composition's context.
 */
package com.alberio.components.ui.composables

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R

@Composable
@Preview
private fun loadingContent() {
    MAListLoadingContent(
        modifier = Modifier.padding(16.dp)
    )
}

@Composable
@Preview
private fun emptyContent() {
    MAListEmptyContent(
        title = AnnotatedString("No tienes ningún anuncio que coincida con tu búsqueda"),
        icon = R.drawable.img_no_ads_v2,
        state = MAListState.Empty(),
        modifier = Modifier.padding(16.dp)
    )
}

@Composable
@Preview
private fun emptyContentWithButton() {
    MAListEmptyContent(
        title = AnnotatedString("No tienes ningún anuncio que coincida con tu búsqueda"),
        icon = R.drawable.img_no_ads_v2,
        state = MAListState.Empty("Publica tu anuncio") { },
        modifier = Modifier.padding(16.dp)
    )
}

@Composable
@Preview
private fun errorContent() {
    MAListErrorContent(
        title = AnnotatedString("Se ha producido un error en la búsqueda de tus anuncios"),
        icon = R.drawable.img_no_ads_v2,
        state = MAListState.Error(Throwable("This is an error")),
        modifier = Modifier.padding(16.dp)
    )
}

@Composable
@Preview
private fun errorWithRetry() {
    // The context must be read here during composition, since LocalContext.current is only
    // readable inside a composable; the retry lambda captures it for use when clicked.
    val context = LocalContext.current
    MAListErrorContent(
        title = AnnotatedString("Se ha producido un error en la búsqueda de tus anuncios"),
        icon = R.drawable.img_no_ads_v2,
        state = MAListState.Error(Throwable("This is an error")) { onRetryClicked(context) },
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * Shows a short toast and needs a Context, which the caller captured during composition.
 */
private fun onRetryClicked(context: Context) {
    Toast.makeText(context, "Retry clicked", Toast.LENGTH_SHORT).show()
}

@Composable
internal fun ColumnScope.loadingIndicatorBox() {
    // A fixed 144 dp square with the spinner centred in it.
    Box(
        modifier = Modifier.size(144.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
