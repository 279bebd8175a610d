/*
 * Feeds a RecyclerView with a header row, a sub-header row and then one row per user lead, so lead
 * i sits at adapter position i + 2. setLeads replaces the whole list and redraws every row.
 * Selection lives in each lead's checked flag, which getSelectedUserId reads back. A tap on a lead
 * row only forwards that lead's userId to the optional callback.
 */
package com.fenlelia.trust.feedback.input.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenlelia.trust.common.ui.TrustProfileImageView
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetThemeColorAttribute
import com.fenlelia.trust.common.util.trustGetThemeResourceIdAttribute
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputObjectLocator
import com.fenlelia.trust.feedback.input.model.UserLeadViewModel

@SuppressLint("NotifyDataSetChanged")
internal class UserLeadsAdapter(
        private val userLeadClickCallback: ((userId: String) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0;
        const val TYPE_SUB_HEADER = 1;
        const val TYPE_USER_LEAD = 2;

        // Not users leads
        const val NON_LEADS_ITEMS_COUNT = 2;
    }

    private var leads: List<UserLeadViewModel> = emptyList();

    fun setLeads(leads: List<UserLeadViewModel>) {
        this.leads = leads;
        notifyDataSetChanged()
    }

    /**
     * Returns the first lead with checked set, or null when none is checked or the list is empty;
     * if several are checked, only the first counts.
     */
    fun getSelectedUserId(): String? = leads.find { it.checked }?.userId;

    /**
     * Always two more than the lead count, so an empty list still shows both header rows.
     */
    override fun getItemCount(): Int = leads.size + NON_LEADS_ITEMS_COUNT;

    /**
     * Position 0 is the header, 1 the sub-header, and every later position a lead; for example,
     * position 5 maps to leads[3].
     */
    override fun getItemViewType(position: Int) =
        when (position) {
            0 -> TYPE_HEADER
            1 -> TYPE_SUB_HEADER
            else -> TYPE_USER_LEAD
        };

    /**
     * Lead rows subtract the two header rows to index into leads; header holders show static
     * layouts and need no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserLeadViewHolder -> holder.bindLead(leads[position - NON_LEADS_ITEMS_COUNT]);
            is TextViewHolder -> { // Nothing to bind
            }
        }
    }

    /**
     * Unknown view types throw, so any new type returned by getItemViewType needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_SUB_HEADER -> {
                TextViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.trust_pick_buyer_subheader_item, parent, false));
            }
            TYPE_USER_LEAD -> {
                UserLeadViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.trust_pick_buyer_user_lead_item, parent, false),
                        userLeadClickCallback,);
            }
            TYPE_HEADER -> {
                TextViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.trust_pick_buyer_header_item, parent, false));
            }
            else -> throw UnsupportedOperationException("Unknown viewType $viewType");
        };

    /**
     * Holds the row's views, bound by id, and the click callback passed down from the adapter.
     */
    class UserLeadViewHolder(
            view: View,
            private val userLeadClickCallback: ((userId: String) -> Unit)?,
    ) : RecyclerView.ViewHolder(view) {

        private val profileImageView: TrustProfileImageView by view.trustBind(R.id.lead_image);
        private val nameTextView: TextView by view.trustBind(R.id.lead_name);
        private val lastMessageTextView: TextView by view.trustBind(R.id.lead_last_message);
        private val checkImageView: ImageView by view.trustBind(R.id.lead_check);

        fun bindLead(lead: UserLeadViewModel) {
            // Reads the shared config from the object locator on each bind, for the default avatar
            // and the image loader.
            val imageLoadCallback = TrustFeedbackInputObjectLocator.instance().config;

            val defaultAvatar: Int? = imageLoadCallback.defaultAvatarResId

            // When a default avatar is configured, it is applied before loadImage is called.
            if (defaultAvatar != null) {
                profileImageView.setImage(defaultAvatar, false)
            }
            // The image view is hidden only when there is no default avatar and the URL is null or
            // blank.
            profileImageView.isVisible =
                    (defaultAvatar != null || lead.avatarUrl?.isNotBlank() ?: false);
            profileImageView.loadImage(imageLoadCallback.imageLoadCallback, lead.avatarUrl);

            val ctx = nameTextView.context;

            // Highlight selected user
            if (lead.checked) {
                // A themed check-mark resource is used if the theme defines one; otherwise the
                // bundled done icon is tinted with the theme's primary colour.
                val uncheckedResId: Int? =
                        ctx.trustGetThemeResourceIdAttribute(R.attr.trust_checkMark);

                if (uncheckedResId != null) {
                    checkImageView.setImageResource(uncheckedResId);
                } else {
                    val doneDrawable =
                        AppCompatResources.getDrawable(ctx, R.drawable.trust_ic_done_black_24dp)

                    val color: Int? = ctx.trustGetThemeColorAttribute(R.attr.trust_primaryColor)
                    if (doneDrawable != null) {
                        doneDrawable.trustSetTintColor(color)
                    }
                    checkImageView.setImageDrawable(doneDrawable)
                }
            } else {
                // Unchecked rows use the themed unchecked-mark resource if there is one, else show
                // no image.
                val uncheckedResId: Int? =
                        ctx.trustGetThemeResourceIdAttribute(R.attr.trust_uncheckMark);

                if (uncheckedResId != null) {
                    checkImageView.setImageResource(uncheckedResId);
                } else {
                    checkImageView.setImageDrawable(null);
                }
            }

            nameTextView.text = lead.userName;
            lastMessageTextView.text = lead.lastMessageInfo;

            // The listener is replaced on every bind, so a recycled row reports the userId of the
            // lead it currently shows; with no callback, taps do nothing.
            itemView.setOnClickListener {
                userLeadClickCallback?.invoke(lead.userId);
            }
        }
    }

    class TextViewHolder(
            view: View,
    ) : RecyclerView.ViewHolder(view)

}
