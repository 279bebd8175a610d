/*
 * Shows one consent row inside this LinearLayout: a title, an HTML description with tappable
 * links, and a switch. A caller binds a UserConsentViewModel and registers a listener. Every
 * change to the switch is reported as a copy of the bound model with the new enabled value. The
 * change can come from tapping the switch itself or from tapping the row.
 */
package com.alberio.userArea.consents.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.internal.StabilityInferred

import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.setHtmlText
import com.alberio.kollection.KollectionItemView
import com.alberio.userArea.R

@StabilityInferred(parameters = 0)
class UserConsentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), KollectionItemView<UserConsentViewModel> {

    private val userConsentTextView by bindView<TextView>(R.id.userConsentTextView)
    private val userConsentSwitch by bindView<SwitchCompat>(R.id.userConsentSwitch)
    private val userConsentTitleView by bindView<TextView>(R.id.userConsentTitleView)

    /**
     * Only bind sets this, and the switch listener reads it, so bind must run before any toggle or
     * the access throws.
     */
    private lateinit var viewModel: UserConsentViewModel

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        View.inflate(context, R.layout.item_view_user_consent, this)
        // A tap anywhere on the row flips the switch and goes through the same change listener.
        setOnClickListener { onClick() }
    }

    private fun onClick() {
        userConsentSwitch.isChecked = !userConsentSwitch.isChecked
    }

    fun onConsentSwitchChangedListener(listener: (UserConsentViewModel) -> Unit) {
        // Replaces any earlier listener. If the bound model has enabled false and the switch is
        // turned on, it receives the same id, title and description with enabled true.
        userConsentSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener(viewModel.copy(enabled = isChecked))
        }
    }

    override fun bind(viewModel: UserConsentViewModel) {
        this.viewModel = viewModel
        userConsentTitleView.text = viewModel.title
        userConsentTextView.apply {
            setHtmlText(viewModel.description)
            // Without this, links in the HTML description would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // If this differs from the switch's current state, a listener that is already registered
        // also fires.
        userConsentSwitch.isChecked = viewModel.enabled
    }
}
