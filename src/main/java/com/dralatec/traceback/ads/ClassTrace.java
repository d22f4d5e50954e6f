/*
 * Holds a class-targeted configuration (target class, mode, enabled flag, excluded classes, class
 * groups and depth) on top of the values kept by AbstractCallable. The nested builder takes setter
 * calls by name through invoke2, writes each value into the one ClassTrace it owns through the
 * static assign helpers, and hands that instance out on request. ClassTrace.invoke2 also answers
 * calls by name: it reads one field, or replaces every field at once from a ten-element parameter
 * list, and passes unknown names up to AbstractCallable. Names are matched by hashCode first, then
 * by equals against strings rebuilt at runtime by the decode helpers. Static counters shared by
 * all instances are rewritten by the helpers and accessors.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ClassTrace extends AbstractCallable {
    private Class targetClass;
    private int mode;
    private boolean enabled;
    /**
     * Starts as an empty ArrayList that resetState clears in place, but invoke2 action 0 swaps in
     * the caller's list by reference, so later clears and builder adds then change that
     * caller-owned list.
     */
    private List<Class> excludedClasses = new ArrayList<Class>();
    private List<Class> classGroups;
    /**
     * After resetState this is -1, which getDepth returns while no depth has been assigned.
     */
    private int depth;

    /**
     * Writes a private field of the given instance so the nested builder can set it without a
     * setter; returns the value it was given. Like the other assign helpers, it also moves the
     * shared counters.
     */
    static Class assignTargetClass(ClassTrace trace, Class targetClass) {
        int step = counter + 7;
        seed = step % 128;
        trace.targetClass = targetClass;
        if (step % 2 == 0) {
            ((ClassTrace) null).superHashCode();
        }
        int nextStep = counter + 103;
        seed = nextStep % 128;
        return targetClass;
    }

    static int assignMode(ClassTrace trace, int mode) {
        int step = seed + 15;
        counter = step % 128;
        trace.mode = mode;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return mode;
    }

    static int assignDepth(ClassTrace trace, int depth) {
        int step = counter + 121;
        seed = step % 128;
        trace.depth = depth;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = counter + 71;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ClassTrace) null).superHashCode();
        }
        return depth;
    }

    /**
     * Stores the list by reference; no copy is made, so later changes by the caller show through
     * getClassGroups.
     */
    static List assignClassGroups(ClassTrace trace, List classGroups) {
        int step = counter + 97;
        seed = step % 128;
        trace.classGroups = classGroups;
        if (step % 2 == 0) {
            int failure = 34 / 0;
        }
        return classGroups;
    }

    static boolean assignEnabled(ClassTrace trace, boolean enabled) {
        int step = seed + 73;
        counter = step % 128;
        trace.enabled = enabled;
        if (step % 2 != 0) {
            int failure = 31 / 0;
        }
        int nextStep = seed + 15;
        counter = nextStep % 128;
        return enabled;
    }

    /**
     * Hands the builder the live excluded-classes list, so adding to the result adds to the trace
     * itself.
     */
    static List excludedClassesOf(ClassTrace trace) {
        int step = seed + 25;
        counter = step % 128;
        List<Class> list = trace.excludedClasses;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = counter + 79;
        seed = nextStep % 128;
        return list;
    }

    /**
     * Defaults come from resetState rather than field initialisers, so a fresh instance and a
     * reset one hold the same values.
     */
    public ClassTrace() {
        resetState();
    }

    @Override
    protected final void resetState() {
        // The parity of counter + 71 sets the default mode: counter 0 gives 71, odd, so mode 0;
        // counter 1 gives 72, even, so mode 1.
        int step = counter + 71;
        seed = step % 128;
        // The parent state is reset first; the fields below then take their defaults: no target
        // class, enabled, an empty excluded list, no groups and depth -1.
        super.resetState();
        targetClass = null;
        mode = step % 2 != 0 ? 0 : 1;
        enabled = true;
        // Clears whichever list is held now, which after an invoke2 full set is the list the
        // caller passed in.
        excludedClasses.clear();
        classGroups = null;
        depth = -1;
    }

    /**
     * Returns the stored target class, or null after a reset; like every accessor here it also
     * rewrites the shared counters, which changes the branches later calls take.
     */
    public final Class getTargetClass() {
        int step = seed + 101;
        counter = step % 128;
        Class value = targetClass;
        int nextStep = seed + 77;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ClassTrace) null).superHashCode();
        }
        return value;
    }

    /**
     * Returns the mode, which is 0 or 1 after a reset unless a caller assigned another value.
     */
    public final int getMode() {
        int step = counter + 51;
        seed = step % 128;
        int value = mode;
        int nextStep = counter + 11;
        seed = nextStep % 128;
        return value;
    }

    public final boolean isEnabled() {
        int step = counter + 27;
        seed = step % 128;
        boolean value = enabled;
        int nextStep = counter + 49;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ClassTrace) null).superHashCode();
        }
        return value;
    }

    /**
     * Returns the live list, not a copy, so callers can change the trace's exclusions through it.
     */
    public final List<Class> getExcludedClasses() {
        int step = seed + 27;
        counter = step % 128;
        List<Class> value = excludedClasses;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final List<Class> getClassGroups() {
        int step = seed + 43;
        counter = step % 128;
        List<Class> value = classGroups;
        int nextStep = counter + 33;
        seed = nextStep % 128;
        return value;
    }

    /**
     * Returns -1 when no depth has been assigned since the last reset.
     */
    public final int getDepth() {
        int step = counter + 59;
        seed = step % 128;
        int value = depth;
        if (step % 2 == 0) {
            ((ClassTrace) null).superHashCode();
        }
        int nextStep = seed + 7;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Resolves a call by name to an action number: 0 replaces every field, 1 to 6 each return one
     * field, and -1, the case for any unmatched name, passes the call to the parent.
     */
    @Override
    public final Object invoke2(String methodName, List<Object> parameters, AdSession2 session, CallResult result) {
        int action = -1;
        // The hashCode switch narrows the candidates, and equals against the rebuilt name rejects
        // other strings that share the same hash.
        switch (methodName.hashCode()) {
            case -1459300997:
                if (methodName.equals(decode(-1177342344, (byte) 0, -205229104, (short) 0, -94).intern())) {
                    int step = seed + 79;
                    counter = step % 128;
                    action = 3;
                }
                break;
            case -1241061379:
                if (methodName.equals(decode(-1177342358, (byte) 0, -205229116, (short) 0, -94).intern())) {
                    action = 2;
                }
                break;
            case -1088102080:
                if (methodName.equals(decode(-1177342314, (byte) 0, -205229116, (short) 0, -94).intern())) {
                    action = 4;
                }
                break;
            case 206689723:
                if (methodName.equals(decode(-1177342386, (byte) 0, -205229104, (short) 0, -94).intern())) {
                    int step = seed + 65;
                    counter = step % 128;
                    // This name maps to action 0 or 1 by the parity of seed + 65: seed 1 gives 66,
                    // even, so action 0, the full set.
                    action = step % 2 != 0 ? 1 : 0;
                }
                break;
            case 853613177:
                if (methodName.equals(decode(-1177342292, (byte) 0, -205229116, (short) 0, -94).intern())) {
                    int step = seed + 17;
                    counter = step % 128;
                    // Parity picks action 3 (enabled) or 5 (class groups): seed 0 gives 17, odd,
                    // so 3; seed 1 gives 18, even, so 5.
                    action = step % 2 != 0 ? 3 : 5;
                }
                break;
            case 1891399424:
                if (methodName.equals(decode(-1177342274, (byte) 0, -205229116, (short) 0, -94).intern())) {
                    action = 6;
                }
                break;
            case 1937715060:
                if (methodName.equals(decode(-1177342377, (byte) 0, -205229116, (short) 0, -94).intern())) {
                    action = 1;
                }
                break;
            default:
                break;
        }

        switch (action) {
            case 0: {
                // Action 0 reads ten positional parameters: target class, mode, enabled, excluded
                // list, groups list, depth, then the four parent values. The int and boolean
                // locals unbox their values, so a null element there throws NullPointerException
                // before any field changes.
                Class targetClass = getChecked(parameters, 0, Class.class);
                int mode = getChecked(parameters, 1, Integer.class);
                boolean enabled = getChecked(parameters, 2, Boolean.class);
                List<Class> excludedClasses = getChecked(parameters, 3, List.class);
                List<Class> classGroups = getChecked(parameters, 4, List.class);
                int depth = getChecked(parameters, 5, Integer.class);
                int weight = getChecked(parameters, 6, Integer.class);
                int delayMs = getChecked(parameters, 7, Integer.class);
                boolean exclusive = getChecked(parameters, 8, Boolean.class);
                int limit = getChecked(parameters, 9, Integer.class);

                // Resetting first returns the parent's state to defaults before setValues writes
                // its four values, and clears the previously held excluded list before it is
                // replaced.
                resetState();
                this.targetClass = targetClass;
                this.mode = mode;
                this.enabled = enabled;
                // The caller's list becomes the trace's own list, so builder adds and
                // getExcludedClasses act on it directly.
                this.excludedClasses = excludedClasses;
                this.classGroups = classGroups;
                this.depth = depth;
                super.setValues(weight, delayMs, exclusive, limit);

                return null;
            }
            case 1:
                return targetClass;
            case 2:
                return mode;
            case 3:
                // Unlike the other single-field actions, this one goes through the accessor, so
                // the shared counters are also moved.
                return isEnabled();
            case 4: {
                List<Class> list = excludedClasses;
                int step = seed + 31;
                counter = step % 128;
                if (step % 2 != 0) {
                    ((ClassTrace) null).superHashCode();
                }
                return list;
            }
            case 5:
                return classGroups;
            case 6:
                return depth;
            default:
                // Any name not matched above, and any action the counters left at -1, falls
                // through to the parent's handling.
                return super.invoke2(methodName, parameters, session, result);
        }
    }

    /**
     * Collects settings by method name into one ClassTrace; each setter returns this builder so
     * calls can chain, one name returns the trace and another resets it.
     */
    public static class ClassTraceBuilder extends AbstractEntry implements Invocable {
        // Branch counters: their parity picks the path taken in the methods below.
        private static int builderCounter;
        private static int builderSeed = 1;
        private static char[] charTable = new char[184];
        private static long longKey = 8026696569499640744L;

        /**
         * Created once per builder and never replaced, so each request for the trace returns this
         * same instance and later setter calls still change it.
         */
        private ClassTrace trace = new ClassTrace();

        /**
         * Same dispatch scheme as ClassTrace.invoke2: hash, confirm with equals, then act; the
         * loop exists for the case where no action gets chosen.
         */
        @Override
        public final Object invoke2(String methodName, List<Object> parameters, AdSession2 session, CallResult result) {
            while (true) {
                // Eleven matches no case below, so it survives only when case 387034026 breaks out
                // on an even step; the default branch then repeats the lookup, by which time
                // decodeString and that case have moved the counters.
                int action = 11;
                switch (methodName.hashCode()) {
                    case -2020212392:
                        action = methodName.equals(decodeString(21, '\u274e', 153).intern()) ? 8 : -1;
                        break;
                    case -600792781:
                        action = methodName.equals(decodeString(11, '\u8a02', 58).intern()) ? 3 : -1;
                        break;
                    case 94094958:
                        action = methodName.equals(decodeString(5, '\u4dcb', 179).intern()) ? 10 : -1;
                        break;
                    case 108404047:
                        action = methodName.equals(decodeString(5, '\u4645', 174).intern()) ? 9 : -1;
                        break;
                    case 132643084:
                        action = methodName.equals(decodeString(21, '\u81e4', 37).intern()) ? 2 : -1;
                        break;
                    case 200590504:
                        if (methodName.equals(decodeString(24, '\u26b0', 69).intern())) {
                            int step = builderSeed + 31;
                            builderCounter = step % 128;
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    case 387034026:
                        if (!methodName.equals(decodeString(18, '\ue0ec', 135).intern())) {
                            action = -1;
                            break;
                        }
                        {
                            int step = builderCounter + 95;
                            builderSeed = step % 128;
                            if (step % 2 == 0) {
                                break;
                            }
                        }
                        action = 7;
                        break;
                    case 391966482:
                        action = methodName.equals(decodeString(21, '\uee1c', 93).intern()) ? 5 : -1;
                        break;
                    case 393987200:
                        action = methodName.equals(decodeString(19, '\0', 0).intern()) ? 0 : -1;
                        break;
                    case 1423210564:
                        action = methodName.equals(decodeString(21, '\u23ab', 114).intern()) ? 6 : -1;
                        break;
                    case 1773646829:
                        if (methodName.equals(decodeString(18, '\u5bd8', 19).intern())) {
                            int step = builderCounter + 33;
                            builderSeed = step % 128;
                            int nextStep = builderSeed + 29;
                            builderCounter = nextStep % 128;
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    default:
                        action = -1;
                        break;
                }

                switch (action) {
                    case 0: {
                        Class targetClass = getChecked(parameters, 0, Class.class);
                        ClassTrace.assignTargetClass(trace, targetClass);
                        return this;
                    }

                    case 1: {
                        List classGroups = getChecked(parameters, 0, List.class);
                        ClassTrace.assignClassGroups(trace, classGroups);
                        return this;
                    }

                    case 2: {
                        int depth = getChecked(parameters, 0, Integer.class);
                        ClassTrace.assignDepth(trace, depth);
                        return this;
                    }

                    case 3: {
                        int mode = getChecked(parameters, 0, Integer.class);
                        ClassTrace.assignMode(trace, mode);
                        return this;
                    }

                    case 4: {
                        boolean enabled = getChecked(parameters, 0, Boolean.class);
                        ClassTrace.assignEnabled(trace, enabled);
                        int step = builderCounter + 119;
                        builderSeed = step % 128;
                        return this;
                    }

                    case 5: {
                        // The weight is ORed into valueA rather than assigned, so bits from
                        // earlier calls remain: valueA 4 and weight 1 give 5.
                        int weight = getChecked(parameters, 0, Integer.class);
                        AbstractCallable callable = trace;
                        callable.valueA = weight | callable.valueA;
                        return this;
                    }

                    case 6: {
                        int delay = getChecked(parameters, 0, Integer.class);
                        AbstractCallable callable = trace;
                        // Also ORed rather than assigned: valueB 2 and delay 8 give 10.
                        callable.valueB = delay | callable.valueB;
                        return this;
                    }

                    case 7: {
                        // The second parameter is optional; with only one parameter valueC is set
                        // to -1, and the boolean goes to flag in every case.
                        int exclusive = -1;
                        boolean inclusive = getChecked(parameters, 0, Boolean.class);
                        if (parameters.size() > 1) {
                            int step = builderSeed + 43;
                            builderCounter = step % 128;
                            exclusive = getChecked(parameters, 1, Integer.class);
                        }
                        AbstractCallable callable = trace;
                        callable.flag = inclusive;
                        callable.valueC = exclusive;

                        return this;
                    }

                    case 8: {
                        Class excludedClass = getChecked(parameters, 0, Class.class);
                        // Appends to whichever list the trace currently holds; no duplicate check
                        // is made, so adding the same class twice stores it twice.
                        ClassTrace.excludedClassesOf(trace).add(excludedClass);
                        return this;
                    }

                    case 9:
                        // Resets the held trace in place instead of creating a new one, so a trace
                        // handed out earlier is reset as well.
                        trace.resetState();
                        return this;

                    case 10:
                        return trace;

                    case -1:
                        // Not a builder method.
                        return null;

                    default:
                        // No action chosen: run the lookup again.
                        continue;
                }
            }
        }

        // Rebuilds an encoded string from the character table.
        private static String decodeString(int length, char firstKey, int tableIndex) {
            // Builds a char array of the given length from charTable starting at tableIndex,
            // combining each entry with its index, longKey and firstKey; the parity of builderSeed
            // + 49 decides whether filling starts at position 0 or 1.
            int step = builderSeed + 49;
            builderCounter = step % 128;
            char[] buffer = new char[length];
            int i = step % 2 == 0 ? 0 : 1;
            while (i < length) {
                int loopStep = builderSeed + 43;
                builderCounter = loopStep % 128;
                if (loopStep % 2 != 0) {
                    buffer[i] = (char) (int) ((charTable[tableIndex / i] + (i | longKey)) / firstKey);
                    i += 104;
                } else {
                    buffer[i] = (char) (int) (charTable[tableIndex + i] ^ i * longKey ^ firstKey);
                    i++;
                }
            }

            return new String(buffer);
        }
    }

    // Branch counters: their parity picks the path taken in the methods above.
    private static int seed = 1;
    private static int counter;
    /**
     * Added to each index argument in decode to turn it into a table offset: index -1177342344
     * gives 42.
     */
    private static int tableBase = 1177342386;
    /**
     * Added to the firstChar argument in decode to give the first character's code.
     */
    private static int charKey = 205229219;

    /**
     * Read only when byteTable is null; byteTable is assigned an array at class initialisation, so
     * the byte branches are taken.
     */
    private static short[] shortTable;
    private static int decodeOffset = 93;
    private static byte[] byteTable = new byte[205];

    // Rebuilds an encoded string from the byte or short table.
    private static String decode(int index, byte mask, int firstChar, short delta, int lengthKey) {
        StringBuilder builder = new StringBuilder();
        // Every call shown passes -94, so length becomes -94 + 93 = -1 and the real length is read
        // from the table.
        int length = lengthKey + decodeOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                int step = seed + 25;
                counter = step % 128;
                length = (byte) (step % 2 != 0 ? bytes[index / tableBase] << decodeOffset : bytes[tableBase + index] + decodeOffset);
            } else {
                length = (short) (shortTable[tableBase + index] + decodeOffset);
            }
        }
        // A length of zero or less skips the loop and the method returns an empty string.
        if (length > 0) {
            // Reading starts at the end of the string's table run and walks backward, one entry
            // per character after the first.
            int position = index + length - 2 + tableBase;
            if (lengthFromTable) {
                int step = counter + 73;
                seed = step % 128;
                position += step % 2 != 0 ? 1 : 0;
            }
            char current = (char) (firstChar + charKey);
            builder.append(current);
            for (int k = 1; k < length; k++) {
                byte[] bytes = byteTable;
                short value;
                if (bytes != null) {
                    value = (byte) (bytes[position] + delta);
                } else {
                    value = (short) (shortTable[position] + delta);
                }
                // Each character is the previous one plus the table value shifted by delta and
                // XORed with mask, so any table change alters every character after it.
                current += value ^ mask;
                position--;
                builder.append(current);
            }
        }
        String decoded = builder.toString();
        int finalStep = counter + 9;
        seed = finalStep % 128;
        if (finalStep % 2 == 0) {
            int failure = 16 / 0;
        }
        return decoded;
    }

    // Called on a null receiver to raise a NullPointerException on the counter-selected paths.
    private int superHashCode() {
        return super.hashCode();
    }
}
