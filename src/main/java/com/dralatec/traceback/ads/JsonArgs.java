package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Reads the arguments a script hands to a function or handler.
 */
public abstract class JsonArgs {
    // The argument at the index, as the given type
    protected static <T> T getChecked(List<?> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }

    protected static boolean hasArgOfType(List<?> args, int index, Class<?> type) {
        return type.isInstance(args.get(index));
    }

    protected static List<Object> getListAt(List<?> args, int index) {
        return getChecked(args, index, List.class);
    }
}
