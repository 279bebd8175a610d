/*
 * Adapts a java.util.function.BiFunction to the j$.util.function.BiFunction interface by
 * forwarding calls to the held delegate, and convert is the only way to build one.
 */
package j$.util.function;

public final class BiFunction$VivifiedWrapper implements BiFunction {
    final java.util.function.BiFunction a;

    private BiFunction$VivifiedWrapper(java.util.function.BiFunction delegate) {
        this.a = delegate;
    }

    public static BiFunction convert(java.util.function.BiFunction function) {
        if (function == null) {
            return null;
        }
        // For an a_2 input, convert returns that object's a field instead of making a new wrapper.
        if (function instanceof a_2) {
            return ((a_2) function).a;
        }
        return new BiFunction$VivifiedWrapper(function);
    }

    @Override
    public final BiFunction andThen_2(Function function) {
        // The composed platform function goes back through convert, so callers get this interface
        // type again.
        return convert(this.a.andThen(C.a(function)));
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return this.a.apply(obj, obj2);
    }
}
