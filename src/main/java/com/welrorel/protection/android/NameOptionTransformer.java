package com.welrorel.protection.android;

final class NameOptionTransformer implements com.welrorel.protection.functional.Transformer {
    public static final NameOptionTransformer INSTANCE = new NameOptionTransformer();

    public NameOptionTransformer() {
    }

    @Override
    public final java.lang.Object transform(final java.lang.Object value) {
        return (com.welrorel.protection.functional.Option) Protection.dispatch(new java.lang.Object[]{(java.lang.String) value},
                -1358849509, 1358849509, (int) System.currentTimeMillis());
    }
}
