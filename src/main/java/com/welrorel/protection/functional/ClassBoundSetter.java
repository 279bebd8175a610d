package com.welrorel.protection.functional;

/**
 * A setter that acts on an object of the backing class
 */
final class ClassBoundSetter implements Setter {

    private final SetterTarget target;
    private final Class type;

    public ClassBoundSetter(final SetterTarget target, final Class type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final Object set(Object value) {
        // Delegates to Setters with the bound target and class; the result is whatever Setters
        // returns.
        return Setters.apply(target, type, value);
    }

}
