package com.welrorel.protection.android;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.model.Challenge;
import com.welrorel.protection.model.Verdict;

final class ResultConsumer implements Receiver {
    private final Protection protection;
    private final Verdict verdict;

    public ResultConsumer(Protection protection, Verdict verdict) {
        this.protection = protection;
        this.verdict = verdict;
    }

    @Override
    public final void accept(Object obj) {
        Protection.handleResult(this.protection, this.verdict, (Challenge) obj);
    }
}
