/*
 * Connects an agent to the AerServ ad SDK in three ways: it turns class names into SDK or wrapper
 * classes, it builds a table of named handlers that read values from SDK objects, and it wraps SDK
 * listeners so that each callback is reported through dispatch before the listener supplied by the
 * app runs. The names it compares, looks up and dispatches are not kept as literals. Decode
 * routines rebuild them at run time from character tables and per-call arguments, then intern
 * them. createHandlers is how the agent reaches the static accessors and the five wrapper
 * factories. The wrappers are inner classes, so each one reaches the bridge that created it
 * through its owner field. The static counters stackCounter and lastStack are rewritten modulo 128
 * by most methods and are shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Final subclass of BridgeHandler. It supplies findClassInternal, createHandlers and
 * getDefaultName, and relies on inherited members for the agent, name storage and dispatch.
 */
public final class AerServAgentBridge extends BridgeHandler {

    /**
     * Step counter shared by every static and instance method of the outer class. Each write has
     * the form (value + constant) % 128, and it starts at 1, so it always stays in 0..127. The
     * inner wrapper classes declare their own fields of the same name, which hide this one inside
     * them.
     */
    static int stackCounter = 1;
    /**
     * Partner of stackCounter. Methods either write it from stackCounter plus a constant or use it
     * as the base for the next stackCounter write. It starts at 0 and, like its partner, stays in
     * 0..127.
     */
    static int lastStack;
    /**
     * Character table read by the outer decode. It has 1562 slots, is assigned once in the static
     * initializer and is never reassigned by any code in this class.
     */
    private static char[] decodeTable;
    /**
     * Multiplier that the outer decode combines with each character position. It is set once
     * during class initialization.
     */
    private static long decodeKey;

