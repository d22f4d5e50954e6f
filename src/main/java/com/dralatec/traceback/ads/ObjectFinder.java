/*
 * Searches an object graph by reflection from a root for the first field value a predicate
 * accepts, returning it as a chain of Accessor holders back to the root. find first replays a path
 * cached per configuration and root class through findCached, step and walk, and drops the entry
 * if the replay fails or is rejected. Otherwise search and descend go depth-first over declared
 * fields, weak referents and collection or map elements. An EventTracker holds the visited objects
 * and the field path built so far, which is cached on success. findPaths runs the same walk in
 * collecting mode to gather String values.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This helper can trace and find specific objects using declared fields.
 */
public final class ObjectFinder
{
    // field paths that led to a match, per configuration and root type
    private Map<Config.Settings2, FieldScopes> cache = new HashMap<>();

    private static long xorKey = 3128869434115001574L;
    private static int opCount = 1;
    private static int opIndex;
    /**
     * Read only by decode, which takes length consecutive entries starting at offset, so offset
     * plus length must stay within the 192 entries.
     */
    private static char[] xorTable = new char[192];

    public final <T> Accessor<T> findWhere(Object top, FieldPredicate check, FieldProvider filter,
                                         List<String> filterArgs, int maxDepth, boolean tracing)
    {
        // Same as find, with a config built from the predicate, the field provider, its arguments
        // and the depth limit, plus the debug flag taken from tracing.
        Accessor<T> holder = find(top, new Config.Builder().setDebugEnabled(tracing).build(check, filter, filterArgs, maxDepth));
        int counter = opCount + 125;
        opIndex = counter % 128;
        int parity = counter % 2;
        return holder;
    }

    /**
     * Finds first holder that passes all the checks specified in config by tracing object graph.
     */
    public final <T> Accessor<T> find(Object top, Config config)
    {
        int counter = opCount + 115;
        opIndex = counter % 128;
        int parity = counter % 2;
        // Start time for the elapsed milliseconds written into the log message on both a hit and a
        // miss.
        long stamp = System.currentTimeMillis();
        // The cache key pairs the config with the root's runtime class, so top must not be null,
        // and roots of different classes never share a cached path.
        Config.Settings2 key = config.setType(top.getClass());
        FieldScopes cached = cache.get(key);

        // Taken only when an entry exists. A replayed holder is used only if the handler still
        // accepts it; otherwise the entry is logged and removed, and the full search below stores
        // a fresh path under the same key.
        if (!((cached == null ? 2 : 13) == 2)) {
            int hit = opIndex + 43;
            opCount = hit % 128;
            int hitParity = hit % 2;
            Accessor<T> holder = findCached(top, cached);
            if ((holder != null) && accepts(config.getHandler(), holder)) {
                logResult(holder, top, decode(19, '\000', 0).intern() + (System.currentTimeMillis() - stamp) + decode(2, '\000', 19).intern());
                return holder;
            }
            Logger.logErrorSimple(decode(12, '\uBAE5', 21).intern(), top + decode(11, '\000', 33).intern());
            cache.remove(key);
        }
        // A fresh tracker for each full search, so visited objects and the partial path never
        // carry over between calls.
        EventTracker<T> parent = new EventTracker<>(config);
        // Starts at level 0 with no parent holder, so depth is counted from the root.
        Accessor<T> out = search(top, parent, 0, null);
        if (out != null) {
            logResult(out, top, decode(9, '\u3DC4', 44).intern() + (System.currentTimeMillis() - stamp) + decode(4, '\000', 53).intern() + parent.getObjects().size() + decode(15, '\uE20A', 57).intern());
            // search and descend remove a field or an element level only when that branch fails,
            // so after a match the tracker's scopes hold exactly the path to it, ready for replay.
            cache.put(key, parent.getCounter());
            int n = opIndex + 97;
            opCount = n % 128;
            int nParity = n % 2;
        } else {
            // A miss is logged with the count of visited objects and nothing is cached, so the
            // next call searches in full again.
            logResult(null, top, decode(13, '\000', 72).intern() + (System.currentTimeMillis() - stamp) + decode(4, '\000', 53).intern() + parent.getObjects().size() + decode(15, '\uE20A', 57).intern());
        }
        return out;
    }

