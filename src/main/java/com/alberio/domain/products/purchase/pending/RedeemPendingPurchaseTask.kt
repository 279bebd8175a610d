/*
 * Runs on resume to redeem background and locally pending purchases, but only when a user is
 * logged in and no attempt was recorded within the retry interval. Every redeem run, whether it
 * succeeds or fails, ends by recording an attempt, which is what the interval check reads next
 * time. A success also logs and shows a notification that leads to the user's ads.
 */
package com.alberio.domain.products.purchase.pending

import com.alberio.core.android.extensions.ResString
import com.alberio.core.rx.and
import com.alberio.core.rx.reverse
import com.alberio.core.rx.toSingle
import com.alberio.core.session.SessionRepository
import com.alberio.domain.products.R
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import com.alberio.domain.products.purchase.redeem.RedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase
import com.alberio.notifications.local.LocalNotificationDisplayer
import com.alberio.notifications.navigation.InternalNotificationNavigationTarget
import com.alberio.worker.task.OnResumeTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RedeemPendingPurchaseTask(
    private val pendingPurchasesRepository: PendingPurchasesRepository,
    private val redeemAndConsumeBackgroundPurchase: RedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase,
    private val localNotificationDisplayer: LocalNotificationDisplayer,
    private val sessionRepository: SessionRepository
) : OnResumeTask {

    override fun run(): Completable {
        InAppDebugLog.debug("RedeemPendingPurchaseTask started")
        return shouldTryToRedeemPurchase()
            .flatMapCompletable { shouldTryToRedeem ->
                if (shouldTryToRedeem) {
                    InAppDebugLog.debug("RedeemPendingPurchaseTask will try to redeem")
                    redeemPurchase()
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * Emits true only when both checks emit true. Each check logs its own reason for skipping.
     */
    private fun shouldTryToRedeemPurchase(): Single<Boolean> = userIsLogged()
        .and(hasNotBeenRetriedInInterval())

    private fun userIsLogged(): Single<Boolean> = sessionRepository.isUserLogged()
        .toSingle()
        .doOnSuccess {
            if (it.not()) {
                InAppDebugLog.debug("RedeemPendingPurchaseTask skipped user not logged")
            }
        }

    /**
     * The repository answers whether a retry already happened, so the value is inverted to read as
     * permission to try.
     */
    private fun hasNotBeenRetriedInInterval(): Single<Boolean> = pendingPurchasesRepository
        .hasAlreadyBeenRetriedInInterval()
        .reverse()
        .doOnSuccess {
            if (it.not()) {
                InAppDebugLog.debug("RedeemPendingPurchaseTask skipped already retried in interval")
            }
        }

    /**
     * Logging and the notification run only when execute completes, before the attempt is saved.
     * Any error, whether from execute or from that save, is handled by saving an attempt instead.
     * So run completes unless that save also fails, and a failed redeem is limited by the interval
     * just like a successful one.
     */
    private fun redeemPurchase(): Completable = redeemAndConsumeBackgroundPurchase
        .execute()
        .doOnComplete(::onRedeemCompleted)
        .doOnComplete(::onRedeemCompletedNotify)
        .andThen(saveRedeemPendingAttempt())
        .onErrorResumeNext {
            saveRedeemPendingAttempt()
        }

    private fun saveRedeemPendingAttempt() = pendingPurchasesRepository.saveRedeemPendingAttempt()

    private fun onRedeemCompletedNotify() {
        showRedeemedNotification()
    }

    private fun showRedeemedNotification() {
        localNotificationDisplayer.displayNotification(
            title = ResString(R.string.products_notification_title_purchase_redeemed),
            message = ResString(R.string.products_notification_message_purchase_redeemed),
            target = InternalNotificationNavigationTarget.MyAds
        )
    }

    private fun onRedeemCompleted() {
        InAppDebugLog.debug("RedeemPendingPurchaseTask completed successfully")
    }
}
