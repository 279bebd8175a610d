/*
 * Starts a BillingClient operation when a Single is subscribed: kind 0 connects the client, and
 * any other value queries purchases. In both cases the client and the subscriber's emitter go to a
 * helper. The work starts inside subscribe, so each new subscription repeats the operation.
 */
package com.alberio.domain.products.purchase.billing.operations;

import com.android.billingclient.api.BillingClient;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class BillingOperationSubscriber implements SingleOnSubscribe {
    // Selects which billing operation subscribe() starts.
    public final int kind;
    public final BillingClient client;

    /**
     * kind is not checked. Any nonzero value, negatives included, selects the purchase query.
     */
    public BillingOperationSubscriber(BillingClient billingClient, int i) {
        this.kind = i;
        this.client = billingClient;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        switch (this.kind) {
            case 0:
                BillingClientConnectKt.connect(this.client, singleEmitter);
                return;
            default:
                BillingClientQueryPurchasesKt.queryPurchases(this.client, singleEmitter);
                return;
        }
    }
}
