// Stand-in for Google Pay (com.google.android.gms.wallet), which no registry serves.
// The data of a completed payment; Google Pay is unavailable here, so none is ever made.
package com.google.android.gms.wallet;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public String toJson() { return json; }
}
