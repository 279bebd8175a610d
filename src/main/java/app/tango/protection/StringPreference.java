/*
 * Wraps one SharedPreferences key as a string store: accept writes a new value, and
 * onPageCommitVisible reads the current one wrapped by
 * setLayoutAnimation.setNavigationOnClickListener. Every entry point, including the private
 * helpers getValue and putValue, calls the static dispatch with fixed constants and, apart from
 * create, the identity hash of this. The static create builds a StringPreference and passes that
 * one object as both of TypedPreference's first two arguments, followed by the serializer and
 * deserializer. The counters cursor and sequence are static and shared by all instances.
 */
package app.tango.protection;

import android.content.SharedPreferences;

import androidx.fragment.app.a;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.functional.setChildDivider;
import com.welrorel.protection.functional.setLayoutAnimation;
import com.welrorel.protection.functional.shouldOverrideKeyEvent;

public final class StringPreference implements Receiver, setChildDivider {
    @Override // com.welrorel.protection.functional.Receiver
    public final void accept(Object obj) {
        dispatch(new Object[]{this, obj}, 833542309, -833542307, System.identityHashCode(this));
    }

    private final SharedPreferences preferences;

    // Rolling state counters, updated on every dispatched call.
    private static int cursor = 0;

    private static int sequence = 1;

    private final String key;

    @Override // com.welrorel.protection.functional.setChildDivider
    public final Object onPageCommitVisible() {
        return dispatch(new Object[]{this}, 1880613990, -1880613990, System.identityHashCode(this));
    }

    /**
     * Private: instances are made only in dispatch's construction case, which takes the key from
     * args[3].
     */
    private StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public static <T> TypedPreference<T, String, String> create(SharedPreferences preferences, shouldOverrideKeyEvent<T, String> serializer, shouldOverrideKeyEvent<String, setLayoutAnimation<T>> deserializer, String key) {
        return (TypedPreference) dispatch(new Object[]{preferences, serializer, deserializer, key}, -404741751, 404741755, (int) System.currentTimeMillis());
    }

    /**
     * The case number depends on all three ints. Unmatched values fall to default, which casts
     * args[0] to StringPreference and so needs one there.
     */
    public static Object dispatch(Object[] args, int opcode, int operand, int salt) {
        int notOperand = ~operand;
        int notSalt = ~salt;
        int saltOnly = ~(notSalt | operand);
        int notOpcode = ~opcode;
        Object value = null;
        // The operation is selected from the call-site constants.
        switch ((~(notOpcode | operand) | saltOnly) * 516
                + ((~(salt | (notOperand | notOpcode)) | ~(notOpcode | notSalt | operand)) * 516
                + ((~(notOperand | salt) | ~(notSalt | opcode) | saltOnly) * -516 + (operand * 517 + opcode * -515)))) {
            case 1: {
                StringPreference preference = (StringPreference) args[0];
                String newValue = (String) args[1];
                sequence = (cursor + 43) % 128;
                // apply() schedules the write and returns nothing, so this case leaves value null.
                preference.preferences.edit().putString(preference.key, newValue).apply();
                sequence = (cursor + 57) % 128;
                break;
            }
            case 2:
                value = put(args);
                break;
            case 3: {
                StringPreference preference = (StringPreference) args[0];
                sequence = (cursor + 111) % 128;
                // getString returns the null default when the key is absent, so a missing entry
                // reaches setNavigationOnClickListener as null.
                value = setLayoutAnimation.setNavigationOnClickListener(preference.preferences.getString(preference.key, null));
                int overlap = cursor & 0x2f;
                sequence = a.a(overlap, ~(cursor ^ 0x2f | overlap), 1, 128);
                break;
            }
            case 4: {
                // args holds {preferences, serializer, deserializer, key}, so the key is the
                // fourth element and the two function objects are the middle ones.
                StringPreference preference = new StringPreference((SharedPreferences) args[0], (String) args[3]);
                value = new TypedPreference<>(preference, preference, (shouldOverrideKeyEvent) args[1], (shouldOverrideKeyEvent) args[2]);
                sequence = (cursor + 7) % 128;
                break;
            }
            default: {
                StringPreference preference = (StringPreference) args[0];
                sequence = (cursor + 79) % 128;
                // Re-enters dispatch with the same constants getValue uses, so this path returns
                // whatever that read returns. Only the preference is passed, in a one-element
                // array.
                value = (setLayoutAnimation) dispatch(new Object[]{preference}, -420160904, 420160907, System.identityHashCode(preference));
                cursor = (sequence + 101) % 128;
                break;
            }
        }
        return value;
    }

    private setLayoutAnimation<String> getValue() {
        return (setLayoutAnimation) dispatch(new Object[]{this}, -420160904, 420160907, System.identityHashCode(this));
    }

    /**
     * Copies the preference and the new value into a fresh two-element array, casting the value to
     * String, so any other type fails here with ClassCastException. It then dispatches with
     * putValue's constants, which sends the write down the same route as putValue, and returns
     * null.
     */
    private static Object put(Object[] args) {
        Object[] forwarded = new Object[2];
        StringPreference preference = (StringPreference) (forwarded[0] = (StringPreference) args[0]);
        Object newValue = args[1];
        cursor = (sequence + 11) % 128;
        forwarded[1] = (String) newValue;
        dispatch(forwarded, -1238748150, 1238748151, System.identityHashCode(preference));
        int next = cursor + 115;
        sequence = next % 128;
        if (next % 2 == 0) {
            // Deliberate trap on an unexpected counter state.
            int trap = 9 / 0;
        }
        return null;
    }

    /**
     * Uses the same constants as put's forwarding call, so both writes reach the same case.
     */
    private void putValue(String newValue) {
        dispatch(new Object[]{this, newValue}, -1238748150, 1238748151, System.identityHashCode(this));
    }
}
