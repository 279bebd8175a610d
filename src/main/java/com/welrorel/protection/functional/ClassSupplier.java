/*
 * Adapts a container and a class into a Provider whose get resolves an instance through
 * Instances.resolve on every call.
 */
package com.welrorel.protection.functional;

final class ClassSupplier implements Provider {

    private final Container source;
    private final Class type;

    public ClassSupplier(Container source, Class clazz) {
        this.source = source;
        this.type = clazz;
    }

    @Override
    public final Object get() {
        return Instances.resolve(source, type);
    }
}
