package com.welrorel.protection.android;

import android.content.pm.Signature;

final class SignatureVerifier implements com.welrorel.protection.functional.Mapper {
    public static final SignatureVerifier INSTANCE = new SignatureVerifier();

    public SignatureVerifier() {
    }

    @Override
    public final Object map(Object arg) {
        return Engine.verifySignatures((Signature[]) arg);
    }
}
