/*
 * Wraps a video-ad listener so that each callback is first reported to an event router, together
 * with the current session and an event name built from an encoded character table. The callback
 * is then passed on to the wrapped listener if one is set. The proxy holds the router it belongs
 * to, the wrapped listener and the session. Each callback steps two static counters modulo 128 and
 * picks one of two paths by the parity of the result.
 */
package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

/**
 * Holds the nested router, which itself extends this class.
 */
public abstract class AdEventBridge2 extends AdAdapter2 {

    /**
     * Router that proxies report to; its static counters and cipher fields are separate from the
     * same-named fields declared in the proxy, which shadow them inside it.
     */
    public static class AdEventRouter extends AdEventBridge2 {
        static int flowCounter = 1;
        static int flowState;
        private static char[] cipherTable;
        private static long cipherKey;

    /**
     * Reports each video callback to the router, then forwards it to the wrapped listener.
     */
    class ListenerProxy2 implements InterVideoOutListener, CallbackMarker {
        /**
         * These counters shadow the router's same-named fields, so every callback and the decode
         * helper read and write these copies, not the router's.
         */
        private static int flowState;
        private static int flowCounter = 1;
        /**
         * Source characters and key for decode, which reads the table at offset plus index.
         */
        private static char[] cipherTable;
        private static long cipherKey;
        /**
         * Bound to the enclosing router instance when the proxy is created, so each proxy reports
         * to the router that made it.
         */
        private AdEventRouter owner = AdEventRouter.this;
        /**
         * May be null; callbacks then only report to the router and forward nothing.
         */
        private InterVideoOutListener delegate;
        /**
         * Passed with every event dispatched to the router.
         */
        private AdSession2 session;

        @Override
        public void onVideoComplete(String unitId) {
            // Counter step: from flowState 0, next is 69, so flowCounter becomes 69 and parity is
            // 1. The same add-then-mod-128 pattern keeps both counters between 0 and 127 when they
            // start non-negative.
            int next = flowState + 69;
            flowCounter = next % 128;
            int parity = next % 2;
            AdEventRouter router = this.owner;
            AdSession2 currentSession = session;
            String event = decode(37, '\u896e', 441).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = unitId;
            // Dispatch happens before the null check, so the router records the event even when no
            // listener is wrapped.
            router.dispatch(this, currentSession, event, args);
            if ((delegate != null ? 99 : 54) == 99) {
                delegate.onVideoComplete(unitId);
            }
            int after = flowCounter + 29;
            flowState = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdCloseWithIVReward(boolean completed, int rewardStatus) {
            int next = flowState + 59;
            flowCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 0) {
                AdEventRouter router = this.owner;
                AdSession2 currentSession = session;
                String event = decode(36, '\0', 2985).intern();
                Object[] args = new Object[2];
                args[1] = completed;
                args[1] = rewardStatus;
                router.dispatch(this, currentSession, event, args);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                // Boolean.valueOf and Integer.valueOf box the flag and status so they travel
                // through dispatch's varargs as two arguments.
                this.owner.dispatch(this, session, decode(43, '\0', 528).intern(), Boolean.valueOf(completed), Integer.valueOf(rewardStatus));
                if ((delegate != null ? 52 : 3) == 3) {
                    return;
                }
            }
            // Reached only when delegate is non-null, because both branches above return first
            // otherwise.
            delegate.onAdCloseWithIVReward(completed, rewardStatus);
            int after = flowCounter + 121;
            flowState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onEndcardShow(String unitId) {
            int next = flowState + 89;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                this.owner.dispatch(this, session, decode(35, '\0', 571).intern(), unitId);
                if ((delegate != null ? 73 : 96) == 96) {
                    return;
                }
            } else {
                AdEventRouter router = this.owner;
                AdSession2 currentSession = session;
                String event = decode(50, '\0', 7468).intern();
                Object[] args = new Object[0];
                args[1] = unitId;
                router.dispatch(this, currentSession, event, args);
                if ((delegate != null ? 20 : 82) != 20) {
                    return;
                }
            }
            // Reached only with a non-null delegate; each branch above returns early when it is
            // null.
            delegate.onEndcardShow(unitId);
            int after = flowState + 61;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Returns the wrapped listener, or null if none was set; both branches read the same
         * field.
         */
        @Override
        public final Object getDelegate() {
            int next = flowState + 39;
            flowCounter = next % 128;
            InterVideoOutListener listener;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                listener = delegate;
                try {
                    ((ListenerProxy2) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            int next = flowState + 59;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 66 : 42) != 42) {
                AdEventRouter router = this.owner;
                AdSession2 currentSession = session;
                String event = decode(16, '\0', 31222).intern();
                Object[] args = new Object[2];
                args[0] = placementId;
                args[0] = unitId;
                router.dispatch(this, currentSession, event, args);
                if ((delegate != null ? 39 : 50) == 50) {
                    return;
                }
            } else {
                this.owner.dispatch(this, session, decode(50, '\0', 478).intern(), placementId, unitId);
                if ((delegate != null ? 13 : 55) != 13) {
                    return;
                }
            }
            // As in the other callbacks, forwarding happens only after the router has seen the
            // event and only when a listener is wrapped.
            delegate.onVideoComplete(placementId, unitId);
            int after = flowState + 75;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            // Dispatched unconditionally; unlike the other callbacks, the counter updates below
            // run only when a listener is wrapped.
            owner.dispatch(this, session, decode(48, '\u0970', 606).intern(), placementId, unitId);
            if ((delegate != null ? 40 : 58) != 58) {
                int next = flowState + 57;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    delegate.onEndcardShow(placementId, unitId);
                    try {
                        int quotient = 1 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onEndcardShow(placementId, unitId);
                }
                int after = flowState + 61;
                flowCounter = after % 128;
                if (after % 2 == 0) {}
            }
        }

        /**
         * Decodes a string from the cipher table.
         */
        private static String decode(int length, char mask, int offset) {
            // Same counter step as the callbacks; odd parity starts the index at 1, leaving
            // chars[0] as the zero character.
            int next = flowCounter + 69;
            flowState = next % 128;
            int parity = next % 2;
            int index = 0;
            char[] chars;
            if ((parity != 0 ? 1 : 0) != 0) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
            }
            // Each pass picks its formula from the parity of a fresh counter step, so the path
            // taken depends on earlier calls that moved the shared counters.
            while (index < length) {
                int step = flowCounter + 17;
                flowState = step % 128;
                if ((step % 2 != 0 ? 5 : 54) != 5) {
                    // Each character is the table entry at offset plus index, XORed with index
                    // times the key and then with the mask, narrowed to char; at index 0 the key
                    // term is zero, so only the mask applies.
                    chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ mask);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (cipherTable[offset >> index] % (index | cipherKey) & mask);
                index += 105;
            }
            // The string always has the requested length; any slot not written stays the zero
            // character.
            return new String(chars);
        }

        /**
         * Returns the inherited hashCode, bypassing any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }

    }

        /**
         * Gives the router the inherited hashCode, bypassing any override here.
         */
        private int superHashCode() {
            return super.hashCode();
        }

}
}
