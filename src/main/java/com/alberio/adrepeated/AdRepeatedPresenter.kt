package com.alberio.adrepeated

import com.alberio.ad.AdMode
import com.alberio.adphotos.ui.activity.AdPhotosManagerActivity
import com.alberio.adrepeated.ui.AdRepeatedUi
import com.alberio.core.base.BasePresenter
import com.alberio.renew.AdRenewService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The new ad repeats one the user already has: renewing puts the older one back on top (the new one is not
 * published); publishing anyway goes on to the new ad's photos, as after any publication.
 */
class AdRepeatedPresenter(
    private val adRenewService: AdRenewService
) : BasePresenter<AdRepeatedUi>() {

    fun onRenewRepeatedAdClick(adId: String, adKey: String) {
        view.showLoading()
        adRenewService.renewRepeatedAd(adId, adKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    view.hideLoading()
                    view.showAdSuccessfullyRenewedDialog()
                },
                onError = {
                    view.hideLoading()
                    view.showError(it)
                }
            ).disposeOnDestroy()
    }

    fun onPublishRepeatedAdClick(adId: String, adKey: String, categoryId: String) {
        view.navigateToWithCustomIntent { context ->
            AdPhotosManagerActivity.getIntent(context, adId, AdMode.CREATE, null, adKey)
        }
        view.provideActivity().finish()
    }
}
