/*
 * Receives Android sensor callbacks and turns each event into orientation data for an
 * OrientationTracker that the listener owns. Each public method wraps its arguments in an Object
 * array and calls dispatch, which derives a selector from three integer keys and runs the matching
 * private implementation. register asks the tracker for a sensor type and subscribes to that
 * default sensor. onSensorChanged forwards the event timestamp together with either azimuth, pitch
 * and roll angles or a copy of the raw values, and unregister removes the subscription. Two static
 * counters, shared by all instances, advance on these calls, and their parity picks between
 * branches.
 */
package app.tango.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class OrientationListener implements SensorEventListener {
    /**
     * Static counters shared by every instance; each step adds a constant and reduces the sum
     * modulo 128, and the parity of the sum decides several branches.
     */
    private static int dispatchIndex = 1;
    private static int dispatchTemp = 0;
    /**
     * Fixed at 1 whatever the constructor argument is, since that argument goes only to the
     * tracker.
     */
    private final int flag = 1;
    /**
     * Tracker owned by this listener; register, onSensorChanged and getState all reach it through
     * dispatch.
     */
    private final OrientationTracker state;

    public OrientationListener(int flag) {
        state = new OrientationTracker(flag);
    }

    private static float[] readEventValues(SensorEvent event) {
        // Goes through dispatch like the public methods, with the current time truncated to int as
        // the third key.
        return (float[]) dispatch(new Object[]{event}, -1320870511, 1320870512, (int) System.currentTimeMillis());
    }

    private static Object stateOf(Object[] args) {
        OrientationListener listener = (OrientationListener) args[0];
        int index = dispatchIndex;
        int andBits = index & 85;
        int orBits = (index | 85) & ~andBits;
        int temp = -(-(andBits << 1));
        // (a & b) + (a | b) equals a + b, so value is index + 85; from the start value 1: andBits
        // 1, orBits 84, temp 2, value 86.
        int value = (orBits & temp) + (orBits | temp);
        int next = value % 128;
        dispatchTemp = next;
        OrientationTracker state = listener.state;
        if (value % 2 != 0) {
            throw null;
        }
        // This works out to next + 89 modulo 128; with next 86 it gives 175 % 128 = 47.
        dispatchIndex = (((next | 89) << 1) - (~next & 89 | next & ~89)) % 128;
        return state;
    }

    // Routes each call to its implementation by a key computed from the three ints.
    public static Object dispatch(Object[] args, int p1, int p2, int p3) {
        // The keys are mixed bitwise and scaled so that each caller's key triple lands on one case
        // label; changing a constant at a call site can change which case runs.
        int u1 = ~p1, u2 = ~p2;
        int both = ~(u1 | u2);
        int mask = both * 446;
        mask += (~(p1 | u2 | p3) | ~(p2 | u1)) * 446;
        mask += (~(~p3 | u2) | both) * 446;
        mask += (p2 * -445) + (p1 * -445);

        switch (mask) {
            case 1:
                return readEventValuesImpl(args);
            case 2:
                return stateOf(args);
            case 3:
                return sensorChangedImpl(args);
            case 4:
                return unregisterImpl(args);
            case 5:
                // Accuracy callbacks land here and only advance the shared counter before
                // returning null.
                OrientationListener listener = (OrientationListener) args[0];
                Sensor sensor = (Sensor) args[1];
                int arg2 = ((Number) args[2]).intValue();
                int temp = dispatchTemp + 121;
                dispatchIndex = temp % 128;
                return null;
            default:
                OrientationListener listener2 = (OrientationListener) args[0];
                SensorManager sensorManager = (SensorManager) args[1];
                Handler handler = (Handler) args[2];

                int temp2 = dispatchTemp;
                int equiv = ((~(temp2 & 69)) & (temp2 | 69));
                int carry = -(-((temp2 & 69) << 1));
                // result is dispatchTemp + 69; its parity chooses the sampling delay passed to
                // registerListener, 0 or 1.
                int result = (equiv & carry) + (equiv | carry);
                dispatchIndex = result % 128;

                if (result % 2 == 0) {
                    // The tracker supplies the sensor type through one dispatch key, and a second
                    // dispatch on the tracker follows the subscription.
                    sensorManager.registerListener(listener2, sensorManager.getDefaultSensor(((Integer) OrientationTracker.dispatch(new Object[]{listener2.state}, -546020521, 546020524, System.identityHashCode(listener2.state))).intValue()), 0, handler);
                    OrientationTracker.dispatch(new Object[]{listener2.state}, -2012117625, 2012117629, System.identityHashCode(listener2.state));
                } else {
                    sensorManager.registerListener(listener2, sensorManager.getDefaultSensor(((Integer) OrientationTracker.dispatch(new Object[]{listener2.state}, -546020521, 546020524, System.identityHashCode(listener2.state))).intValue()), 1, handler);
                    OrientationTracker.dispatch(new Object[]{listener2.state}, -2012117625, 2012117629, System.identityHashCode(listener2.state));
                }

                int temp3 = dispatchTemp;
                int common = temp3 & 113;
                int combo = temp3 ^ 113 | common;
                // The two operands rebuild temp3 ^ 113 and its carry, so this stores dispatchTemp
                // + 113 modulo 128.
                dispatchIndex = ((common ^ combo) + ((combo & common) << 1)) % 128;
                return null;
        }
    }

    private static Object unregisterImpl(Object[] args) {
        OrientationListener listener = (OrientationListener) args[0];
        SensorManager manager = (SensorManager) args[1];

        int temp = dispatchTemp;
        int xor = temp ^ 57;
        int and = temp & 57;
        // xor plus the shifted and equals dispatchTemp + 57.
        dispatchIndex = (xor + (and << 1)) % 128;

        // Removes this listener from every sensor it was registered for on that manager.
        manager.unregisterListener(listener);

        int temp2 = dispatchTemp;
        int leftOr = temp2 & ~123 | ~temp2 & 123;
        int rightOr = -(-((temp2 & 123) << 1));
        // leftOr is temp2 ^ 123, so sum equals dispatchTemp + 123.
        int sum = (leftOr ^ rightOr) + ((leftOr & rightOr) << 1);
        dispatchIndex = sum % 128;

        if (sum % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object readEventValuesImpl(Object[] args) {
        SensorEvent event = (SensorEvent) args[0];
        int temp = dispatchIndex + 89;
        dispatchTemp = temp % 128;
        // The parity of the advanced counter picks which sensor-type test applies.
        boolean isVector = temp % 2 != 0
                ? event.sensor.getType() == 32
                : event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR;

        if (isVector) {
            int temp2 = dispatchTemp;
            int xor = temp2 & ~111 | ~temp2 & 111;
            int and = (temp2 & 111) << 1;
            int combined = xor & and;
            int mix = xor | and;
            int sum = combined + mix;
            // sum is dispatchTemp + 111.
            dispatchIndex = sum % 128;

            if (sum % 2 == 0) {
                float[] rot = new float[71];
                SensorManager.getRotationMatrixFromVector(rot, event.values);
                float[] orientation = new float[5];
                SensorManager.getOrientation(rot, orientation);
                return orientation;
            } else {
                float[] rot = new float[9];
                // The rotation vector becomes a 3x3 matrix, from which getOrientation fills
                // azimuth, pitch and roll in radians.
                SensorManager.getRotationMatrixFromVector(rot, event.values);
                float[] orientation = new float[3];
                SensorManager.getOrientation(rot, orientation);
                return orientation;
            }
        }

        // Other sensors pass on a copy, so the tracker does not share the event's array.
        float[] values = (float[]) event.values.clone();
        int temp3 = dispatchIndex + 5;
        dispatchTemp = temp3 % 128;
        if (temp3 % 2 != 0) {
            throw null;
        }
        return values;
    }

    public final void register(SensorManager manager, Handler handler) {
        // The identity hash of this listener is the third key; events arrive only after this call
        // and stop after unregister.
        dispatch(new Object[]{this, manager, handler}, -1164143810, 1164143810, System.identityHashCode(this));
    }

    public final void unregister(SensorManager manager) {
        dispatch(new Object[]{this, manager}, -1756856431, 1756856435, System.identityHashCode(this));
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        dispatch(new Object[]{this, sensor, accuracy}, 101184096, -101184091, accuracy);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        dispatch(new Object[]{this, event}, -352126855, 352126858, System.identityHashCode(this));
    }

    private static Object sensorChangedImpl(Object[] args) {
        OrientationListener listener = (OrientationListener) args[0];
        SensorEvent e = (SensorEvent) args[1];
        int temp = dispatchIndex;
        int xorVal = temp & 17;
        int orVal = temp | 17;
        // result is temp + 17, and dispatchTemp stores the same sum modulo 128, because & 0 and |
        // 0 leave (a & b) + (a | b) unchanged.
        int result = ((orVal & (~xorVal)) + (xorVal << 1)) ^ 0;
        dispatchTemp = ((((temp & 17) + (temp | 17)) & 0) + (((temp & 17) + (temp | 17)) | 0)) % 128;

        if (result % 2 != 0) {
            // Hands the tracker the event time in nanoseconds together with the orientation or raw
            // values from readEventValues.
            OrientationTracker.dispatch(new Object[]{
                    listener.state,
                    e.timestamp,
                    readEventValues(e)
            }, -1526633859, 1526633859, System.identityHashCode(listener.state));
            int halt = 51 / 0;
        } else {
            OrientationTracker.dispatch(new Object[]{
                    listener.state,
                    e.timestamp,
                    readEventValues(e)
            }, -1526633859, 1526633859, System.identityHashCode(listener.state));
        }

        return null;
    }

    public final OrientationTracker getState() {
        // Returns the tracker through stateOf, which also advances the counters.
        return (OrientationTracker) dispatch(new Object[]{this}, 1730626515, -1730626513, System.identityHashCode(this));
    }
}
