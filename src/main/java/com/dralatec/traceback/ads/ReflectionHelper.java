/*
 * Finds, invokes and checks Java members through reflection from runtime argument values rather
 * than declared types. findMethod drives the main path: it builds a MethodKey from the target and
 * its argument classes and checks a shared cache. On a miss it scans public methods by name,
 * arity, static flag and argsMatch, which allows primitive widening from boxed values. instantiate
 * uses the same argsMatch test on constructors, and isInPackage filters classes by package
 * prefixes. Log texts and one prefix come from decodeString, which needs the seed set by the
 * static initializer before any call.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionHelper {

    /**
     * Shared by every thread through a ConcurrentHashMap, which rejects null keys and values, so
     * only found methods are stored; entries are never removed.
     */
    private static Map<MethodKey, Method> methodCache;
    static {
        methodCache = new ConcurrentHashMap<MethodKey, Method>();
    }

    /**
     * Catches Throwable, so linkage and initializer errors also end in a null return rather than
     * propagating.
     */
    public static Class forName(String className, boolean logFailure) {
        try {
            return Class.forName(className);
        } catch (Throwable t) {
            if (logFailure) {
                TraceLogger.logError(decodeString(new String(new char[4])).intern(),
                        decodeString(new String(new char[4])).intern() + className + decodeString(new String(new char[4])).intern(), t);
            }
            return null;
        }
    }

    /**
     * Resolves the public constructor with exactly these parameter types; args must be in the same
     * order.
     */
    public static Object instantiateWithTypes(Class clazz, List<Object> args, Class ... types) throws Exception {
        return clazz.getConstructor(types).newInstance(args.toArray());
    }

    /**
     * Takes the first public constructor whose arity and argument types fit; getConstructors gives
     * no fixed order, so overloads that both fit may resolve either way.
     */
    public static Object instantiate(Class clazz, List<Object> args) throws Exception {
        Constructor constructor = null;
        for (Constructor cctor : clazz.getConstructors()) {
            if (cctor.getParameterTypes().length != args.size()) {
                continue;
            }

            if (constructorMatches(cctor, args)) {
                constructor = cctor;
                break;
            }
        }

        return constructor.newInstance(args.toArray());
    }

    /**
     * The key uses runtime classes, so a null argument is keyed as Object and can share a key with
     * a real Object argument; a cache hit is therefore checked again with argsMatch, and a
     * mismatch is logged before the method falls back to a fresh search. Example:
     * findMethod("abc", "substring", [1, 3]) keys (String, substring, [Integer, Integer]) and
     * finds substring(int, int) through the Integer-to-int rule.
     */
    public static Method findMethod(Object o, String methodName, List<Object> args) {
        // first check cache
        MethodKey key = new MethodKey(o, methodName, toClasses(args));
        Method method = methodCache.get(key);

        if (method != null) {
            if (argsMatch(method.getParameterTypes(), args)) {
                return method;
            } else {
                TraceLogger.logError(decodeString(new String(new char[4])).intern(), decodeString(new String(new char[4])).intern() + key, null);
            }
        }

        // not found so search
        if (o instanceof Class) {
            // A Class target is searched for its own static methods first, then for instance
            // methods of java.lang.Class such as getName.
            method = searchClassMethods((Class) o, methodName, args, true);
            if (method == null) {
                method = findInstanceMethod(Class.class, methodName, args);
            }
        } else {
            method = findInstanceMethod(o, methodName, args);
        }

        // cache it
        if (method != null) {
            methodCache.put(key, method);
        }

        return method;
    }

    /**
     * Maps each argument to its runtime class, and each null to Object.class; for example [5,
     * null] gives [Integer, Object].
     */
    private static List<Class> toClasses(List<Object> objects) {
        List<Class> ret = new ArrayList<Class>();
        for (Object o : objects) {
            if (o != null) {
                ret.add(o.getClass());
            } else {
                ret.add(Object.class);
            }
        }
        return ret;
    }

    private static Method findInstanceMethod(Object o, String methodName, List<Object> args) {
        return searchClassMethods(o.getClass(), methodName, args, false);
    }

    /**
     * Returns the first public method, inherited ones included, that matches name, arity, static
     * flag and argument types. getMethods has no fixed order, so ambiguous overloads are not
     * resolved deterministically.
     */
    private static Method searchClassMethods(Class clazz, String methodName, List<Object> args, boolean isStatic) {
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.size()) {
                // found by name and length, check if is static:
                if (Modifier.isStatic(method.getModifiers()) == isStatic) {
                    if (methodMatches(method, args)) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    private static boolean methodMatches(Method m, List<Object> args) {
        return argsMatch(m.getParameterTypes(), args);
    }

    private static boolean constructorMatches(Constructor cctor, List<Object> args) {
        return argsMatch(cctor.getParameterTypes(), args);
    }

    /**
     * Expects args to hold at least paramTypes.length entries; callers filter on arity first. A
     * null argument fits only a reference parameter, since Object is not assignable from any
     * primitive class.
     */
    private static boolean argsMatch(Class[] paramTypes, List<Object> args) {
        for (int i = 0; i < paramTypes.length; i++) {
            Object arg = args.get(i);

            // handle null arg:
            if (arg == null) {
                if (!Object.class.isAssignableFrom(paramTypes[i])) {
                    return false;
                }
            }

            if (arg != null && !isAssignable(paramTypes[i], arg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lets a boxed argument match a primitive parameter of the same or a wider type, following
     * Java widening: a Byte fits byte, short, int, long, float and double, while a Long fits only
     * long, float and double. Any other case falls through to ordinary reference assignability.
     */
    private static boolean isAssignable(Class c, Object arg) {
        Class argClazz = arg.getClass();

        if (c.isAssignableFrom(byte.class)           && argClazz.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (c.isAssignableFrom(short.class)          && argClazz.isAssignableFrom(Short.class)) {
            return true;
        }
        if (c.isAssignableFrom(short.class)          && argClazz.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (c.isAssignableFrom(int.class)            && argClazz.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (c.isAssignableFrom(int.class)            && argClazz.isAssignableFrom(Short.class)) {
            return true;
        }
        if (c.isAssignableFrom(int.class)            && argClazz.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (c.isAssignableFrom(long.class)           && argClazz.isAssignableFrom(Long.class)) {
            return true;
        }
        if (c.isAssignableFrom(long.class)           && argClazz.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (c.isAssignableFrom(long.class)           && argClazz.isAssignableFrom(Short.class)) {
            return true;
        }
        if (c.isAssignableFrom(long.class)           && argClazz.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (c.isAssignableFrom(float.class)          && argClazz.isAssignableFrom(Float.class)) {
            return true;
        }
        if (c.isAssignableFrom(float.class)          && argClazz.isAssignableFrom(Long.class)) {
            return true;
        }
        if (c.isAssignableFrom(float.class)          && argClazz.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (c.isAssignableFrom(float.class)          && argClazz.isAssignableFrom(Short.class)) {
            return true;
        }
        if (c.isAssignableFrom(float.class)          && argClazz.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (c.isAssignableFrom(double.class)         && argClazz.isAssignableFrom(Double.class)) {
            return true;
        }
        if (c.isAssignableFrom(double.class)         && argClazz.isAssignableFrom(Float.class)) {
            return true;
        }
        if (c.isAssignableFrom(double.class)         && argClazz.isAssignableFrom(Long.class)) {
            return true;
        }
        if (c.isAssignableFrom(double.class)         && argClazz.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (c.isAssignableFrom(double.class)         && argClazz.isAssignableFrom(Short.class)) {
            return true;
        }
        if (c.isAssignableFrom(double.class)         && argClazz.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (c.isAssignableFrom(boolean.class)        && argClazz.isAssignableFrom(Boolean.class)) {
            return true;
        }

        if (c != null                                && c.isAssignableFrom(argClazz)) {
            return true;
        }

        return false;
    }

    /**
     * Unlike findMethod, takes declared parameter types and needs an exact public signature match,
     * with no widening and no cache.
     */
    public static Method getMethod2(Object o, String methodName, List<Class> args) {
        try {
            Class[] classes = new Class[args.size()];
            for (int i = 0 ; i < args.size(); i++) {
                classes[i] = args.get(i);
            }
            if (!(o instanceof Class)) {
                // An instance target is looked up on its runtime class only.
                return o.getClass().getMethod(methodName, classes);
            }
            try {
                return ((Class) o).getMethod(methodName, classes);
            } catch (NoSuchMethodException e) {
                // ignore
            }
            // When the class itself has no such public method, retries on java.lang.Class, as
            // findMethod does.
            return Class.class.getMethod(methodName, classes);
        }  catch (NoSuchMethodException e) {
            // Only NoSuchMethodException is logged and turned into null; other exceptions
            // propagate.
            TraceLogger.logError(decodeString(new String(new char[4])).intern(),
                    decodeString(new String(new char[4])).intern() + methodName + decodeString(new String(new char[4])).intern() + o, e);
            return null;
        }
    }

    /**
     * Copies fields1 then fields2 into a new array; lengths 2 and 3 give 5 entries, with fields2
     * starting at index 2.
     */
    public static Field[] concatFields(Field[] fields1, Field[] fields2) {
        int l1 = fields1.length;
        int l2 = fields2.length;
        Field[] rfields = new Field[l1+l2];

        System.arraycopy(fields1, 0, rfields, 0, l1);
        System.arraycopy(fields2, 0, rfields, l1, l2);

        return rfields;
    }

    /**
     * Same layout as concatFields: meths1 first, meths2 from index meths1.length.
     */
    public static Method[] concatMethods(Method[] meths1, Method[] meths2) {
        int l1 = meths1.length;
        int l2 = meths2.length;
        Method[] rmeths = new Method[l1+l2];

        System.arraycopy(meths1, 0, rmeths, 0, l1);
        System.arraycopy(meths2, 0, rmeths, l1, l2);

        return rmeths;
    }

    public static boolean isInPackage(Class c, List<String> packages) {
        if (c == null) {
            return false;
        }

        // A null or empty package list accepts every non-null class.
        if (packages == null || packages.isEmpty()) {
            return true;
        }

        for (String pack : packages) {
            // An empty entry matches only classes without a package or in the default package.
            if (pack.equals("")) {
                if (c.getPackage() == null || c.getPackage().getName().equals("")) {
                    return true;
                } else {
                    continue;
                }
            }
            if (pack.equals("")) {
                continue;
            }
            // Prefix test on the fully qualified name, so an entry "com.a" also matches
            // "com.ab.X".
            if (c.getName().startsWith(pack)) {
                return true;
            }
        }

        // When this helper's own class name starts with the decoded prefix, no class outside the
        // listed packages is accepted.
        if (ReflectionHelper.class.getName().startsWith(decodeString(new String(new char[4])).intern())) {
            return false;
        }

        // otherwise check package equality
        if (ReflectionHelper.class.getPackage() == null && c.getPackage() == null) {
            return true;
        }
        return (ReflectionHelper.class.getPackage() != null &&
                ReflectionHelper.class.getPackage().equals(c.getPackage()));
    }

    private static long seed;
    /**
     * Passes the chars through KeyMixer.mix with the seed, then XORs each char from index 4 on
     * with one of the first four chars (index c % 4) and with (c - 4) * seed cut to 16 bits. The
     * first four chars are dropped from the result.
     */
    private static String decodeString(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        chars = KeyMixer.mix(seed, chars);

        for (int c = 4; c < chars.length; c++) {
            chars[c] = (char) (chars[c] ^ (chars[c % 4]) ^ ((c-4) * seed));
        }

        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Must run before decodeString is used; static initializers run in textual order, so the block
     * below sets the seed during class initialization, before any outside call.
     */
    static void initSeed() {
        ReflectionHelper.seed = 992998523152525466L;
    }

    static {
        initSeed();
    }

    /**
     * Cache key for findMethod: the target class, method name and argument classes; equals and
     * hashCode use the same three parts, as HashMap lookup requires.
     */
    final static class MethodKey {
        private Class type;
        private String name;
        private List<Class> paramTypes;

        public MethodKey(Object o, String name, List<Class> params) {
            // A Class target keys on itself, so static lookups on a class and instance lookups on
            // a Class object share this key shape.
            if (o instanceof Class) {
                type = (Class) o;
            } else {
                type = o.getClass();
            }
            this.name = name;
            this.paramTypes = params;
        }

        @Override
        public final boolean equals(Object o) {
            // True only when o is the same reference.
            if ((this == o ? 27 : 73) != 73) {
                return true;
            }

            // Exact class comparison, so only another MethodKey can be equal.
            if ((o != null ? 49 : 56) == 49 && getClass() == o.getClass()) {
                MethodKey that = (MethodKey) o;

                if (!type.equals(that.type)) {
                    return false;
                }

                if (!name.equals(that.name)) {
                    return false;
                }

                return paramTypes.equals(that.paramTypes);
            }

            return false;
        }

        @Override
        public final int hashCode() {
            // Combines the three parts with the usual multiply-by-31 scheme; list hashCode depends
            // on element order.
            int result = type.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + paramTypes.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return new StringBuilder(decodeChars(false, "", new int[4]).intern())
                    .append(decodeChars(false, "", new int[4]).intern()).append(type)
                    .append(decodeChars(true, "", new int[4]).intern())
                    .append(name).append('\'').append(decodeChars(false, "", new int[4]).intern())
                    .append(paramTypes).append('}').toString();
        }

        private static char[] table = {};

        /**
         * Rebuilds text from a slice of table: params hold offset, length, a shift value and a
         * rotation count. With control bytes, each char becomes copy * 2 plus the control bit
         * minus the previous result. It is then rotated left by dir, optionally reversed, and each
         * char is lowered by the shift value.
         */
        private static String decodeChars(boolean inverse, String xlat, int[] params) {
            byte[] control;
            try {
                control = xlat == null ? null : xlat.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                // ISO-8859-1 is a charset every Java platform must support, so this branch should
                // never run; sneakyThrow rethrows without a checked declaration.
                throw MethodKey.<RuntimeException>sneakyThrow(e);
            }
            // copy params
            int offset = params[0], length = params[1], b64 = params[2], dir = params[3];
            char[] src = table, copy = new char[length];

            System.arraycopy(src, offset, copy, 0, length);

            if (control != null) {
                // unzip
                src = new char[length];

                for (int i = 0, l = 0; i < length; ++i) {
                    if (control[i] == 1) {
                        src[i] = (char)((copy[i] * 2) + 1 - l);
                    } else {
                        src[i] = (char)((copy[i] * 2) - l);
                    }

                    l = src[i];
                }
            } else {
                src = copy;
            }

            if (dir > 0) {
                // swap
                copy = new char[length];
                System.arraycopy(src, 0, copy, 0, length);
                // Left rotation by dir: with length 5 and dir 2, "abcde" becomes "cdeab".
                System.arraycopy(copy, 0, src, length - dir, dir);
                System.arraycopy(copy, dir, src, 0, length - dir);
            }

            copy = new char[length];

            if (inverse) {
                // reverse
                for (int i = 0; i < length; ++i) {
                    copy[i] = src[length - i - 1];
                }
            } else {
                copy = src;
            }

            if (b64 > 0) {
                // translate
                for (int i = 0; i < length; ++i) {
                    // Subtracts params[2], the same value as b64, from each char.
                    copy[i] = (char)(copy[i] - params[2]);
                }
            }

            return new String(copy);
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast is erased at runtime, so the original checked exception is thrown
            // unchanged; the declared RuntimeException return only lets callers write throw.
            throw (T) thrown;
        }
    }
}
