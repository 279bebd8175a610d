/*
 * Turns a setZ model and a raw byte array into an onPageCommitVisible that holds rendered text.
 * ByteText turns the bytes into a String placed in one element builder, the model's
 * setNavigationOnClickListener and setY fields become two elements in a nested builder, and the
 * two builders are joined. A Receiver built from the recorder's timings is then attached, and the
 * finished tree's toString becomes the result. Every entry point packs its arguments into an
 * Object array and calls invoke, whose selector arithmetic over the key ints chooses between the
 * inline build and buildChecked.
 */
package app.tango.protection;

public final class PayloadBuilder implements com.welrorel.protection.functional.setNavigationOnClickListener {
    // Branch counters updated on each call.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Recorder whose current timings are attached as a Receiver to each payload this instance
     * builds.
     */
    private final TimingRecorder recorder;

    public PayloadBuilder(TimingRecorder recorder) {
        this.recorder = recorder;
    }

    /**
     * Goes through invoke with a fixed key pair; buildChecked reuses the same pair.
     */
    private com.welrorel.protection.model.onPageCommitVisible build(com.welrorel.protection.model.setZ model,
            byte[] payload) {
        return (com.welrorel.protection.model.onPageCommitVisible) invoke(new Object[]{this, model, payload},
                1103485209, -1103485209, System.identityHashCode(this));
    }

    // Selects the implementation from the key arguments.
    public static Object invoke(Object[] args, int key, int offset, int salt) {
        // The selector mixes key, offset and salt with bitwise terms and weighted sums; any value
        // other than 1 runs the inline build, and 1 runs buildChecked.
        int notKey = ~key;
        int mask = ~(notKey | salt) | ~(~offset | notKey);
        Object result;
        if ((offset | salt) * 496 + ((~(key | ~salt | offset) | mask) * -496 + (mask * 992 + (offset * -495 + key * -495))) != 1) {
            // args must hold this builder, the model and the payload in that order, or the casts
            // throw ClassCastException.
            PayloadBuilder self = (PayloadBuilder) args[0];
            com.welrorel.protection.model.setZ model = (com.welrorel.protection.model.setZ) args[1];
            byte[] payload = (byte[]) args[2];
            // Each ElementBuilder step needs its own argument array; most are filled later because
            // they receive the results of earlier steps.
            Object[] resultArgs = new Object[1];
            Object[] receiverArgs = new Object[2];
            Object[] recorderArgs = new Object[1];
            Object[] fieldsArgs = new Object[2];
            Object[] fieldsBuildArgs = new Object[1];
            Object[] secondFieldArgs = new Object[2];
            Object[] secondValueArgs = new Object[1];
            Object[] firstFieldArgs = new Object[2];
            Object[] firstValueArgs = new Object[1];
            Object[] payloadArgs = new Object[2];
            Object[] encodeArgs = {payload};
            // Two fresh builders are made: root receives the payload text, and fieldsBuilder
            // collects the two model fields.
            ElementBuilder root = (ElementBuilder) ElementBuilder.invoke(new Object[0],
                    852469724, -852469715, (int) System.currentTimeMillis());
            payloadArgs[0] = root;
            payloadArgs[1] = (String) ByteText.invoke(encodeArgs, -85880431, 85880431,
                    (int) System.currentTimeMillis());
            ElementBuilder withPayload = (ElementBuilder) ElementBuilder.invoke(payloadArgs,
                    -1686739676, 1686739682, System.identityHashCode(root));
            ElementBuilder fieldsBuilder = (ElementBuilder) ElementBuilder.invoke(new Object[0],
                    852469724, -852469715, (int) System.currentTimeMillis());
            firstValueArgs[0] = model.setNavigationOnClickListener;
            firstFieldArgs[0] = fieldsBuilder;
            firstFieldArgs[1] = (Element) ElementFactory.invoke(firstValueArgs, -324099254, 324099255,
                    (int) System.currentTimeMillis());
            ElementBuilder withFirstField = (ElementBuilder) ElementBuilder.invoke(firstFieldArgs, 1833144955,
                    -1833144954, System.identityHashCode(fieldsBuilder));
            secondValueArgs[0] = model.setY;
            secondFieldArgs[0] = withFirstField;
            secondFieldArgs[1] = (Element) ElementMapper.invoke(secondValueArgs, 523304442, -523304441,
                    (int) System.currentTimeMillis());
            // The assignment keeps the builder that holds both fields and also stores it in
            // fieldsBuildArgs, so it can be turned into a single Element for the outer builder.
            ElementBuilder withFields = (ElementBuilder) (fieldsBuildArgs[0] = (ElementBuilder) ElementBuilder.invoke(secondFieldArgs,
                    1833144955, -1833144954, System.identityHashCode(withFirstField)));
            fieldsArgs[0] = withPayload;
            fieldsArgs[1] = (Element) ElementBuilder.invoke(fieldsBuildArgs, -659327873, 659327881,
                    System.identityHashCode(withFields));
            // combined joins the payload builder with the nested fields element, so the payload
            // comes before the fields.
            ElementBuilder combined = (ElementBuilder) ElementBuilder.invoke(fieldsArgs, 1833144955,
                    -1833144954, System.identityHashCode(withPayload));
            recorderArgs[0] = self.recorder;
            receiverArgs[0] = combined;
            // Uses the same key triple as TimingReceivers.receiverFor, so the receiver is built
            // from this builder's recorder entries as they stand at this point.
            receiverArgs[1] = (Receiver) TimingReceivers.invoke(recorderArgs, -757992351, 757992352, (int) System.currentTimeMillis());
            // The inner call attaches the receiver to combined and stores the result in
            // resultArgs; the outer call turns that builder into an Element, whose toString
            // becomes the text.
            String text = ((Element) ElementBuilder.invoke(resultArgs, -659327873, 659327881,
                    System.identityHashCode(resultArgs[0] = (ElementBuilder) ElementBuilder.invoke(receiverArgs,
                    931654044, -931654044, System.identityHashCode(combined))))).toString();
            result = new com.welrorel.protection.model.onPageCommitVisible(text);
            int state = PayloadBuilder.branchState;
            branchSeed = ((state & 0x46) + (state | 0x46) - 1) % 128;
        } else {
            result = buildChecked(args);
        }
        return result;
    }

