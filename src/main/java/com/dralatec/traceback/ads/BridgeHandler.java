/*
 * Routes named method calls from a session to handlers kept in a string-keyed map, and resolves
 * class names to Class objects. Subclasses supply the handler map, the class-loading fallback and
 * a default name. registerHandlers must run before invoke2, because invoke2 reads the map without
 * a null check. Every handler failure, unknown method or failed lookup is logged through
 * TraceLogger with the instance's tag and turns into a null result. The strings used as keys and
 * log text are rebuilt at run time by decode from a static character table.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class BridgeHandler extends JsonArgs implements Invocable {
    
    /**
     * Read only by decode; every decode call must keep offset plus length within its 164 entries,
     * or an ArrayIndexOutOfBoundsException is thrown.
     */
    private static char[] stringData = new char[164];
    private static long stringKey = 8725224559256425952L;
    
    private IAgent agent;
    private String tag;
    /**
     * Stays null until registerHandlers runs; a call to invoke2 before then throws a
     * NullPointerException outside its try block.
     */
    private Map<String, Handler> handlers;
    
    /**
     * Null means no name has been set; getName2 then falls back to getDefaultName.
     */
    private String name;
    
    public BridgeHandler(String log_tag, IAgent agent) {
        super();
        this.tag = log_tag;
        this.agent = agent;
    }
    
    public final void registerHandlers() {
        // The map from createHandlers must accept put, since three built-in entries are added to
        // it; a subclass entry under the same key is overwritten.
        this.handlers = this.createHandlers();
        final BridgeHandler bridge = this;
        this.handlers.put(decode(17, '\uf0bd', 0).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                // Stores the first argument as the name, and the handler returns the stored value.
                bridge.setName(getChecked(args, 0, String.class));
                return bridge.name;
            }
        });
        this.handlers.put(decode(19, '\u55e0', 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                return bridge.isNameSet();
            }
        });
        this.handlers.put(decode(8, '\0', 36).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                // Unlike findClass, this ignores Prode and never logs a failed lookup.
                return bridge.lookupClass((String)args.get(0), false);
            }
        });
    }
    
    @Override
    public final Object invoke2(String method, List<Object> args, AdSession2 session, CallResult cr) {
        Handler handler = this.handlers.get(method);
        try {
            // A null result from this method can mean an unknown method, a thrown exception or a
            // handler that really returned null.
            if (handler == null) {
                TraceLogger.logError(this.tag, decode(31, '\uadfb', 44).intern() + method + decode(23, '\u98b1', 75).intern(), null);
                return null;
            } else {
                return handler.handle(args, session);
            }
        } catch (Exception e) {
            TraceLogger.logError(this.tag, decode(31, '\uadfb', 44).intern() + method + decode(1, '\u075e', 98).intern(), e);
            return null;
        }
    }
    
    public final Class findClass(String className) {
        try {
            final boolean useClassLoader = Prode.isEnabled();
            // Any Throwable, including from findClassInternal, is swallowed and gives null.
            return (useClassLoader ? findClassInternal(className) : lookupClass(className, false));
        } catch (Throwable e) {}
        return null;
    }
    
    public final Class resolveClass(String className) {
        return lookupClass(className, true);
    }
    
    private Class lookupClass(String input, boolean logFailure) {
        try {
            // Names containing this decoded character skip the primitive checks and go straight to
            // ReflectionHelper.forName.
            if (input.contains(decode(1, '\0', 99).intern())) {
                return ReflectionHelper.forName(input, logFailure);
            }
            // The hash only picks a candidate; the equals check against the decoded name decides,
            // so a colliding string breaks out and reaches findClassInternal.
            switch (input.hashCode()) {
                case -1325958191:
                    if (input.equals(decode(6, '\u8c5e', 107).intern())) {
                        return double.class;
                    }
                    break;
                case 104431:
                    if (input.equals(decode(3, '\u785e', 100).intern())) {
                        return int.class;
                    }
                    break;
                case 3029738:
                    if (input.equals(decode(4, '\udbf1', 118).intern())) {
                        return boolean.class;
                    }
                    break;
                case 3039496:
                    if (input.equals(decode(4, '\0', 126).intern())) {
                        return byte.class;
                    }
                    break;
                case 3052374:
                    if (input.equals(decode(4, '\u3c86', 122).intern())) {
                        return char.class;
                    }
                    break;
                case 3327612:
                    if (input.equals(decode(4, '\0', 103).intern())) {
                        return long.class;
                    }
                    break;
                case 3625364:
                    if (input.equals(decode(4, '\0', 130).intern())) {
                        return void.class;
                    }
                    break;
                case 97526364:
                    if (input.equals(decode(5, '\0', 113).intern())) {
                        return float.class;
                    }
                    break;
                case 109413500:
                    if (input.equals(decode(5, '\u2108', 134).intern())) {
                        return short.class;
                    }
                    break;
                default:
                    break;
            }
            return findClassInternal(input);
        } catch (Throwable t) {
            // resolveClass passes true and the built-in handler passes false.
            if (logFailure) {
                TraceLogger.logError(this.tag, decode(6, '\0', 139).intern() + input + decode(10, '\u6660', 145).intern(), t);
            }
            return null;
        }
    }
    
    public final void setName(String name) {
        this.name = name;
    }
    
    public String getName2() {
        return (this.name == null) ? this.getDefaultName() : this.name;
    }
    
    final void dispatch(CallbackMarker marker, EventListener2 session, String eventName, Object... args) {
        try {
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before
            // add(0) puts the marker first.
            List<Object> eventArgs = new ArrayList<>(Arrays.asList(args));
            eventArgs.add(0, marker);
            session.broadcastEvent(eventName, eventArgs);
        } catch (Throwable e) {
            // Failures in the session's broadcast are logged, not rethrown.
            TraceLogger.logError(this.tag, decode(9, '\0', 155).intern() + this, e);
        }
    }
    
    public final boolean isNameSet() {
        return this.name != null;
    }
    
    final IAgent getAgent() {
        return agent;
    }
    
    // Rebuilds a string constant from the encoded character table.
    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The product i * stringKey is a long, so the XOR is done in 64 bits and the cast
            // keeps only the low 16 bits; mask is XORed into every character.
            chars[i] = (char) (int) (stringData[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }
    
    interface Handler {
        Object handle(List<Object> args, EventListener2 session);
    }
    
    /**
     * Called once per registerHandlers call; the returned map becomes the dispatch table.
     */
    abstract Map<String, Handler> createHandlers();
    /**
     * Used when Prode is enabled and as lookupClass's last step for names no earlier check
     * resolved.
     */
    abstract Class findClassInternal(String className);
    public abstract String getDefaultName();
    
}
