/*
 * Connects one ad SDK to a BridgeHandler so the bridge can reach the SDK's classes, read its
 * properties and watch its callbacks. findClassInternal turns an incoming name into one of the
 * SDK's classes or one of the four nested listener wrappers, and returns null when nothing
 * matches. createHandlers builds a map from names to Handler objects; each handler casts entries
 * of its argument list and calls one of the static helpers, which read an SDK property, turn a
 * string into an SDK enum constant, or build a wrapper. A wrapper keeps the adapter that created
 * it, a delegate listener and an EventListener2 context. Each wrapper callback calls
 * owner.dispatch with an event name and the callback's arguments, and then calls the delegate if
 * there is one. Names and event strings come from decoding helpers that combine a static table
 * with a key.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LifestreetAdapter extends BridgeHandler {

    /**
     * stateA and stateB are shared by every static method here. Each update sets one of them to
     * the other plus a constant, modulo 128, so the stored value always stays in 0..127.
     */
    static int stateA = 1;
    static int stateB;
    /**
     * This table is read only by decodeString, which indexes it as offset plus character position.
     * It must therefore hold at least offset + length entries for every call.
     */
    private static char[] charTable;
    /**
     * decodeString multiplies this key by each character position and XORs the product into the
     * table entry.
     */
    private static long keyValue;

    static {
        // Fills the 1479-entry table and sets the key before any method can decode a name. Any
        // Throwable thrown here goes out through rethrow unchanged rather than being wrapped.
        try {
            // The size must cover the highest read made by decodeString. For example,
            // decodeString(6, '\0', 1473) reads entries 1473 through 1478, which is the last entry
            // of the 1479-entry table.
            char[] table = new char[1479];
            ByteBuffer.wrap(new byte[2 * 1479]
                    ).asCharBuffer().get(table, 0, 1479);
            for (int i = 0; i < table.length; i++) {
                table[i] = (char) i;
            }
            charTable = table;
            keyValue = 4673620432344595361L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This is the static entry point used by one of the handlers from createHandlers. It returns
     * the result of the private isInterstitial for the given controller.
     */
    static boolean accessIsInterstitial(MRAIDController controller) {
        int flow = stateB + 71;
        stateA = flow % 128;
        boolean interstitial;
        if (flow % 2 == 0) {
            interstitial = isInterstitial(controller);
            int trap = ((Object[]) null).length;
        } else {
            interstitial = isInterstitial(controller);
        }
        return interstitial;
    }

    /**
     * This is the static entry point used by the two-argument string handler. It forwards text and
     * part to the private contains, in that order.
     */
    static boolean accessContains(String text, String part) {
        int flow = stateB + 97;
        stateA = flow % 128;
        boolean contains = contains(text, part);
        flow = stateB + 23;
        stateA = flow % 128;
        return contains;
    }

    /**
     * Passes the name and agent on to BridgeHandler. Handler maps and class lookups are built
     * later, when the base class calls the overrides below.
     */
    public LifestreetAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getDefaultName() {
        int flow = stateB + 81;
        stateA = flow % 128;
        String firstString = getAgent().getFirstString(SlotController.class, decodeString(16, '\u1d56', 0).intern());
        flow = stateA + 81;
        stateB = flow % 128;
        if (flow % 2 != 0) {
            int trap = 49 / 0;
        }
        return firstString;
    }

    // Resolves an encoded class name to the SDK class or wrapper class it stands for.
    @Override
    final Class findClassInternal(String name) {
        // The lookup runs in two steps. The first switch only picks an index, and the second
        // switch turns that index into a class. An index of -1 means no name matched, and it falls
        // to the default case, which returns null.
        int index = -1;
        int flow;
        // Switching on hashCode narrows the search to one candidate, and equals then confirms it.
        // Two different strings can share a hash, so hashCode alone cannot prove a match. A null
        // name throws NullPointerException here.
        switch (name.hashCode()) {
            case -2091081886:
                if (name.equals(decodeString(61, '\u71c4', 578).intern())) {
                    index = 26;
                }
                break;
            case -1988973374:
                if (name.equals(decodeString(19, '\0', 941).intern())) {
                    index = 40;
                }
                break;
            case -1815178558:
                if (name.equals(decodeString(12, '\uaba0', 708).intern())) {
                    index = 30;
                }
                break;
            case -1597683118:
                if (name.equals(decodeString(25, '\0', 553).intern())) {
                    index = 25;
                }
                break;
            case -1571318934:
                if (name.equals(decodeString(16, '\0', 423).intern())) {
                    index = 17;
                }
                break;
            case -1246480821:
                if (name.equals(decodeString(19, '\uf779', 86).intern())) {
                    index = 2;
                }
                break;
            case -1244359940:
                if (name.equals(decodeString(38, '\u959f', 330).intern())) {
                    index = 12;
                }
                break;
            case -1106933518:
                if (name.equals(decodeString(12, '\u430d', 439).intern())) {
                    index = 18;
                }
                break;
            case -1021894024:
                if (name.equals(decodeString(8, '\0', 368).intern())) {
                    index = 13;
                }
                break;
            case -1021850141:
                if (name.equals(decodeString(8, '\u2eff', 322).intern())) {
                    index = 11;
                }
                break;
            case -963432161:
                if (name.equals(decodeString(43, '\0', 823).intern())) {
                    index = 35;
                }
                break;
            case -844922724:
                if (name.equals(decodeString(9, '\ue2fe', 654).intern())) {
                    index = 28;
                }
                break;
            case -839731829:
                // A match in this case gives index 1. The second switch puts indices 0 and 1 in
                // the same group, so this name and the one in the next case both resolve to
                // AbstractAdActivity.
                if (name.equals(decodeString(52, '\u0fff', 34).intern())) {
                    flow = stateB + 13;
                    stateA = flow % 128;
                    index = 1;
                }
                break;
            case -834087372:
                if (name.equals(decodeString(18, '\u7f76', 16).intern())) {
                    flow = stateB + 125;
                    stateA = flow % 128;
                    index = 0;
                }
                break;
            case -809080567:
                if (name.equals(decodeString(29, '\0', 960).intern())) {
                    flow = stateA + 73;
                    stateB = flow % 128;
                    index = 41;
                }
                break;
            case -626900046:
                if (name.equals(decodeString(48, '\0', 720).intern())) {
                    index = 31;
                }
                break;
            case -524969048:
                if (name.equals(decodeString(18, '\0', 866).intern())) {
                    index = 36;
                }
                break;
            case -523611553:
                if (name.equals(decodeString(29, '\0', 501).intern())) {
                    index = 22;
                }
                break;
            case -444924330:
                if (name.equals(decodeString(9, '\u0828', 814).intern())) {
                    index = 34;
                }
                break;
            case -371084400:
                if (name.equals(decodeString(23, '\0', 232).intern())) {
                    flow = stateB + 33;
                    stateA = flow % 128;
                    index = 6;
                }
                break;
            case 82059409:
                if (name.equals(decodeString(5, '\0', 306).intern())) {
                    flow = stateB + 73;
                    stateA = flow % 128;
                    index = 9;
                }
                break;
            case 148294400:
                if (name.equals(decodeString(11, '\uaae8', 311).intern())) {
                    index = 10;
                }
                break;
            case 219434084:
                if (name.equals(decodeString(31, '\u8769', 275).intern())) {
                    index = 8;
                }
                break;
            case 649032291:
                if (name.equals(decodeString(19, '\0', 404).intern())) {
                    flow = stateA + 97;
                    stateB = flow % 128;
                    if (flow % 2 != 0) {
                        index = 116;
                    } else {
                        index = 16;
                    }
                }
                break;
            case 732661815:
                if (name.equals(decodeString(27, '\0', 474).intern())) {
                    flow = stateB + 73;
                    stateA = flow % 128;
                    index = 21;
                }
                break;
            case 794130622:
                if (name.equals(decodeString(22, '\0', 154).intern())) {
                    index = 4;
                }
                break;
            case 806364942:
                if (name.equals(decodeString(15, '\0', 389).intern())) {
                    index = 15;
                }
                break;
            case 934279740:
                if (name.equals(decodeString(20, '\u24d4', 255).intern())) {
                    index = 7;
                }
                break;
            case 970310243:
                if (name.equals(decodeString(13, '\0', 376).intern())) {
                    index = 14;
                }
                break;
            case 1151799386:
                if (name.equals(decodeString(14, '\0', 884).intern())) {
                    index = 37;
                    flow = stateA + 81;
                    stateB = flow % 128;
                }
                break;
            case 1165508119:
                if (name.equals(decodeString(10, '\uc13f', 898).intern())) {
                    index = 38;
                }
                break;
            case 1250301011:
                if (name.equals(decodeString(15, '\u775e', 639).intern())) {
                    index = 27;
                }
                break;
            case 1288040881:
                if (name.equals(decodeString(11, '\uc4ad', 463).intern())) {
                    index = 20;
                }
                break;
            case 1363789663:
                if (name.equals(decodeString(40, '\uf95b', 774).intern())) {
                    index = 33;
                }
                break;
            case 1486052960:
                if (name.equals(decodeString(14, '\0', 989).intern())) {
                    index = 42;
                }
                break;
            case 1501550719:
                if (name.equals(decodeString(12, '\0', 451).intern())) {
                    index = 19;
                }
                break;
            case 1609452912:
                if (name.equals(decodeString(17, '\u5e4d', 536).intern())) {
                    flow = stateA + 95;
                    stateB = flow % 128;
                    if (flow % 2 != 0) {
                        index = 19;
                    } else {
                        index = 24;
                    }
                }
                break;
            case 1764160940:
                if (name.equals(decodeString(45, '\0', 663).intern())) {
                    index = 29;
                }
                break;
            case 1779660690:
                if (name.equals(decodeString(49, '\0', 105).intern())) {
                    index = 3;
                }
                break;
            case 1951298614:
                if (name.equals(decodeString(33, '\0', 908).intern())) {
                    flow = stateA + 99;
                    stateB = flow % 128;
                    if (flow % 2 != 0) {
                        index = 60;
                    } else {
                        index = 39;
                    }
                }
                break;
            case 1955869213:
                if (name.equals(decodeString(6, '\0', 530).intern())) {
                    index = 23;
                }
                break;
            case 1955913096:
                if (name.equals(decodeString(6, '\0', 768).intern())) {
                    index = 32;
                }
                break;
            case 2109854869:
                if (name.equals(decodeString(56, '\0', 176).intern())) {
                    index = 5;
                }
                break;
            default:
                break;
        }

        // Several pairs of indices share a class, which means two different names can resolve to
        // it. For example, 2 and 3 both give VideoPlayerActivity, and 4 and 5 both give
        // InterstitialAdActivity. Indices 39 to 42 return this adapter's own wrapper classes
        // instead of SDK classes.
        switch (index) {
            case 0:
            case 1:
                return AbstractAdActivity.class;
            case 2:
            case 3:
                return VideoPlayerActivity.class;
            case 4:
            case 5:
                return InterstitialAdActivity.class;
            case 6:
                return VASTVideoViewController.class;
            case 7:
                return VASTAdRepresentation.class;
            // Returns the nested listener interface of VASTVideoViewController, which
            // VastListenerWrapper implements.
            case 8:
                return VASTVideoViewController.VASTVideoViewControllerListener.class;
            case 9:
                return Utils.class;
            case 10:
                return StringUtils.class;
            case 11:
            case 12:
                return SlotView.class;
            case 13:
                return SlotType.class;
            case 14:
                return BannerAdapter.class;
            case 15:
                return IntegrationType.class;
            case 16:
                return InterstitialAdapter.class;
            case 17:
                return InterstitialSlot.class;
            case 18:
                return SlotListener.class;
            case 19:
                return SlotResponse.class;
            case 20:
                return SlotContext.class;
            case 21:
                return InterstitialAdapterListener.class;
            case 22:
                return InterstitialAdapterController.class;
            case 23:
                return AdType.class;
            case 24:
                return MRAIDViewListener.class;
            case 25:
            case 26:
                return MRAIDInterstitialActivity.class;
            case 27:
                return MRAIDController.class;
            case 28:
            case 29:
                return MRAIDView.class;
            case 30:
            case 31:
                return MRAIDWebView.class;
            case 32:
            case 33:
                return AdView.class;
            case 34:
            case 35:
                return AdWebView.class;
            // This name is the same string, with the same hash case, that toPlacementType checks.
            // A single name therefore resolves to the placement-type enum class here and to one of
            // its constants there.
            case 36:
                return MRAIDController.MRAIDPlacementType.class;
            case 37:
                return SlotController.class;
            case 38:
                return AdListener.class;
            // The four wrapper classes are returned by the last four indices. Code using the
            // bridge can therefore look up the wrapper types by name as well as the SDK types they
            // wrap.
            case 39:
                return VastListenerWrapper.class;
            case 40:
                return MraidListenerWrapper.class;
            case 41:
                return InterstitialListenerWrapper.class;
            case 42:
                return SlotListenerWrapper.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, BridgeHandler.Handler> createHandlers() {
        // A new map is built on every call, so callers do not share one instance unless they keep
        // it.
        Map<String, BridgeHandler.Handler> handlers = new HashMap<>();
        // Every handler reads its arguments by position and casts them. A list that is too short
        // throws IndexOutOfBoundsException, and an entry of the wrong type throws
        // ClassCastException, before any SDK call runs.
        handlers.put(decodeString(15, '\0', 1003).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return accessIsInterstitial((MRAIDController) args.get(0));
            }
        });
        // Reads two strings from the list, at positions 0 and 1, and returns whether the first
        // contains the second, ignoring case.
        handlers.put(decodeString(19, '\u1fe3', 1018).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return accessContains((String) args.get(0), (String) args.get(1));
            }
        });
        handlers.put(decodeString(18, '\ua6c4', 1037).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return getClickThrough((VASTAdRepresentation) args.get(0));
            }
        });
        handlers.put(decodeString(15, '\0', 1055).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return decompress((byte[]) args.get(0));
            }
        });
        handlers.put(decodeString(22, '\u5532', 1070).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return toSlotType((String) args.get(0));
            }
        });
        handlers.put(decodeString(22, '\u1e31', 1092).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return toIntegrationType((String) args.get(0));
            }
        });
        handlers.put(decodeString(13, '\0', 1114).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return getInterstitialSlotTag((InterstitialSlot) args.get(0));
            }
        });
        handlers.put(decodeString(19, '\u4a8a', 1127).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return toAdType((String) args.get(0));
            }
        });
        handlers.put(decodeString(31, '\u3d4c', 1146).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return getPlacementType((MRAIDController) args.get(0));
            }
        });
        handlers.put(decodeString(21, '\u57fd', 1177).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return toPlacementType((String) args.get(0));
            }
        });
        handlers.put(decodeString(17, '\0', 1198).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return getListener((AdView) args.get(0));
            }
        });
        // setListener returns nothing, so this handler returns null to fit the Handler return
        // type.
        handlers.put(decodeString(17, '\0', 1215).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                setListener((AdView) args.get(0), (AdListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(18, '\ue55f', 1232).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return getSlotType((SlotContext) args.get(0));
            }
        });
        handlers.put(decodeString(17, '\0', 1250).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return getSlotUrl((SlotContext) args.get(0));
            }
        });
        handlers.put(decodeString(17, '\uaf60', 1267).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return getContextSlotTag((SlotContext) args.get(0));
            }
        });
        handlers.put(decodeString(25, '\u3773', 1284).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return getSlotQueryParams((SlotContext) args.get(0));
            }
        });
        // The four wrapper handlers pass LifestreetAdapter.this and the handler's own context into
        // the factory. The new wrapper then reports its events to this adapter through that
        // context.
        handlers.put(decodeString(39, '\0', 1309).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return newVastListenerWrapper(LifestreetAdapter.this,
                        (VASTVideoViewController.VASTVideoViewControllerListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(25, '\0', 1348).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return newMraidListenerWrapper(LifestreetAdapter.this, (MRAIDViewListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(35, '\0', 1373).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return newInterstitialListenerWrapper(LifestreetAdapter.this, (InterstitialAdapterListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(20, '\u4661', 1408).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 context) {
                return newSlotListenerWrapper(LifestreetAdapter.this, (SlotListener) args.get(0), context);
            }
        });
        // The map is returned only after all 19 handlers have been registered.
        int flow = stateB + 117;
        stateA = flow % 128;
        return handlers;
    }

    /**
     * Uses StringUtils.containsIgnoreCase from the SDK, so letter case in either argument does not
     * change the result.
     */
    private static boolean contains(String text, String part) {
        int flow = stateA + 87;
        stateB = flow % 128;
        boolean contains;
        if (flow % 2 == 0) {
            contains = StringUtils.containsIgnoreCase(text, part);
        } else {
            contains = StringUtils.containsIgnoreCase(text, part);
            ((LifestreetAdapter) null).superHashCode();
        }
        return contains;
    }

    /**
     * Calls controller.isInterstitial directly, so a null controller throws NullPointerException.
     */
    private static boolean isInterstitial(MRAIDController controller) {
        int flow = stateB + 115;
        stateA = flow % 128;
        boolean interstitial;
        if (flow % 2 == 0) {
            interstitial = controller.isInterstitial();
            ((LifestreetAdapter) null).superHashCode();
        } else {
            interstitial = controller.isInterstitial();
        }
        flow = stateA + 23;
        stateB = flow % 128;
        return interstitial;
    }

    /**
     * Returns the click-through value stored in the VAST ad representation, exactly as the
     * representation returns it.
     */
    static String getClickThrough(VASTAdRepresentation representation) {
        int flow = stateA + 105;
        stateB = flow % 128;
        String clickThrough = representation.getClickThrough();
        flow = stateB + 103;
        stateA = flow % 128;
        return clickThrough;
    }

    /**
     * Hands the bytes to the SDK's Utils.decompress and returns the resulting String.
     */
    static String decompress(byte[] data) {
        int flow = stateA + 57;
        stateB = flow % 128;
        String text;
        if (flow % 2 == 0) {
            text = Utils.decompress(data);
        } else {
            text = Utils.decompress(data);
            int trap = 40 / 0;
        }
        return text;
    }

    /**
     * Converts a name into a SlotType constant. The index is 0 for one name and 1 for another, and
     * any other string leaves the index at -1 and returns null. The name's hashCode is computed
     * first, so a null name throws NullPointerException.
     */
    static Enum toSlotType(String name) {
        int flow = stateA + 77;
        stateB = flow % 128;
        int index = -1;
        int hashCode = name.hashCode();
        if (flow % 2 != 0) {
            int trap = 23 / 0;
        }
        // As in findClassInternal, the hash picks a candidate and equals confirms it. A string
        // that only shares the hash keeps index -1.
        if (hashCode == -1986416409) {
            if (name.equals(decodeString(6, '\0', 1428).intern())) {
                flow = stateA + 43;
                stateB = flow % 128;
                index = 0;
            }
        } else if (hashCode == -1372958932) {
            // This same decoded name, with the same hash, is also checked in toAdType and
            // toPlacementType.
            if (name.equals(decodeString(12, '\u141d', 1434).intern())) {
                flow = stateB + 71;
                stateA = flow % 128;
                index = 1;
            }
        }
        // Maps index 0 to NORMAL and index 1 to INTERSTITIAL. Every other index returns null,
        // which means an unknown name gives null rather than an exception.
        if (index != 0) {
            if (index != 1) {
                flow = stateA + 63;
                stateB = flow % 128;
                return null;
            }
            return SlotType.INTERSTITIAL;
        }
        return SlotType.NORMAL;
    }

    /**
     * Converts a name into an IntegrationType constant. The first recognised name gives ADMOB, the
     * second gives DIRECT, and anything else gives null. A null name throws NullPointerException
     * at hashCode.
     */
    static Enum toIntegrationType(String name) {
        int flow = stateA + 73;
        stateB = flow % 128;
        int index = -1;
        int hashCode = name.hashCode();
        if (flow % 2 != 0) {
            int trap = 40 / 0;
        }
        if (hashCode == 62131165) {
            if (name.equals(decodeString(5, '\u520e', 1446).intern())) {
                index = 0;
            }
        } else if (hashCode == 2016710633) {
            if (name.equals(decodeString(6, '\ue4d5', 1451).intern())) {
                flow = stateB + 111;
                stateA = flow % 128;
                if (flow % 2 == 0) {
                    index = 0;
                } else {
                    index = 1;
                }
            }
        }
        // Index 0 falls through to ADMOB at the end of the method and index 1 returns DIRECT. The
        // -1 left by an unmatched name returns null.
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            return IntegrationType.DIRECT;
        }
        IntegrationType type = IntegrationType.ADMOB;
        flow = stateA + 97;
        stateB = flow % 128;
        return type;
    }

    /**
     * Returns the slot tag stored on the InterstitialSlot passed in by the handler.
     */
    static String getInterstitialSlotTag(InterstitialSlot slot) {
        int flow = stateA + 21;
        stateB = flow % 128;
        String slotTag = slot.getSlotTag();
        flow = stateB + 45;
        stateA = flow % 128;
        if (flow % 2 == 0) {
            ((LifestreetAdapter) null).superHashCode();
        }
        return slotTag;
    }

    /**
     * Converts a name into an AdType constant. The four recognised names each set an index from 0
     * to 3, and the index then picks BANNER, INTERSTITIAL, VIDEO or AUDIO in that order. An
     * unmatched name returns null.
     */
    static Enum toAdType(String name) {
        int flow = stateA + 51;
        stateB = flow % 128;
        int index = -1;
        int hashCode = name.hashCode();
        if (flow % 2 != 0) {
            ((LifestreetAdapter) null).superHashCode();
        }
        switch (hashCode) {
            case -1372958932:
                if (name.equals(decodeString(12, '\u141d', 1434).intern())) {
                    flow = stateB + 33;
                    stateA = flow % 128;
                    index = flow % 2 == 0 ? 0 : 1;
                }
                break;
            case 62628790:
                if (name.equals(decodeString(5, '\u0e7c', 1468).intern())) {
                    index = 3;
                }
                break;
            case 81665115:
                if (name.equals(decodeString(5, '\ud604', 1463).intern())) {
                    index = 2;
                }
                break;
            case 1951953708:
                if (name.equals(decodeString(6, '\u97d3', 1457).intern())) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        // The nested checks read as a lookup table. Index 0 gives BANNER, 1 gives INTERSTITIAL, 2
        // gives VIDEO, 3 gives AUDIO, and -1 gives null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return null;
                    }
                    return AdType.AUDIO;
                }
                AdType type = AdType.VIDEO;
                flow = stateB + 121;
                stateA = flow % 128;
                if (flow % 2 == 0) {
                    int trap = 92 / 0;
                }
                return type;
            }
            return AdType.INTERSTITIAL;
        }
        return AdType.BANNER;
    }

    /**
     * Returns the controller's placement type unchanged. A null controller throws
     * NullPointerException.
     */
    static MRAIDController.MRAIDPlacementType getPlacementType(MRAIDController controller) {
        int flow = stateB + 3;
        stateA = flow % 128;
        MRAIDController.MRAIDPlacementType placementType;
        if (flow % 2 == 0) {
            placementType = controller.getPlacementType();
            int trap = 38 / 0;
        } else {
            placementType = controller.getPlacementType();
        }
        return placementType;
    }

    /**
     * Converts a name into an MRAIDPlacementType constant. Index 0 gives INLINE, index 1 gives the
     * constant named MRAIDPlacementType, and index 2 gives INTERSTITIAL. Any other name gives
     * null.
     */
    static Enum toPlacementType(String name) {
        int flow = stateB + 33;
        stateA = flow % 128;
        int index = -1;
        int hashCode = name.hashCode();
        if (hashCode == -2130667879) {
            if (name.equals(decodeString(6, '\0', 1473).intern())) {
                index = 0;
            }
        } else if (hashCode == -1372958932) {
            if (name.equals(decodeString(12, '\u141d', 1434).intern())) {
                flow = stateA + 31;
                stateB = flow % 128;
                index = 2;
            }
        } else if (hashCode == -524969048) {
            // The name checked here is the same one that findClassInternal maps to the
            // MRAIDPlacementType class.
            if (name.equals(decodeString(18, '\0', 866).intern())) {
                index = 1;
            }
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
            }
            return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
        }
        return MRAIDController.MRAIDPlacementType.INLINE;
    }

    /**
     * Reads the listener currently set on the AdView. A caller that wants to wrap it can take it
     * from here and put the wrapper back through setListener.
     */
    static AdListener getListener(AdView view) {
        int flow = stateA + 47;
        stateB = flow % 128;
        AdListener listener = view.getListener();
        flow = stateA + 43;
        stateB = flow % 128;
        return listener;
    }

    /**
     * Replaces the AdView's listener with the one given. Together with getListener, this lets the
     * bridge swap in a wrapper that sits between the view and its original listener.
     */
    static void setListener(AdView view, AdListener listener) {
        int flow = stateB + 35;
        stateA = flow % 128;
        view.setListener(listener);
        flow = stateA + 89;
        stateB = flow % 128;
    }

    /**
     * Returns the SlotType recorded on the SlotContext.
     */
    static SlotType getSlotType(SlotContext context) {
        int flow = stateA + 37;
        stateB = flow % 128;
        SlotType slotType;
        if (flow % 2 == 0) {
            slotType = context.getSlotType();
        } else {
            slotType = context.getSlotType();
            int trap = ((Object[]) null).length;
        }
        flow = stateB + 5;
        stateA = flow % 128;
        return slotType;
    }

    /**
     * Returns the slot URL recorded on the SlotContext.
     */
    static String getSlotUrl(SlotContext context) {
        int flow = stateA + 65;
        stateB = flow % 128;
        String slotUrl;
        if (flow % 2 != 0) {
            slotUrl = context.getSlotUrl();
            int trap = ((Object[]) null).length;
        } else {
            slotUrl = context.getSlotUrl();
        }
        flow = stateA + 73;
        stateB = flow % 128;
        return slotUrl;
    }

    /**
     * Returns the slot tag recorded on the SlotContext. This is a different source from
     * getInterstitialSlotTag, which reads the tag from an InterstitialSlot.
     */
    static String getContextSlotTag(SlotContext context) {
        int flow = stateA + 11;
        stateB = flow % 128;
        String slotTag = context.getSlotTag();
        flow = stateA + 111;
        stateB = flow % 128;
        if (flow % 2 == 0) {
            return slotTag;
        }
        ((LifestreetAdapter) null).superHashCode();
        return slotTag;
    }

    /**
     * Returns the query parameter map held by the SlotContext as a raw Map, exactly as the context
     * provides it.
     */
    static Map getSlotQueryParams(SlotContext context) {
        int flow = stateB + 113;
        stateA = flow % 128;
        Map slotQueryParams = context.getSlotQueryParams();
        flow = stateA + 125;
        stateB = flow % 128;
        if (flow % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return slotQueryParams;
    }

    /**
     * The owner.new form creates an inner instance bound to the given owner. The wrapper's owner
     * field therefore refers to that adapter, and its dispatch calls go to it.
     */
    static VastListenerWrapper newVastListenerWrapper(LifestreetAdapter owner,
            VASTVideoViewController.VASTVideoViewControllerListener listener, EventListener2 context) {
        // The listener may be null. The wrapper checks for null before each forward, so it can
        // still report events when there is no delegate.
        VastListenerWrapper wrapper = owner.new VastListenerWrapper(listener, context);
        int flow = stateA + 1;
        stateB = flow % 128;
        return wrapper;
    }

    /**
     * Builds an MRAID listener wrapper bound to owner, which reports events to owner and forwards
     * them to listener.
     */
    static MraidListenerWrapper newMraidListenerWrapper(LifestreetAdapter owner, MRAIDViewListener listener,
            EventListener2 context) {
        MraidListenerWrapper wrapper = owner.new MraidListenerWrapper(listener, context);
        int flow = stateB + 107;
        stateA = flow % 128;
        if (flow % 2 != 0) {
            return wrapper;
        }
        ((LifestreetAdapter) null).superHashCode();
        return wrapper;
    }

    /**
     * Builds an interstitial listener wrapper bound to owner, which reports events to owner and
     * forwards them to listener.
     */
    static InterstitialListenerWrapper newInterstitialListenerWrapper(LifestreetAdapter owner,
            InterstitialAdapterListener listener, EventListener2 context) {
        InterstitialListenerWrapper wrapper = owner.new InterstitialListenerWrapper(listener, context);
        int flow = stateB + 117;
        stateA = flow % 128;
        return wrapper;
    }

    /**
     * Builds a slot listener wrapper bound to owner, which reports events to owner and forwards
     * them to listener.
     */
    static SlotListenerWrapper newSlotListenerWrapper(LifestreetAdapter owner, SlotListener listener,
            EventListener2 context) {
        SlotListenerWrapper wrapper = owner.new SlotListenerWrapper(listener, context);
        int flow = stateB + 69;
        stateA = flow % 128;
        return wrapper;
    }

    // Decodes a string from the encoded character table.
    static String decodeString(int length, char key, int offset) {
        int flow = stateB + 35;
        stateA = flow % 128;
        // The result has exactly length characters, and each one comes from table entry offset +
        // i. The call needs offset + length to be no larger than the table size, or the loop
        // throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int i = 0;
        flow = stateB + 49;
        stateA = flow % 128;
        for (; i < length; i++) {
            // Each character is table[offset + i] XOR (i * keyValue) XOR key, computed in long
            // arithmetic and cut down to its low 16 bits by the char cast. At position 0 the
            // product is 0, so the first character is just the table entry XOR key.
            chars[i] = (char) (charTable[offset + i] ^ i * keyValue ^ key);
        }
        String result = new String(chars);
        flow = stateA + 39;
        stateB = flow % 128;
        return result;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure makes the cast to T unchecked, so the original Throwable is thrown
        // as it is, even when it is a checked exception. The RuntimeException return type lets
        // callers write throw rethrow(t), so the compiler treats that path as ending there.
        throw (T) thrown;
    }

    /**
     * Wraps a SlotListener. Each callback reports the event to the owning adapter through dispatch
     * and then, if a delegate is set, calls the same method on it. The static fields belong to the
     * class, so every instance shares the same table and counters.
     */
    class SlotListenerWrapper implements SlotListener, CallbackMarker, ListenerHolder {
        private static int flowIndex;
        private static int flowCounter = 1;
        private static char[] charTable;
        private static long keyValue;
        /**
         * Set from the enclosing instance, which is the adapter a factory passed to owner.new. All
         * dispatch calls go through this field.
         */
        private LifestreetAdapter owner = LifestreetAdapter.this;
        /**
         * The wrapped listener, which may be null. Each callback checks it before forwarding, so a
         * null delegate only stops the forward, not the dispatch.
         */
        private SlotListener delegate;
        /**
         * The EventListener2 passed to the handler that built this wrapper. Every dispatch call
         * passes it back to the owner.
         */
        private EventListener2 context;

        static {
            // Sets up this wrapper's own 553-entry table and key, separate from the adapter's. Any
            // Throwable is rethrown unchanged.
            try {
                char[] table = new char[553];
                ByteBuffer.wrap(new byte[2 * 553]
                        ).asCharBuffer().get(table, 0, 553);
                charTable = table;
                keyValue = 606085486590567520L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        SlotListenerWrapper(SlotListener delegate, EventListener2 context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onFailedToLoadSlotView(SlotView view) {
            // Reports the failure to the owner first and only then forwards it. The owner is told
            // even if the delegate throws afterwards.
            owner.dispatch(this, context, decodeString(35, '\0', 0).intern(), view);
            if (delegate != null) {
                int flow = flowIndex + 99;
                flowCounter = flow % 128;
                delegate.onFailedToLoadSlotView(view);
            }
            int flow = flowIndex + 9;
            flowCounter = flow % 128;
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> adapter, View view) {
            int flow = flowIndex + 37;
            flowCounter = flow % 128;
            if (flow % 2 == 0) {
                Object[] args = new Object[4];
                args[1] = adapter;
                args[0] = view;
                owner.dispatch(this, context, decodeString(55, '\ub707', 30).intern(), args);
                if (delegate != null) {
                    delegate.onReceiveAd(adapter, view);
                }
            } else {
                // Passes the adapter and view to dispatch as separate arguments, in the same order
                // as in the SlotListener callback.
                owner.dispatch(this, context, decodeString(24, '\ub707', 35).intern(), adapter, view);
                if (delegate != null) {
                    delegate.onReceiveAd(adapter, view);
                }
            }
            flow = flowCounter + 39;
            flowIndex = flow % 128;
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> adapter, View view) {
            // Reports the failed banner receive with the adapter and view, then forwards it when a
            // delegate exists.
            owner.dispatch(this, context, decodeString(32, '\u7285', 59).intern(), adapter, view);
            if (delegate != null) {
                int flow = flowIndex + 9;
                flowCounter = flow % 128;
                delegate.onFailedToReceiveAd(adapter, view);
            }
            int flow = flowCounter + 67;
            flowIndex = flow % 128;
            if (flow % 2 != 0) {
                int trap = 47 / 0;
            }
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> adapter, View view) {
            int flow = flowCounter + 47;
            flowIndex = flow % 128;
            // Reports that the banner screen is shown, then forwards to the delegate if one is
            // set.
            owner.dispatch(this, context, decodeString(28, '\0', 91).intern(), adapter, view);
            if (delegate != null) {
                delegate.onPresentScreen(adapter, view);
            }
            flow = flowCounter + 21;
            flowIndex = flow % 128;
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> adapter, View view) {
            int flow = flowCounter + 89;
            flowIndex = flow % 128;
            if (flow % 2 != 0) {
                Object[] args = new Object[4];
                args[0] = adapter;
                args[0] = view;
                owner.dispatch(this, context, decodeString(41, '\0', 86).intern(), args);
                if (delegate == null) {
                    return;
                }
            } else {
                // Reports the dismiss first. If there is no delegate, the method returns early so
                // the forward is never reached.
                owner.dispatch(this, context, decodeString(28, '\0', 119).intern(), adapter, view);
                if (delegate == null) {
                    return;
                }
            }
            flow = flowCounter + 97;
            flowIndex = flow % 128;
            delegate.onDismissScreen(adapter, view);
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> adapter, View view) {
            int flow = flowCounter + 113;
            flowIndex = flow % 128;
            if (flow % 2 != 0) {
                Object[] args = new Object[3];
                args[1] = adapter;
                args[1] = view;
                owner.dispatch(this, context, decodeString(88, '\u9dd9', 28149).intern(), args);
                if (delegate == null) {
                    return;
                }
            } else {
                // Reports that the user left the application from the banner, then forwards it
                // when a delegate exists.
                owner.dispatch(this, context, decodeString(31, '\u9dd9', 147).intern(), adapter, view);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onLeaveApplication(adapter, view);
            flow = flowIndex + 59;
            flowCounter = flow % 128;
        }

        @Override
        public void onClick(BannerAdapter<?> adapter, View view) {
            int flow = flowIndex + 105;
            flowCounter = flow % 128;
            // Reports the banner click with the adapter and view before the delegate sees it.
            owner.dispatch(this, context, decodeString(20, '\0', 178).intern(), adapter, view);
            if (delegate != null) {
                flow = flowCounter + 61;
                flowIndex = flow % 128;
                if (flow % 2 != 0) {
                    delegate.onClick(adapter, view);
                    int trap = 97 / 0;
                } else {
                    delegate.onClick(adapter, view);
                }
            }
            flow = flowIndex + 55;
            flowCounter = flow % 128;
        }

        @Override
        public void onClose(BannerAdapter<?> adapter, View view) {
            // Reports the banner close before forwarding it to a non-null delegate.
            owner.dispatch(this, context, decodeString(20, '\0', 198).intern(), adapter, view);
            if (delegate != null) {
                int flow = flowIndex + 107;
                flowCounter = flow % 128;
                if (flow % 2 == 0) {
                    delegate.onClose(adapter, view);
                    int trap = ((Object[]) null).length;
                } else {
                    delegate.onClose(adapter, view);
                }
            }
            int flow = flowIndex + 123;
            flowCounter = flow % 128;
            if (flow % 2 == 0) {
                ((SlotListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String name) {
            int flow = flowCounter + 3;
            flowIndex = flow % 128;
            // Passes the adapter and the name string to dispatch unchanged, then forwards them to
            // the delegate when it is not null.
            owner.dispatch(this, context, decodeString(46, '\0', 218).intern(), adapter, name);
            if (delegate != null) {
                flow = flowCounter + 101;
                flowIndex = flow % 128;
                if (flow % 2 == 0) {
                    delegate.onDestroyCustomEventBannerAdapter(adapter, name);
                } else {
                    delegate.onDestroyCustomEventBannerAdapter(adapter, name);
                    int trap = 24 / 0;
                }
            }
        }

        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object ad) {
            int flow = flowCounter + 125;
            flowIndex = flow % 128;
            if (flow % 2 == 0) {
                // The interstitial callbacks follow the same order as the banner ones: dispatch
                // with the adapter and ad first, then forward to the delegate.
                owner.dispatch(this, context, decodeString(36, '\ub8d5', 264).intern(), adapter, ad);
                if (delegate != null) {
                    delegate.onReceiveInterstitialAd(adapter, ad);
                }
            } else {
                String event = decodeString(123, '\ub8d5', 1499).intern();
                Object[] args = new Object[5];
                args[1] = adapter;
                args[0] = ad;
                owner.dispatch(this, context, event, args);
                if (delegate != null) {
                    delegate.onReceiveInterstitialAd(adapter, ad);
                }
            }
            flow = flowCounter + 11;
            flowIndex = flow % 128;
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object ad) {
            int flow = flowCounter + 75;
            flowIndex = flow % 128;
            if (flow % 2 != 0) {
                String event = decodeString(126, '\0', 19479).intern();
                Object[] args = new Object[2];
                args[0] = adapter;
                args[0] = ad;
                owner.dispatch(this, context, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                // Reports the failed interstitial receive with the adapter and ad. If there is no
                // delegate, the early return skips the forward.
                owner.dispatch(this, context, decodeString(44, '\0', 300).intern(), adapter, ad);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onFailedToReceiveInterstitialAd(adapter, ad);
            flow = flowIndex + 101;
            flowCounter = flow % 128;
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object ad) {
            // Reports that the interstitial screen is shown before any delegate call.
            owner.dispatch(this, context, decodeString(40, '\0', 344).intern(), adapter, ad);
            if (delegate != null) {
                int flow = flowIndex + 33;
                flowCounter = flow % 128;
                if (flow % 2 == 0) {
                    delegate.onPresentInterstitialScreen(adapter, ad);
                    ((SlotListenerWrapper) null).superHashCode();
                } else {
                    delegate.onPresentInterstitialScreen(adapter, ad);
                }
                flow = flowCounter + 49;
                flowIndex = flow % 128;
            }
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object ad) {
            // Reports that the interstitial was dismissed, then forwards the call to the delegate
            // if there is one.
            owner.dispatch(this, context, decodeString(40, '\ub84b', 384).intern(), adapter, ad);
            if (delegate != null) {
                int flow = flowCounter + 47;
                flowIndex = flow % 128;
                delegate.onDismissInterstitialScreen(adapter, ad);
                flow = flowIndex + 63;
                flowCounter = flow % 128;
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object ad) {
            int flow = flowIndex + 109;
            flowCounter = flow % 128;
            if (flow % 2 != 0) {
                // Reports that the user left the application from an interstitial. With no
                // delegate, the early return ends the call there.
                owner.dispatch(this, context, decodeString(43, '\uad18', 424).intern(), adapter, ad);
                if (delegate == null) {
                    return;
                }
            } else {
                String event = decodeString(6, '\uad18', 30448).intern();
                Object[] args = new Object[5];
                args[1] = adapter;
                args[0] = ad;
                owner.dispatch(this, context, event, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onLeaveApplicationInterstitial(adapter, ad);
            flow = flowIndex + 31;
            flowCounter = flow % 128;
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object ad) {
            int flow = flowIndex + 81;
            flowCounter = flow % 128;
            // Reports the interstitial click, then forwards it to a non-null delegate.
            owner.dispatch(this, context, decodeString(34, '\ufc6f', 467).intern(), adapter, ad);
            if (delegate != null) {
                flow = flowIndex + 7;
                flowCounter = flow % 128;
                if (flow % 2 != 0) {
                    delegate.onClickInterstitialAd(adapter, ad);
                } else {
                    delegate.onClickInterstitialAd(adapter, ad);
                    int trap = 18 / 0;
                }
            }
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String name) {
            int flow = flowIndex + 43;
            flowCounter = flow % 128;
            if (flow % 2 == 0) {
                String event = decodeString(67, '\u1385', 9141).intern();
                Object[] args = new Object[3];
                args[0] = adapter;
                args[1] = name;
                owner.dispatch(this, context, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                // Reports the destruction of the custom interstitial adapter with its name, then
                // forwards it when a delegate exists.
                owner.dispatch(this, context, decodeString(52, '\u1385', 501).intern(), adapter, name);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onDestroyCustomEventInterstitialAdapter(adapter, name);
            flow = flowIndex + 35;
            flowCounter = flow % 128;
        }

        @Override
        public final Object getListener() {
            int flow = flowIndex + 59;
            flowCounter = flow % 128;
            SlotListener listener = delegate;
            flow = flowIndex + 121;
            flowCounter = flow % 128;
            return listener;
        }

        // Decodes a string from this wrapper's encoded character table.
        private static String decodeString(int length, char key, int offset) {
            int flow = flowCounter + 87;
            flowIndex = flow % 128;
            int i = 0;
            char[] chars;
            if (flow % 2 != 0) {
                chars = new char[length];
                i = 1;
            } else {
                chars = new char[length];
            }
            for (; i < length; i++) {
                int step = flowCounter + 41;
                flowIndex = step % 128;
                // Uses the same formula as the adapter's decodeString, but reads this wrapper's
                // own table and key.
                chars[i] = (char) (charTable[offset + i] ^ i * keyValue ^ key);
            }
            return new String(chars);
        }

        private int superHashCode() {
            // Returns Object's hashCode for this wrapper, without going through any override.
            return super.hashCode();
        }
    }

    /**
     * Wraps an InterstitialAdapterListener in the same way. Each callback dispatches its arguments
     * to the owner with an event name and then forwards to the delegate when it is not null. Its
     * table and key are static, so every instance shares them.
     */
    class InterstitialListenerWrapper implements InterstitialAdapterListener, CallbackMarker, ListenerHolder {
        private static int flowA = 1;
        private static int flowB;
        private static char[] charTable = new char[21830];
        private static long keyValue = 3932237060420218278L;
        private LifestreetAdapter owner = LifestreetAdapter.this;
        private InterstitialAdapterListener delegate;
        private EventListener2 context;

        InterstitialListenerWrapper(InterstitialAdapterListener delegate, EventListener2 context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onReceiveInterstitialAd(Object ad) {
            int flow = flowA + 121;
            flowB = flow % 128;
            // Reports the received interstitial ad to the owner, then forwards it to a non-null
            // delegate.
            owner.dispatch(this, context, decodeString(51, '\u7734', 0).intern(), ad);
            if (delegate != null) {
                delegate.onReceiveInterstitialAd(ad);
            }
            flow = flowB + 61;
            flowA = flow % 128;
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object ad) {
            int flow = flowB + 53;
            flowA = flow % 128;
            if (flow % 2 != 0) {
                // Reports the failure with the ad. If no delegate is set, the method returns
                // before the forward.
                owner.dispatch(this, context, decodeString(59, '\u87bb', 51).intern(), ad);
                if (delegate == null) {
                    return;
                }
            } else {
                String event = decodeString(76, '\u87bb', 28).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.dispatch(this, context, event, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onFailedToReceiveInterstitialAd(ad);
            flow = flowB + 59;
            flowA = flow % 128;
        }

        @Override
        public void onPresentInterstitialScreen(Object ad) {
            int flow = flowB + 69;
            flowA = flow % 128;
            if (flow % 2 == 0) {
                String event = decodeString(85, '\0', 30).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                owner.dispatch(this, context, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                // Reports that the interstitial screen is shown. A null delegate returns early.
                owner.dispatch(this, context, decodeString(55, '\0', 110).intern(), ad);
                if (delegate == null) {
                    return;
                }
            }
            flow = flowA + 45;
            flowB = flow % 128;
            if (flow % 2 != 0) {
                delegate.onPresentInterstitialScreen(ad);
                int trap = ((Object[]) null).length;
            } else {
                delegate.onPresentInterstitialScreen(ad);
            }
        }

        @Override
        public void onDismissInterstitialScreen(Object ad) {
            int flow = flowA + 21;
            flowB = flow % 128;
            boolean notify;
            if (flow % 2 != 0) {
                owner.dispatch(this, context, decodeString(23, '\u667d', 12314).intern(), ad);
                notify = delegate != null;
            } else {
                // Records whether a delegate exists at dispatch time, and that flag decides the
                // forward below.
                owner.dispatch(this, context, decodeString(55, '\u667d', 165).intern(), ad);
                notify = delegate != null;
            }
            if (notify) {
                flow = flowB + 77;
                flowA = flow % 128;
                delegate.onDismissInterstitialScreen(ad);
            }
            flow = flowB + 17;
            flowA = flow % 128;
            if (flow % 2 == 0) {
                ((InterstitialListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(Object ad) {
            int flow = flowB + 109;
            flowA = flow % 128;
            // Reports that the user left the application, then forwards it to a delegate if one
            // exists.
            owner.dispatch(this, context, decodeString(58, '\u83ca', 220).intern(), ad);
            if (delegate != null) {
                flow = flowA + 97;
                flowB = flow % 128;
                if (flow % 2 == 0) {
                    delegate.onLeaveApplicationInterstitial(ad);
                } else {
                    delegate.onLeaveApplicationInterstitial(ad);
                    int trap = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onClickInterstitialAd(Object ad) {
            // Reports the click before the delegate check, so the owner sees the click even with
            // no delegate.
            owner.dispatch(this, context, decodeString(49, '\0', 278).intern(), ad);
            if (delegate != null) {
                int flow = flowB + 7;
                flowA = flow % 128;
                delegate.onClickInterstitialAd(ad);
            }
            int flow = flowB + 25;
            flowA = flow % 128;
            if (flow % 2 == 0) {
                ((InterstitialListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onReceiveCustomMethod(String name, String value) throws AdapterException {
            int flow = flowB + 39;
            flowA = flow % 128;
            owner.dispatch(this, context, decodeString(49, '\ud80b', 327).intern(), name, value);
            if (delegate != null) {
                flow = flowA + 89;
                flowB = flow % 128;
                if (flow % 2 == 0) {
                    delegate.onReceiveCustomMethod(name, value);
                } else {
                    delegate.onReceiveCustomMethod(name, value);
                    int trap = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onDestroyCustomEventAdapter(String name) {
            int flow = flowB + 75;
            flowA = flow % 128;
            if (flow % 2 == 0) {
                String event = decodeString(61, '\ub130', 21769).intern();
                Object[] args = new Object[0];
                args[0] = name;
                owner.dispatch(this, context, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                // Reports the destroyed custom adapter's name. With no delegate, the method
                // returns before the forward.
                owner.dispatch(this, context, decodeString(55, '\ub130', 376).intern(), name);
                if (delegate == null) {
                    return;
                }
            }
            flow = flowB + 79;
            flowA = flow % 128;
            delegate.onDestroyCustomEventAdapter(name);
        }

        @Override
        public final Object getListener() {
            int flow = flowA + 51;
            flowB = flow % 128;
            InterstitialAdapterListener listener;
            if (flow % 2 == 0) {
                listener = delegate;
            } else {
                listener = delegate;
                int trap = 78 / 0;
            }
            return listener;
        }

        // Decodes a string from this wrapper's encoded character table.
        private static String decodeString(int length, char key, int offset) {
            char[] chars = new char[length];
            int flow = flowA + 7;
            flowB = flow % 128;
            int i = 0;
            while (i < length) {
                int step = flowB + 25;
                flowA = step % 128;
                if (step % 2 != 0) {
                    // Uses the same XOR formula as the other decoders: the table entry, XOR
                    // position times key, XOR the char key.
                    chars[i] = (char) (charTable[offset + i] ^ i * keyValue ^ key);
                    i++;
                    continue;
                }
                chars[i] = (char) (charTable[offset >> i] % (i % keyValue) / key);
                i += 73;
            }
            return new String(chars);
        }

        private int superHashCode() {
            // Returns Object's hashCode for this wrapper instance.
            return super.hashCode();
        }
    }

    /**
     * Wraps an MRAIDViewListener. Its event names come from decodeSequence, which feeds packed
     * ints through XteaCipher, instead of from an XOR table. Otherwise it follows the same
     * dispatch-then-forward pattern.
     */
    class MraidListenerWrapper implements MRAIDViewListener, CallbackMarker, ListenerHolder {
        private static int flowA = 1;
        private static int flowB;
        /**
         * The shared key table for decodeSequence. Each call clones it, so the cipher works on a
         * private copy and cannot change the one other calls read.
         */
        private static int[] keyTable = new int[18];
        private LifestreetAdapter owner = LifestreetAdapter.this;
        private MRAIDViewListener delegate;
        private EventListener2 context;

        MraidListenerWrapper(MRAIDViewListener delegate, EventListener2 context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onReceiveAd(MRAIDView view) {
            int flow = flowB + 35;
            flowA = flow % 128;
            if (flow % 2 == 0) {
                String event = decodeSequence(new int[28], 56).intern();
                Object[] args = new Object[0];
                args[0] = view;
                owner.dispatch(this, context, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeSequence(new int[16], 29).intern(), view);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onReceiveAd(view);
            flow = flowA + 125;
            flowB = flow % 128;
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView view) {
            int flow = flowA + 47;
            flowB = flow % 128;
            if (flow % 2 != 0) {
                owner.dispatch(this, context,
                        decodeSequence(new int[]{}, 0).intern(), view);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeSequence(new int[20], 37).intern(), view);
                if (delegate == null) {
                    return;
                }
            }
            flow = flowA + 49;
            flowB = flow % 128;
            delegate.onFailedToReceiveAd(view);
        }

        @Override
        public void onLeaveApplication(MRAIDView view) {
            int flow = flowA + 5;
            flowB = flow % 128;
            if (flow % 2 == 0) {
                owner.dispatch(this, context,
                        decodeSequence(new int[18], 36).intern(), view);
                if (delegate == null) {
                    return;
                }
            } else {
                String event = decodeSequence(new int[14], 25).intern();
                Object[] args = new Object[0];
                args[0] = view;
                owner.dispatch(this, context, event, args);
                if (delegate == null) {
                    return;
                }
            }
            flow = flowA + 11;
            flowB = flow % 128;
            delegate.onLeaveApplication(view);
        }

        @Override
        public void onClick(MRAIDView view) {
            int flow = flowA + 59;
            flowB = flow % 128;
            // Reports the click with the view. The delegate is called only when it is not null.
            owner.dispatch(this, context,
                    decodeSequence(new int[14], 25).intern(),
                    view);
            if (delegate != null) {
                flow = flowB + 65;
                flowA = flow % 128;
                delegate.onClick(view);
            }
        }

        @Override
        public void onExpand(MRAIDView view) {
            int flow = flowB + 81;
            flowA = flow % 128;
            if (flow % 2 == 0) {
                String event = decodeSequence(new int[60],
                        117).intern();
                Object[] args = new Object[0];
                args[1] = view;
                owner.dispatch(this, context, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeSequence(new int[14], 26).intern(),
                        view);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onExpand(view);
            flow = flowB + 53;
            flowA = flow % 128;
        }

        @Override
        public void onClose(MRAIDView view) {
            int flow = flowB + 91;
            flowA = flow % 128;
            if (flow % 2 == 0) {
                String event = decodeSequence(new int[28],
                        54).intern();
                Object[] args = new Object[0];
                args[1] = view;
                owner.dispatch(this, context, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeSequence(new int[14], 25).intern(),
                        view);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onClose(view);
            flow = flowA + 123;
            flowB = flow % 128;
        }

        @Override
        public final Object getListener() {
            int flow = flowB + 7;
            flowA = flow % 128;
            MRAIDViewListener listener;
            if (flow % 2 != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                int trap = 9 / 0;
            }
            flow = flowB + 33;
            flowA = flow % 128;
            if (flow % 2 != 0) {
                return listener;
            }
            int trap = ((Object[]) null).length;
            return listener;
        }

        // Decodes a string from pairs of packed ints using the block cipher.
        private static String decodeSequence(int[] data, int length) {
            int flow = flowB + 25;
            flowA = flow % 128;
            char[] block;
            char[] out;
            int[] keys;
            if (flow % 2 != 0) {
                block = new char[4];
                out = new char[data.length << 1];
                keys = keyTable.clone();
            } else {
                block = new char[5];
                out = new char[data.length >> 1];
                keys = keyTable.clone();
            }
            flow = flowA + 9;
            flowB = flow % 128;
            // Each step takes two ints and splits each into its high and low 16 bits, giving four
            // chars. These are passed with the key copy to XteaCipher.xteaBlock with false, and
            // the four chars left in the block are written to out at twice i. For example, i = 2
            // reads data[2] and data[3] and fills out[4] through out[7].
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                XteaCipher.xteaBlock(block, keys, false);
                int outOff = i << 1;
                out[outOff] = block[0];
                out[outOff + 1] = block[1];
                out[outOff + 2] = block[2];
                out[outOff + 3] = block[3];
            }
            // Only the first length characters are kept. A length larger than the output array
            // throws IndexOutOfBoundsException, as String's constructor requires.
            return new String(out, 0, length);
        }
    }

    /**
     * Wraps a VAST video controller listener. Event names come from decodeTable. Each callback
     * dispatches to the owner and then forwards to the delegate when it is not null.
     */
    class VastListenerWrapper implements VASTVideoViewController.VASTVideoViewControllerListener, CallbackMarker, ListenerHolder {
        /**
         * The two flags pick the decodeTable path. With decodeBytes true, as initialized, the
         * byte-string path runs and the chars and codes arguments are not read.
         */
        private static boolean decodeChars = true;
        private static boolean decodeBytes = true;
        private static int flowA = 1;
        private static int flowB;
        /**
         * Subtracted from every looked-up table value in decodeTable.
         */
        private static int keyValue = 86;
        private static char[] charTable = {};
        private LifestreetAdapter owner = LifestreetAdapter.this;
        private VASTVideoViewController.VASTVideoViewControllerListener delegate;
        private EventListener2 context;

        VastListenerWrapper(VASTVideoViewController.VASTVideoViewControllerListener delegate, EventListener2 context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onSetContentView(View view) {
            // Reports the content view before the delegate receives it.
            owner.dispatch(this, context,
                    decodeTable(null, 127, null,
                    "")
                    .intern(), view);
            if (delegate != null) {
                int flow = flowA + 21;
                flowB = flow % 128;
                delegate.onSetContentView(view);
            }
            int flow = flowB + 61;
            flowA = flow % 128;
            if (flow % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }

        @Override
        public void onStartActivity() {
            int flow = flowB + 41;
            flowA = flow % 128;
            // Reports the activity start with no extra arguments, then forwards it to a non-null
            // delegate.
            owner.dispatch(this, context,
                    decodeTable(null, 127, null,
                    "")
                    .intern());
            if (delegate != null) {
                flow = flowA + 95;
                flowB = flow % 128;
                delegate.onStartActivity();
            }
            flow = flowB + 13;
            flowA = flow % 128;
        }

        @Override
        public void onClick() {
            // Reports the click with no arguments before the delegate check.
            owner.dispatch(this, context,
                    decodeTable(null, 127, null,
                    "")
                    .intern());
            if (delegate != null) {
                int flow = flowA + 9;
                flowB = flow % 128;
                delegate.onClick();
                flow = flowA + 85;
                flowB = flow % 128;
            }
        }

        @Override
        public void onFinish() {
            int flow = flowB + 7;
            flowA = flow % 128;
            if (flow % 2 == 0) {
                owner.dispatch(this, context,
                        decodeTable(null, 76, null,
                        "")
                        .intern());
                if (delegate == null) {
                    flow = flowA + 61;
                    flowB = flow % 128;
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeTable(null, 127, null,
                        "")
                        .intern());
                if (delegate == null) {
                    flow = flowA + 61;
                    flowB = flow % 128;
                    return;
                }
            }
            // Both branches above end here when a delegate exists, so the finish is forwarded only
            // after it has been dispatched.
            delegate.onFinish();
            flow = flowA + 75;
            flowB = flow % 128;
            flow = flowA + 61;
            flowB = flow % 128;
        }

        @Override
        public void onFail() {
            int flow = flowB + 61;
            flowA = flow % 128;
            if (flow % 2 == 0) {
                owner.dispatch(this, context,
                        decodeTable(null, 83, null,
                        "")
                        .intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeTable(null, 127, null,
                        "")
                        .intern());
                if (delegate == null) {
                    return;
                }
            }
            // Reached only when a delegate exists, after the failure has been dispatched.
            delegate.onFail();
            flow = flowA + 39;
            flowB = flow % 128;
        }

        @Override
        public void onSetRequestedOrientation(int orientation) {
            int flow = flowA + 111;
            flowB = flow % 128;
            // Passes the requested orientation value to dispatch, then forwards the same int to
            // the delegate.
            owner.dispatch(this, context,
                    decodeTable(null, 127, null,
                    "")
                    .intern(), orientation);
            if (delegate != null) {
                flow = flowA + 51;
                flowB = flow % 128;
                if (flow % 2 == 0) {
                    delegate.onSetRequestedOrientation(orientation);
                } else {
                    delegate.onSetRequestedOrientation(orientation);
                    int trap = 19 / 0;
                }
            }
            flow = flowA + 33;
            flowB = flow % 128;
            if (flow % 2 == 0) {
                return;
            }
            ((VastListenerWrapper) null).superHashCode();
        }

        @Override
        public final Object getListener() {
            int flow = flowB + 73;
            flowA = flow % 128;
            VASTVideoViewController.VASTVideoViewControllerListener listener;
            if (flow % 2 == 0) {
                listener = delegate;
                ((VastListenerWrapper) null).superHashCode();
            } else {
                listener = delegate;
            }
            flow = flowB + 61;
            flowA = flow % 128;
            if (flow % 2 == 0) {
                ((VastListenerWrapper) null).superHashCode();
                return listener;
            }
            return listener;
        }

        // Decodes a string by looking up reversed codes in the character table.
        private static String decodeTable(String text, int shift, int[] codes, String byteString) {
            byte[] bytes = null;
            // ISO-8859-1 maps each char up to 0xFF to exactly one byte, so the byte array is as
            // long as the string. The checked UnsupportedEncodingException that getBytes declares
            // goes out through rethrow.
            if (byteString != null) {
                try {
                    bytes = byteString.getBytes("ISO-8859-1");
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
                int flow = flowB + 75;
                flowA = flow % 128;
            }
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = charTable;
            int offset = keyValue;
            if (!decodeBytes) {
                if (decodeChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        int flow = flowA + 83;
                        flowB = flow % 128;
                        // Reads the source from its last element to its first. For a length of 3,
                        // result[0] comes from element 2 and result[2] from element 0. Each
                        // element minus shift indexes the table, and offset is then subtracted
                        // from the entry.
                        result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    int flow = flowB + 17;
                    flowA = flow % 128;
                    result[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
                }
                return new String(result);
            }
            int flow = flowB + 91;
            flowA = flow % 128;
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // On the byte path, shift is added rather than subtracted. Java bytes are signed,
                // so a byte above 0x7F counts as negative before shift is added.
                result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        // Returns Object's hashCode for the adapter, without any override.
        return super.hashCode();
    }
}
