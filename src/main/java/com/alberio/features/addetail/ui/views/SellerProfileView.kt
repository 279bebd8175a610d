/*
 * Fills the seller block of an ad detail screen, with profile image and online state, name, reply
 * time, user score and shop label. The layout is inflated into this view as it is built, and the
 * bound child views refer to that inflated layout. Each update call sets every child from a
 * SellerProfileViewModel. For the click and visibility flags it sets both the on and the off
 * state, so an earlier model's state does not carry over when the view is updated again. For
 * verified users, addNameWithVerifiedBadge sets the name with a badge image after it.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.SellerProfileImageView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.showTextIfNotEmpty
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.SellerProfileClick
import com.alberio.features.addetail.viewmodel.SellerProfileViewModel
import com.alberio.features.trust.common.ui.views.UserScoreView
import org.koin.core.component.KoinComponent

@SuppressLint("ViewConstructor")
class SellerProfileView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<SellerProfileViewModel>(context, adDetailItemEventHandler), KoinComponent {

    private val profileImage: SellerProfileImageView by bindView(R.id.profileImage)
    private val userNameText: TextView by bindView(R.id.name)
    private val adReplyTime: TextView by bindView(R.id.adReplyTime)
    private val sellerProfile: View by bindView(R.id.sellerProfile)
    private val nextIndicator: View by bindView(R.id.nextIndicator)
    private val userScoreView: UserScoreView by bindView(R.id.userScoreView)
    private val shopLabel: View by bindView(R.id.shopLabel)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_detail_show_user_ads, this, true)
    }

    override fun update(detailItemViewModel: SellerProfileViewModel) {
        // Indicator, listener and clickability are switched together so that flipping
        // publicProfileEnabled undoes the other branch fully. Setting a listener makes a view
        // clickable, but clearing it does not, hence the explicit false after removing it.
        if (detailItemViewModel.publicProfileEnabled) {
            nextIndicator.show()
            sellerProfile.setOnClickListener {
                adDetailItemEventHandler.handleDetailItemEvent(SellerProfileClick)
            }
            sellerProfile.isClickable = true
        } else {
            nextIndicator.hide()
            sellerProfile.setOnClickListener(null)
            sellerProfile.isClickable = false
        }

        if (detailItemViewModel.userVerified) {
            addNameWithVerifiedBadge(detailItemViewModel.userName)
            // Unlike the other branch, this shows the name view even for an empty name, so the
            // badge still appears.
            userNameText.show()
        } else {
            userNameText.showTextIfNotEmpty(detailItemViewModel.userName)
        }
        profileImage.showProfileImage(detailItemViewModel.image, detailItemViewModel.showShopImage)
        profileImage.setOnline(detailItemViewModel.isOnline)
        adReplyTime.showTextIfNotEmpty(detailItemViewModel.adReplyTime)
        userScoreView.setScore(detailItemViewModel.userScore)

        if (detailItemViewModel.showUserRating) {
            userScoreView.show()
        } else {
            userScoreView.hide()
        }
        if (detailItemViewModel.showShopVerified) {
            shopLabel.show()
        } else {
            shopLabel.hide()
        }
    }

    private fun addNameWithVerifiedBadge(userName: String) {
        val nameWithSpaces = userName + "  " // Add 2 spaces so the drawable fits in
        val imageSpan = ImageSpan(context, R.drawable.ic_verified_user_blue)
        userNameText.text =
            SpannableString(nameWithSpaces).apply {
                // The span covers only the last of the two added spaces. For example, "abc"
                // becomes "abc  " with length 5, so index 4 is drawn as the badge and one space
                // stays between name and badge.
                setSpan(
                    imageSpan,
                    nameWithSpaces.length - 1,
                    nameWithSpaces.length,
                    0
                )
            }
    }
}