    private <T> Accessor<T> findCached(Object root, FieldScopes scopes)
    {
        int counter = opCount + 67;
        opIndex = counter % 128;
        int parity = counter % 2;
        // Any exception in the replay, such as a failed field read, a null link on the way or an
        // empty scope list, is logged and gives null, which find treats as a stale entry.
        try {
            // The first scope applies to the root directly; each later scope applies to one
            // element of the collection or map reached through the previous scope.
            Accessor<T> step = step(root, scopes.getScopes().get(0), null);
            Accessor<T> out = walk(step, scopes, 1);
            int done = opIndex + 83;
            opCount = done % 128;
            int doneParity = done % 2;
            return out;
        } catch (Exception e) {
            Logger.logErrorLocal(decode(12, '\uBAE5', 21).intern(), decode(35, '\uACA4', 85).intern(), e);
        }
        return null;
    }

    private <T> Accessor<T> walk(Accessor<?> holder, FieldScopes scopes, int level)
    {
        // Once every level is used, the current holder is the answer; with a single scope,
        // findCached returns the step result as it is.
        boolean moreLevels = level < scopes.getScopes().size();
        if ((moreLevels ? 98 : 20) != 98) {
            return (Accessor<T>) holder;
        }
        // Fields for this level, applied to each element of the current value in turn.
        List<Field> fields = scopes.getScopes().get(level);
        Object value = holder.getValue();
        // Both flags are true, so a collection becomes a copied list and a map becomes its values
        // followed by its keys.
        List collection = toCollection(value, true, true);
        // A value that is neither a collection nor a map means the object graph no longer has the
        // cached shape.
        if (collection == null) {
            Logger.logErrorSimple(decode(12, '\uBAE5', 21).intern(), decode(37, '\000', 120).intern() + value.getClass());
            return null;
        }
        Iterator iterator = collection.iterator();
        // Elements are tried in order and an exception moves on to the next one, but the first
        // element whose fields resolve decides the result, since its deeper walk is returned even
        // when that is null.
        do {
            if (!((iterator.hasNext() ? 12 : 28) == 12)) break;
            int counter = opCount + 67;
            opIndex = counter % 128;
            int parity = counter % 2;
            Object next = iterator.next();
            try {
                // The element holder records the container and the element, so the chain can be
                // followed back through the collection.
                Accessor<?> e = step(next, fields, wrapElement(value, next, holder));
                if (e != null) {
                    int found = opCount + 115;
                    opIndex = found % 128;
                    int foundParity = found % 2;
                    return walk(e, scopes, level + 1);
                }
            } catch (Exception ignored) {
                // an element whose cached path no longer resolves is skipped
            }
        } while (true);
        int done = opIndex + 111;
        opCount = done % 128;
        int doneParity = done % 2;
        return null;
    }

