/*
 * Hosts a Compose price recommender inside a View-based form: bindField turns the form's Field
 * into a FieldWrapper and stores it, with the actions, in Compose state, which makes Content
 * recompose. Nothing is drawn until bindField has run at least once, since Content needs both
 * values.
 */
package com.alberio.formbuilder.fields.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.formbuilder.fields.compose.utils.FieldWrapper
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import kotlin.jvm.JvmOverloads

class PriceRecommenderFieldView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {
  private var fileWrapper by mutableStateOf<FieldWrapper?>(null)
  private var actions by mutableStateOf<FieldActions?>(null)
  /**
   * Bumped on every bind and passed down as a plain number, giving the composable an input that
   * changes each time bindField runs.
   */
  private var dataItemsVersion by mutableIntStateOf(0)

  @Composable
  override fun Content() {
    val currentWrapper = fileWrapper
    val currentActions = actions
    val version = dataItemsVersion
    if (currentWrapper != null && currentActions != null) {
      // Keyed on the wrapper so a newly bound field gets fresh composition state
      key(currentWrapper) {
        MATheme {
          PriceRecommenderField(
            fieldWrapper = currentWrapper,
            actions = currentActions,
            index = version,
          )
        }
      }
    }
  }

  override fun bindField(field: Field, actions: FieldActions) {
    this.actions = actions
    fileWrapper = FieldWrapper(
      id = field.id,
      value = field.value,
      fieldRef = field,
    )
    // Runs after the wrapper is assigned, so the safe call always finds it set and the new wrapper
    // starts with the field's error messages.
    fileWrapper?.updateErrors(field.errorMessages)
    dataItemsVersion++
  }
}