    /**
     * Copies the three arguments into a fresh array, advances branchSeed and calls invoke again
     * with the key pair that build uses.
     */
    private static Object buildChecked(Object[] args) {
        Object[] buildArgs = new Object[3];
        PayloadBuilder self = (PayloadBuilder) (buildArgs[0] = (PayloadBuilder) args[0]);
        Object model = args[1];
        Object payload = args[2];
        int state = PayloadBuilder.branchState;
        // (state ^ 0x17) + ((state & 0x17) << 1) equals state + 0x17; with branchState at its
        // initial 0, next is 23 and parity is 1, so only the final call runs.
        int next = (state ^ 0x17) + ((state & 0x17) << 1);
        branchSeed = next % 128;
        int parity = next % 2;
        buildArgs[1] = (com.welrorel.protection.model.setZ) model;
        buildArgs[2] = (byte[]) payload;
        int identityHashCode = System.identityHashCode(self);
        // On an even parity, one call is made and its result dropped before a NullPointerException
        // is thrown.
        if (parity == 0) {
            com.welrorel.protection.model.onPageCommitVisible discarded = (com.welrorel.protection.model.onPageCommitVisible) invoke(buildArgs,
                    1103485209, -1103485209, identityHashCode);
            throw null;
        }
        return (com.welrorel.protection.model.onPageCommitVisible) invoke(buildArgs, 1103485209,
                -1103485209, identityHashCode);
    }

    @Override
    public final Object setNavigationOnClickListener(Object model, Object payload) {
        // Callback entry point: model and payload arrive untyped and are cast inside invoke, which
        // receives a key pair different from the one build uses.
        return invoke(new Object[]{this, model, payload}, -636611710, 636611711,
                System.identityHashCode(this));
    }
}
