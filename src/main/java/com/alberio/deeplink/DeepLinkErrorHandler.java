/*
 * Wraps a DeepLinkPresenter as a one-argument Kotlin function that receives a failure, so a
 * presenter error handler can be passed wherever a Function1 is expected. invoke casts its
 * argument to Throwable and sends it to onOpenError when kind is 0, or to onResolveError
 * otherwise.
 */
package com.alberio.deeplink;

import kotlin.jvm.functions.Function1;

public final class DeepLinkErrorHandler implements Function1 {
    // Selects which presenter callback this instance forwards to.
    public final int kind;
    public final DeepLinkPresenter presenter;

    public DeepLinkErrorHandler(DeepLinkPresenter deepLinkPresenter, int kind) {
        this.kind = kind;
        this.presenter = deepLinkPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                result = DeepLinkPresenter.onOpenError(this.presenter, (Throwable) obj);
                return result;
            default:
                result = DeepLinkPresenter.onResolveError(this.presenter, (Throwable) obj);
                return result;
        }
    }
}
