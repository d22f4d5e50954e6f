/*
 * Connects the ad SDK to the agent layer. As a BridgeHandler, it reports the SDK version string,
 * derives a short default name from it, registers named handlers and resolves class names to SDK
 * classes. Lookup keys, the regex and class names are rebuilt on each use by decodeString2 from
 * keyChars and keySeed. Two inner wrappers stand in for an AdListener and an AdActivityAdapter.
 * Each callback first hands an event name and its arguments to the owning bridge's dispatch with
 * the stored EventListener2, then forwards to the wrapped object when there is one. The static
 * counters here are also updated by AdTypeHandler2 and SetListenerHandler.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AdBridge extends BridgeHandler {
    // Control-flow counters: slotIndex stays odd and slotValue even, so the parity checks always take the same branch.
    static int slotIndex = 1;
    static int slotValue = 0;
    /**
     * Character table read by decodeString2. Each call reads the window offset to offset + length
     * - 1, and the highest window (AdTypeHandler2's 39 chars from 401) ends at index 439, so 440
     * is the bound every offset must respect.
     */
    private static char[] keyChars = new char[440];
    /**
     * Mixed into each decoded char as pos * keySeed, so the same table entry yields a different
     * char at each position; changing it changes every decoded name.
     */
    private static long keySeed = -4132605055151188004L;

    /**
     * Passes key and agent straight to BridgeHandler; nothing is decoded or registered at
     * construction.
     */
    public AdBridge(String key, IAgent agent) {
        super(key, agent);
    }

    @Override
	public final String getDefaultName() {
		// The SDK version string from getName2 is the only input; no other state affects the
		// result.
		String key = getName2();
		// The pattern is decoded and compiled again on every call, and matches() needs the whole
		// version string to fit it, not just a prefix.
		Matcher matcher = Pattern.compile(decodeString2(13, (char) 0, 0).intern()).matcher(key);

		if (matcher.matches()) {
			int slot = (slotIndex + 93) % 128;
			slotValue = slot;
			slot %= 2;
			// group(1) requires the decoded pattern to define at least one capturing group,
			// otherwise Matcher throws IndexOutOfBoundsException.
			String result = matcher.group(1);
			int slot2 = (slotValue + 65) % 128;
			slotIndex = slot2;
			if (slot2 % 2 == 0) {
				((AdBridge) null).superHashCode();
			}
			return result;
		}

		// This is the fallback when the pattern does not match. String.split treats the decoded
		// separator as a regex and drops trailing empty pieces, so for pieces a, b, c the result
		// is c. An empty version gives one empty piece and returns an empty string, while a string
		// made only of separators gives an empty array, and index -1 throws.
		String[] splitted = key.split(decodeString2(1, (char) 4404, 13).intern());
		String result = splitted[splitted.length - 1];
		int slot2 = (slotIndex + 37) % 128;
		slotValue = slot2;
		if (slot2 % 2 == 0) {
			return result;
		}
		int length = ((Object[]) null).length;
		return result;
	}

    @Override
	public final String getName2() {
		int slot = (slotValue + 39) % 128;
		slotIndex = slot;
		slot %= 2;
		// The name reported for this bridge is the ad SDK's own version, not the key passed to the
		// constructor, so getDefaultName is derived from the SDK version.
		String result = AdRegistration.getVersion();
		int slot2 = (slotIndex + 123) % 128;
		slotValue = slot2;
		if (slot2 % 2 == 0) {
			return result;
		}
		int length = ((Object[]) null).length;
		return result;
	}

    // Decodes an obfuscated string constant from keyChars.
    static String decodeString2(int length, char mask, int offset) {
        int slot = (slotValue + 19) % 128;
        slotIndex = slot;
        slot %= 2;
        char[] chars = new char[length];
        int pos = 0;
		while (pos < length) {
			int slot2 = (slotValue + 3) % 128;
			slotIndex = slot2;
			if (slot2 % 2 == 0) {
				chars[pos] = (char) (int) ((keyChars[offset * pos] - pos / keySeed) / mask);
				pos += 13;
				continue;
			}
			// Each output char is keyChars[offset + pos] XOR (pos * keySeed) XOR mask, narrowed to
			// 16 bits. For length 13 and offset 222 this reads keyChars[222] through
			// keyChars[234]; offset + length must not exceed 440.
			chars[pos] = (char) (int) (keyChars[offset + pos] ^ pos * keySeed ^ mask);
			pos++;
		}
		// Callers intern the returned String, so repeated decodes of the same name share one
		// canonical instance.
		return new String(chars);
	}

	/**
	 * Wraps an AdListener so each ad event is first reported through the owning AdBridge's
	 * dispatch, tagged with this wrapper and the EventListener2 given at creation, then passed on
	 * unchanged to the wrapped listener. A null delegate is allowed: events are still dispatched
	 * but go no further.
	 */
	class AdListenerBridge implements AdListener, CallbackMarker, ListenerHolder {
		private static int slotIndex = 1;
		private static int slotValue;
		/**
		 * Key for decodeString; it is cloned on each call, so nothing the cipher call does to its
		 * key array carries into later decodes.
		 */
		private static int[] keyInts = new int[18];

		/**
		 * Bound to the enclosing bridge at construction, so dispatch reaches the AdBridge whose
		 * handler created this wrapper.
		 */
		private AdBridge owner = AdBridge.this;

        /**
         * Listener supplied by the caller; may be null, in which case each callback ends after
         * dispatch.
         */
        private AdListener delegate;
        /**
         * Handed to every dispatch call; this class never calls it directly.
         */
        private EventListener2 context;

		AdListenerBridge(AdListener adListener, EventListener2 eventListener) {
            delegate = adListener;
            context = eventListener;
        }

        @Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {
			int value = (slotIndex + 117) % 128;
			slotValue = value;
			value %= 2;
			if (value == 0) {
				// Dispatch runs before the delegate call, so the agent sees the load even if the
				// delegate throws. Both the Ad and its AdProperties go along as event arguments.
				owner.dispatch(this, context, decodeString(new int[16], 30).intern(), ad, adProperties);
				if (delegate != null) {
					delegate.onAdLoaded(ad, adProperties);
				}
			} else {
				owner.dispatch(this, context, decodeString(new int[38], 76).intern(), ad, adProperties);
				if (delegate != null) {
					delegate.onAdLoaded(ad, adProperties);
				}
			}

			int slotI2 = (slotIndex + 43) % 128;
			slotValue = slotI2;
			if (slotI2 % 2 == 0) {
				return;
			}
			int length = ((Object[]) null).length;
		}

        @Override
		public void onAdFailedToLoad(Ad ad, AdError adError) {
			// Failures carry the AdError as the second event argument, in place of the
			// AdProperties used on load.
			this.owner.dispatch(this, this.context, decodeString(new int[18], 36).intern(), ad, adError);
			if (this.delegate != null) {
				this.delegate.onAdFailedToLoad(ad, adError);
				int slotI2 = (slotValue + 27) % 128;
				slotIndex = slotI2;
				slotI2 %= 2;
			}
			int slotI3 = (slotValue + 71) % 128;
			slotIndex = slotI3;
			slotI3 %= 2;
		}

        @Override
		public void onAdExpanded(Ad ad) {
			// Expansion carries only the Ad, and the delegate is notified after the agent.
			this.owner.dispatch(this, this.context, decodeString(new int[16], 32).intern(), ad);
			if (this.delegate != null) {
				this.delegate.onAdExpanded(ad);
				int slot2 = (slotValue + 69) % 128;
				slotIndex = slot2;
				slot2 %= 2;
			}
			int slot3 = (slotValue + 17) % 128;
			slotIndex = slot3;
			slot3 %= 2;
		}

        @Override
		public void onAdCollapsed(Ad ad) {
        	int slot = (slotValue + 65) % 128;
			slotIndex = slot;
			slot %= 2;
			owner.dispatch(this, context, decodeString(new int[18], 33).intern(), ad);
			if (delegate != null) {
				delegate.onAdCollapsed(ad);
			}
			int slot2 = (slotValue + 87) % 128;
			slotIndex = slot2;
			if (slot2 % 2 == 0) {
				((AdListenerBridge) null).superHashCode();
			}
		}

        @Override
		public void onAdDismissed(Ad ad) {
			// Dismissal decodes the same 18-int input with the same length 33 as onAdCollapsed, so
			// both events reach dispatch under one name.
			owner.dispatch(this, context, decodeString(new int[18], 33).intern(), ad);
			if (delegate != null) {
				delegate.onAdDismissed(ad);
				int slot2 = (slotValue + 99) % 128;
				slotIndex = slot2;
				slot2 %= 2;
			}
			int slot3 = (slotValue + 123) % 128;
			slotIndex = slot3;
			if (slot3 % 2 != 0) {
				return;
			}
			((AdListenerBridge) null).superHashCode();
		}

		@Override
		public final Object getListener() {
			int slot = (slotValue + 7) % 128;
			slotIndex = slot;
			slot %= 2;
			// Returns the wrapped listener rather than this bridge, so code holding the wrapper
			// can get back to the original object.
			AdListener listener = delegate;
			int slot2 = (slotValue + 79) % 128;
			slotIndex = slot2;
			if (slot2 % 2 == 0) {
				((AdListenerBridge) null).superHashCode();
			}
			return listener;
		}

        /**
         * Decodes secretInts two ints at a time. Each int is split into its high and low 16 bits,
         * giving four chars that XteaCipher.xteaBlock rewrites in place with the cloned key; they
         * are then copied to result at 2i to 2i+3. secretInts needs an even length or secretInts[i
         * + 1] overruns, and length must not exceed twice its size. For example, new int[38] with
         * length 76 uses every char, while new int[18] with length 33 drops the last three.
         */
        private static String decodeString(int[] secretInts, int length) {
			int slot = (slotIndex + 37) % 128;
			slotValue = slot;
			slot %= 2;
			char[] decodedChars = new char[4];
			char[] result = new char[secretInts.length << 1];
			int[] key = keyInts.clone();
			int i = 0;
			slot = (slotIndex + 39) % 128;
			slotValue = slot;
			slot %= 2;
			while (i < secretInts.length) {
				decodedChars[0] = (char) (secretInts[i] >> 16);
				decodedChars[1] = (char) secretInts[i];
				decodedChars[2] = (char) (secretInts[i + 1] >> 16);
				decodedChars[3] = (char) secretInts[i + 1];
				XteaCipher.xteaBlock(decodedChars, key, false);
				result[i << 1] = decodedChars[0];
				result[(i << 1) + 1] = decodedChars[1];
				result[(i << 1) + 2] = decodedChars[2];
				result[(i << 1) + 3] = decodedChars[3];
				i += 2;
			}
			return new String(result, 0, length);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

		/**
		 * Wraps an AdActivityAdapter the way AdListenerBridge wraps an AdListener: each lifecycle
		 * call is dispatched to the owning bridge with this wrapper and the stored EventListener2,
		 * then forwarded to the delegate if present. Event names come from this class's own
		 * decodeString, keyChars and keySeed, not from AdBridge's table.
		 */
		class ActivityAdapterBridge implements AdActivity.AdActivityAdapter, CallbackMarker, ListenerHolder {
		private static int slotIndex = 1;
		private static int slotValue;
		/**
		 * Read by this class's decodeString; the highest window, 31 chars from 264 in
		 * onBackPressed, ends exactly at index 294.
		 */
		private static char[] keyChars = new char[295];
		private static long keySeed = -4090657645311837504L;

		/**
		 * Fixed to the creating AdBridge, which receives every dispatch from this wrapper.
		 */
		private AdBridge owner = AdBridge.this;

        private AdActivity.AdActivityAdapter delegate;

        private EventListener2 context;

		@Override
		public final Object getListener() {
			// Hands back the wrapped adapter, which may be null.
			int slot = (slotIndex + 3) % 128;
			slotValue = slot;
			AdActivity.AdActivityAdapter adActivityAdapter;
			if (slot % 2 == 0) {
				adActivityAdapter = delegate;
			} else {
				adActivityAdapter = delegate;
				int length = ((Object[]) null).length;
			}
			return adActivityAdapter;
		}

		ActivityAdapterBridge(AdActivity.AdActivityAdapter adActivityAdapter, EventListener2 eventListener) {
           this.delegate = adActivityAdapter;
           this.context = eventListener;
        }

        @Override
		public void setActivity(Activity activity) {
			// The Activity is the only event argument, and the delegate receives the same instance
			// after dispatch.
			owner.dispatch(this, context, decodeString(29, (char) 62217, 0).intern(), activity);
			if (delegate != null) {
				int slot = (slotIndex + 91) % 128;
				slotValue = slot;
				if (slot % 2 != 0) {
					delegate.setActivity(activity);
					int length = ((Object[]) null).length;
				} else {
					delegate.setActivity(activity);
				}
				int slot2 = (slotValue + 61) % 128;
				slotIndex = slot2;
				slot2 %= 2;
			}
		}

        @Override
		public void preOnCreate() {
            int slot = (slotValue + 57) % 128;
			slotIndex = slot;
			slot %= 2;
			// Lifecycle events without arguments dispatch only the event name, tagged with this
			// wrapper and its context.
			owner.dispatch(this, context, decodeString(29, (char) 0, 29).intern());
			if (this.delegate != null) {
				int slot2 = (slotValue + 77) % 128;
				slotIndex = slot2;
				boolean b = slot2 % 2 == 0;
				if (!b) {
					delegate.preOnCreate();
				} else {
					delegate.preOnCreate();
					int length = ((Object[]) null).length;
				}
			}
		}

        @Override
		public void onCreate() {
			int slot = (slotValue + 39) % 128;
			slotIndex = slot;
			slot %= 2;
			owner.dispatch(this, context, decodeString(26, (char) 31084, 58).intern());
			if (delegate != null) {
				delegate.onCreate();
				int slot3 = (slotIndex + 107) % 128;
				slotValue = slot3;
				int slot2 = slot3 % 2;
			}
		}

        @Override
		public void onResume() {
            int slot = (slotIndex + 97) % 128;
			slotValue = slot;
			slot %= 2;
			owner.dispatch(this, context, decodeString(26, (char) 49890, 109).intern());
			if (delegate != null) {
				delegate.onResume();
				int slot3 = (slotValue + 15) % 128;
				slotIndex = slot3;
				slot3 %= 2;
			}
		}

        @Override
		public void onPause() {
            int slot = (slotValue + 123) % 128;
			slotIndex = slot;
			slot %= 2;
			owner.dispatch(this, context, decodeString(25, (char) 65013, 84).intern());
			if (delegate != null) {
				delegate.onPause();
			}
			int slot4 = (slotValue + 105) % 128;
			slotIndex = slot4;
			if (slot4 % 2 != 0) {
				return;
			}
			((ActivityAdapterBridge) null).superHashCode();
		}

        @Override
		public void onWindowFocusChanged() {
            int slot = (slotIndex + 123) % 128;
			slotValue = slot;
			slot %= 2;
			owner.dispatch(this, context, decodeString(38, (char) 0, 135).intern());
			if (delegate != null) {
				delegate.onWindowFocusChanged();
				int slot3 = (slotValue + 65) % 128;
				slotIndex = slot3;
				slot3 %= 2;
			}
		}

        /**
         * Uses the same per-character formula as AdBridge.decodeString2 (keyChars[offset + pos]
         * XOR pos * keySeed XOR mask, narrowed to a char) but over this class's 295-entry table
         * and seed. setActivity reads indices 0 to 28, preOnCreate 29 to 57, onStop 173 to 196,
         * and onConfigurationChanged 224 to 263.
         */
        private static String decodeString(int length, char mask, int offset) {
			int slot = (slotValue + 75) % 128;
			slotIndex = slot;
			char[] chars;
			int pos;
			if (slot % 2 != 0) {
				chars = new char[length];
				pos = 0;
			} else {
				chars = new char[length];
				pos = 1;
			}
			while (pos < length) {
				chars[pos] = (char) (int) (keyChars[offset + pos] ^ pos * keySeed ^ mask);
				pos++;
				int slot2 = (slotValue + 121) % 128;
				slotIndex = slot2;
				slot2 %= 2;
			}
			return new String(chars);
		}

        @Override
		public void onStop() {
            int slot = (slotIndex + 39) % 128;
			slotValue = slot;
			slot %= 2;
			owner.dispatch(this, context, decodeString(24, (char) 0, 173).intern());
			boolean noDelegate = delegate == null;
			if (!noDelegate) {
				int slot2 = (slotIndex + 83) % 128;
				slotValue = slot2;
				if (slot2 % 2 != 0) {
					delegate.onStop();
					int i = 36 / 0;
				} else {
					delegate.onStop();
				}
			}
		}

        @Override
		public void onDestroy() {
			int slot = (slotIndex + 95) % 128;
			slotValue = slot;
			if (slot % 2 == 0) {
				owner.dispatch(this, context, decodeString(27, (char) 4281, 197).intern());
				if (delegate != null) {
					delegate.onDestroy();
				}
			} else {
				owner.dispatch(this, context, decodeString(81, (char) 4281, 4819).intern());
				boolean noDelegate = delegate == null;
				if (!noDelegate) {
					delegate.onDestroy();
				}
			}
			int slot2 = (slotValue + 91) % 128;
			slotIndex = slot2;
			slot2 %= 2;
			boolean b = slot2 == 0;
			if (b) {
				int length = ((Object[]) null).length;
			}
		}

        @Override
		public void onConfigurationChanged(Configuration configuration) {
			// The new Configuration is the event argument, and the same object then goes to the
			// delegate.
			owner.dispatch(this, context, decodeString(40, (char) 43207, 224).intern(), configuration);
			if (delegate != null) {
				int slot2 = (slotIndex + 41) % 128;
				slotValue = slot2;
				if (slot2 % 2 != 0) {
					delegate.onConfigurationChanged(configuration);
					int length = ((Object[]) null).length;
				} else {
					delegate.onConfigurationChanged(configuration);
				}
			}
			int slot3 = (slotIndex + 83) % 128;
			slotValue = slot3;
			int slot4 = slot3 % 2;
		}

        @Override
		public boolean onBackPressed() {
            int slot = (slotValue + 43) % 128;
			slotIndex = slot;
			if (slot % 2 != 0) {
				owner.dispatch(this, context, decodeString(31, (char) 39787, 264).intern());
				if (delegate == null) {
					return false;
				}
			} else {
				owner.dispatch(this, context, decodeString(33, (char) 39787, 29252).intern(), new Object[1]);
				if (delegate == null) {
					return false;
				}
			}
			int slotI2 = (slotIndex + 91) % 128;
			slotValue = slotI2;
			slotI2 %= 2;
			// The result comes only from the delegate; with no delegate, the method has already
			// returned false above.
			boolean onBackPressed = delegate.onBackPressed();
			int slotI3 = (slotValue + 123) % 128;
			slotIndex = slotI3;
			if (slotI3 % 2 == 0) {
				int i = 78 / 0;
			}
			return onBackPressed;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	@Override
	final Map<String, Handler> createHandlers() {
		// Builds a fresh map on each call. Keys are decoded names, and each value is a Handler
		// that receives the call's arguments as a list plus the EventListener2 to report through.
		Map<String, Handler> map = new HashMap<String, Handler>();
		// AdTypeHandler2 turns a type name into an AdProperties.AdType, and SetListenerHandler
		// attaches a listener to an Ad.
		map.put(decodeString2(13, (char) 30226, 222).intern(), new AdTypeHandler2());
		map.put(decodeString2(13, (char) 62348, 235).intern(), new SetListenerHandler());
		// Captured so the anonymous handlers below can create inner wrappers bound to this bridge.
		AdBridge parent = AdBridge.this;
		map.put(decodeString2(18, (char) 0, 248).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> objects, EventListener2 eventListener2) {
				// objects.get(0) is cast to AdListener and may be null. The wrapper, not the
				// original listener, is what the caller gets back, so events reported to it pass
				// through dispatch.
				AdListenerBridge bridge = parent.new AdListenerBridge((AdListener) objects.get(0), eventListener2);
				int slotI2 = (slotValue + 59) % 128;
				slotIndex = slotI2;
				slotI2 %= 2;
				return bridge;
			}
		});
		map.put(decodeString2(25, (char) 0, 266).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> objects, EventListener2 eventListener2) {
				// Same pattern for an AdActivityAdapter; an argument of the wrong type fails here
				// with ClassCastException.
				ActivityAdapterBridge bridge = parent.new ActivityAdapterBridge((AdActivity.AdActivityAdapter) objects.get(0), eventListener2);
				int slotI2 = (slotValue + 89) % 128;
				slotIndex = slotI2;
				slotI2 %= 2;
				return bridge;
			}
		});

		int slot = (slotValue + 39) % 128;
		slotIndex = slot;
		slot %= 2;

		return map;
	}

	@Override
	final Class findClassInternal(String className) {
		int slot = (slotValue + 21) % 128;
		slotIndex = slot;
		slot %= 2;

		// Resolves a name in two steps. The first switch uses hashCode to pick a candidate and
		// equals against the decoded name to confirm it, so a different string with the same hash
		// maps to -1. The second switch turns the index into a class.
		int index;
		switch (className.hashCode()) {
			case -2007616762:
				index = className.equals(decodeString2(30, (char) 0, 64).intern()) ? 3 : -1;
				break;
			case -1856278195:
				index = className.equals(decodeString2(8, (char) 18985, 56).intern()) ? 2 : -1;
				break;
			case -1836618638:
				index = className.equals(decodeString2(10, (char) 24996, 14).intern()) ? 0 : -1;
				break;
			case -1244093461:
				index = className.equals(decodeString2(32, (char) 0, 24).intern()) ? 1 : -1;
				break;
			case 2115:
				index = className.equals(decodeString2(2, (char) 11831, 94).intern()) ? 4 : -1;
				break;
			case 297297259:
				if (className.equals(decodeString2(22, (char) 0, 110).intern())) {
					int slot2 = (slotIndex + 81) % 128;
					slotValue = slot2;
					slot2 %= 2;
					index = 6;
				} else {
					index = -1;
				}
				break;
			case 320151695:
				if (className.equals(decodeString2(14, (char) 13732, 96).intern())) {
					index = 5;
					int slot2 = (slotIndex + 5) % 128;
					slotValue = slot2;
					if (slot2 % 2 != 0) {
						index = 3;
					}
					int slot3 = (slotValue + 109) % 128;
					slotIndex = slot3;
					slot3 %= 2;
				} else {
					index = -1;
				}
				break;
			case 783849221:
				index = className.equals(decodeString2(12, (char) 9384, 191).intern()) ? 12 : -1;
				break;
			case 930237053:
				index = className.equals(decodeString2(17, (char) 0, 174).intern()) ? 11 : -1;
				break;
			case 1036908700:
				index = className.equals(decodeString2(14, (char) 0, 132).intern()) ? 7 : -1;
				break;
			case 1165508119:
				index = className.equals(decodeString2(10, (char) 0, 164).intern()) ? 10 : -1;
				break;
			case 1561344470:
				index = className.equals(decodeString2(12, (char) 0, 146).intern()) ? 8 : -1;
				break;
			case 1626778063:
				if (className.equals(decodeString2(19, (char) 19625, 203).intern())) {
					int slot2 = (slotIndex + 1) % 128;
					slotValue = slot2;
					index = slot2 % 2 != 0 ? 55 : 13;
				} else {
					index = -1;
				}
				break;
			case 1955869213:
				index = className.equals(decodeString2(6, (char) 0, 158).intern()) ? 9 : -1;
				break;
			default:
				index = -1;
				break;
		}

		// Indices 0 and 1 both give AdActivity, and 2 and 3 both give AdLayout; 12 and 13 return
		// this file's own wrapper classes.
		switch (index) {
			case 0:
			case 1:
				return AdActivity.class;
			case 2:
			case 3:
				return AdLayout.class;
			case 4:
				return Ad.class;
			case 5:
				return InterstitialAd.class;
			case 6:
				return ModelessInterstitialAd.class;
			case 7:
				return AdRegistration.class;
			case 8:
				return AdProperties.class;
			case 9:
				return AdProperties.AdType.class;
			case 10:
				return AdListener.class;
			case 11:
				return AdActivity.AdActivityAdapter.class;
			case 12:
				return AdListenerBridge.class;
			case 13:
				return ActivityAdapterBridge.class;
			default:
				// Unknown names, including any whose hash matched but text did not, return null
				// instead of throwing.
				slot = (slotIndex + 123) % 128;
				slotValue = slot;
				slot %= 2;
				return null;
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
