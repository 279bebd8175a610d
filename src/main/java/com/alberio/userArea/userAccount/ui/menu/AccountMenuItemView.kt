/*
 * Renders one account menu row from its view model, using the shared option-row view for the
 * layout. Clicks are handed to a callback that can be replaced.
 */
package com.alberio.userArea.userAccount.ui.menu

import android.content.Context
import android.util.AttributeSet

import com.alberio.components.ui.views.OptionListRowView
import com.alberio.kollection.KollectionItemView

internal class AccountMenuItemView : OptionListRowView, KollectionItemView<AccountMenuItemViewModel> {

    /**
     * Defaults to a no-op. The click lambda set in bind reads this property only when a click
     * happens, so a listener assigned after binding still receives clicks.
     */
    var onClickListener: (AccountMenuItemViewModel) -> Unit = {}

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun bind(viewModel: AccountMenuItemViewModel) {
        viewModel.let { item ->
            setClickListener { onClickListener(item) }
            setNewLabelVisibility(item.new)
            setText(item.title)
            setDrawableLeft(item.icon)
            showNextIcon(item.hasSubLevel)
            showPendingActions(item.pendingActions)
            setBottomDividerVisibility(item.isBottomDividerVisible)
        }
    }
}
