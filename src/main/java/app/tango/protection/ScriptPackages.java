package app.tango.protection;

import java.util.Collection;

public final class ScriptPackages {
    private static int flowCounter = 1;
    private static int stateCounter;

    // Routes to the collection or the model variant depending on the key arguments.
    public static Object dispatch(Object[] args, int code, int mask, int salt) {
        int invertedMask = ~mask;
        Object result;
        if ((~(code | invertedMask | salt) | ~(mask | ~code)) * 366 + ((~(invertedMask | salt) | code) * -366 + ((code | mask) * -366 + (mask * 367 + code * 367)))
                != 1) {
            result = fromCollection(args);
        } else {
            Object[] buildArgs = new Object[1];
            Object[] lastValueArgs = new Object[2];
            Object[] textValueArgs = new Object[2];
            Object[] mappedValueArgs = new Object[2];
            Object[] mapArgs = new Object[2];
            Object[] entriesReceiverArgs = new Object[2];
            Object[] receiverBuildArgs = new Object[1];
            Object[] entriesArgs = new Object[2];
            Object[] fourthValueArgs = new Object[2];
            Object[] flagsArgs = new Object[2];
            Object[] flagsBuildArgs = new Object[1];
            Object[] flag4Args = new Object[3];
            Object[] flag2Args = new Object[3];
            Object[] flag1Args = new Object[3];
            Object[] secondValueArgs = new Object[2];
            Object[] firstValueArgs = new Object[2];
            com.welrorel.protection.model.setOnDragListener model = (com.welrorel.protection.model.setOnDragListener) args[0];
            int counter = ScriptPackages.flowCounter;
            int shared = counter & 0x4f;
            stateCounter = (((counter | 0x4f) & ~shared) + (shared << 1)) % 128;
            ScriptPackageBuilder builder = (ScriptPackageBuilder) (firstValueArgs[0] = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(new Object[0],
                    852469724, -852469715, (int) System.currentTimeMillis()));
            firstValueArgs[1] = model.setX;
            ScriptPackageBuilder withFirst = (ScriptPackageBuilder) (secondValueArgs[0] = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(firstValueArgs,
                    -916416657, 916416662, System.identityHashCode(builder)));
            secondValueArgs[1] = model.setOnFocusChangeListener;
            ScriptPackageBuilder withSecond = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(secondValueArgs, -916416657,
                    916416662, System.identityHashCode(withFirst));
            flag1Args[0] = (Flags.Builder) Flags.dispatch(new Object[0], 33342651, -33342651,
                    (int) System.currentTimeMillis());
            boolean flag1 = model.onPageCommitVisible;
            flag1Args[1] = 1;
            flag1Args[2] = flag1;
            flag2Args[0] = (Flags.Builder) Flags.Builder.dispatch(flag1Args, 150269190,
                    -150269190, 1);
            boolean flag2 = model.setNavigationOnClickListener;
            flag2Args[1] = 2;
            flag2Args[2] = flag2;
            flag4Args[0] = (Flags.Builder) Flags.Builder.dispatch(flag2Args, 150269190,
                    -150269190, 2);
            boolean flag4 = model.setY;
            flag4Args[1] = 4;
            flag4Args[2] = flag4;
            Flags.Builder flagsBuilder = (Flags.Builder) (flagsBuildArgs[0] = (Flags.Builder) Flags.Builder.dispatch(flag4Args,
                    150269190, -150269190, 4));
            flagsArgs[0] = withSecond;
            flagsArgs[1] = ((Flags) Flags.Builder.dispatch(flagsBuildArgs, 701573636,
                    -701573635, System.identityHashCode(flagsBuilder))).value;
            ScriptPackageBuilder withFlags = (ScriptPackageBuilder) (fourthValueArgs[0] = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(flagsArgs,
                    -916416657, 916416662, System.identityHashCode(withSecond)));
            fourthValueArgs[1] = model.setOnLongClickListener;
            ScriptPackageBuilder withFourth = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(fourthValueArgs, -1686739676,
                    1686739682, System.identityHashCode(withFlags));
            ReceiverBuilder entriesBuilder = (ReceiverBuilder) (entriesArgs[0] = (ReceiverBuilder) ReceiverBuilder.dispatch(new Object[0],
                    -2033285649, 2033285655, (int) System.currentTimeMillis()));
            entriesArgs[1] = model.setLayoutAnimation.entrySet();
            ReceiverBuilder withEntries = (ReceiverBuilder) (receiverBuildArgs[0] = (ReceiverBuilder) ReceiverBuilder.dispatch(entriesArgs,
                    -517642896, 517642896, System.identityHashCode(entriesBuilder)));
            entriesReceiverArgs[0] = withFourth;
            entriesReceiverArgs[1] = (Receiver) ReceiverBuilder.dispatch(receiverBuildArgs, -696717563, 696717572,
                    System.identityHashCode(withEntries));
            ScriptPackageBuilder withReceiver = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(entriesReceiverArgs, 931654044,
                    -931654044, System.identityHashCode(withFourth));
            com.welrorel.protection.functional.setLayoutAnimation mapSource = (com.welrorel.protection.functional.setLayoutAnimation) (mapArgs[0] = model.setTextAlignment);
            mapArgs[1] = ValueMapFunction.INSTANCE;
            mappedValueArgs[0] = withReceiver;
            mappedValueArgs[1] = (ScriptPackage) ((com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(mapArgs,
                    -1954393477, 1954393479, System.identityHashCode(mapSource)))
                    .setNavigationOnClickListener(TokenCollector.DEFAULT);
            ScriptPackageBuilder withMapped = (ScriptPackageBuilder) (textValueArgs[0] = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(mappedValueArgs,
                    1833144955, -1833144954, System.identityHashCode(withReceiver)));
            textValueArgs[1] = (String) model.setOnDragListener.onPageCommitVisible();
            ScriptPackageBuilder withText = (ScriptPackageBuilder) (lastValueArgs[0] = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(textValueArgs,
                    -1686739676, 1686739682, System.identityHashCode(withMapped)));
            lastValueArgs[1] = model.setAlwaysDrawnWithCacheEnabled;
            result = (ScriptPackage) ScriptPackageBuilder.dispatch(buildArgs, -659327873, 659327881,
                    System.identityHashCode(buildArgs[0] = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(lastValueArgs,
                    -1686739676, 1686739682, System.identityHashCode(withText))));
            ScriptPackages.flowCounter = (-2 - ~(stateCounter + 40)) % 128;
        }
        return result;
    }

    private static Object fromCollection(Object[] args) {
        Collection collection = (Collection) args[0];
        int counter = ScriptPackages.flowCounter;
        int shared = counter & 0x63;
        int combined = -(-(counter ^ 0x63 | shared));
        int next = (shared & combined) + (combined | shared);
        stateCounter = next % 128;
        ScriptPackage loadScript;
        if (next % 2 != 0) {
            Object[] buildArgs = new Object[1];
            Object[] elementsArgs = new Object[2];
            ScriptPackageBuilder builder = (ScriptPackageBuilder) (elementsArgs[0] = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(new Object[0],
                    852469724, -852469715, (int) System.currentTimeMillis()));
            elementsArgs[1] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(new Object[]{ElementMapper.DEFAULT,
                    collection}, -1595081044, 1595081044, (int) System.currentTimeMillis());
            loadScript = (ScriptPackage) ScriptPackageBuilder.dispatch(buildArgs, -659327873, 659327881,
                    System.identityHashCode(buildArgs[0] = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(elementsArgs,
                    -987929964, 987929968, System.identityHashCode(builder))));
            int trap = 61 / 0;
        } else {
            Object[] buildArgs = new Object[1];
            Object[] elementsArgs = new Object[2];
            ScriptPackageBuilder builder = (ScriptPackageBuilder) (elementsArgs[0] = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(new Object[0],
                    852469724, -852469715, (int) System.currentTimeMillis()));
            elementsArgs[1] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(new Object[]{ElementMapper.DEFAULT,
                    collection}, -1595081044, 1595081044, (int) System.currentTimeMillis());
            loadScript = (ScriptPackage) ScriptPackageBuilder.dispatch(buildArgs, -659327873, 659327881,
                    System.identityHashCode(buildArgs[0] = (ScriptPackageBuilder) ScriptPackageBuilder.dispatch(elementsArgs,
                    -987929964, 987929968, System.identityHashCode(builder))));
        }
        int counterAfter = ScriptPackages.flowCounter;
        stateCounter = ((counterAfter ^ 0x6f) + ((counterAfter & 0x6f) << 1)) % 128;
        return loadScript;
    }

    public static ScriptPackage toPackage(Collection collection) {
        return (ScriptPackage) dispatch(new Object[]{collection}, -686084781, 686084781,
                (int) System.currentTimeMillis());
    }

    private static ScriptPackage toPackageFromCollection(Collection collection) {
        return (ScriptPackage) dispatch(new Object[]{collection}, -686084781, 686084781,
                (int) System.currentTimeMillis());
    }

    public static ScriptPackage toPackage(com.welrorel.protection.model.setOnDragListener model) {
        return (ScriptPackage) dispatch(new Object[]{model}, 523304442, -523304441,
                (int) System.currentTimeMillis());
    }
}
