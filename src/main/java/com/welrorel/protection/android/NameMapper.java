package com.welrorel.protection.android;

final class NameMapper implements com.welrorel.protection.functional.Mapper {
    private final EnvironmentCollector owner;
    public NameMapper(EnvironmentCollector owner) { this.owner = owner; }

    @Override
    public final java.lang.Object map(final java.lang.Object value) {
        return EnvironmentCollector.collectForName(owner, (java.lang.String) value);
    }
}
