/*
 * Shows the seller block of an ad detail screen. update copies a SellerProfileViewModel into the
 * child views: publicProfileEnabled toggles the next indicator and the click handling,
 * userVerified adds a verified icon to the name, and showUserRating decides whether the score is
 * shown. A tap on the profile row is passed to the AdDetailItemEventHandler as SellerProfileClick.
 * The bound views are looked up in the layout inflated in init, so they are usable only once
 * construction completes.
 */
package com.alberio.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.addetail.ui.AdDetailItemEventHandler
import com.alberio.addetail.ui.SellerProfileClick
import com.alberio.addetail.viewmodel.SellerProfileViewModel
import com.alberio.ads.R
import com.alberio.components.ui.SellerProfileImageView
import com.alberio.components.ui.UserScoreView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.onClick
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.showTextIfNotEmpty
import org.koin.core.KoinComponent

@SuppressLint("ViewConstructor")
internal class SellerProfileView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<SellerProfileViewModel>(context, adDetailItemEventHandler), KoinComponent {

    private val profileImage: SellerProfileImageView by bindView(R.id.profileImage)
    private val userNameText: TextView by bindView(R.id.name)
    private val adReplyTime: TextView by bindView(R.id.adReplyTime)
    private val sellerProfile: View by bindView(R.id.sellerProfile)
    private val nextIndicator: View by bindView(R.id.nextIndicator)
    private val userScoreView: UserScoreView by bindView(R.id.userScoreView)

    init {
        // Attaches the layout to this view (attachToRoot is true); the bindView fields look up
        // their ids inside this layout.
        LayoutInflater.from(context).inflate(R.layout.view_detail_show_user_ads, this, true)
    }

    /**
     * Appends a verified icon at the end of the user name.
     *
     * @param text user name.
     */
    fun addNameWithVerifiedBadge(text: String) {
        // Two trailing spaces are added because the span below covers only the last one. The icon
        // replaces that space, and the first space keeps it apart from the name; for "Ana" the
        // text is 5 characters long and the icon spans index 4 to 5.
        val textToSpan = "$text  "
        val featuredImage = ImageSpan(context, R.drawable.ic_verified_user_blue_small)
        val spannableString = SpannableString(textToSpan)
        spannableString.setSpan(featuredImage, textToSpan.length - 1, textToSpan.length, 0)
        userNameText.text = spannableString
    }

    override fun update(detailItemViewModel: SellerProfileViewModel) {
        // Both branches set the listener and the clickable state, so a later update with the flag
        // off undoes what an earlier enabled update set.
        if (detailItemViewModel.publicProfileEnabled) {
            nextIndicator.show()
            sellerProfile.onClick { adDetailItemEventHandler.handleDetailItemEvent(SellerProfileClick) }
            sellerProfile.isClickable = true
        } else {
            nextIndicator.hide()
            sellerProfile.setOnClickListener(null)
            sellerProfile.isClickable = false
        }

        // A verified name is always set and shown, even if empty; an unverified one goes through
        // showTextIfNotEmpty instead.
        if (detailItemViewModel.userVerified) {
            addNameWithVerifiedBadge(detailItemViewModel.userName)
            userNameText.show()
        } else {
            userNameText.showTextIfNotEmpty(detailItemViewModel.userName)
        }
        profileImage.showProfileImage(detailItemViewModel.image)
        profileImage.setOnline(detailItemViewModel.isOnline)
        adReplyTime.showTextIfNotEmpty(detailItemViewModel.adReplyTime)
        // The score is set whatever showUserRating is; only its visibility depends on the flag
        // below.
        userScoreView.setScore(detailItemViewModel.userScore)

        if (detailItemViewModel.showUserRating) {
            userScoreView.show()
        } else {
            userScoreView.hide()
        }
    }
}
