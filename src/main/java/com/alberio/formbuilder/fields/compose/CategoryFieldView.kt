/*
 * Lets the View-based form framework host the Compose CategoryField. bindField copies the bound
 * TextField and its actions into this view, and Content draws CategoryField from that state.
 * bindField must run before the view first composes, because Content reads fieldActions, which
 * stays unset until then.
 */
package com.alberio.formbuilder.fields.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.domain.common.category.LocalCategoryRepository
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CategoryFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView, KoinComponent {
    /**
     * Reading this before bindField throws UninitializedPropertyAccessException.
     */
    private lateinit var fieldActions: FieldActions
    /**
     * Held as snapshot state, so binding a different field schedules a recomposition.
     */
    private var field: TextField? by mutableStateOf(value = null)
    private var value: String by mutableStateOf(value = "")
    private var isLoading: Boolean by mutableStateOf(value = false)
    private var isDisabled: Boolean by mutableStateOf(value = false)
    private var isLoaded: Boolean by mutableStateOf(value = false)

    private val localCategoryRepository: LocalCategoryRepository by inject()

    @Composable
    override fun Content() {
        MATheme {
            // Loading, loaded and enabled flags come from the field itself, not from the copies
            // kept in this view.
            CategoryField(
                field = field,
                fieldActions = fieldActions,
            )
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        // A field that is not a TextField throws ClassCastException here.
        val textField = field as TextField
        this.field = textField
        this.value = textField.value
        this.isLoading = textField.isLoading
        this.isDisabled = textField.isDisabled
        this.isLoaded = textField.isLoaded
        // Not snapshot state, so setting it alone does not trigger a recomposition; the next
        // composition uses the new value.
        this.fieldActions = actions
    }
}
