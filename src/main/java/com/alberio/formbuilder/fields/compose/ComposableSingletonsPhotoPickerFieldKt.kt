/*
 * Keeps the photo picker's composable lambdas as fields of one object, so each lambda is created
 * once and the same instance is reused on every composition. emptyImageContent draws a centred,
 * dimmed image icon inside an empty image card. removePhotoButton puts removePhotoIcon inside a
 * small circular, raised Surface. The three private lambdas call PhotoPicker with no-op callbacks
 * and an image list of zero, two or nine entries. Apart from that list, they pass the same
 * arguments to PhotoPicker.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim3_8
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.ImageContainer

/**
 * Composable lambdas shared by the photo picker field and its previews.
 */
internal object ComposableSingletonsPhotoPickerFieldKt {

    // Placeholder shown inside an empty image card.
    internal val emptyImageContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon has a null contentDescription, so accessibility services skip it and it
            // acts only as decoration. Its tint is onSurface passed through dim3_8, which makes it
            // fainter than the close icon.
            Icon(
                painter = painterResource(R.drawable.ic_image),
                contentDescription = null,
                modifier = Modifier.size(IconSize.XL.dp),
                tint = MaterialTheme.MAColors.onSurface.dim3_8(),
            )
        }
    }

    /**
     * This lambda reads removePhotoIcon, which is declared below it. That works because the
     * property is read only when the lambda runs during composition, after the object has finished
     * initialising. Copying removePhotoIcon into a plain field here would read it before it is
     * assigned.
     */
    internal val removePhotoButton: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.size(IconSize.XL.dp),
            shape = CircleShape,
            color = MaterialTheme.MAColors.surface,
            shadowElevation = 2.dp,
            content = removePhotoIcon,
        )
    }

    /**
     * Unlike the placeholder icon, this one takes a content description from a string resource, so
     * the remove action is announced. The 2.dp padding leaves a small gap between the close glyph
     * and the edge of the circular Surface.
     */
    private val removePhotoIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = string(R.string.mafb_photo_picker_remove_photo_contentDescription),
            modifier = Modifier.padding(2.dp),
            tint = MaterialTheme.MAColors.onSurface,
        )
    }

    /**
     * Uses emptyList(), so PhotoPicker renders with no images. Every callback ignores its
     * arguments, so nothing changes on interaction.
     */
    private val emptyPhotoPicker: @Composable () -> Unit = {
        val onPickerAction: () -> Unit = { ->
        }
        val onSelectActionCallback: (ImageContainer) -> Unit = { _: ImageContainer ->
        }
        val onRemovedActionCallback: (ImageContainer) -> Unit = { _: ImageContainer ->
        }
        val onIndexChangeCallback: (ImageContainer, Int) -> Unit = { _: ImageContainer, _: Int ->
        }
        val onCompleteActionCallback: () -> Unit = { ->
        }
        PhotoPicker(
            null,
            emptyList(),
            9,
            true,
            onPickerAction,
            onSelectActionCallback,
            onRemovedActionCallback,
            onIndexChangeCallback,
            onCompleteActionCallback,
        )
    }

    /**
     * Same setup as the empty picker, but buildImageList(9) supplies nine entries, the same number
     * as the 9 passed as the third argument.
     */
    private val photoPickerWithNineImages: @Composable () -> Unit = {
        val onPickerAction: () -> Unit = { ->
            Unit
        }
        val onSelectActionCallback: (ImageContainer) -> Unit = { image: ImageContainer ->
            Unit
        }
        val onRemovedActionCallback: (ImageContainer) -> Unit = { image: ImageContainer ->
            Unit
        }
        val onIndexChangeCallback: (ImageContainer, Int) -> Unit = { image: ImageContainer, index: Int ->
            Unit
        }
        val onCompleteActionCallback: () -> Unit = { ->
            Unit
        }
        PhotoPicker(
            null,
            buildImageList(9),
            9,
            true,
            onPickerAction,
            onSelectActionCallback,
            onRemovedActionCallback,
            onIndexChangeCallback,
            onCompleteActionCallback,
        )
    }

    /**
     * Identical to the nine-image case, except that buildImageList(2) supplies two entries against
     * the same 9.
     */
    private val photoPickerWithTwoImages: @Composable () -> Unit = {
        val onPickerAction: () -> Unit = { ->
            Unit
        }
        val onSelectActionCallback: (ImageContainer) -> Unit = { image: ImageContainer ->
            Unit
        }
        val onRemovedActionCallback: (ImageContainer) -> Unit = { image: ImageContainer ->
            Unit
        }
        val onIndexChangeCallback: (ImageContainer, Int) -> Unit = { image: ImageContainer, index: Int ->
            Unit
        }
        val onCompleteActionCallback: () -> Unit = { ->
            Unit
        }
        PhotoPicker(
            null,
            buildImageList(2),
            9,
            true,
            onPickerAction,
            onSelectActionCallback,
            onRemovedActionCallback,
            onIndexChangeCallback,
            onCompleteActionCallback,
        )
    }
}
