/*
 * Adapts three callbacks to one Rx SingleEmitter: Play Billing consume responses, purchase-query
 * responses and Play services task failures. Each callback is forwarded, together with the
 * emitter, to a helper. An instance is bound to one emitter for its lifetime, so reusing it for
 * another Single would still signal the first one.
 */
package com.alberio.domain.products.purchase.billing.operations;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.alberio.inAppUpdates.InAppUpdateLauncherKt;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.List;

public final class BillingResponseListener implements ConsumeResponseListener, PurchasesResponseListener, OnFailureListener {
    public final SingleEmitter emitter;

    public BillingResponseListener(SingleEmitter singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        // The billing result and the token string from the consume call are both handed to the
        // helper, together with the emitter.
        BillingClientConsumeKt.handleConsumeResponse(this.emitter, billingResult, str);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // The purchase list is passed on exactly as received, with no null or empty check here.
        BillingClientQueryPurchasesKt.handleQueryPurchasesResponse(this.emitter, billingResult, list);
    }

    // com.google.android.gms.tasks.OnFailureListener
    @Override
    public final void onFailure(Exception exception) {
        // Task failures go through emitError from the in-app update code, so that helper sets how
        // a failure reaches subscribers of this Single.
        InAppUpdateLauncherKt.emitError(this.emitter, exception);
    }
}
