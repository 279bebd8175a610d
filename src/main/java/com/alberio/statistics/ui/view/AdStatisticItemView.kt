/*
 * A LinearLayout row that inflates its own layout and shows one statistic from an
 * AdStatisticItemViewModel: a label, a count with a plural-aware unit and an icon. The row is
 * built once and then filled by calling update, which may be called again with a new model. Each
 * call reads the model's resource ids and count and writes them into the child views.
 */
package com.alberio.statistics.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.getColorCompat
import com.alberio.core.android.extensions.getDrawable
import com.alberio.statistics.R

class AdStatisticItemView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val statisticText: TextView by bindView(R.id.statisticText)
    private val statisticValue: TextView by bindView(R.id.statisticValue)
    private val iconImage: ImageView by bindView(R.id.iconImageView)

    init {
        // Attaching to this view means the child ids exist inside it before any bound view is
        // read.
        LayoutInflater.from(context).inflate(R.layout.view_statistic_item, this, true)
    }

    fun update(
        viewModel: AdStatisticItemViewModel
    ) {
        statisticText.text = resources.getText(viewModel.label)
        // The count is used twice: once to pick the plural form and once as the format argument.
        // For example, a count of 1 selects the singular form.
        statisticValue.text = resources.getQuantityString(R.plurals.statistic_times, viewModel.value, viewModel.value)
        iconImage.setImageDrawable((rootView as ViewGroup).getDrawable(viewModel.icon))
        // rootView is the top of the hierarchy this row is attached to, or the row itself while it
        // is detached.
        rootView.setBackgroundColor(context.getColorCompat(R.color.white))
    }
}