    /**
     * Reads the fields in order, each value becoming the object the next field is read from, and
     * returns a holder chain ending at the last field; an empty list returns the given holder
     * unchanged. Reading an instance field of a null object throws NullPointerException, which the
     * callers catch.
     */
    private static <T> Accessor<T> step(Object root, List<Field> fields, Accessor<T> holder)
            throws IllegalAccessException
    {
        int counter = opIndex + 103;
        opCount = counter % 128;
        Iterator<Field> iterator;
        if (counter % 2 == 0) {
            iterator = fields.iterator();
            try {
                int trap = 64 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            iterator = fields.iterator();
        }
        while ((iterator.hasNext() ? 1 : 0) != 0) {
            int inner = opCount + 93;
            opIndex = inner % 128;
            Field field;
            Object value;
            if (inner % 2 != 0) {
                Class<WeakReference> referenceType = WeakReference.class;
                field = iterator.next();
                // A field whose declared type is WeakReference or a subclass is dereferenced, so
                // the next field is read from the referent rather than the reference.
                boolean isReference = referenceType.isAssignableFrom(field.getType());
                int choice;
                try {
                    int length = ((Object[]) null).length;
                    choice = isReference ? 37 : 67;
                } catch (Throwable t) {
                    throw t;
                }
                if (choice == 67) {
                    value = field.get(root);
                } else {
                    value = ((WeakReference) field.get(root)).get();
                }
            } else {
                Class<WeakReference> referenceType = WeakReference.class;
                field = iterator.next();
                if (!referenceType.isAssignableFrom(field.getType())) {
                    value = field.get(root);
                } else {
                    value = ((WeakReference) field.get(root)).get();
                }
            }
            // The holder keeps the field and the object it was read from, chained to the previous
            // holder; it is built before root advances, so it refers to the owner, not the value.
            Accessor<T> next = new FieldValue<>(field, root, holder);
            root = value;
            holder = next;
        }
        int done = opCount + 67;
        opIndex = done % 128;
        if (done % 2 != 0) {
            try {
                int trap = 7 / 0;
                return holder;
            } catch (Throwable t) {
                throw t;
            }
        }
        return holder;
    }

    /**
     * Scans one object's fields and hands each to descend, returning the first match. A null
     * object, an already visited object or reaching the depth limit ends this branch with null.
     */
    private <T> Accessor<T> search(Object object, EventTracker<T> parent, int level, Accessor<?> holder)
    {
        // Search stops at the level equal to the config's count, so nothing at that level is read.
        if (level != parent.getParent().getCount()) {
            int counter = opIndex + 7;
            opCount = counter % 128;
            if ((counter % 2 == 0 ? 48 : 55) != 55) {
                try {
                    ((ObjectFinder) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
                if (object == null) {
                    return null;
                }
            } else if (object == null) {
                return null;
            }
            if (!parent.getObjects().contains(object)) {
                int visit = opIndex + 75;
                opCount = visit % 128;
                int visitParity = visit % 2;
                if (level > 0) {
                    int nested = opIndex + 83;
                    opCount = nested % 128;
                    int nestedParity = nested % 2;
                    // activities below the root are not traced
                    if (object instanceof Activity) {
                        return null;
                    }
                }
                // Marked visited before its fields are read, so a cycle that leads back to it from
                // any of them stops at the check above.
                parent.getObjects().add(object);
                try {
                    Field[] fields;
                    // A configured field provider decides the whole field list; otherwise declared
                    // fields are gathered from the class and its superclasses.
                    if ((parent.getParent().getFilter() != null ? 17 : 71) != 71) {
                        fields = parent.getParent().getFilter().listFields(object);
                    } else {
                        Class<?> type = object.getClass();
                        // With a limit of 0 the loop stops at once and only the class's own
                        // declared fields are scanned; a negative limit never equals i, so the
                        // climb goes all the way past Object.
                        int max = parent.getParent().getPriority(level);
                        fields = type.getDeclaredFields();
                        int i = 0;
                        // collects declared fields up the class hierarchy, at most max classes deep
                        while ((type != null ? 27 : 52) != 52) {
                            int climb = opIndex + 91;
                            opCount = climb % 128;
                            int climbParity = climb % 2;
                            if (i == max) {
                                break;
                            }
                            fields = ReflectionHelper.concatFields(fields, type.getDeclaredFields());
                            type = type.getSuperclass();
                            i++;
                            int next = opIndex + 65;
                            opCount = next % 128;
                            int nextParity = next % 2;
                        }
                    }
                    FieldScopes frame = parent.getCounter();
                    int scan = opCount + 17;
                    opIndex = scan % 128;
                    int scanParity = scan % 2;
                    for (Field field : fields) {
                        // Opens private fields for reading. A failure here or anywhere in the scan
                        // lands in the catch below, which logs it and gives up on this object's
                        // remaining fields.
                        field.setAccessible(true);
                        // The field joins the current path before descending and is removed again
                        // when that branch fails, so the path always tracks the branch being
                        // explored.
                        frame.addField(field);
                        Accessor<T> output = descend(new FieldValue(field, object, holder), parent, level);
                        // In collecting mode no result stops the scan, so every field of every
                        // reachable object is visited.
                        if (output == null || parent.isEnabled()) {
                            frame.removeField(field);
                            continue;
                        }
                        int found = opCount + 33;
                        opIndex = found % 128;
                        if (found % 2 != 0) {
                            try {
                                int length = ((Object[]) null).length;
                                return output;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return output;
                    }
                } catch (Throwable t) {
                    Logger.logErrorLocal(decode(12, '\uBAE5', 21).intern(), decode(25, '\000', 157).intern(), t);
                }
                int done = opIndex + 53;
                opCount = done % 128;
                int doneParity = done % 2;
            }
        }
        return null;
    }

    /**
     * Classifies one holder's value. An accepted value ends the branch. A weak referent or an
     * object inside the configured packages is searched one level deeper. A collection or map
     * outside them is expanded element by element at the same level.
     */
    private Accessor descend(Accessor holder, EventTracker parent, int level)
    {
        int counter = opIndex + 87;
        opCount = counter % 128;
        int parity = counter % 2;
        Object object = holder.getValue();
        boolean visited = parent.getObjects().contains(object);
        Accessor result = null;
        // Values already visited or already collected are skipped, which also keeps collected
        // items from repeating across different paths.
        if (!visited && (parent.getItems().contains(object) ? 96 : 62) != 96) {
            if (parent.getParent().isTraceable(level)
                    && (accepts(parent.getParent().getHandler(), holder) ? 75 : 32) == 75) {
                // Collecting mode records the value and still returns the holder, but search
                // ignores results in that mode and keeps going.
                if (parent.isEnabled()) {
                    int add = opIndex + 7;
                    opCount = add % 128;
                    if (add % 2 == 0) {
                        parent.add(object);
                        try {
                            int trap = 17 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                    } else {
                        parent.add(object);
                    }
                }
                return holder;
            }
            Reference reference;
            // Followed only when the referent is non-null, the config allows it at this level and
            // the referent's class lies in the configured packages.
            if (object instanceof WeakReference && (reference = (WeakReference) object).get() != null
                    && (parent.getParent().isWarnable(level) ? 1 : 0) != 0
                    && matchesType(reference.get(), parent.getParent().getTags())) {
                result = search(reference.get(), parent, level + 1, holder);
                int followed = opIndex + 47;
                opCount = followed % 128;
                int followedParity = followed % 2;
            } else if ((matchesType(object, parent.getParent().getTags()) ? 0 : 1) != 0) {
                // Marking it visited means a collection reachable through several paths is
                // expanded only once.
                if (parent.getParent().isEnabled() && object != null) {
                    parent.getObjects().add(object);
                }
                Config config = parent.getParent();
                boolean errors = config.isErrorable(level);
                boolean info = config.isInfoable(level);
                // The two level flags separately allow expanding collections and maps; with both
                // false, nothing outside the packages is explored further.
                List collection = toCollection(object, errors, info);
                FieldScopes helper = parent.getCounter();
                if ((collection != null ? 93 : 64) == 93) {
                    Iterator iterator = collection.iterator();
                    while ((iterator.hasNext() ? 1 : 0) == 1) {
                        Accessor element = wrapElement(object, iterator.next(), holder);
                        // Each element starts a new path level, which is popped when that element
                        // yields nothing, giving walk one field list per element hop.
                        helper.push();
                        result = descend(element, parent, level);
                        // A result is returned only outside collecting mode; in collecting mode
                        // every element is expanded.
                        if (result != null && (!parent.isEnabled() ? 59 : 83) != 83) {
                            return result;
                        }
                        helper.pop();
                    }
                }
            } else {
                result = search(object, parent, level + 1, holder);
            }
            int done = opIndex + 63;
            opCount = done % 128;
            if ((done % 2 == 0 ? 14 : 5) != 5) {
                try {
                    int trap = 45 / 0;
                    return result;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
        return result;
    }

    /**
     * Looks for strings using specified filter.
     */
    public final List<String> findPaths(Object root, List<String> roots, int treeLevel)
    {
        // The matcher accepts any String value, so every reachable string that the traversal rules
        // let through is collected.
        StringMatcher matcher = new StringMatcher();
        Config config = new Config.Builder().setTraceEnabled(true).setFatalEnabled(true).setInfoLevel(-1).build(matcher, roots, treeLevel);
        EventTracker helper = new EventTracker<>(config);
        // Switches the tracker into collecting mode before the search, so the return value of
        // search is ignored.
        helper.enable();
        search(root, helper, 0, null);
        // A copy of the collected values, in the order the tracker's items collection yields them.
        List paths = new ArrayList<>(helper.getItems());
        int n = opCount + 15;
        opIndex = n % 128;
        if ((n % 2 != 0 ? 43 : 22) != 43) {
            return paths;
        }
        try {
            ((ObjectFinder) null).superHashCode();
            return paths;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Calls the predicate and treats any exception it throws as a rejection, so one failing check
     * never stops the traversal.
     */
    private static boolean accepts(FieldPredicate handler, Accessor holder)
    {
        int counter = opIndex + 77;
        opCount = counter % 128;
        int parity = counter % 2;
        boolean accepted;
        try {
            accepted = handler.test(holder);
        } catch (Exception e) {
            return false;
        }
        int done = opIndex + 47;
        opCount = done % 128;
        if ((done % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 33 / 0;
                return accepted;
            } catch (Throwable t) {
                throw t;
            }
        }
        return accepted;
    }

    /**
     * False for null; otherwise ReflectionHelper decides whether the object's runtime class lies
     * in one of the listed packages.
     */
    private static boolean matchesType(Object object, List<String> roots)
    {
        int counter = opCount + 57;
        opIndex = counter % 128;
        if ((counter % 2 != 0 ? 19 : 90) != 19) {
            if (object == null) {
                return false;
            }
        } else {
            int choice;
            try {
                ((ObjectFinder) null).superHashCode();
                choice = object != null ? 49 : 46;
            } catch (Throwable t) {
                throw t;
            }
            if (choice == 46) {
                return false;
            }
        }
        boolean matched = ReflectionHelper.isInPackage(object.getClass(), roots);
        int done = opIndex + 113;
        opCount = done % 128;
        if (done % 2 == 0) {
            try {
                int trap = 74 / 0;
                return matched;
            } catch (Throwable t) {
                throw t;
            }
        }
        return matched;
    }

    /**
     * A collection becomes a copied list when include is set. A map becomes its values followed by
     * its keys when extract is set, so {a=1} gives [1, a]. Anything else, or a kind whose flag is
     * off, gives null.
     */
    private static List toCollection(Object object,
                                     boolean include,
                                     boolean extract)
    {
        int kind = object instanceof Collection ? 96 : 73;
        List out = null;
        if (kind != 73) {
            int counter = opIndex + 111;
            opCount = counter % 128;
            if (counter % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
                if (include) {
                    // The copy lets callers iterate over a snapshot taken at this moment.
                    return new ArrayList<>((Collection) object);
                }
            } else if (include) {
                return new ArrayList<>((Collection) object);
            }
        }
        if ((object instanceof Map ? 34 : 22) == 34 && extract) {
            Map pairs = (Map) object;
            out = new ArrayList<>(pairs.values());
            out.addAll(pairs.keySet());
            int added = opCount + 11;
            opIndex = added % 128;
            int addedParity = added % 2;
        }
        return out;
    }

    /**
     * Root-level holder for one field of root, with no parent in its chain.
     */
    public static <T> Accessor<T> wrap(Field field, Object root)
    {
        FieldValue<T> holder = new FieldValue<>(field, root, null);
        int counter = opCount + 91;
        opIndex = counter % 128;
        int parity = counter % 2;
        return holder;
    }

    /**
     * Element holder that remembers its container. It is null for a root that is neither a
     * collection nor a map, which the callers here never pass, since they only wrap elements of
     * values that toCollection expanded.
     */
    private static <T> Accessor<T> wrapElement(Object root, Object element, Accessor<T> holder)
    {
        int counter = opIndex + 109;
        opCount = counter % 128;
        int parity = counter % 2;
        if (root instanceof Collection) {
            FieldValue<T> output = new FieldValue<>((Collection) root, element, holder);
            int done = opIndex + 7;
            opCount = done % 128;
            int doneParity = done % 2;
            return output;
        }
        if (root instanceof Map) {
            return new FieldValue<>((Map) root, element, holder);
        }
        return null;
    }

    /**
     * Logs one debug line naming the root and the info text, with the found value appended on
     * success.
     */
    private static void logResult(Accessor result, Object top, String info)
    {
        int n = opCount + 115;
        opIndex = n % 128;
        if ((n % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 13 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        if (result != null) {
            Logger.logDebugNoValue(decode(12, '\uBAE5', 21).intern(), top + decode(2, '\u67DD', 182).intern() + info + decode(8, '\u9C00', 184).intern() + result.getValue());
            return;
        }
        Logger.logDebugNoValue(decode(12, '\uBAE5', 21).intern(), top + decode(2, '\u67DD', 182).intern() + info);
        int done = opIndex + 15;
        opCount = done % 128;
        if ((done % 2 == 0 ? 62 : 23) != 23) {
            try {
                int trap = 9 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Builds a string of length chars, where char i is xorTable[offset + i] XOR (i times xorKey)
     * XOR mask, narrowed to a char; the fixed arguments of each call decide the text.
     */
    private static String decode(int length, char mask, int offset)
    {
        char[] chars = new char[length];
        int counter = opIndex + 109;
        opCount = counter % 128;
        int parity = counter % 2;
        for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
            int step = opIndex + 79;
            opCount = step % 128;
            int stepParity = step % 2;
            chars[i] = ((char) (int) (xorTable[(offset + i)] ^ i * xorKey ^ mask));
        }
        return new String(chars);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