    static {
        // Fills decodeTable before any method can call decode. Any Throwable goes through rethrow,
        // so checked exceptions need no declaration. The JVM still wraps a non-Error exception
        // thrown from a static initializer in ExceptionInInitializerError.
        try {
            char[] table = new char[1562];
            // Copies 1562 chars from a 3124-byte buffer into the table, two bytes per char.
            ByteBuffer.wrap(new byte[2 * 1562])
                    .asCharBuffer().get(table, 0, 1562);
            // Overwrites every slot with its own position, so once the loop ends slot i holds char
            // value i for each i from 0 to 1561.
            for (int i = 0; i < table.length; i++) {
                table[i] = (char) i;
            }
            decodeTable = table;
            decodeKey = 7097993668362673603L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Handler4 is the only caller. The flag is read through isCurrencyEnabled, so the result is
     * whatever AerServVirtualCurrency.isEnabled reports for this object. A null currency makes
     * that call throw NullPointerException.
     */
    static boolean readCurrencyEnabled(AerServVirtualCurrency currency) {
        int step = stackCounter + 65;
        lastStack = step % 128;
        boolean enabled;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            enabled = isCurrencyEnabled(currency);
            try {
                ((AerServAgentBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            enabled = isCurrencyEnabled(currency);
        }
        // Writes stackCounter back from lastStack, so a completed call leaves both counters
        // changed.
        int next = lastStack + 1;
        stackCounter = next % 128;
        int nextParity = next % 2;
        return enabled;
    }

    /**
     * Hands both values to the BridgeHandler constructor. This class keeps no copy of either in a
     * field of its own.
     */
    public AerServAgentBridge(String agentName, IAgent agent) {
        super(agentName, agent);
    }

    /**
     * Fills the name lazily. While isNameSet is false, it asks the agent for the first string
     * stored for the UrlBuilder class under a decoded key and stores the answer with setName. Once
     * isNameSet reports true, later calls skip the lookup and only return getName2.
     */
    @Override
    public final String getDefaultName() {
        int step = stackCounter + 65;
        lastStack = step % 128;
        int parity = step % 2;
        // 8 is the marker for the unset case and 25 never equals 8, so the agent lookup runs only
        // when isNameSet returns false.
        if ((!isNameSet() ? 8 : 25) == 8) {
            int next = stackCounter + 101;
            lastStack = next % 128;
            IAgent agent;
            Class<UrlBuilder> type;
            int length;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                agent = getAgent();
                type = UrlBuilder.class;
                length = 6;
            } else {
                agent = getAgent();
                type = UrlBuilder.class;
                length = 15;
            }
            // The key is rebuilt from the table starting at slot 0 and interned, so equal text
            // gives the canonical String instance. Whatever getFirstString returns, null included,
            // is stored with setName.
            setName(agent.getFirstString(type, decode(length, '\0', 0).intern()));
        }
        // The name is tested again because storing a lookup result may still leave it unset.
        // Callers must therefore accept a null return.
        return isNameSet() ? getName2() : null;
    }

    /**
     * Turns a class name into a Class in two stages. The first switch uses s.hashCode() to choose
     * a bucket and confirms the text with equals against a decoded name, which gives an index. The
     * second switch maps that index to a class literal. Hashing first means at most one equals
     * call and one decode per lookup. A string that matches nothing returns null, and a null s
     * throws NullPointerException at hashCode.
     */
    @Override
    final Class findClassInternal(String s) {
        int hashCode = s.hashCode();
        int alt = 4;
        int hit = 1;
        int index = 0;
        // Labeled block. A confirmed match leaves it with break match, which skips the index = -1
        // reset at its end. A plain break only leaves the switch and falls into that reset.
        match: {
            switch (hashCode) {
                // Example: a string whose hash is -2145002398 but whose text differs from the
                // decoded name reaches this case and fails equals. It takes the plain break, ends
                // with index -1, and the method returns null.
                case -2145002398:
                    if (s.equals(decode(29, '\0', 71).intern())) {
                        index = 2;
                        break match;
                    }
                    break;
                case -2139192457:
                    // The ternary gives hit, which is 1, on a match and 0 otherwise. The test is
                    // therefore just s.equals written as a comparison with zero.
                    if ((!s.equals(decode(19, '\ueb5f', 514).intern()) ? 0 : hit) != 0) {
                        index = 30;
                        break match;
                    }
                    break;
                case -2101083431:
                    if (s.equals(decode(6, '\uc0eb', 420).intern())) {
                        index = 23;
                        break match;
                    }
                    break;
                case -2096352748:
                    if (s.equals(decode(10, '\0', 353).intern())) {
                        index = 15;
                        break match;
                    }
                    break;
                case -1967064123:
                    if (s.equals(decode(29, '\u5cfd', 163).intern())) {
                        int next = lastStack + 7;
                        stackCounter = next % 128;
                        if (next % 2 == 0) {
                            index = 2;
                            break match;
                        }
                        index = 5;
                        break match;
                    }
                    break;
                case -1712420349:
                    if (s.equals(decode(19, '\u6f61', 495).intern())) {
                        index = 29;
                        break match;
                    }
                    break;
                case -1643303964:
                    {
                        // Here index 1 is set as a flag on a match, and the flag is tested instead
                        // of breaking straight away. A match then replaces the flag with 10, so
                        // this name resolves to ExecutePlacementListener, not to the index-1
                        // class.
                        if (s.equals(decode(24, '\0', 267).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        int next = stackCounter + 115;
                        lastStack = next % 128;
                        int nextParity = next % 2;
                        index = 10;
                        break match;
                    }
                case -1282298320:
                    if (s.equals(decode(13, '\ue2b7', 150).intern())) {
                        index = 4;
                        break match;
                    }
                    break;
                case -1240747450:
                    if (s.equals(decode(13, '\0', 310).intern())) {
                        index = 12;
                        break match;
                    }
                    break;
                case -1034806157:
                    if (s.equals(decode(7, '\0', 426).intern())) {
                        int next = stackCounter + 63;
                        lastStack = next % 128;
                        int nextParity = next % 2;
                        index = 24;
                        break match;
                    }
                    break;
                case -833135126:
                    if (s.equals(decode(9, '\u89c6', 258).intern())) {
                        index = 9;
                        break match;
                    }
                    break;
                case -789838358:
                    if (s.equals(decode(20, '\0', 460).intern())) {
                        int next = stackCounter + 121;
                        lastStack = next % 128;
                        int nextParity = next % 2;
                        index = 26;
                        break match;
                    }
                    break;
                case -672202323:
                    // A match here leaves the block with index still at its initial 0. The second
                    // switch maps 0 the same way as 1, to ASInterstitialActivity.
                    if (s.equals(decode(22, '\0', 6).intern())) {
                        break match;
                    }
                    break;
                case -637584857:
                    if (s.equals(decode(15, '\uaea6', 243).intern())) {
                        int next = lastStack + 17;
                        stackCounter = next % 128;
                        if ((next % 2 == 0 ? 90 : 54) != 54) {
                            index = 5;
                            break match;
                        }
                        index = 8;
                        break match;
                    }
                    break;
                case -539360191:
                    if (s.equals(decode(18, '\u9e34', 533).intern())) {
                        index = 31;
                        break match;
                    }
                    break;
                case -498060603:
                    if (s.equals(decode(9, '\0', 363).intern())) {
                        int next = stackCounter + 13;
                        lastStack = next % 128;
                        int nextParity = next % 2;
                        index = 16;
                        break match;
                    }
                    break;
                case -453618922:
                    {
                        if (s.equals(decode(12, '\u2dd7', 406).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        int next = lastStack + 111;
                        stackCounter = next % 128;
                        int nextParity = next % 2;
                        index = 21;
                        break match;
                    }
                case -421425361:
                    // alt is 4 and can never be 30, so the comparison is true exactly when equals
                    // succeeds.
                    if ((!s.equals(decode(20, '\0', 632).intern()) ? 30 : alt) != 30) {
                        index = 36;
                        break match;
                    }
                    break;
                case -334374924:
                    if (s.equals(decode(14, '\0', 339).intern())) {
                        index = 14;
                        break match;
                    }
                    break;
                case -150968480:
                    if (s.equals(decode(9, '\u9c5d', 486).intern())) {
                        index = 28;
                        break match;
                    }
                    break;
                case -95337680:
                    if (s.equals(decode(19, '\u4f95', 291).intern())) {
                        index = 11;
                        break match;
                    }
                    break;
                case 2115:
                    if (s.equals(decode(2, '\uf05c', 418).intern())) {
                        index = 22;
                        break match;
                    }
                    break;
                case 2627148:
                    if (s.equals(decode(4, '\0', 386).intern())) {
                        index = 18;
                        break match;
                    }
                    break;
                case 82855970:
                    if (s.equals(decode(5, '\0', 390).intern())) {
                        int next = stackCounter + 45;
                        lastStack = next % 128;
                        int nextParity = next % 2;
                        index = 19;
                        break match;
                    }
                    break;
                case 179997675:
                    if (s.equals(decode(43, '\uff50', 28).intern())) {
                        index = 1;
                        break match;
                    }
                    break;
                case 470489714:
                    // 69 marks a match and 8 a miss, so only a match reaches index 7,
                    // AerServTransactionInformation.
                    if ((s.equals(decode(29, '\0', 214).intern()) ? 69 : 8) != 8) {
                        index = 7;
                        break match;
                    }
                    break;
                case 766767204:
                    // Inverted form. A miss, marked 73, takes the plain break into the reset,
                    // while a match, marked 2, falls through to index 3.
                    if ((s.equals(decode(50, '\0', 100).intern()) ? 2 : 73) != 2) {
                        break;
                    }
                    index = 3;
                    break match;
                case 876383576:
                    if (s.equals(decode(22, '\0', 568).intern())) {
                        index = 33;
                        break match;
                    }
                    break;
                case 1014149590:
                    if (s.equals(decode(17, '\u2ef0', 551).intern())) {
                        index = 32;
                        break match;
                    }
                    break;
                case 1022340536:
                    if (!s.equals(decode(22, '\0', 192).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 6;
                        break match;
                    }
                    break;
                case 1145503791:
                    if (s.equals(decode(11, '\0', 395).intern())) {
                        int next = stackCounter + 13;
                        lastStack = next % 128;
                        if (next % 2 != 0) {
                            index = 73;
                            break match;
                        }
                        index = 20;
                        break match;
                    }
                    break;
                case 1282791776:
                    if (s.equals(decode(14, '\0', 372).intern())) {
                        index = 17;
                        break match;
                    }
                    break;
                case 1516787273:
                    if (s.equals(decode(21, '\ua269', 611).intern())) {
                        index = 35;
                        break match;
                    }
                    break;
                case 1588319052:
                    if (s.equals(decode(27, '\0', 433).intern())) {
                        index = 25;
                        break match;
                    }
                    break;
                case 1710690600:
                    if ((s.equals(decode(19, '\u5f25', 652).intern()) ? 45 : 63) != 63) {
                        int next = lastStack + 121;
                        stackCounter = next % 128;
                        int nextParity = next % 2;
                        index = 37;
                        break match;
                    }
                    break;
                case 1838608869:
                    if (s.equals(decode(16, '\u4028', 323).intern())) {
                        index = 13;
                        break match;
                    }
                    break;
                case 1943559381:
                    if (!s.equals(decode(21, '\u283d', 590).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 34;
                        break match;
                    }
                    break;
                case 1955869213:
                    if (s.equals(decode(6, '\ue29e', 480).intern())) {
                        index = 27;
                        break match;
                    }
                    break;
                default:
                    break;
            }
            // Reached after a plain break or the default case. It marks the lookup as a miss so
            // that the second switch returns null.
            index = -1;
        }
        // Second stage: each index from the first switch names one class. 0 and 1 share a class,
        // as do 2 and 3 and 4 and 5. Any value without a case, including the -1 reset, returns
        // null.
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            // Indexes 33 to 37 return the wrapper classes nested in this file instead of SDK
            // types, so those wrappers can also be resolved by name.
            case 33:
                return AerServEventBridge.class;
            case 34:
                return CompanionAdBridge.class;
            case 35:
                return VpaidPlayerBridge.class;
            case 36:
                return VastPlayerBridge.class;
            case 37:
                return PlayPauseBridge.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new map of decoded names to handlers on every call and puts 23 entries into it.
     * Because it is a HashMap, two keys that decoded to the same text would leave only the handler
     * put later. Eighteen entries are stateless named handlers. Five are anonymous handlers that
     * wrap a listener.
     */
    @Override
    final Map<String, BridgeHandler.Handler> createHandlers() {
        Map<String, BridgeHandler.Handler> map = new HashMap<>();
        // Key ranges follow one another without gaps: each offset is the previous offset plus the
        // previous length. For example, 671 + 24 gives the 695 used by the next entry, and the
        // last key, at 1128 with length 9, ends at slot 1137, where the names of eventFromName
        // begin.
        map.put(decode(24, '\u760e', 671).intern(), new Handler4());
        map.put(decode(22, '\0', 695).intern(), new Handler14());
        map.put(decode(24, '\0', 717).intern(), new Handler18());
        map.put(decode(27, '\uc2b5', 741).intern(), new Handler17());
        map.put(decode(28, '\0', 768).intern(), new Handler16());
        map.put(decode(15, '\uf641', 796).intern(), new Handler20());
        map.put(decode(9, '\0', 811).intern(), new Handler22());
        map.put(decode(16, '\u8586', 820).intern(), new Handler25());
        map.put(decode(7, '\u7927', 836).intern(), new Handler21());
        map.put(decode(17, '\0', 843).intern(), new Handler1());
        map.put(decode(10, '\ucd0a', 860).intern(), new Handler5());
        map.put(decode(23, '\u63eb', 870).intern(), new Handler2());
        map.put(decode(24, '\0', 893).intern(), new Handler3());
        map.put(decode(28, '\0', 917).intern(), new Handler10());
        // Captured so that the anonymous handlers below can pass this bridge to the static
        // factories, which bind each new wrapper to it through bridge.new.
        AerServAgentBridge self = this;
        // This entry and the next four differ from the named handlers. Each wraps the listener in
        // list slot 0 and keeps the callback, so the returned wrapper reports to this bridge's
        // dispatch before forwarding.
        map.put(decode(28, '\0', 945).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 callback) {
                // The cast throws ClassCastException if slot 0 holds another type. A null slot
                // gets through the cast, and the wrapper then only reports events, since it
                // forwards only to a non-null delegate.
                return AerServAgentBridge.createEventBridge(self, (AerServEventListener) list.get(0), callback);
            }
        });
        map.put(decode(26, '\ud2f7', 973).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 callback) {
                return AerServAgentBridge.createVastPlayerBridge(self, (VastPlayerListener) list.get(0), callback);
            }
        });
        map.put(decode(27, '\u7cac', 999).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 callback) {
                return AerServAgentBridge.createVpaidPlayerBridge(self, (VpaidPlayerListener) list.get(0), callback);
            }
        });
        map.put(decode(27, '\ucd42', 1026).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 callback) {
                return AerServAgentBridge.createCompanionAdBridge(self, (CompanionAdListener) list.get(0), callback);
            }
        });
        map.put(decode(25, '\0', 1053).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 callback) {
                return AerServAgentBridge.createPlayPauseBridge(self, (PlayPauseListener) list.get(0), callback);
            }
        });
        // Entries continue at slot 1078, straight after the range used by the five factory keys.
        map.put(decode(19, '\u8f6e', 1078).intern(), new Handler15());
        map.put(decode(20, '\0', 1097).intern(), new Handler12());
        map.put(decode(11, '\ufbb7', 1117).intern(), new Handler13());
        map.put(decode(9, '\0', 1128).intern(), new Handler19());
        int step = stackCounter + 93;
        lastStack = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // The finished map goes back to BridgeHandler. This class keeps no reference to it, so
            // each call hands out a separate map.
            return map;
        }
        try {
            int zero = 79 / 0;
            return map;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns AerServVirtualCurrency.isEnabled for the given currency. readCurrencyEnabled is its
     * only caller in this file.
     */
    static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
        int step = stackCounter + 77;
        lastStack = step % 128;
        boolean enabled;
        if ((step % 2 != 0 ? 16 : 88) != 16) {
            enabled = currency.isEnabled();
        } else {
            enabled = currency.isEnabled();
            try {
                ((AerServAgentBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = stackCounter + 113;
        lastStack = next % 128;
        int nextParity = next % 2;
        return enabled;
    }

    /**
     * Reads the currency name for Handler14 and returns it exactly as the SDK object gives it,
     * null included.
     */
    static String getCurrencyName(AerServVirtualCurrency currency) {
        int step = stackCounter + 79;
        lastStack = step % 128;
        String name;
        if ((step % 2 != 0 ? 95 : 27) != 95) {
            name = currency.getName();
        } else {
            name = currency.getName();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return name;
    }

    /**
     * Returns the reward amount for Handler18 as the BigDecimal the SDK object holds. Nothing here
     * converts or rounds it.
     */
    static BigDecimal getCurrencyAmount(AerServVirtualCurrency currency) {
        int step = stackCounter + 53;
        lastStack = step % 128;
        int parity = step % 2;
        BigDecimal amount = currency.getAmount();
        int next = stackCounter + 17;
        lastStack = next % 128;
        int nextParity = next % 2;
        return amount;
    }

    /**
     * Returns the buyer name for Handler17 as given by the currency object.
     */
    static String getCurrencyBuyerName(AerServVirtualCurrency currency) {
        int step = stackCounter + 113;
        lastStack = step % 128;
        String buyerName;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            buyerName = currency.getBuyerName();
        } else {
            buyerName = currency.getBuyerName();
            try {
                int zero = 56 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = lastStack + 73;
        stackCounter = next % 128;
        int nextParity = next % 2;
        return buyerName;
    }

    /**
     * Returns the buyer price for Handler16 as a BigDecimal, without conversion. A null currency
     * throws NullPointerException at getBuyerPrice.
     */
    static BigDecimal getCurrencyBuyerPrice(AerServVirtualCurrency currency) {
        int step = stackCounter + 111;
        lastStack = step % 128;
        BigDecimal buyerPrice;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            buyerPrice = currency.getBuyerPrice();
        } else {
            buyerPrice = currency.getBuyerPrice();
            try {
                ((AerServAgentBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = stackCounter + 115;
        lastStack = next % 128;
        int nextParity = next % 2;
        return buyerPrice;
    }

    /**
     * Unlike most accessors, this one starts from lastStack and writes stackCounter. The value
     * returned is the transaction's ad source name for Handler20.
     */
    static String getAdSourceName(AerServTransactionInformation information) {
        int step = lastStack + 113;
        stackCounter = step % 128;
        String adSourceName;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            adSourceName = information.getAdSourceName();
        } else {
            adSourceName = information.getAdSourceName();
            try {
                ((AerServAgentBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = lastStack + 15;
        stackCounter = next % 128;
        if ((next % 2 == 0 ? 86 : 9) != 9) {
            try {
                int zero = 30 / 0;
                return adSourceName;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adSourceName;
    }

    /**
     * Takes no argument because the site id comes from the static AerServSettings.getSiteId, which
     * is why Handler22 ignores its list.
     */
    static String getSiteId() {
        int step = stackCounter + 111;
        lastStack = step % 128;
        int parity = step % 2;
        String siteId = AerServSettings.getSiteId();
        int next = lastStack + 11;
        stackCounter = next % 128;
        int nextParity = next % 2;
        return siteId;
    }

    /**
     * Returns config.getPlc() for Handler25. A null config throws NullPointerException.
     */
    static String getPlc(AerServConfig config) {
        int step = lastStack + 31;
        stackCounter = step % 128;
        int parity = step % 2;
        String plc = config.getPlc();
        int next = lastStack + 111;
        stackCounter = next % 128;
        int nextParity = next % 2;
        return plc;
    }

    /**
     * Returns the VAST model held by a VASTProviderAd. Handler5 and the impression accessors then
     * take apart objects of the VAST model types.
     */
    static VAST getVast(VASTProviderAd ad) {
        int step = stackCounter + 5;
        lastStack = step % 128;
        VAST vast;
        if ((step % 2 != 0 ? 98 : 44) != 44) {
            vast = ad.getVast();
            try {
                int zero = 59 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            vast = ad.getVast();
        }
        int next = lastStack + 19;
        stackCounter = next % 128;
        int nextParity = next % 2;
        return vast;
    }

    /**
     * Returns the placement's tracking events as a raw Map. This code does not fix its key and
     * value types, so callers cast what they read.
     */
    static Map getTrackingEvents(Placement placement) {
        int step = stackCounter + 81;
        lastStack = step % 128;
        int parity = step % 2;
        Map trackingEvents = placement.getTrackingEvents();
        int next = lastStack + 111;
        stackCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int zero = 8 / 0;
                return trackingEvents;
            } catch (Throwable t) {
                throw t;
            }
        }
        return trackingEvents;
    }

    /**
     * Returns the ads of a VAST object as the raw TreeSet from the second getAds call. Its order
     * is whatever ordering that set uses.
     */
    static TreeSet getAds(VAST vast) {
        TreeSet ads = vast.getAds();
        new ArrayList<>(ads);
        TreeSet currentAds = vast.getAds();
        int step = stackCounter + 3;
        lastStack = step % 128;
        if ((step % 2 != 0 ? 14 : 37) != 14) {
            return currentAds;
        }
        try {
            int length = ((Object[]) null).length;
            return currentAds;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the impression URI list of an InLine ad for Handler2, as a raw List.
     */
    static List getInLineImpressionUris(InLine line) {
        int step = stackCounter + 125;
        lastStack = step % 128;
        List impressionUris;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            impressionUris = line.getImpressionUris();
        } else {
            impressionUris = line.getImpressionUris();
            try {
                int zero = 8 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return impressionUris;
    }

    /**
     * Same as getInLineImpressionUris but for a Wrapper ad, for Handler3. Between the two methods,
     * both VAST ad forms that this file imports are covered.
     */
    static List getWrapperImpressionUris(Wrapper wrapper) {
        int step = stackCounter + 37;
        lastStack = step % 128;
        int parity = step % 2;
        List impressionUris = wrapper.getImpressionUris();
        int next = stackCounter + 51;
        lastStack = next % 128;
        int nextParity = next % 2;
        return impressionUris;
    }

    /**
     * Registers the wrapper with AerServEventListenerLocator under key. Handler10 is the caller
     * and takes both values from its list. The parameter type means only wrappers built by
     * createEventBridge can be registered.
     */
    static void registerEventListener(String key, AerServEventBridge listener) {
        int step = stackCounter + 83;
        lastStack = step % 128;
        int parity = step % 2;
        AerServEventListenerLocator.register(key, listener);
        int next = lastStack + 55;
        stackCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int zero = 62 / 0;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * bridge.new binds the wrapper to the given bridge, so its owner field refers to that bridge
     * and not to any other instance. The counters are updated only after the wrapper exists.
     */
    static AerServEventBridge createEventBridge(AerServAgentBridge bridge, AerServEventListener listener, EventListener2 callback) {
        AerServEventBridge wrapper = bridge.new AerServEventBridge(listener, callback);
        int step = lastStack + 67;
        stackCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Builds a VastPlayerBridge bound to bridge for the third anonymous handler in createHandlers.
     * The listener and callback are stored as given, with no null check.
     */
    static VastPlayerBridge createVastPlayerBridge(AerServAgentBridge bridge, VastPlayerListener listener, EventListener2 callback) {
        VastPlayerBridge wrapper = bridge.new VastPlayerBridge(listener, callback);
        int step = lastStack + 53;
        stackCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((AerServAgentBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Builds a VpaidPlayerBridge bound to bridge. Its callbacks report to that bridge's dispatch.
     */
    static VpaidPlayerBridge createVpaidPlayerBridge(AerServAgentBridge bridge, VpaidPlayerListener listener, EventListener2 callback) {
        VpaidPlayerBridge wrapper = bridge.new VpaidPlayerBridge(listener, callback);
        int step = stackCounter + 5;
        lastStack = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((AerServAgentBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Builds a CompanionAdBridge bound to bridge for the companion-listener entry of
     * createHandlers.
     */
    static CompanionAdBridge createCompanionAdBridge(AerServAgentBridge bridge, CompanionAdListener listener, EventListener2 callback) {
        CompanionAdBridge wrapper = bridge.new CompanionAdBridge(listener, callback);
        int step = lastStack + 47;
        stackCounter = step % 128;
        if ((step % 2 == 0 ? 41 : 49) != 41) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Builds a PlayPauseBridge bound to bridge, then updates lastStack from stackCounter. The
     * wrapper is returned whatever the counter values are.
     */
    static PlayPauseBridge createPlayPauseBridge(AerServAgentBridge bridge, PlayPauseListener listener, EventListener2 callback) {
        PlayPauseBridge wrapper = bridge.new PlayPauseBridge(listener, callback);
        int step = stackCounter + 85;
        lastStack = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Turns an event name into an AerServEvent constant, using the same hash-then-equals scheme as
     * findClassInternal. Its names fill table slots 1137 to 1503. An unknown name returns null,
     * and a null name throws NullPointerException at hashCode. The return type is raw Enum, so
     * callers cast the result.
     */
    static Enum eventFromName(String s) {
        int step = stackCounter + 43;
        lastStack = step % 128;
        int parity = step % 2;
        int hit = 1;
        int miss = 0;
        int index = -1;
        int hashCode;
        if ((parity != 0 ? 1 : 0) != 0) {
            hashCode = s.hashCode();
            try {
                int zero = 99 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            hashCode = s.hashCode();
        }
        // Unlike findClassInternal, this switch has no labeled block. A miss just leaves index at
        // -1, which the second switch turns into null.
        switch (hashCode) {
            case -1470942470:
                if (s.equals(decode(31, '\uc605', 1450).intern())) {
                    index = 24;
                }
                break;
            case -955110644:
                if ((!s.equals(decode(23, '\uef2d', 1481).intern()) ? 0 : hit) != 0) {
                    index = 25;
                }
                break;
            case -845849998:
                if (s.equals(decode(28, '\ua909', 1422).intern())) {
                    index = 23;
                }
                break;
            case -676018323: {
                // The ternary is 0 on a match. A match therefore falls through to the step below
                // that sets the index, while a miss breaks with index still -1.
                if ((s.equals(decode(12, '\0', 1264).intern()) ? 0 : hit) != 0) {
                    break;
                }
                int next = lastStack + 85;
                stackCounter = next % 128;
                if (next % 2 != 0) {
                    index = 11;
                    break;
                }
                index = 9;
                break;
            }
            case -415285198:
                if (s.equals(decode(10, '\0', 1365).intern())) {
                    index = 19;
                }
                break;
            case -393887112:
                if (s.equals(decode(19, '\u773a', 1403).intern())) {
                    int next = stackCounter + 85;
                    lastStack = next % 128;
                    int nextParity = next % 2;
                    index = 22;
                }
                break;
            case -235886777:
                if ((s.equals(decode(15, '\0', 1172).intern()) ? 21 : 45) != 45) {
                    index = 4;
                }
                break;
            case -135316847:
                if (s.equals(decode(10, '\0', 1210).intern())) {
                    int next = stackCounter + 125;
                    lastStack = next % 128;
                    index = next % 2 != 0 ? 83 : 6;
                }
                break;
            case -9607259:
                if (s.equals(decode(13, '\uac29', 1229).intern())) {
                    index = 8;
                }
                break;
            case -130832:
                if (s.equals(decode(11, '\0', 1342).intern())) {
                    int next = lastStack + 13;
                    stackCounter = next % 128;
                    index = next % 2 == 0 ? 85 : 17;
                }
                break;
            case 13499547:
                if (s.equals(decode(11, '\ubf5d', 1304).intern())) {
                    int next = stackCounter + 29;
                    lastStack = next % 128;
                    index = next % 2 != 0 ? 57 : 15;
                }
                break;
            case 64297602:
                if (s.equals(decode(12, '\0', 1353).intern())) {
                    index = 18;
                }
                break;
            case 159734622:
                if ((s.equals(decode(11, '\0', 1137).intern()) ? 30 : 23) != 23) {
                    index = 0;
                }
                break;
            case 274259832:
                if (s.equals(decode(16, '\0', 1375).intern())) {
                    index = 20;
                }
                break;
            case 419027100:
                if (s.equals(decode(12, '\u651c', 1391).intern())) {
                    index = 21;
                }
                break;
            // Inverted pattern again: a miss breaks with index -1 and a match falls through to
            // index 14, VC_REWARDED.
            case 433067360:
                if ((s.equals(decode(11, '\u869a', 1293).intern()) ? 0 : hit) != 0) {
                    break;
                }
                index = 14;
                break;
            case 873238260:
                if ((s.equals(decode(27, '\ufd02', 1315).intern()) ? 22 : 68) != 68) {
                    int next = lastStack + 35;
                    stackCounter = next % 128;
                    index = (next % 2 == 0 ? 27 : 24) != 24 ? 28 : 16;
                }
                break;
            case 1078581701:
                if (s.equals(decode(23, '\uaebe', 1187).intern())) {
                    index = 5;
                }
                break;
            case 1400436715:
                if (s.equals(decode(10, '\ua8de', 1242).intern())) {
                    index = 9;
                }
                break;
            case 1506385881:
                if ((!s.equals(decode(9, '\ubda9', 1276).intern()) ? 0 : hit) != 0) {
                    index = 12;
                }
                break;
            case 1688656241:
                if (s.equals(decode(8, '\u43ae', 1285).intern())) {
                    index = 13;
                }
                break;
            case 1690844065:
                if (s.equals(decode(9, '\0', 1220).intern())) {
                    index = 7;
                }
                break;
            // These three neighbouring cases map to VIDEO_25, VIDEO_50 and VIDEO_75. Their names
            // each take 8 slots, at 1148, 1156 and 1164.
            case 1934044327:
                if (s.equals(decode(8, '\u53ee', 1148).intern())) {
                    index = 1;
                }
                break;
            case 1934044415:
                if (s.equals(decode(8, '\0', 1156).intern())) {
                    index = 2;
                }
                break;
            case 1934044482:
                // miss is 0, so a match gives 1 and falls through to index 3, while a miss breaks
                // with index -1.
                if ((s.equals(decode(8, '\0', 1164).intern()) ? 1 : miss) != 1) {
                    break;
                }
                index = 3;
                break;
            case 2056550671:
                if (s.equals(decode(12, '\u8d57', 1252).intern())) {
                    int next = stackCounter + 23;
                    lastStack = next % 128;
                    int nextParity = next % 2;
                    index = 10;
                }
                break;
            default:
                break;
        }
        // Index to constant: each value from 0 to 25 names one AerServEvent, covering video
        // progress, ad lifecycle, virtual currency, MRAID and internal events. Any other index
        // returns null.
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            // This is the only case that updates the counters before returning its constant.
            case 9:
                {
                    AerServEvent event = AerServEvent.AD_CLICKED;
                    int next = stackCounter + 39;
                    lastStack = next % 128;
                    int nextParity = next % 2;
                    return event;
                }
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    /**
     * Maps an ad type name to an AdType constant with the same two-stage lookup. Its names take
     * the last table slots, 1504 to 1561. The final range, 1543 plus 19, ends exactly at the
     * table's 1562 entries. Unknown names return null and a null name throws at hashCode.
     */
    static Enum adTypeFromName(String s) {
        int step = stackCounter + 11;
        lastStack = step % 128;
        int parity = step % 2;
        int hit = 1;
        int fallback = 68;
        int index = -1;
        int hashCode;
        if (parity != 0) {
            hashCode = s.hashCode();
            try {
                int zero = 38 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            hashCode = s.hashCode();
        }
        switch (hashCode) {
            case -1756551599:
                if ((s.equals(decode(14, '\u19e6', 1524).intern()) ? 0 : hit) == 0) {
                    index = 4;
                }
                break;
            case -786382386:
                if (s.equals(decode(11, '\0', 1508).intern())) {
                    int next = lastStack + 53;
                    stackCounter = next % 128;
                    int nextParity = next % 2;
                    index = 2;
                }
                break;
            case 2228139:
                if ((s.equals(decode(4, '\0', 1504).intern()) ? 73 : 68) != 68) {
                    int next = lastStack + 39;
                    stackCounter = next % 128;
                    int nextParity = next % 2;
                    index = 0;
                }
                break;
            // This case compares against the same decode(4, '\0', 386) name that findClassInternal
            // maps to the VAST model class. The same name therefore gives the VAST class there and
            // AdType.VAST here.
            case 2627148:
                if ((s.equals(decode(4, '\0', 386).intern()) ? 90 : 96) != 96) {
                    int next = lastStack + 69;
                    stackCounter = next % 128;
                    int nextParity = next % 2;
                    index = 1;
                }
                break;
            case 73618775: {
                // fallback is 68 and never 94, so only a matching name gets past this test.
                if ((s.equals(decode(5, '\0', 1519).intern()) ? 94 : fallback) != 94) {
                    break;
                }
                int next = lastStack + 99;
                stackCounter = next % 128;
                if (next % 2 == 0) {
                    index = 4;
                    break;
                }
                index = 3;
                break;
            }
            case 81665115:
                if (s.equals(decode(5, '\uf98d', 1538).intern())) {
                    int next = stackCounter + 103;
                    lastStack = next % 128;
                    int nextParity = next % 2;
                    index = 5;
                }
                break;
            case 1456182921:
                if (s.equals(decode(19, '\0', 1543).intern())) {
                    index = 6;
                }
                break;
            default:
                break;
        }
        // Indexes 0 to 6 map to seven distinct AdType constants. The -1 left by a miss returns
        // null.
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                return AdType.MRAID;
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    /**
     * Returns the placement's ad markup string for Handler13, null included. Like getAdSourceName,
     * it writes stackCounter from lastStack.
     */
    static String getAdMarkup(Placement placement) {
        int step = lastStack + 95;
        stackCounter = step % 128;
        int parity = step % 2;
        String adMarkup = placement.getAdMarkup();
        int next = lastStack + 97;
        stackCounter = next % 128;
        int nextParity = next % 2;
        return adMarkup;
    }

    /**
     * Returns the ad's AdType for Handler19. The declared type is Object, so the handler can pass
     * it on without a cast.
     */
    static Object getAdType(ProviderAd ad) {
        int step = lastStack + 101;
        stackCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        AdType adType;
        if ((parity == 0 ? 0 : 1) != 0) {
            adType = ad.getAdType();
        } else {
            adType = ad.getAdType();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = stackCounter + 107;
        lastStack = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 0) {
            return adType;
        }
        try {
            ((AerServAgentBridge) null).superHashCode();
            return adType;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes a string from the packed character table.
    private static String decode(int length, char mask, int offset) {
        int step = stackCounter + 57;
        lastStack = step % 128;
        int parity = step % 2;
        // length fixes the size of the result. With length 0 the loop does not run and no table
        // slot is read.
        char[] chars = new char[length];
        int index = 0;
        // Loop test index < length, written through a ternary.
        while ((index < length ? 0 : 1) != 1) {
            int next = lastStack + 63;
            stackCounter = next % 128;
            if ((next % 2 == 0 ? 95 : 40) != 95) {
                // Char i is decodeTable[offset + i], widened to long and XORed with i * decodeKey
                // and with mask, then narrowed to char so only the low 16 bits remain. For i = 0
                // the product is 0, so the first char is just the table value XOR mask. Slots from
                // offset to offset + length - 1 must fall inside the 1562-slot table, or
                // ArrayIndexOutOfBoundsException is thrown.
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ mask);
                index++;
                continue;
            }
            chars[index] = (char) (int) (decodeTable[offset / index] % (index ^ decodeKey) | mask);
            index += 3;
        }
        String s = new String(chars);
        int last = stackCounter + 31;
        lastStack = last % 128;
        int lastParity = last % 2;
        return s;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave a method that does
     * not declare it. The RuntimeException return type only lets callers write throw rethrow(t),
     * so the compiler sees that path end. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps a PlayPauseListener. Each of its three callbacks first reports a decoded event name
     * with its arguments through the owning bridge's dispatch, then forwards the call to the
     * wrapped listener if one is set. getListener gives back the wrapped listener.
     */
    class PlayPauseBridge implements PlayPauseListener, CallbackMarker, ListenerHolder {
        /**
         * These counters hide the outer class's fields of the same names, so the wrapper's methods
         * and its decode update only these.
         */
        private static int stackCounter = 1;
        private static int lastStack;
        /**
         * decode subtracts this from every char after adding shift. It is 89 here, while
         * CompanionAdBridge uses 143.
         */
        private static int trackOffset = 89;
        /**
         * Taken from the enclosing instance at construction, which is the bridge that
         * createPlayPauseBridge used with bridge.new.
         */
        private AerServAgentBridge owner = AerServAgentBridge.this;
        /**
         * May be null. Every callback tests it before forwarding, so a null delegate only
         * suppresses the forwarding.
         */
        private PlayPauseListener delegate;
        /**
         * Passed unchanged to every dispatch call, together with this wrapper.
         */
        private EventListener2 callback;

        PlayPauseBridge(PlayPauseListener delegate, EventListener2 callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        /**
         * The report is made before the delegate runs, so it is sent even if the delegate then
         * throws.
         */
        @Override
        public void onPause() {
            int step = stackCounter + 125;
            lastStack = step % 128;
            int parity = step % 2;
            AerServAgentBridge bridge = owner;
            EventListener2 callback = this.callback;
            // The event name is built from 25 input chars with shift 190, rotated left by 14 and
            // reversed.
            String name = decode(new String(new char[25]),
                    14, true, 25, 190).intern();
            int zero = 0;
            bridge.dispatch(this, callback, name, new Object[0]);
            if ((delegate != null ? 0 : 1) == 0) {
                int next = stackCounter + 91;
                lastStack = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 1) {
                    delegate.onPause();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onPause();
                }
            }
        }

        /**
         * Same order as onPause: report with no arguments, then forward. With a null delegate only
         * the report is made.
         */
        @Override
        public void onPlay() {
            owner.dispatch(this, callback,
                    decode(new String(new char[24]),
                    16, true, 24, 190).intern(), new Object[0]);
            if ((delegate != null ? 78 : 48) == 78) {
                int step = stackCounter + 33;
                lastStack = step % 128;
                int parity = step % 2;
                delegate.onPlay();
                int next = lastStack + 25;
                stackCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        /**
         * Reports cleanup with a 27-char name rotated by 3 and reversed, then forwards to the
         * delegate when one is set.
         */
        @Override
        public void onCleanup() {
            int step = stackCounter + 91;
            lastStack = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(new String(new char[27]),
                    3, true, 27, 190).intern(), new Object[0]);
            if ((delegate != null ? 1 : 0) != 0) {
                int next = lastStack + 117;
                stackCounter = next % 128;
                if ((next % 2 == 0 ? 91 : 50) != 91) {
                    delegate.onCleanup();
                } else {
                    delegate.onCleanup();
                    try {
                        ((PlayPauseBridge) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        /**
         * Implements ListenerHolder by returning the wrapped listener, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = lastStack + 67;
            stackCounter = step % 128;
            PlayPauseListener result;
            if ((step % 2 == 0 ? 10 : 6) != 10) {
                result = delegate;
            } else {
                result = delegate;
                try {
                    int zero = 57 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return result;
        }

        // Shifts, rotates and optionally reverses the encoded characters.
        private static String decode(String s, int rotation, boolean reverse, int length, int shift) {
            // A null s leaves source null, and the later cast gives a null input. The first read
            // then throws NullPointerException unless length is 0. input must hold at least length
            // chars.
            Object source = s;
            int step = stackCounter + 97;
            lastStack = step % 128;
            int parity = step % 2;
            if ((s != null ? 76 : 26) == 76) {
                int next = lastStack + 71;
                stackCounter = next % 128;
                if (next % 2 == 0) {
                    source = s.toCharArray();
                    try {
                        ((PlayPauseBridge) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    source = s.toCharArray();
                }
            }
            char[] input = (char[]) source;
            char[] output = new char[length];
            int prepareStep = lastStack + 77;
            stackCounter = prepareStep % 128;
            int prepareParity = prepareStep % 2;
            int index = 0;
            // Char arithmetic wraps modulo 65536. Each output char is input + shift - trackOffset,
            // so with shift 190 and trackOffset 89 every char moves up by 101.
            for (int position = 0; position < length; position++) {
                int loopStep = lastStack + 21;
                stackCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                output[position] = (char) (input[position] + shift);
                output[position] -= trackOffset;
            }
            // Left rotation by rotation positions: the first rotation chars move to the end.
            // Example with length 5 and rotation 2: abcde becomes cdeab. A rotation larger than
            // length makes rest negative, and arraycopy throws IndexOutOfBoundsException.
            if ((rotation > 0 ? 1 : 0) != 0) {
                int rotateStep = stackCounter + 71;
                lastStack = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, output, rest, rotation);
                System.arraycopy(copy, rotation, output, 0, rest);
            }
            char[] result;
            // Reversal runs after rotation, and the two steps do not commute. With abcde, rotation
            // 2 and reverse, the result is baedc, not the rotation of edcba.
            if ((reverse ? 47 : 66) != 66) {
                int reverseStep = lastStack + 87;
                stackCounter = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                result = new char[length];
                while (index < length) {
                    result[index] = output[length - index - 1];
                    index++;
                    int innerStep = lastStack + 97;
                    stackCounter = innerStep % 128;
                    int innerParity = innerStep % 2;
                }
            } else {
                result = output;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a CompanionAdListener with the same report-then-forward pattern for its two callbacks.
     * Its decode applies the shift, rotate and optional reverse steps of PlayPauseBridge, with its
     * own trackOffset.
     */
    class CompanionAdBridge implements CompanionAdListener, CallbackMarker, ListenerHolder {
        private static int stackCounter = 1;
        /**
         * Both calls here use shift 243, so each char moves up by 243 - 143 = 100 before rotation.
         */
        private static int trackOffset = 143;
        private static int lastStack;
        /**
         * Bound at construction to the bridge that createCompanionAdBridge used. Every report goes
         * to that bridge's dispatch.
         */
        private AerServAgentBridge owner = AerServAgentBridge.this;
        private CompanionAdListener delegate;
        private EventListener2 callback;

        CompanionAdBridge(CompanionAdListener delegate, EventListener2 callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        /**
         * The name comes from 30 chars rotated by 23 and not reversed. The delegate, if set, is
         * called after the report.
         */
        @Override
        public void onComplete() {
            int step = lastStack + 87;
            stackCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(new String(new char[30]),
                    23, false, 30, 243).intern(), new Object[0]);
            if ((delegate != null ? 1 : 0) == 1) {
                int next = lastStack + 117;
                stackCounter = next % 128;
                int nextParity = next % 2;
                delegate.onComplete();
            }
        }

        /**
         * Reports a touch with a 29-char name rotated by 3, then forwards when the delegate is
         * set. The counter update at the end runs either way.
         */
        @Override
        public void onTouched() {
            owner.dispatch(this, callback,
                    decode(new String(new char[29]),
                    3, false, 29, 243).intern(), new Object[0]);
            if ((delegate != null ? 72 : 51) != 51) {
                int step = lastStack + 11;
                stackCounter = step % 128;
                if ((step % 2 == 0 ? 85 : 13) != 13) {
                    delegate.onTouched();
                    try {
                        int zero = 71 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onTouched();
                }
            }
            int next = stackCounter + 77;
            lastStack = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Returns the wrapped CompanionAdListener, possibly null, for ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int step = stackCounter + 13;
            lastStack = step % 128;
            CompanionAdListener result;
            if ((step % 2 != 0 ? 75 : 26) != 26) {
                result = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                result = delegate;
            }
            int next = lastStack + 87;
            stackCounter = next % 128;
            int nextParity = next % 2;
            return result;
        }

        // Shifts, rotates and optionally reverses the encoded characters.
        private static String decode(String s, int rotation, boolean reverse, int length, int shift) {
            // Apart from the guard around converting s, the steps are those of
            // PlayPauseBridge.decode: shift each char, rotate left, optionally reverse. A null s
            // leaves the input null.
            Object source = s;
            int step = stackCounter + 71;
            lastStack = step % 128;
            convert: {
                if ((step % 2 != 0 ? 1 : 48) != 48) {
                    int marker;
                    try {
                        int nullLength = ((Object[]) null).length;
                        marker = s != null ? 98 : 93;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (marker != 98) {
                        break convert;
                    }
                } else if ((s != null ? 9 : 63) == 63) {
                    break convert;
                }
                int next = stackCounter + 115;
                lastStack = next % 128;
                int nextParity = next % 2;
                source = s.toCharArray();
            }
            char[] input = (char[]) source;
            char[] output = new char[length];
            int index = 0;
            // Loop test position < length, written through a ternary. Each char wraps modulo 65536
            // after shift is added and trackOffset subtracted.
            for (int position = 0; (position < length ? 0 : 1) == 0; position++) {
                output[position] = (char) (input[position] + shift);
                output[position] -= trackOffset;
            }
            // Same left rotation as in PlayPauseBridge. A rotation of 0 or less skips it, and one
            // larger than length makes arraycopy throw.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, output, rest, rotation);
                System.arraycopy(copy, rotation, output, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (; index < length; index++) {
                    result[index] = output[length - index - 1];
                }
                int reverseStep = lastStack + 5;
                stackCounter = reverseStep % 128;
                int reverseParity = reverseStep % 2;
            } else {
                result = output;
            }
            return new String(result);
        }
    }

    /**
     * Wraps a VpaidPlayerListener. Each of its six callbacks reports through dispatch with that
     * callback's own arguments, then forwards to the delegate if one is set.
     */
    class VpaidPlayerBridge implements VpaidPlayerListener, CallbackMarker, ListenerHolder {
        /**
         * useChars and useBytes choose the input decode reads: bytes from packed if useBytes is
         * set, otherwise codes if useChars is false, and otherwise the chars of s.
         */
        private static boolean useChars = true;
        private static int lastStack;
        private static boolean useBytes = true;
        private static int stackCounter = 1;
        /**
         * decode subtracts this from each value looked up in the table.
         */
        private static int trackOffset = 295;
        /**
         * Static lookup table that decode indexes into, shared by all instances of this wrapper.
         */
        private static char[] decodeTable = {};
        /**
         * Bound to the creating bridge. All six callbacks dispatch through it.
         */
        private AerServAgentBridge owner = AerServAgentBridge.this;
        private VpaidPlayerListener delegate;
        private EventListener2 callback;

        VpaidPlayerBridge(VpaidPlayerListener delegate, EventListener2 callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onStop() {
            // Reports the stop with no arguments, then calls the delegate's onStop if one is set.
            owner.dispatch(this, callback,
                    decode(null, 127, null,
                    "")
                    .intern(), new Object[0]);
            int marker = delegate != null ? 90 : 12;
            int one = 1;
            if (marker == 90) {
                int step = stackCounter + 99;
                lastStack = step % 128;
                if ((step % 2 != 0 ? 85 : 91) != 85) {
                    delegate.onStop();
                } else {
                    delegate.onStop();
                    try {
                        ((VpaidPlayerBridge) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int next = lastStack + 63;
                stackCounter = next % 128;
                if (next % 2 == 0) {}
            }
            int last = lastStack + 87;
            stackCounter = last % 128;
            if ((last % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int zero = 5 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Reports first. With a null delegate it returns right after the report, and otherwise
         * calls delegate.onComplete last.
         */
        @Override
        public void onComplete() {
            int step = stackCounter + 97;
            lastStack = step % 128;
            if ((step % 2 != 0 ? 81 : 31) != 31) {
                owner.dispatch(this, callback,
                        decode(null, 1, null,
                        "")
                        .intern(), new Object[0]);
                if ((delegate != null ? 5 : 3) == 3) {
                    return;
                }
            } else {
                owner.dispatch(this, callback,
                        decode(null, 127, null,
                        "")
                        .intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            int next = stackCounter + 123;
            lastStack = next % 128;
            int nextParity = next % 2;
            delegate.onComplete();
        }

        /**
         * Reports the failure with no arguments. The delegate's onFailure runs only when the
         * delegate is non-null.
         */
        @Override
        public void onFailure() {
            int step = stackCounter + 91;
            lastStack = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(null, 127, null,
                    "")
                    .intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) != 1) {
                int next = lastStack + 73;
                stackCounter = next % 128;
                if ((next % 2 == 0 ? 91 : 93) != 91) {
                    delegate.onFailure();
                } else {
                    delegate.onFailure();
                    try {
                        ((VpaidPlayerBridge) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        /**
         * The event object is the only dispatch argument, and the same object goes to the
         * delegate.
         */
        @Override
        public void onAerServEvent(AerServEvent event) {
            int step = stackCounter + 15;
            lastStack = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(null, 127, null,
                    "")
                    .intern(), event);
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onAerServEvent(event);
                int next = stackCounter + 67;
                lastStack = next % 128;
                int nextParity = next % 2;
            }
        }

        /**
         * Boxes current and total, and passes extra as given, possibly null, in a three-slot
         * array. dispatch therefore sees the same order as the listener's parameters.
         */
        @Override
        public void onTime(int current, int total, Integer extra) {
            AerServAgentBridge bridge = owner;
            EventListener2 callback = this.callback;
            String name = decode(null, 127, null,
                    "")
                    .intern();
            Object[] args = new Object[3];
            Integer boxedCurrent = current;
            int zero = 0;
            args[0] = boxedCurrent;
            args[1] = total;
            args[2] = extra;
            bridge.dispatch(this, callback, name, args);
            if ((delegate != null ? 43 : 80) != 80) {
                int next = lastStack + 1;
                stackCounter = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 0) {
                    delegate.onTime(current, total, extra);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onTime(current, total, extra);
                }
            }
            int last = stackCounter + 55;
            lastStack = last % 128;
            int lastParity = last % 2;
        }

        /**
         * Passes the new PlayPauseListener on as it is. This wrapper does not wrap it in a
         * PlayPauseBridge itself, so any wrapping is left to whoever handles the report.
         */
        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            int step = stackCounter + 113;
            lastStack = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 1) {
                owner.dispatch(this, callback,
                        decode(null, 127, null,
                        "")
                        .intern(), playPauseListener);
                if ((delegate != null ? 16 : 47) == 47) {
                    return;
                }
            } else {
                owner.dispatch(this, callback,
                        decode(null, 108, null,
                        "")
                        .intern(), playPauseListener);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int next = lastStack + 87;
            stackCounter = next % 128;
            if (next % 2 == 0) {
                delegate.onPlayPauseListenerCreated(playPauseListener);
                try {
                    ((VpaidPlayerBridge) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onPlayPauseListenerCreated(playPauseListener);
            }
        }

        /**
         * Returns the wrapped VpaidPlayerListener, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = lastStack + 15;
            stackCounter = step % 128;
            int parity = step % 2;
            VpaidPlayerListener result = delegate;
            int next = lastStack + 37;
            stackCounter = next % 128;
            int nextParity = next % 2;
            return result;
        }

        // Maps encoded bytes, codes or characters through the lookup table.
        private static String decode(String s, int offset, int[] codes, String packed) {
            // When packed is present, it becomes bytes through ISO-8859-1, which every Java
            // platform must support. The catch only satisfies the checked
            // UnsupportedEncodingException, sending it through rethrow.
            Object source = s;
            byte[] bytes;
            try {
                bytes = packed != null ? packed.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            int index = 0;
            if (s != null) {
                int step = stackCounter + 59;
                lastStack = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    source = s.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    source = s.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] table = decodeTable;
            int shift = VpaidPlayerBridge.trackOffset;
            // When useBytes is set, packed must be non-null, because bytes.length is read without
            // a check.
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                int position = 0;
                while ((position < length ? 1 : 0) != 0) {
                    int loopStep = lastStack + 45;
                    stackCounter = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        result[position] = (char) (table[bytes[length >> 0 >>> position] >>> offset] + shift);
                        position += 60;
                        continue;
                    }
                    // Bytes are read from the end, so the output is reversed relative to packed.
                    // Bytes are signed, so a value above 0x7F becomes negative before offset is
                    // added, and the sum must still index inside table.
                    result[position] = (char) (table[bytes[length - 1 - position] + offset] - shift);
                    position++;
                }
                return new String(result);
            }
            if ((useChars ? 58 : 40) != 58) {
                // Codes are also read from the end. Here offset is subtracted, whereas the byte
                // path adds it.
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int charsStep = stackCounter + 5;
            lastStack = charsStep % 128;
            int charsParity = charsStep % 2;
            // chars comes from s. A null s leaves it null, and this path then throws
            // NullPointerException at chars.length.
            int length = chars.length;
            char[] result = new char[length];
            for (int position = 0; (position < length ? 0 : 1) == 0; position++) {
                result[position] = (char) (table[chars[length - 1 - position] - offset] - shift);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a VastPlayerListener. Each of its nine callbacks reports through dispatch, passing its
     * own arguments, and then forwards to the delegate when one is set.
     */
    class VastPlayerBridge implements VastPlayerListener, CallbackMarker, ListenerHolder {
        private static boolean useChars = true;
        private static int stackCounter = 1;
        private static int lastStack;
        private static boolean useBytes = true;
        /**
         * decode subtracts this from each looked-up table value. Its value differs from the one in
         * VpaidPlayerBridge.
         */
        private static int trackOffset = 280;
        private static char[] decodeTable = {};
        private AerServAgentBridge owner = AerServAgentBridge.this;
        private VastPlayerListener delegate;
        private EventListener2 callback;

        VastPlayerBridge(VastPlayerListener delegate, EventListener2 callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onPrepared() {
            int step = stackCounter + 27;
            lastStack = step % 128;
            int parity = step % 2;
            AerServAgentBridge bridge = owner;
            EventListener2 callback = this.callback;
            String name = decode(null, 127, null,
                    "")
                    .intern();
            int zero = 0;
            bridge.dispatch(this, callback, name, new Object[0]);
            // 49 marks a null delegate, so forwarding happens only when one is set.
            if ((delegate != null ? 73 : 49) != 49) {
                delegate.onPrepared();
            }
            int next = stackCounter + 41;
            lastStack = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                ((VastPlayerBridge) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Boolean.valueOf reuses the two shared Boolean instances, so no new object is boxed per
         * call.
         */
        @Override
        public void onSuccess(boolean success) {
            int step = stackCounter + 59;
            lastStack = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(null, 127, null,
                    "")
                    .intern(), Boolean.valueOf(success));
            if ((delegate != null ? 1 : 0) == 1) {
                int next = lastStack + 1;
                stackCounter = next % 128;
                int nextParity = next % 2;
                delegate.onSuccess(success);
            }
        }

        /**
         * Reports the touch, then forwards. The counter writes before and after the delegate call
         * do not affect what is dispatched.
         */
        @Override
        public void onTouch() {
            int step = lastStack + 89;
            stackCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(null, 127, null,
                    "")
                    .intern(), new Object[0]);
            if ((delegate != null ? 24 : 54) == 24) {
                int next = stackCounter + 15;
                lastStack = next % 128;
                int nextParity = next % 2;
                delegate.onTouch();
                int last = stackCounter + 59;
                lastStack = last % 128;
                int lastParity = last % 2;
            }
        }

        /**
         * The failure message is passed as it is, null included, to both dispatch and the
         * delegate.
         */
        @Override
        public void onFailure(String s) {
            int step = stackCounter + 41;
            lastStack = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(null, 127, null,
                    "")
                    .intern(), s);
            if ((delegate != null ? 0 : 1) == 0) {
                int next = stackCounter + 103;
                lastStack = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 1) {
                    delegate.onFailure(s);
                    try {
                        int zero = 7 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onFailure(s);
                }
            }
        }

        @Override
        public void onTime(int current, int total) {
            int step = lastStack + 61;
            stackCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                AerServAgentBridge bridge = owner;
                EventListener2 callback = this.callback;
                String name = decode(null, 47, null,
                        "")
                        .intern();
                Object[] args = new Object[4];
                args[0] = current;
                args[0] = total;
                bridge.dispatch(this, callback, name, args);
                if (delegate == null) {
                    return;
                }
            } else {
                // Boxes both positions with Integer.valueOf and passes them as two separate
                // dispatch arguments, then forwards the primitive values to the delegate.
                owner.dispatch(this, callback,
                        decode(null, 127, null,
                        "")
                        .intern(), Integer.valueOf(current), Integer.valueOf(total));
                if (delegate == null) {
                    return;
                }
            }
            delegate.onTime(current, total);
            int next = stackCounter + 71;
            lastStack = next % 128;
            if (next % 2 != 0) {}
        }

        /**
         * Like the VPAID wrapper, it reports the new PlayPauseListener unchanged and forwards that
         * same object to the delegate.
         */
        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            owner.dispatch(this, callback,
                    decode(null, 127, null,
                    "")
                    .intern(), playPauseListener);
            if ((delegate != null ? 11 : 50) == 11) {
                int step = stackCounter + 105;
                lastStack = step % 128;
                if ((step % 2 != 0 ? 80 : 86) != 80) {
                    delegate.onPlayPauseListenerCreated(playPauseListener);
                } else {
                    delegate.onPlayPauseListenerCreated(playPauseListener);
                    try {
                        ((VastPlayerBridge) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int next = stackCounter + 111;
            lastStack = next % 128;
            int nextParity = next % 2;
        }

        /**
         * The MediaFile object reaches dispatch and the delegate unchanged.
         */
        @Override
        public void onMediaFileFound(MediaFile file) {
            AerServAgentBridge bridge = owner;
            EventListener2 callback = this.callback;
            String name = decode(null, 127, null,
                    "")
                    .intern();
            int one = 1;
            bridge.dispatch(this, callback, name, file);
            if ((delegate != null ? 61 : 71) == 61) {
                int step = lastStack + 49;
                stackCounter = step % 128;
                if ((step % 2 != 0 ? 0 : one) != 0) {
                    delegate.onMediaFileFound(file);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onMediaFileFound(file);
                }
            }
            int next = stackCounter + 13;
            lastStack = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Reports expansion with no arguments, then calls delegate.onExpanded when a delegate is
         * set.
         */
        @Override
        public void onExpanded() {
            int step = lastStack + 63;
            stackCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, callback,
                    decode(null, 127, null,
                    "")
                    .intern(), new Object[0]);
            if ((delegate != null ? 17 : 20) != 20) {
                int next = lastStack + 77;
                stackCounter = next % 128;
                if ((next % 2 == 0 ? 99 : 4) != 4) {
                    delegate.onExpanded();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onExpanded();
                }
            }
        }

        @Override
        public void onCollapsed() {
            int step = lastStack + 53;
            stackCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                owner.dispatch(this, callback,
                        decode(null, 109, null,
                        "")
                        .intern(), new Object[1]);
                if ((delegate != null ? 1 : zero) != 0) {
                    delegate.onCollapsed();
                }
            } else {
                // Reports the collapse with an empty argument array, then forwards when a delegate
                // is set.
                owner.dispatch(this, callback,
                        decode(null, 127, null,
                        "")
                        .intern(), new Object[0]);
                if ((delegate != null ? 4 : 84) == 4) {
                    delegate.onCollapsed();
                }
            }
            int next = lastStack + 7;
            stackCounter = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Returns the wrapped VastPlayerListener, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = lastStack + 35;
            stackCounter = step % 128;
            VastPlayerListener result;
            if ((step % 2 == 0 ? 45 : 13) != 45) {
                result = this.delegate;
            } else {
                result = this.delegate;
                try {
                    int zero = 45 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int next = stackCounter + 53;
            lastStack = next % 128;
            if ((next % 2 != 0 ? 85 : 90) != 85) {
                return result;
            }
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Maps encoded bytes, characters or codes through the lookup table.
        private static String decode(String s, int offset, int[] codes, String packed) {
            // Offers the same three input paths as VpaidPlayerBridge.decode, with the checks
            // written the other way round. useChars set selects the chars of s, and codes are used
            // only when it is false, so both classes make the same choice for the same flags.
            int index = 0;
            byte[] bytes;
            try {
                bytes = (packed != null ? 1 : 0) == 1 ? packed.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            // s is converted without a branch here. A null s gives null chars, which only the
            // chars path would touch.
            char[] chars = s != null ? s.toCharArray() : null;
            char[] table = decodeTable;
            int shift = trackOffset;
            // The byte path adds offset to each signed byte read from the end, then subtracts
            // trackOffset from the table value.
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (; (index < length ? 42 : 91) != 91; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            if ((useChars ? 0 : 1) != 1) {
                int length = chars.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                }
                String decoded = new String(result);
                int step = stackCounter + 53;
                lastStack = step % 128;
                if (step % 2 != 0) {
                    try {
                        ((VastPlayerBridge) null).superHashCode();
                        return decoded;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return decoded;
            }
            // Codes are read from the end with offset subtracted. codes must be non-null to reach
            // this path.
            int length = codes.length;
            char[] result = new char[length];
            int codesStep = lastStack + 83;
            stackCounter = codesStep % 128;
            int codesParity = codesStep % 2;
            for (int position = 0; (position < length ? 0 : 61) == 0; position++) {
                result[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an AerServEventListener. onAerServEvent reports the event and its list through
     * dispatch, then forwards both to the delegate. Wrappers are made by createEventBridge and can
     * be registered with AerServEventListenerLocator by Handler10.
     */
    class AerServEventBridge implements AerServEventListener, CallbackMarker, ListenerHolder {
        /**
         * decode passes four char keys to CharCipher.transform in the order keyC, keyD, keyA,
         * keyB, not in the order they are declared.
         */
        private static char keyA = '\u3e22';
        private static int lastStack;
        private static char keyB = '\u91d0';
        private static int stackCounter = 1;
        private static char keyC = '\u2754';
        private static char keyD = '\ud793';
        /**
         * Bound to the bridge that createEventBridge used, which receives every report.
         */
        private AerServAgentBridge owner = AerServAgentBridge.this;
        private AerServEventListener delegate;
        private EventListener2 callback;

        AerServEventBridge(AerServEventListener delegate, EventListener2 callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        /**
         * The report comes first and the forwarding second. With a null delegate only the report
         * is made.
         */
        @Override
        public void onAerServEvent(AerServEvent event, List<Object> list) {
            int step = lastStack + 107;
            stackCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 21 : 0) != 21) {
                owner.dispatch(this, callback,
                        decode(new String(new char[2]))
                        .intern(), event, list);
                if (delegate != null) {
                    delegate.onAerServEvent(event, list);
                }
            } else {
                AerServAgentBridge bridge = owner;
                EventListener2 callback = this.callback;
                String name = decode(new String(new char[2]))
                        .intern();
                Object[] args = new Object[2];
                args[1] = event;
                args[0] = list;
                bridge.dispatch(this, callback, name, args);
                if ((delegate != null ? 1 : zero) != 0) {
                    delegate.onAerServEvent(event, list);
                }
            }
            int next = lastStack + 7;
            stackCounter = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Returns the wrapped AerServEventListener, possibly null, for ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int step = stackCounter + 87;
            lastStack = step % 128;
            AerServEventListener result;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                result = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                result = this.delegate;
            }
            int next = stackCounter + 31;
            lastStack = next % 128;
            if ((next % 2 != 0 ? 49 : 18) != 49) {
                return result;
            }
            try {
                ((AerServEventBridge) null).superHashCode();
                return result;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Deciphers the characters in pairs; the first decoded character holds the length.
        private static String decode(String s) {
            // A null s leaves source null, and chars.length then throws NullPointerException.
            Object source = s;
            int step = lastStack + 95;
            stackCounter = step % 128;
            convert: {
                if ((step % 2 == 0 ? 51 : 40) != 51) {
                    if (s == null) {
                        break convert;
                    }
                } else {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (s == null) {
                        break convert;
                    }
                }
                source = s.toCharArray();
                int next = stackCounter + 91;
                lastStack = next % 128;
                int nextParity = next % 2;
            }
            char[] chars = (char[]) source;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            // Steps by two and reads chars[position + 1], so the input length must be even or the
            // last pass throws ArrayIndexOutOfBoundsException. Example: a 6-char input is handled
            // as three pairs, starting at 0, 2 and 4.
            for (int position = 0; (position < chars.length ? 23 : 41) == 23; position += 2) {
                int loopStep = stackCounter + 29;
                lastStack = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = chars[position];
                int second = position + 1;
                pair[1] = chars[second];
                // transform works on the two-element array in place, and the loop copies its new
                // contents back into result.
                CharCipher.transform(pair, keyC, keyD, keyA, keyB);
                result[position] = pair[0];
                result[second] = pair[1];
            }
            // The char in result[0] is used as a count, and the text returned starts at result[1]
            // and runs that many chars. A count above result.length - 1 makes the String
            // constructor throw StringIndexOutOfBoundsException. With a 6-char input the count can
            // be at most 5.
            char length = result[0];
            return new String(result, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }


    // region handlers: each hands its arguments to the accessor of the same place in the file

    static final class Handler4 implements BridgeHandler.Handler {
        /**
         * Reads slot 0 as an AerServVirtualCurrency. The boolean from readCurrencyEnabled is
         * autoboxed to Boolean for the Object return. An empty list throws
         * IndexOutOfBoundsException and a wrong type throws ClassCastException.
         */
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return readCurrencyEnabled((AerServVirtualCurrency) list.get(0));
        }
    }

    static final class Handler14 implements BridgeHandler.Handler {
        /**
         * Returns the currency name unchanged. callback goes unused, as it does in every named
         * handler in this region.
         */
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getCurrencyName((AerServVirtualCurrency) list.get(0));
        }
    }

    /**
     * Returns the reward amount as a BigDecimal. Slot 0 must hold an AerServVirtualCurrency.
     */
    static final class Handler18 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getCurrencyAmount((AerServVirtualCurrency) list.get(0));
        }
    }

    /**
     * Returns the buyer name. Slot 0 is cast to AerServVirtualCurrency, as in the other currency
     * handlers.
     */
    static final class Handler17 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getCurrencyBuyerName((AerServVirtualCurrency) list.get(0));
        }
    }

    /**
     * Returns the buyer price as a BigDecimal from the currency in slot 0.
     */
    static final class Handler16 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getCurrencyBuyerPrice((AerServVirtualCurrency) list.get(0));
        }
    }

    /**
     * Slot 0 must be an AerServTransactionInformation. The ad source name is returned as it is.
     */
    static final class Handler20 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getAdSourceName((AerServTransactionInformation) list.get(0));
        }
    }

    /**
     * Ignores both arguments, so it works even with an empty list.
     */
    static final class Handler22 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getSiteId();
        }
    }

    /**
     * Slot 0 must be an AerServConfig, and its getPlc value is returned.
     */
    static final class Handler25 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getPlc((AerServConfig) list.get(0));
        }
    }

    /**
     * Slot 0 must be a VASTProviderAd. The VAST it returns is what Handler5 accepts.
     */
    static final class Handler21 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getVast((VASTProviderAd) list.get(0));
        }
    }

    /**
     * Returns the raw tracking-event Map of the Placement in slot 0.
     */
    static final class Handler1 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getTrackingEvents((Placement) list.get(0));
        }
    }

    /**
     * Takes a VAST, such as one returned by Handler21, and returns its ad set.
     */
    static final class Handler5 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getAds((VAST) list.get(0));
        }
    }

    /**
     * Returns the impression URIs of the InLine in slot 0.
     */
    static final class Handler2 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getInLineImpressionUris((InLine) list.get(0));
        }
    }

    /**
     * Returns the impression URIs of the Wrapper in slot 0. Together with Handler2, both VAST ad
     * forms are served.
     */
    static final class Handler3 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getWrapperImpressionUris((Wrapper) list.get(0));
        }
    }

    /**
     * Reads the key from slot 0 and the wrapper from slot 1, so the list needs at least two
     * entries. Slot 1 must be an AerServEventBridge, such as one returned by the event-listener
     * factory handler. Returns null because registration has no result.
     */
    static final class Handler10 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            registerEventListener((String) list.get(0), (AerServEventBridge) list.get(1));
            return null;
        }
    }

    /**
     * Returns null for an unknown event name instead of throwing.
     */
    static final class Handler15 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return eventFromName((String) list.get(0));
        }
    }

    /**
     * Returns the AdType for the name in slot 0, or null when no name matches.
     */
    static final class Handler12 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return adTypeFromName((String) list.get(0));
        }
    }

    /**
     * Returns the ad markup of the Placement in slot 0.
     */
    static final class Handler13 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getAdMarkup((Placement) list.get(0));
        }
    }

    /**
     * Returns the AdType of the ProviderAd in slot 0 as a plain Object.
     */
    static final class Handler19 implements BridgeHandler.Handler {
        @Override
        public final Object handle(List<Object> list, EventListener2 callback) {
            return getAdType((ProviderAd) list.get(0));
        }
    }

    // endregion

    private int superHashCode() {
        // Calls BridgeHandler's hashCode directly. This class declares no hashCode of its own.
        return super.hashCode();
    }
}
