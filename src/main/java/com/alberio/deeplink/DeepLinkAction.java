/*
 * Wraps a DeepLinkPresenter as a no-argument Kotlin function, so a presenter completion handler
 * can be passed wherever a Function0 is expected. invoke picks the handler from kind: 0 calls
 * onOpenComplete, and any other value calls onResolveComplete.
 */
package com.alberio.deeplink;

import kotlin.jvm.functions.Function0;

public final class DeepLinkAction implements Function0 {
    // Selects which presenter callback this instance forwards to.
    public final int kind;
    public final DeepLinkPresenter presenter;

    public DeepLinkAction(DeepLinkPresenter deepLinkPresenter, int kind) {
        this.kind = kind;
        this.presenter = deepLinkPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = DeepLinkPresenter.onOpenComplete(this.presenter);
                return result;
            default:
                result = DeepLinkPresenter.onResolveComplete(this.presenter);
                return result;
        }
    }
}
