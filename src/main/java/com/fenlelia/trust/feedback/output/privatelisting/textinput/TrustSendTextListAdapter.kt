/*
 * Renders a list of selectable text options, each row being a single TextView that shows a
 * check-mark drawable at its end when the item is checked and reports taps through clickCallback.
 * The screen assigns `items` to redraw the whole list, and `viewTheme` supplies the font, tint
 * colour and an optional custom check-mark resource.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.util.trustClearDrawables
import com.fenlelia.trust.common.util.trustSetDrawableEnd
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.feedback.R

internal class TrustSendTextListAdapter(
    private val clickCallback: (item: TrustSendTextListItemViewModel) -> Unit,
) : RecyclerView.Adapter<TrustSendTextListAdapter.ViewHolder>() {

    inner class ViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
        init {
            // The body font is applied only when a holder is created, so a theme set later changes
            // the font only on newly created holders, while colour and icon are read again on
            // every bind.
            textView.trustSetFontStyle(viewTheme?.textTheme?.bodyFontStyle)
        }

        fun bindItem(item: TrustSendTextListItemViewModel) {
            if (item.checked) {
                // A themed checkMarkResId is used when present; when it is null, the bundled done
                // icon is loaded and tinted with primaryColor.
                viewTheme?.checkMarkResId?.let {
                    textView.trustSetDrawableEnd(it)
                } ?: run {
                    val icon = AppCompatResources.getDrawable(
                        textView.context, R.drawable.trust_ic_done_black_24dp
                    )
                    icon?.trustSetTintColor(viewTheme?.primaryColor)
                    textView.trustSetDrawableEnd(icon)
                }
            } else {
                // Holders are recycled, so the drawables must be cleared or an unchecked row could
                // keep a previous item's check mark.
                textView.trustClearDrawables()
            }

            textView.text = item.title

            // The listener is replaced on every bind so a tap reports the item now bound to this
            // holder, not one from an earlier position.
            textView.setOnClickListener {
                clickCallback(item)
            }
        }
    }

    /**
     * Each assignment rebinds every row; changing `checked` on an item in place is not redrawn
     * until a list is assigned again.
     */
    var items: List<TrustSendTextListItemViewModel> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Setting the theme does not refresh rows by itself.
     */
    var viewTheme: ViewTheme? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bindItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.trust_send_text_list_item, parent, false) as TextView
        return ViewHolder(view)
    }

    data class ViewTheme(
        val textTheme: TextTheme? = null,
        @ColorInt val primaryColor: Int? = null,
        @DrawableRes val checkMarkResId: Int? = null,
    )
}
