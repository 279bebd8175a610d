/*
 * Hosts a Compose form field inside a classic view hierarchy. bindField stores the field and
 * actions in Compose state. Content then draws them under the app theme, using a Navigator taken
 * from the current Koin scope.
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
import com.alberio.navigation.Navigator
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import org.koin.compose.currentKoinScope

class FieldSetFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    /**
     * Backed by mutableStateOf, so a later bindField call triggers recomposition of Content.
     * Nothing is drawn until bindField has supplied both values.
     */
    private var field: Field? by mutableStateOf(null)
    private var actions: FieldActions? by mutableStateOf(null)

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        this.field = field
    }

    @Composable
    override fun Content() {
        val navigator = currentKoinScope().get<Navigator>()
        MATheme {
            // These local copies make smart casts possible, because delegated properties cannot be
            // smart-cast.
            val field = field
            val actions = actions

            if (field != null && actions != null) {
                FieldSetField(field = field, navigator = navigator)
            }
        }
    }
}
