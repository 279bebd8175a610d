package com.welrorel.protection.functional;

final class ClassSupplier implements Provider {

    private final Scope target;
    private final Class type;

    public ClassSupplier(Scope target, Class type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final Object provide() {
        // The lookup is repeated on every call; no result is kept.
        return Scopes.resolve(this.target, this.type);
    }
}
