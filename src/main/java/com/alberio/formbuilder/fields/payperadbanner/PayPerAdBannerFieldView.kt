/*
 * Shows the pay-per-ad banner as a Compose-backed view inside the form builder. bindField stores
 * the field in Compose state, and that makes Content recompose. Content takes the banner text from
 * the field label and the dialog texts from the data items whose values are modalTitle,
 * modalDescription and maProUrl. It draws nothing until a field is bound, or when either dialog
 * text is missing.
 */
package com.alberio.formbuilder.fields.payperadbanner

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.alberio.components.ui.theme.MATheme
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

internal class PayPerAdBannerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    /**
     * These are held as Compose state, so rebinding the view to another field redraws it without
     * further calls.
     */
    private var actions by mutableStateOf<FieldActions?>(null)
    private var field: Field? by mutableStateOf(null)

    @Composable
    override fun Content() {
        MATheme {
            val field = field ?: return@MATheme
            val bannerText = field.label
            // Only the first data item with a matching value is used, and its text is what gets
            // shown.
            val dialogTitle = field.dataItems.find {
                it.value == "modalTitle"
            }?.text ?: return@MATheme
            val dialogText = field.dataItems.find {
                it.value == "modalDescription"
            }?.text ?: return@MATheme
            // The link is optional, so a missing item leaves it null instead of hiding the banner.
            val maProUrl = field.dataItems.find {
                it.value == "maProUrl"
            }?.text
            PayPerAdBanner(
                bannerData = PayPerAdBannerData(
                    bannerText = bannerText!!,
                    dialogTitle = dialogTitle,
                    dialogText = dialogText,
                    maProUrl = maProUrl,
                ),
            )
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        this.field = field
    }
}
