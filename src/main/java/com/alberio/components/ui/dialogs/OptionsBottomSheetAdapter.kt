package com.alberio.components.ui.dialogs

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.R
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.getColorCompat
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.setVisible
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Options are diffed by full equality, so toggling isSelected or isNew counts as a different item
 * rather than a content change.
 */
class OptionsBottomSheetAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val resultListener: (String) -> Unit,
    private val dismissListener: () -> Unit
) : ListAdapter<DialogOptionV2, OptionsBottomSheetAdapter.OptionsBottomSheetViewHolder>(OptionsBottomSheetAdapter.OptionsBottomSheetDiffCallBack()) {

    class OptionsBottomSheetDiffCallBack : DiffUtil.ItemCallback<DialogOptionV2>() {
        override fun areItemsTheSame(oldItem: DialogOptionV2, newItem: DialogOptionV2): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DialogOptionV2, newItem: DialogOptionV2): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsBottomSheetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_option_list_row_v2, parent, false)
        return OptionsBottomSheetViewHolder(view, lifecycleOwner, resultListener, dismissListener)
    }

    override fun onBindViewHolder(holder: OptionsBottomSheetViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class OptionsBottomSheetViewHolder(
        itemView: View,
        private val lifecycleOwner: LifecycleOwner,
        private val resultListener: (String) -> Unit,
        private val dismissListener: () -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: DialogOptionV2) {
            // Selection is shown twice: bold text here and a row background below.
            setOptionText(itemView.findViewById(R.id.optionListRowTextView), data.text, data.isSelected)
            setSelectedState(itemView.findViewById(R.id.optionListRowView), data.isSelected)
            // With a null image the icon view is left untouched, so a recycled row can keep the
            // icon from its previous item.
            data.image?.let { setOptionIcon(itemView.findViewById(R.id.optionListRowIconView), it) }
            itemView.findViewById<View>(R.id.optionListRowNextIconView).hide()
            setOptionClickListener(itemView.findViewById(R.id.optionListRowView), data.id)
            itemView.findViewById<View>(R.id.optionListRowNewBadge).setVisible(data.isNew)
        }

        private fun setOptionIcon(imageView: ImageView, iconRes: Int) {
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, iconRes))
        }

        private fun setOptionText(textView: TextView, text: TextValue, selected: Boolean) {
            textView.setText(text)
            textView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }

        /**
         * Sets the background on rootView, which is the topmost view of the attached hierarchy
         * rather than the row itself.
         */
        private fun setSelectedState(view: View, selected: Boolean) {
            if (selected) {
                view.rootView.setBackgroundColor(view.rootView.context.getColorCompat(R.color.v3_neutralL3))
            } else {
                val typedValue = TypedValue()
                // Resolving selectableItemBackground restores the theme's ripple when a row goes
                // from selected to unselected.
                view.rootView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                view.rootView.setBackgroundResource(typedValue.resourceId)
            }
        }

        private fun setOptionClickListener(view: View, id: String) {
            // Every bind adds a new subscription on the same view, and these live until the
            // lifecycle is destroyed, so a recycled row can emit several ids per click.
            view.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribeByIgnoringErrors {
                    try {
                        resultListener(id)
                        // dismissListener runs only if resultListener returns normally.
                        dismissListener()
                    } catch (throwable: Exception) {
                        Timber.wtf(throwable)
                        // The exception is logged and rethrown; subscribeByIgnoringErrors then
                        // handles the resulting stream error.
                        throw throwable
                    }
                }
                .disposeOnDestroyLifecycle(lifecycleOwner)
        }
    }
}
