package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ClassMatcher extends AbstractCallable {

    private static long stringKey = -7803071514326398594L;

    private Class targetClass;
    private int flags;
    private boolean enabled;

    private List<Class> classes = new ArrayList<>();

    public ClassMatcher() {
        super();
        super.resetState();
        targetClass = null;
        flags = 0;
        enabled = true;
        classes.clear();
    }

    @Override
    protected final void resetState() {
        super.resetState();
        targetClass = null;
        flags = 0;
        enabled = true;
        classes.clear();
    }


    public final void configure(Class aClass, int flagsValue, boolean isEnabled, int valueA, int valueB, boolean flag, int valueC) {
        resetState();
        super.setValues(valueA, valueB, flag, valueC);
        targetClass = aClass;
        flags = flagsValue;
        enabled = isEnabled;

    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getFlags() {
        return flags;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<Class> getClasses() {
        return classes;
    }

    @Override
    public final Object invoke2(String name, List<Object> args, AdSession2 session, CallResult result) {
        int action = -1;
        switch (name.hashCode()) {
            case -1697766748:
                if (name.equals(decodeString(new String(new char[4])).intern())) {
                    action = 1;
                }
                break;
            case -1694235413:
                if (name.equals(decodeString(new String(new char[4])).intern())) {
                    action = 3;
                }
                break;
            case -514282226:
                if (name.equals(decodeString(new String(new char[4])).intern())) {
                    action = 2;
                }
                break;
            case 206689723:
                if (name.equals(decodeString(new String(new char[4])).intern())) {
                    action = 0;
                }
                break;
            case 463659024:
                if (name.equals(decodeString(new String(new char[4])).intern())) {
                    action = 4;
                }
                break;
            default:
                break;
        }

        switch (action) {
            case 0:
                configure(getChecked(args, 0, Class.class), getChecked(args, 1, Integer.class).intValue(),
                        getChecked(args, 2, Boolean.class).booleanValue(), getChecked(args, 3, Integer.class).intValue(),
                        getChecked(args, 4, Integer.class).intValue(), getChecked(args, 5, Boolean.class).booleanValue(),
                        getChecked(args, 6, Integer.class).intValue());
                return null;
            case 1:
                return this.getTargetClass();
            case 2:
                return this.getFlags();
            case 3:
                return this.isEnabled();
            case 4:
                return this.getClasses();
            default:
                return super.invoke2(name, args, session, result);
        }
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = KeyMixer.shuffle(stringKey, source);
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * stringKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    public static class Builder extends AbstractEntry implements Invocable {

        private ClassMatcher spec;
        private static long innerStringKey = 2139467840892115294L;

        public Builder() {
            super();
            spec = new ClassMatcher();
        }

        public final Builder setTargetClass(Class aClass) {
            spec.targetClass = aClass;
            return this;
        }

        public final Builder disable() {
            spec.enabled = false;
            return this;
        }

        public final Builder withStatic() {
            spec.valueC |= 8;
            return this;
        }

        public final Builder withFinal() {
            spec.valueB |= 16;
            return this;
        }

        public final ClassMatcher build() {
            return spec;
        }

        public final Builder addClass(Class aClass) {
            spec.classes.add(aClass);
            return this;
        }

        @Override
        public final Object invoke2(String name, List<Object> args, AdSession2 session, CallResult result) {
            int action = -1;
            switch (name.hashCode()) {
                case -1347544616:
                    if (name.equals(decodeString(new String(new char[4])).intern())) {
                        action = 2;
                    }
                    break;
                case -923635536:
                    if (name.equals(decodeString(new String(new char[4])).intern())) {
                        action = 0;
                    }
                    break;
                case -216533736:
                    if (name.equals(decodeString(new String(new char[4])).intern())) {
                        action = 1;
                    }
                    break;
                case 94094958:
                    if (name.equals(decodeString(new String(new char[4])).intern())) {
                        action = 8;
                    }
                    break;
                case 108404047:
                    if (name.equals(decodeString(new String(new char[4])).intern())) {
                        action = 7;
                    }
                    break;
                case 387034026:
                    if (name.equals(decodeString(new String(new char[4])).intern())) {
                        action = 5;
                    }
                    break;
                case 391966482:
                    if (name.equals(decodeString(new String(new char[4])).intern())) {
                        action = 3;
                    }
                    break;
                case 1067445448:
                    if (name.equals(decodeString(new String(new char[4])).intern())) {
                        action = 6;
                    }
                    break;
                case 1423210564:
                    if (name.equals(decodeString(new String(new char[4])).intern())) {
                        action = 4;
                    }
                    break;
                default:
                    break;
            }

            switch (action) {
                case 0:
                    spec.targetClass = getChecked(args, 0, Class.class);
                    return this;
                case 1:
                    spec.flags = getChecked(args, 0, Integer.class).intValue();
                    return this;
                case 2:
                    spec.enabled = getChecked(args, 0, Boolean.class).booleanValue();
                    return this;
                case 3:
                    spec.valueC |= getChecked(args, 0, Integer.class).intValue();
                    return this;
                case 4:
                    spec.valueB |= getChecked(args, 0, Integer.class).intValue();
                    return this;
                case 5: {
                    boolean flag = getChecked(args, 0, Boolean.class).booleanValue();
                    // The second argument is optional and defaults to -1.
                    int valueA = args.size() > 1 ? getChecked(args, 1, Integer.class).intValue() : -1;
                    spec.flag = flag;
                    spec.valueA = valueA;
                    return this;
                }
                case 6:
                    spec.classes.add(getChecked(args, 0, Class.class));
                    return this;
                case 7:
                    spec.resetState();
                    return this;
                case 8:
                    return spec;
                default:
                    return null;
            }
        }

        // Decodes an obfuscated string literal.
        private static String decodeString(String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = KeyMixer.shuffle(innerStringKey, source);
            for (int i = 4; i < decoded.length; i++) {
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * innerStringKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }
}
