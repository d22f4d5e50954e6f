/*
 * Connects a generic bridge to the Audience Network ad SDK. findClassInternal turns a requested
 * name into one of the SDK's classes or one of the nested wrapper types. createHandlers registers
 * named handlers that read placement ids, fetch keys, the dynamic loader and placement types,
 * attach listeners, and wrap SDK listeners. Each wrapper sits between the SDK and the app's own
 * listener: it hands each callback to dispatch on the enclosing agent together with its stored
 * context, then forwards the callback to the wrapped listener if there is one. A listener must be
 * wrapped through its handler before the matching set-listener handler runs, because those
 * handlers cast their second argument to the wrapper type. Names and event labels are decoded from
 * per-class character tables when they are used, and two static counters, kept below 128, steer
 * choices between alternative branches.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

// Bridges the Facebook Audience Network SDK: resolves its classes and wraps its listeners so that callbacks are reported.
public final class FacebookAdsAgent extends BridgeHandler {
	/**
	 * Counter shared with mixStep across the outer class's static and instance methods. Each
	 * update adds a constant to one counter and stores the sum modulo 128 in the other, so both
	 * stay in 0..127. The parity of the sum picks between two branches.
	 */
	static int mixIndex;
	static int mixStep = 1;
	/**
	 * Character table that decodeString reads by offset. It is assigned only in the static
	 * initializer, so every decode sees the same 826 entries.
	 */
	private static char[] decodeTable;
	/**
	 * Mixed into every decoded char. The product index * decodeKey is a long, and only its low 16
	 * bits survive the cast to char.
	 */
	private static long decodeKey;

	// Loads the encoded string table
	static {
		// Anything thrown while the table is built is rethrown as the same object through rethrow.
		// This lets even a checked exception escape a static block that cannot declare one.
		try {
			char[] table = new char[826];
			ByteBuffer.wrap(new byte[2 * 826]).asCharBuffer().get(table, 0, 826);
			// Fills all 826 entries in place before the array is published to decodeTable, so no
			// decode can observe a half-built table.
			for (int i = 0; i < table.length; i++) {
				table[i] = (char) i;
			}
			decodeTable = table;
			decodeKey = -7264438819982762189L;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Passes both arguments to BridgeHandler unchanged. This class adds no instance fields, so all
	 * per-agent state lives in the superclass and in the wrappers it creates.
	 */
	public FacebookAdsAgent(String name, IAgent agent) {
		super(name, agent);
	}

	/**
	 * Resolves a name in two stages. The first switch compares name.hashCode() with fixed hash
	 * values and confirms each match with equals, because different strings can share a hash; a
	 * confirmed match sets an index. The second switch maps that index to a Class. A null name
	 * throws NullPointerException at hashCode. Indices 4 and 5 both give AdView, and 12 and 13
	 * both give AudienceNetworkActivity, so two names can resolve to one class.
	 */
	@Override
	final Class findClassInternal(String name) {
		int hashCode = name.hashCode();
		// Starts at 0, which the second switch maps to Ad.class. Any matching case that leaves it
		// untouched therefore resolves to Ad.
		int index = 0;
		switch (hashCode) {
			case -2107186802:
				if (name.equals(decodeString(16, '\0', 294).intern())) {
					// Worked example with mixStep at its initial 1: i2 is 126 and mixIndex becomes
					// 126. The even sum picks index 19 (NativeAdListener); an odd sum would pick
					// 17 (NativeAd).
					int i2 = mixStep + 125;
					mixIndex = i2 % 128;
					if (i2 % 2 != 0) {
						index = 17;
					} else {
						index = 19;
					}
					int i3 = mixIndex + 87;
					mixStep = i3 % 128;
					if (i3 % 2 == 0) {}
					break;
				}
				// The hash matched but the string did not, which is a hash collision. It is
				// treated exactly like an unknown name.
				index = -1;
				break;
			case -1585374524:
				if (name.equals(decodeString(23, '\u3e8b', 127).intern())) {
					index = 10;
					break;
				}
				index = -1;
				break;
			case -1513928064:
				if (name.equals(decodeString(40, '\0', 188).intern())) {
					index = 13;
					break;
				}
				index = -1;
				break;
			case -1282232751:
				if (name.equals(decodeString(24, '\u5f58', 342).intern())) {
					int i2 = mixStep + 75;
					mixIndex = i2 % 128;
					int i3 = i2 % 2;
					index = 22;
					break;
				}
				index = -1;
				break;
			case -1256969519:
				if (name.equals(decodeString(20, '\0', 310).intern())) {
					index = 20;
					break;
				}
				index = -1;
				break;
			case -837791748:
				if (name.equals(decodeString(18, '\u6d95', 366).intern())) {
					index = 23;
					break;
				}
				index = -1;
				break;
			case -501313640:
				if (name.equals(decodeString(20, '\u4475', 228).intern())) {
					index = 14;
					break;
				}
				index = -1;
				break;
			case -498709917:
				if (name.equals(decodeString(22, '\u8ed8', 91).intern())) {
					// Here the resolved class depends on counter parity: an even sum gives index
					// 18 (NativeAdView), and an odd one gives 8 (InterstitialAdListener).
					int i2 = mixIndex + 113;
					mixStep = i2 % 128;
					if (i2 % 2 == 0) {
						index = 18;
						break;
					}
					index = 8;
					break;
				}
				index = -1;
				break;
			case -105717264:
				if (name.equals(decodeString(15, '\0', 150).intern())) {
					int i2 = mixIndex + 59;
					mixStep = i2 % 128;
					int i3 = i2 % 2;
					index = 11;
					break;
				}
				index = -1;
				break;
			case -104778602:
				if (name.equals(decodeString(25, '\0', 405).intern())) {
					index = 25;
					break;
				}
				index = -1;
				break;
			// A confirmed match here keeps the initial index 0 and so resolves to Ad.class.
			case 2115:
				if (name.equals(decodeString(2, '\0', 0).intern())) {
					break;
				}
				index = -1;
				break;
			case 289409084:
				if (name.equals(decodeString(15, '\u2738', 57).intern())) {
					index = 6;
					break;
				}
				index = -1;
				break;
			case 320151695:
				if (name.equals(decodeString(14, '\0', 113).intern())) {
					int i2 = mixStep + 5;
					mixIndex = i2 % 128;
					if (i2 % 2 != 0) {
						index = 31;
						break;
					}
					index = 9;
					break;
				}
				index = -1;
				break;
			case 435867927:
				if (name.equals(decodeString(21, '\0', 430).intern())) {
					index = 26;
					break;
				}
				index = -1;
				break;
			case 488344453:
				if (name.equals(decodeString(7, '\ud8a8', 11).intern())) {
					int i2 = mixStep + 37;
					mixIndex = i2 % 128;
					if (i2 % 2 != 0) {}
					index = 2;
					break;
				}
				index = -1;
				break;
			case 535330969:
				if (name.equals(decodeString(23, '\0', 165).intern())) {
					index = 12;
					break;
				}
				index = -1;
				break;
			case 553704929:
				if (name.equals(decodeString(19, '\0', 72).intern())) {
					index = 7;
					break;
				}
				index = -1;
				break;
			case 783849221:
				if (name.equals(decodeString(12, '\0', 330).intern())) {
					int i2 = mixStep + 51;
					mixIndex = i2 % 128;
					int i3 = i2 % 2;
					index = 21;
					break;
				}
				index = -1;
				break;
			case 1165508119:
				if (name.equals(decodeString(10, '\u5623', 18).intern())) {
					index = 3;
					break;
				}
				index = -1;
				break;
			case 1237162638:
				if (name.equals(decodeString(21, '\0', 384).intern())) {
					index = 24;
					break;
				}
				index = -1;
				break;
			case 1476063628:
				if (name.equals(decodeString(9, '\u6716', 2).intern())) {
					int i2 = mixStep + 59;
					mixIndex = i2 % 128;
					// An odd sum breaks with the index still 0, giving Ad.class. An even sum sets
					// 1, giving AdAdapter.
					if (i2 % 2 != 0) {
						break;
					}
					index = 1;
					break;
				}
				index = -1;
				break;
			case 1838933446:
				if (name.equals(decodeString(14, '\u8647', 260).intern())) {
					index = 16;
					break;
				}
				index = -1;
				break;
			case 1908493505:
				if (!name.equals(decodeString(23, '\udb60', 34).intern())) {
					index = -1;
					break;
				}
				index = 5;
				break;
			case 1955913096:
				if (name.equals(decodeString(6, '\0', 28).intern())) {
					int i2 = mixIndex + 19;
					mixStep = i2 % 128;
					int i3 = i2 % 2;
					index = 4;
					break;
				}
				index = -1;
				break;
			case 2035065003:
				if (!name.equals(decodeString(12, '\u2502', 248).intern())) {
					index = -1;
					break;
				}
				index = 15;
				break;
			case 2035668095:
				if (name.equals(decodeString(12, '\ud6ca', 282).intern())) {
					index = 18;
					break;
				}
				index = -1;
				break;
			case 2110329530:
				if (name.equals(decodeString(8, '\u72b9', 274).intern())) {
					index = 17;
					break;
				}
				index = -1;
				break;
			default:
				index = -1;
				break;
		}
		// Second stage. Indices 0 to 25 name a class directly. Index 26 defers to ReceiverHelper,
		// and any other value, including the -1 set for unmatched names, returns null.
		switch (index) {
			case 0:
				return Ad.class;
			case 1:
				return AdAdapter.class;
			case 2:
				return AdError.class;
			case 3:
				return AdListener.class;
			case 4:
			case 5:
				return AdView.class;
			case 6:
				return AdPlacementType.class;
			case 7:
				return DisplayAdController.class;
			case 8:
				return InterstitialAdListener.class;
			case 9:
				return InterstitialAd.class;
			case 10:
				return RewardedVideoAdListener.class;
			case 11:
				return RewardedVideoAd.class;
			case 12:
			case 13:
				return AudienceNetworkActivity.class;
			case 14:
				return DynamicLoaderFactory.class;
			case 15:
				return NativeAdBase.class;
			case 16:
				return NativeBannerAd.class;
			case 17:
				return NativeAd.class;
			case 18:
				return NativeAdView.class;
			case 19:
				return NativeAdListener.class;
			case 20:
				return CircularProgressView.class;
			case 21:
				return AdListenerWrapper.class;
			case 22:
				return InterstitialListenerWrapper.class;
			case 23:
				return NativeListenerWrapper.class;
			case 24:
				return ViewReferenceMap.class;
			case 25:
				return RewardedVideoListenerWrapper.class;
			case 26:
				return ReceiverHelper.findTargetClass();
			default:
				return null;
		}
	}

	/**
	 * Builds a fresh HashMap on every call, keyed by interned decoded names, so a caller may
	 * change the returned map without affecting later calls. Eight entries are the static hook
	 * classes below. Five are anonymous handlers, because they create inner wrapper instances and
	 * must capture this agent as the enclosing instance.
	 */
	@Override
	final Map<String, BridgeHandler.Handler> createHandlers() {
		Map<String, BridgeHandler.Handler> map = new HashMap<>();
		map.put(decodeString(24, '\0', 451).intern(), new AdViewPlacementIdHook());
		map.put(decodeString(20, '\ub8f8', 475).intern(), new AdPlacementIdHook());
		// Captured by the anonymous handlers. Each passes it to a static wrap method that needs an
		// explicit enclosing instance for its agent.new expression.
		FacebookAdsAgent owner = this;
		map.put(decodeString(18, '\u4916', 495).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> list, EventListener2 context) {
				// Casts the first list element to AdListener, so any other type throws
				// ClassCastException. A null element is accepted and yields a wrapper that only
				// dispatches.
				return FacebookAdsAgent.wrapAdListener(owner, (AdListener) list.get(0), context);
			}
		});
		map.put(decodeString(13, '\0', 513).intern(), new AdViewListenerHook());
		map.put(decodeString(37, '\0', 526).intern(), new BannerKeyHook());
		map.put(decodeString(42, '\0', 563).intern(), new InterstitialKeyHook());
		map.put(decodeString(30, '\uf889', 605).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> list, EventListener2 context) {
				return FacebookAdsAgent.wrapInterstitialListener(owner, (InterstitialAdListener) list.get(0), context);
			}
		});
		map.put(decodeString(24, '\0', 635).intern(), new InterstitialListenerHook());
		map.put(decodeString(16, '\0', 659).intern(), new DynamicLoaderHook());
		map.put(decodeString(16, '\0', 675).intern(), new PlacementTypeHook());
		map.put(decodeString(24, '\u394b', 691).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> list, EventListener2 context) {
				return FacebookAdsAgent.wrapNativeListener(owner, (NativeAdListener) list.get(0), context);
			}
		});
		map.put(decodeString(27, '\u7c0e', 715).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> list, EventListener2 context) {
				// Replaces the given view map with a ViewReferenceMap built from it. Later puts on
				// the returned map are reported, while the map passed in is not modified.
				return FacebookAdsAgent.wrapViewMap(owner, (WeakHashMap) list.get(0), context);
			}
		});
		map.put(decodeString(31, '\udc9d', 742).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> list, EventListener2 context) {
				// Same pattern for rewarded video. The wrapper remembers this agent and the call's
				// context for all later callbacks.
				return FacebookAdsAgent.wrapRewardedVideoListener(owner, (RewardedVideoAdListener) list.get(0), context);
			}
		});
		int i1 = mixStep + 43;
		mixIndex = i1 % 128;
		if (i1 % 2 == 0) {
			return map;
		}
		int length = ((Object[]) null).length;
		return map;
	}

	/**
	 * Reads the SDK version string with up to three attempts. The first attempt reads the first
	 * String static field found on AdSdkVersion. If that throws, the same read is tried once more.
	 * If that also throws, a string is looked up on BuildConfig by a decoded field name. Each
	 * failure is swallowed, so the method returns null rather than throwing when nothing can be
	 * read.
	 */
	@Override
	public final String getDefaultName() {
		int i = mixIndex + 25;
		mixStep = i % 128;
		int i1 = i % 2;
		// Stays null unless the BuildConfig lookup succeeds, which makes null the result when all
		// three attempts fail.
		String fallback = null;
		String version;
		try {
			// get(null) reads the field without an instance, which works only for a static field.
			// The cast assumes the field's value is a String or null.
			version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
		} catch (Throwable e1) {
			try {
				return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
			} catch (Throwable e2) {
				// Falls back to the version string kept in BuildConfig
				try {
					fallback = getAgent().getFirstString(BuildConfig.class, decodeString(11, '\0', 773).intern());
				} catch (Throwable e3) {}
				// Reached only after both AdSdkVersion reads threw. It returns whatever the
				// BuildConfig lookup produced, or null.
				return fallback;
			}
		}
		int i2 = mixStep + 103;
		mixIndex = i2 % 128;
		int i3 = i2 % 2;
		return version;
	}

	/**
	 * Reads the placement id that the banner view was created with. A null view throws
	 * NullPointerException.
	 */
	static String getAdViewPlacementId(AdView view) {
		int i = mixStep + 109;
		mixIndex = i % 128;
		String placementId;
		if (i % 2 == 0) {
			placementId = view.getPlacementId();
		} else {
			placementId = view.getPlacementId();
			((FacebookAdsAgent) null).superHashCode();
		}
		int i1 = mixIndex + 69;
		mixStep = i1 % 128;
		int i2 = i1 % 2;
		return placementId;
	}

	/**
	 * The same lookup through the Ad interface, so it works for any ad object the SDK hands to a
	 * callback, not just banner views.
	 */
	static String getAdPlacementId(Ad ad) {
		int i = mixIndex + 21;
		mixStep = i % 128;
		String placementId;
		if (i % 2 == 0) {
			placementId = ad.getPlacementId();
			int length = ((Object[]) null).length;
		} else {
			placementId = ad.getPlacementId();
		}
		int i1 = mixIndex + 79;
		mixStep = i1 % 128;
		if (i1 % 2 != 0) {
			return placementId;
		}
		int length = ((Object[]) null).length;
		return placementId;
	}

	/**
	 * Creates the wrapper with agent as its enclosing instance. The agent has to be passed
	 * explicitly because this method is static.
	 */
	static AdListenerWrapper wrapAdListener(FacebookAdsAgent agent, AdListener listener, EventListener2 context) {
		AdListenerWrapper wrapper = agent.new AdListenerWrapper(listener, context);
		int i = mixIndex + 103;
		mixStep = i % 128;
		int i1 = i % 2;
		return wrapper;
	}

	/**
	 * Installs the wrapper on the view, so the SDK's banner callbacks reach the wrapper first and
	 * then the app's listener through it.
	 */
	static void setAdViewListener(AdView view, AdListenerWrapper wrapper) {
		int i = mixIndex + 101;
		mixStep = i % 128;
		int i1 = i % 2;
		view.setAdListener(wrapper);
		int i2 = mixStep + 77;
		mixIndex = i2 % 128;
		int i3 = i2 % 2;
	}

	/**
	 * Decodes one of two fixed table entries, chosen by counter parity, and interns the result so
	 * that equal keys share one String instance.
	 */
	static String getBannerKey() {
		int i = mixIndex + 27;
		mixStep = i % 128;
		int length;
		int offset;
		if (i % 2 == 0) {
			length = 37;
			offset = 25545;
		} else {
			length = 8;
			offset = 784;
		}
		String key = decodeString(length, '\0', offset).intern();
		int i3 = mixStep + 9;
		mixIndex = i3 % 128;
		int i4 = i3 % 2;
		return key;
	}

	/**
	 * Works like getBannerKey but with its own pair of entries and a non-zero xor key.
	 */
	static String getInterstitialKey() {
		int i = mixIndex + 33;
		mixStep = i % 128;
		int length;
		int offset;
		if (i % 2 != 0) {
			length = 34;
			offset = 792;
		} else {
			length = 21;
			offset = 17092;
		}
		return decodeString(length, '\u0cbe', offset).intern();
	}

	/**
	 * Builds the interstitial wrapper around the app's listener. The returned object is what
	 * InterstitialListenerHook later expects as its second argument.
	 */
	static InterstitialListenerWrapper wrapInterstitialListener(FacebookAdsAgent agent, InterstitialAdListener listener, EventListener2 context) {
		InterstitialListenerWrapper wrapper = agent.new InterstitialListenerWrapper(listener, context);
		int i = mixIndex + 47;
		mixStep = i % 128;
		if (i % 2 == 0) {
			((FacebookAdsAgent) null).superHashCode();
			return wrapper;
		}
		return wrapper;
	}

	/**
	 * Installs the wrapper on the interstitial ad, so the SDK reports that ad's events through the
	 * wrapper.
	 */
	static void setInterstitialListener(InterstitialAd ad, InterstitialListenerWrapper wrapper) {
		int i = mixStep + 51;
		mixIndex = i % 128;
		if (i % 2 != 0) {
			ad.setAdListener(wrapper);
			int i1 = 93 / 0;
		} else {
			ad.setAdListener(wrapper);
		}
		int i1 = mixStep + 89;
		mixIndex = i1 % 128;
		int i2 = i1 % 2;
	}

	/**
	 * Returns whatever DynamicLoaderFactory currently provides. Nothing is cached here, so each
	 * call asks the factory again.
	 */
	static DynamicLoader getDynamicLoader() {
		int i = mixIndex + 37;
		mixStep = i % 128;
		DynamicLoader dynamicLoader;
		if (i % 2 == 0) {
			dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
			int i1 = 82 / 0;
		} else {
			dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
		}
		int i1 = mixStep + 89;
		mixIndex = i1 % 128;
		int i2 = i1 % 2;
		return dynamicLoader;
	}

	/**
	 * Asks the adapter for its placement type. A null adapter throws NullPointerException.
	 */
	static AdPlacementType getPlacementType(AdAdapter adapter) {
		int i = mixStep + 43;
		mixIndex = i % 128;
		AdPlacementType placementType;
		if (i % 2 == 0) {
			placementType = adapter.getPlacementType();
		} else {
			placementType = adapter.getPlacementType();
			int length = ((Object[]) null).length;
		}
		return placementType;
	}

	/**
	 * Builds the native-ad wrapper with agent as the enclosing instance, in the same way as the
	 * other wrap methods.
	 */
	static NativeListenerWrapper wrapNativeListener(FacebookAdsAgent agent, NativeAdListener listener, EventListener2 context) {
		NativeListenerWrapper wrapper = agent.new NativeListenerWrapper(listener, context);
		int i = mixStep + 21;
		mixIndex = i % 128;
		int i1 = i % 2;
		return wrapper;
	}

	/**
	 * Returns the ViewReferenceMap typed as a plain WeakHashMap, so the caller can put it wherever
	 * the original map was held.
	 */
	static WeakHashMap wrapViewMap(FacebookAdsAgent agent, WeakHashMap map, EventListener2 context) {
		ViewReferenceMap wrapper = agent.new ViewReferenceMap(map, context);
		int i = mixStep + 53;
		mixIndex = i % 128;
		int i1 = i % 2;
		return wrapper;
	}

	/**
	 * Builds the rewarded-video wrapper. A null listener is allowed, and the wrapper then only
	 * dispatches.
	 */
	static RewardedVideoListenerWrapper wrapRewardedVideoListener(FacebookAdsAgent agent, RewardedVideoAdListener listener, EventListener2 context) {
		RewardedVideoListenerWrapper wrapper = agent.new RewardedVideoListenerWrapper(listener, context);
		int i = mixIndex + 11;
		mixStep = i % 128;
		int i1 = i % 2;
		return wrapper;
	}

	// Decodes an entry of the string table
	private static String decodeString(int length, char key, int offset) {
		int i2 = mixStep + 103;
		mixIndex = i2 % 128;
		int i3 = i2 % 2;
		// The output is exactly length chars long. offset + length must stay within decodeTable,
		// or the read throws ArrayIndexOutOfBoundsException.
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// Each char is table[offset + index] xor (index * decodeKey) xor key, truncated to 16
			// bits. At index 0 the product is 0, so the first char is just table[offset] xor key.
			chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
		}
		String result = new String(chars);
		int i5 = mixStep + 97;
		mixIndex = i5 % 128;
		if (i5 % 2 != 0) {
			int count = ((Object[]) null).length;
			return result;
		}
		return result;
	}

	/**
	 * Throws the given Throwable unchanged. T is erased, so the cast is unchecked and callers need
	 * not declare checked exceptions. The RuntimeException return type lets callers write throw
	 * rethrow(e), which satisfies the compiler's reachability checks, although the method never
	 * returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Stands in for an app RewardedVideoAdListener. Each callback reports an event through the
	 * enclosing agent's dispatch, passing the ad and error where the callback has them, and then
	 * calls the same method on the wrapped listener when it is non-null.
	 */
	class RewardedVideoListenerWrapper implements RewardedVideoAdListener, CallbackMarker, ListenerHolder {
		/**
		 * This class's own counters, table and key. They shadow the outer fields of the same
		 * names, so decoding here never reads FacebookAdsAgent's table.
		 */
		private static int mixStep = 1;
		private static int mixIndex;
		private static char[] decodeTable = new char[1604];
		private static long decodeKey = 6373741137496297303L;
		/**
		 * Captures the enclosing agent, so events are dispatched through the agent that created
		 * this wrapper.
		 */
		private FacebookAdsAgent agent = FacebookAdsAgent.this;
		/**
		 * May be null. Every forward checks it first, so a wrapper without an app listener still
		 * reports events.
		 */
		private RewardedVideoAdListener listener;
		private EventListener2 context;

		RewardedVideoListenerWrapper(RewardedVideoAdListener listener, EventListener2 context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onRewardedVideoCompleted() {
			// Reports the event before forwarding, so it is recorded even when there is no app
			// listener and before any app code runs. If dispatch throws, the app listener is not
			// called.
			agent.dispatch(this, context, decodeString(48, '\uca79', 0).intern());
			if (listener != null) {
				int i = mixIndex + 65;
				mixStep = i % 128;
				if (i % 2 != 0) {
					listener.onRewardedVideoCompleted();
				} else {
					listener.onRewardedVideoCompleted();
					int length = ((Object[]) null).length;
				}
			}
			int i = mixIndex + 29;
			mixStep = i % 128;
			if (i % 2 != 0) {
				return;
			}
			int i1 = 42 / 0;
		}

		@Override
		public void onError(Ad ad, AdError error) {
			int i = mixStep + 73;
			mixIndex = i % 128;
			if (i % 2 != 0) {
				String event = decodeString(35, '\0', 90).intern();
				Object[] args = new Object[2];
				args[1] = ad;
				args[0] = error;
				agent.dispatch(this, context, event, args);
				if (listener != null) {
					listener.onError(ad, error);
				}
			} else {
				// Passes ad and error as separate varargs, so dispatch receives them in callback
				// order.
				agent.dispatch(this, context, decodeString(31, '\0', 48).intern(), ad, error);
				if (listener != null) {
					listener.onError(ad, error);
				}
			}
			int i3 = mixIndex + 21;
			mixStep = i3 % 128;
			if (i3 % 2 == 0) {
				int i4 = 26 / 0;
			}
		}

		@Override
		public void onAdLoaded(Ad ad) {
			int i = mixIndex + 59;
			mixStep = i % 128;
			int i1 = i % 2;
			if (i1 != 0) {
				agent.dispatch(this, context, decodeString(34, '\u6602', 79).intern(), ad);
				if (listener == null) {
					return;
				}
			} else {
				agent.dispatch(this, context, decodeString(98, '\u6602', 91).intern(), ad);
				if (listener == null) {
					return;
				}
			}
			int i3 = mixStep + 51;
			mixIndex = i3 % 128;
			if (i3 % 2 != 0) {
				listener.onAdLoaded(ad);
				((RewardedVideoListenerWrapper) null).superHashCode();
			} else {
				listener.onAdLoaded(ad);
			}
		}

		@Override
		public void onAdClicked(Ad ad) {
			// Reports the click with the ad as its only extra argument, then forwards it.
			agent.dispatch(this, context, decodeString(35, '\0', 113).intern(), ad);
			if (listener != null) {
				int i = mixIndex + 69;
				mixStep = i % 128;
				int i1 = i % 2;
				listener.onAdClicked(ad);
				int i2 = mixIndex + 63;
				mixStep = i2 % 128;
				int i3 = i2 % 2;
			}
		}

		@Override
		public void onLoggingImpression(Ad ad) {
			int i = mixIndex + 51;
			mixStep = i % 128;
			if (i % 2 == 0) {
				String event = decodeString(1, '\u498b', 1603).intern();
				Object[] args = new Object[0];
				args[0] = ad;
				agent.dispatch(this, context, event, args);
				if (listener != null) {
					listener.onLoggingImpression(ad);
				}
			} else {
				agent.dispatch(this, context, decodeString(43, '\u498b', 148).intern(), ad);
				if (listener != null) {
					listener.onLoggingImpression(ad);
				}
			}
			int i3 = mixStep + 5;
			mixIndex = i3 % 128;
			if (i3 % 2 != 0) {
				int i4 = 43 / 0;
			}
		}

		@Override
		public void onRewardedVideoClosed() {
			int i = mixStep + 51;
			mixIndex = i % 128;
			int i1 = i % 2;
			// The closed callback has no parameters, so only the context and the event name reach
			// dispatch.
			agent.dispatch(this, context, decodeString(45, '\0', 191).intern());
			if (listener != null) {
				int i2 = mixIndex + 123;
				mixStep = i2 % 128;
				int i3 = i2 % 2;
				listener.onRewardedVideoClosed();
			}
		}

		@Override
		public final Object getListener() {
			int i = mixIndex + 99;
			mixStep = i % 128;
			int i1 = i % 2;
			// Returns the wrapped app listener, which may be null, so code that holds only the
			// wrapper can reach the original.
			RewardedVideoAdListener target = listener;
			int i2 = mixIndex + 73;
			mixStep = i2 % 128;
			int i3 = i2 % 2;
			return target;
		}

		// Decodes an entry of this class's string table
		private static String decodeString(int length, char key, int offset) {
			int i2 = mixIndex + 123;
			mixStep = i2 % 128;
			int i3 = i2 % 2;
			int index = 0;
			char[] chars;
			if (i3 == 0) {
				chars = new char[length];
				index = 1;
			} else {
				chars = new char[length];
			}
			while (index < length) {
				int i5 = mixStep + 53;
				mixIndex = i5 % 128;
				if (i5 % 2 != 0) {
					chars[index] = (char) (int) (decodeTable[offset / index] / (index | decodeKey) ^ key);
					index += 48;
					continue;
				}
				// Uses the same formula as the outer decodeString, but over this class's own table
				// and key.
				chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
				index++;
			}
			return new String(chars);
		}

		/**
		 * Returns Object's identity hash code, because this class extends nothing else.
		 */
		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * A WeakHashMap from views to weak references that reports each put through dispatch before
	 * storing it. As in any WeakHashMap, keys are held weakly, so an entry disappears once its
	 * view is otherwise unreachable.
	 */
	class ViewReferenceMap extends WeakHashMap implements CallbackMarker, ListenerHolder {
		private static long decodeKey = 6842908550986816885L;
		private static int mixIndex;
		private static int mixStep = 1;
		/**
		 * Set after the super constructor runs. It is passed to dispatch on every put.
		 */
		private EventListener2 context;

		@Override
		public Object put(Object key, Object value) {
			int i = mixStep + 79;
			mixIndex = i % 128;
			int i1 = i % 2;
			// The method takes Object to match the override, but it casts the key to View and the
			// value to WeakReference. Other types throw ClassCastException before anything is
			// dispatched or stored.
			View view = (View) key;
			WeakReference reference = (WeakReference) value;
			FacebookAdsAgent.this.dispatch(this, context,
					decodeString(new String(new char[1]))
					.intern(), view, reference);
			// Returns the value previously stored for that view, or null if there was none, as
			// Map.put requires.
			WeakReference previous = (WeakReference) super.put(view, reference);
			int i2 = mixIndex + 47;
			mixStep = i2 % 128;
			int i3 = i2 % 2;
			return previous;
		}

		@Override
		public final Object getListener() {
			int i = mixIndex + 69;
			mixStep = i % 128;
			int i1 = i % 2;
			int i2 = mixIndex + 31;
			mixStep = i2 % 128;
			if (i2 % 2 != 0) {
				// Returns the map itself, because it has no separate listener to unwrap.
				return this;
			}
			int i3 = 92 / 0;
			return this;
		}

		/**
		 * Copies each entry of map into this instance through WeakHashMap's copy constructor. The
		 * source map is not kept afterwards, so later changes to it are not seen here.
		 */
		public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> map, EventListener2 context) {
			super(map);
			this.context = context;
		}

		// Decodes a string whose first char is the key
		private static String decodeString(String s) {
			Object o = s;
			int i = mixIndex + 35;
			mixStep = i % 128;
			int i1 = i % 2;
			int index = 1;
			// A null s leaves o null, so the later read of encoded[0] throws NullPointerException.
			if (s != null) {
				int i3 = mixStep + 77;
				mixIndex = i3 % 128;
				if (i3 % 2 != 0) {
					o = s.toCharArray();
					int length = ((Object[]) null).length;
				} else {
					o = s.toCharArray();
				}
			}
			char[] encoded = (char[]) o;
			// The first char of the input is the key and is not part of the output, so the result
			// is one char shorter than s.
			char key = encoded[0];
			char[] chars = new char[encoded.length - 1];
			for (; index < encoded.length; index++) {
				// Output char index - 1 comes from input char index, xored with index * key and
				// with decodeKey, then truncated to 16 bits.
				chars[index - 1] = (char) (int) (encoded[index] ^ index * key ^ decodeKey);
			}
			return new String(chars);
		}
	}

	/**
	 * Wrapper for NativeAdListener with the same report-then-forward order as the other wrappers.
	 * Its event names come from a masked, rotated and shifted range of its own table instead of an
	 * xor table.
	 */
	class NativeListenerWrapper implements NativeAdListener, CallbackMarker, ListenerHolder {
		private static int mixStep = 1;
		private static int mixIndex;
		private static char[] decodeTable = {};
		private FacebookAdsAgent agent = FacebookAdsAgent.this;
		private NativeAdListener listener;
		private EventListener2 context;

		NativeListenerWrapper(NativeAdListener listener, EventListener2 context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onMediaDownloaded(Ad ad) {
			int i = mixIndex + 61;
			mixStep = i % 128;
			if (i % 2 == 0) {
				String event = decodeString(false,
						"",
						new int[4]).intern();
				Object[] args = new Object[1];
				args[1] = ad;
				agent.dispatch(this, context, event, args);
				if (listener != null) {
					listener.onMediaDownloaded(ad);
				}
			} else {
				agent.dispatch(this, context,
						decodeString(true,
						"",
						new int[4]).intern(), ad);
				if (listener != null) {
					listener.onMediaDownloaded(ad);
				}
			}
			int i1 = mixStep + 93;
			mixIndex = i1 % 128;
			if (i1 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onError(Ad ad, AdError error) {
			int i = mixStep + 73;
			mixIndex = i % 128;
			if (i % 2 != 0) {
				String event = decodeString(true,
						"",
						new int[4]).intern();
				Object[] args = new Object[5];
				args[0] = ad;
				args[0] = error;
				agent.dispatch(this, context, event, args);
				if (listener == null) {
					return;
				}
			} else {
				agent.dispatch(this, context,
						decodeString(true,
						"",
						new int[4]).intern(), ad, error);
				if (listener == null) {
					return;
				}
			}
			int i1 = mixStep + 119;
			mixIndex = i1 % 128;
			int i2 = i1 % 2;
			listener.onError(ad, error);
		}

		@Override
		public void onAdLoaded(Ad ad) {
			int i = mixStep + 73;
			mixIndex = i % 128;
			if (i % 2 == 0) {
				agent.dispatch(this, context,
						decodeString(false,
						"",
						new int[4]).intern(), ad);
				if (listener == null) {
					return;
				}
			} else {
				String event = decodeString(true,
						"",
						new int[4]).intern();
				Object[] args = new Object[0];
				args[0] = ad;
				agent.dispatch(this, context, event, args);
				if (listener == null) {
					return;
				}
			}
			int i1 = mixIndex + 125;
			mixStep = i1 % 128;
			int i2 = i1 % 2;
			listener.onAdLoaded(ad);
			int i3 = mixStep + 27;
			mixIndex = i3 % 128;
			int i4 = i3 % 2;
		}

		@Override
		public void onAdClicked(Ad ad) {
			int i = mixStep + 11;
			mixIndex = i % 128;
			if (i % 2 == 0) {
				agent.dispatch(this, context,
						decodeString(true,
						"",
						new int[4]).intern(), ad);
				if (listener != null) {
					listener.onAdClicked(ad);
				}
			} else {
				String event = decodeString(false,
						"",
						new int[4]).intern();
				Object[] args = new Object[0];
				args[1] = ad;
				agent.dispatch(this, context, event, args);
				if (listener != null) {
					listener.onAdClicked(ad);
				}
			}
			int i1 = mixIndex + 121;
			mixStep = i1 % 128;
			if (i1 % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onLoggingImpression(Ad ad) {
			int i = mixIndex + 115;
			mixStep = i % 128;
			int i1 = i % 2;
			// A null mask makes decodeString skip the unmasking pass and work on the copied chars
			// directly.
			agent.dispatch(this, context, decodeString(true, null, new int[4]).intern(), ad);
			if (listener != null) {
				listener.onLoggingImpression(ad);
				int i2 = mixIndex + 19;
				mixStep = i2 % 128;
				if (i2 % 2 == 0) {}
			}
		}

		@Override
		public final Object getListener() {
			int i = mixIndex + 29;
			mixStep = i % 128;
			int i1 = i % 2;
			// Returns the wrapped native listener, which may be null.
			NativeAdListener target = listener;
			int i2 = mixIndex + 79;
			mixStep = i2 % 128;
			if (i2 % 2 != 0) {
				return target;
			}
			((NativeListenerWrapper) null).superHashCode();
			return target;
		}

		// Decodes a range of this class's string table: params hold start, length, delta and rotation
		private static String decodeString(boolean reverse, String mask, int[] params) {
			Object o = mask;
			int i = mixIndex + 87;
			mixStep = i % 128;
			int i1 = i % 2;
			int index = 0;
			if (i1 == 0) {
				((NativeListenerWrapper) null).superHashCode();
				if (mask != null) {
					try {
						// ISO-8859-1 turns each char into exactly one byte, so bits[i] lines up
						// with char i. A non-null mask must be at least as long as the range being
						// decoded.
						o = mask.getBytes("ISO-8859-1");
					} catch (UnsupportedEncodingException ex) {
						throw rethrow(ex);
					}
				}
			} else if (mask != null) {
				try {
					o = mask.getBytes("ISO-8859-1");
				} catch (UnsupportedEncodingException ex) {
					// ISO-8859-1 is a charset every Java runtime must support. The catch only
					// exists to pass the checked exception on through rethrow.
					throw rethrow(ex);
				}
			}
			byte[] bits = (byte[]) o;
			int start = params[0];
			int length = params[1];
			int delta = params[2];
			int rotation = params[3];
			char[] table = decodeTable;
			char[] source = new char[length];
			// Copies the range out first, so the shared decodeTable is never modified by the steps
			// below.
			System.arraycopy(table, start, source, 0, length);
			char[] unmasked;
			if (bits != null) {
				unmasked = new char[length];
				int i7 = mixStep + 85;
				mixIndex = i7 % 128;
				int i8 = i7 % 2;
				char previous = '\0';
				// Each output char depends on the one before it: source shifted left by one, plus
				// the mask bit, minus the previous output char. Example: source {3, 5} with mask
				// bits {1, 0} gives 6 + 1 - 0 = 7, then 10 - 7 = 3.
				for (int i9 = 0; i9 < length; i9++) {
					if (bits[i9] != 1) {
						unmasked[i9] = (char) ((source[i9] << 1) - previous);
					} else {
						int i10 = mixIndex + 95;
						mixStep = i10 % 128;
						int i11 = i10 % 2;
						unmasked[i9] = (char) ((source[i9] << 1) + 1 - previous);
						int i12 = mixIndex + 75;
						mixStep = i12 % 128;
						int i13 = i12 % 2;
					}
					previous = unmasked[i9];
				}
			} else {
				unmasked = source;
			}
			// Rotates left by rotation, so the first rotation chars move to the end. Example:
			// length 5 and rotation 2 turn abcde into cdeab. rotation must not exceed length, or
			// split becomes negative and the copy throws.
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(unmasked, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, unmasked, split, rotation);
				System.arraycopy(copy, rotation, unmasked, 0, split);
			}
			char[] result;
			if (reverse) {
				result = new char[length];
				int i7 = 0;
				while (i7 < length) {
					int i8 = mixIndex + 69;
					mixStep = i8 % 128;
					if (i8 % 2 == 0) {
						result[i7] = unmasked[length >>> i7 << 0];
						i7 += 37;
						continue;
					}
					// Reads back to front: result[i] is unmasked[length - 1 - i].
					result[i7] = unmasked[length - i7 - 1];
					i7++;
				}
				int i8 = mixIndex + 23;
				mixStep = i8 % 128;
				int i9 = i8 % 2;
			} else {
				// Without reversal the same array is reused, so the delta step below changes
				// unmasked in place.
				result = unmasked;
			}
			// Subtracts delta from every char, but only when delta is positive. A zero or negative
			// delta leaves the chars unchanged.
			if (delta > 0) {
				for (; index < length; index++) {
					result[index] -= params[2];
				}
			}
			return new String(result);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Wrapper for InterstitialAdListener. Each of its six callbacks dispatches an event, with the
	 * ad and error where the callback has them, and then forwards the call to the app listener if
	 * one is set. setInterstitialListener installs it on an InterstitialAd.
	 */
	class InterstitialListenerWrapper implements InterstitialAdListener, CallbackMarker, ListenerHolder {
		private static int mixIndex;
		private static int mixStep = 1;
		private static char[] decodeTable = new char[18494];
		private static long decodeKey = 1854966072933893005L;
		private FacebookAdsAgent agent = FacebookAdsAgent.this;
		private InterstitialAdListener listener;
		private EventListener2 context;

		InterstitialListenerWrapper(InterstitialAdListener listener, EventListener2 context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onInterstitialDisplayed(Ad ad) {
			// The event is reported before the app listener sees the display, so the report does
			// not depend on the app's handler finishing.
			agent.dispatch(this, context, decodeString(46, '\0', 0).intern(), ad);
			if (listener != null) {
				listener.onInterstitialDisplayed(ad);
				int i = mixStep + 63;
				mixIndex = i % 128;
				if (i % 2 != 0) {}
			}
			int i = mixIndex + 115;
			mixStep = i % 128;
			if (i % 2 == 0) {
				int i1 = 20 / 0;
			}
		}

		@Override
		public void onInterstitialDismissed(Ad ad) {
			int i = mixStep + 63;
			mixIndex = i % 128;
			if (i % 2 != 0) {
				String event = decodeString(110, '\0', 28).intern();
				Object[] args = new Object[0];
				args[1] = ad;
				agent.dispatch(this, context, event, args);
				if (listener == null) {
					return;
				}
			} else {
				agent.dispatch(this, context, decodeString(46, '\0', 46).intern(), ad);
				if (listener == null) {
					return;
				}
			}
			int i1 = mixStep + 55;
			mixIndex = i1 % 128;
			int i2 = i1 % 2;
			listener.onInterstitialDismissed(ad);
		}

		@Override
		public void onError(Ad ad, AdError error) {
			int i = mixStep + 49;
			mixIndex = i % 128;
			int i1 = i % 2;
			// Passes both the ad and the error to dispatch, so a handler can read the failure
			// reason the SDK gave.
			agent.dispatch(this, context, decodeString(30, '\u85e9', 92).intern(), ad, error);
			if (listener != null) {
				int i3 = mixStep + 41;
				mixIndex = i3 % 128;
				if (i3 % 2 == 0) {
					listener.onError(ad, error);
				} else {
					listener.onError(ad, error);
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onAdLoaded(Ad ad) {
			int i = mixStep + 39;
			mixIndex = i % 128;
			if (i % 2 == 0) {
				agent.dispatch(this, context, decodeString(33, '\u4a0a', 122).intern(), ad);
			} else {
				String event = decodeString(119, '\u4a0a', 113).intern();
				Object[] args = new Object[1];
				args[1] = ad;
				agent.dispatch(this, context, event, args);
			}
			if (listener != null) {
				listener.onAdLoaded(ad);
				int i1 = mixIndex + 61;
				mixStep = i1 % 128;
				int i2 = i1 % 2;
			}
			int i1 = mixStep + 55;
			mixIndex = i1 % 128;
			if (i1 % 2 != 0) {
				int i2 = 53 / 0;
			}
		}

		@Override
		public void onAdClicked(Ad ad) {
			int i = mixStep + 75;
			mixIndex = i % 128;
			int i1 = i % 2;
			agent.dispatch(this, context, decodeString(34, '\0', 155).intern(), ad);
			if (listener != null) {
				int i2 = mixIndex + 35;
				mixStep = i2 % 128;
				int i3 = i2 % 2;
				listener.onAdClicked(ad);
			}
			int i2 = mixStep + 7;
			mixIndex = i2 % 128;
			if (i2 % 2 == 0) {
				return;
			}
			int i3 = 6 / 0;
		}

		@Override
		public void onLoggingImpression(Ad ad) {
			int i = mixStep + 47;
			mixIndex = i % 128;
			int i1 = i % 2;
			if (i1 != 0) {
				String event = decodeString(44, '\0', 18450).intern();
				Object[] args = new Object[1];
				args[1] = ad;
				agent.dispatch(this, context, event, args);
				if (listener == null) {
					return;
				}
			} else {
				// Reports the impression with the ad, then forwards it. With no app listener the
				// method returns after dispatching.
				agent.dispatch(this, context, decodeString(42, '\0', 189).intern(), ad);
				if (listener == null) {
					return;
				}
			}
			listener.onLoggingImpression(ad);
			int i3 = mixIndex + 49;
			mixStep = i3 % 128;
			int i4 = i3 % 2;
		}

		@Override
		public final Object getListener() {
			int i = mixIndex + 9;
			mixStep = i % 128;
			int i1 = i % 2;
			// Returns the wrapped interstitial listener, which may be null.
			InterstitialAdListener target = listener;
			int i2 = mixStep + 55;
			mixIndex = i2 % 128;
			if (i2 % 2 != 0) {
				((InterstitialListenerWrapper) null).superHashCode();
				return target;
			}
			return target;
		}

		// Decodes an entry of this class's string table
		private static String decodeString(int length, char key, int offset) {
			int i2 = mixStep + 27;
			mixIndex = i2 % 128;
			int i3 = i2 % 2;
			int index = 0;
			char[] chars;
			if (i3 != 0) {
				chars = new char[length];
				index = 1;
			} else {
				chars = new char[length];
			}
			for (; index < length; index++) {
				int i5 = mixStep + 45;
				mixIndex = i5 % 128;
				int i6 = i5 % 2;
				// Uses the outer decodeString's xor formula with this class's table and key.
				// offset + index must stay inside the table.
				chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
			}
			return new String(chars);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Wrapper for the banner AdListener. wrapAdListener creates it, and setAdViewListener installs
	 * it on an AdView. It reports errors, loads, clicks and impressions through dispatch before
	 * forwarding each one to the app listener when present.
	 */
	class AdListenerWrapper implements AdListener, CallbackMarker, ListenerHolder {
		private static int mixStep = 1;
		private static long decodeKey = 1322347966769297959L;
		private static int mixIndex;
		private FacebookAdsAgent agent = FacebookAdsAgent.this;
		private AdListener listener;
		private EventListener2 context;

		AdListenerWrapper(AdListener listener, EventListener2 context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onError(Ad ad, AdError error) {
			int i = mixIndex + 109;
			mixStep = i % 128;
			int i1 = i % 2;
			// Reports the error with the ad and error as extra arguments, then forwards it only if
			// an app listener exists.
			agent.dispatch(this, context,
					decodeString(new String(new char[1]))
					.intern(), ad, error);
			if (listener != null) {
				int i2 = mixStep + 23;
				mixIndex = i2 % 128;
				if (i2 % 2 != 0) {
					listener.onError(ad, error);
					int i3 = 81 / 0;
				} else {
					listener.onError(ad, error);
				}
			}
		}

		@Override
		public void onAdLoaded(Ad ad) {
			int i = mixStep + 19;
			mixIndex = i % 128;
			if (i % 2 != 0) {
				agent.dispatch(this, context,
						decodeString(new String(new char[1]))
						.intern(), ad);
				if (listener == null) {
					return;
				}
			} else {
				agent.dispatch(this, context,
						decodeString(new String(new char[1]))
						.intern(), ad);
				if (listener == null) {
					return;
				}
			}
			int i1 = mixIndex + 11;
			mixStep = i1 % 128;
			if (i1 % 2 == 0) {
				listener.onAdLoaded(ad);
				((AdListenerWrapper) null).superHashCode();
			} else {
				listener.onAdLoaded(ad);
			}
			int i2 = mixIndex + 113;
			mixStep = i2 % 128;
			int i3 = i2 % 2;
		}

		@Override
		public void onAdClicked(Ad ad) {
			int i = mixStep + 71;
			mixIndex = i % 128;
			int i1 = i % 2;
			if (i1 != 0) {
				String event = decodeString(new String(new char[1]))
						.intern();
				Object[] args = new Object[0];
				args[1] = ad;
				agent.dispatch(this, context, event, args);
			} else {
				agent.dispatch(this, context,
						decodeString(new String(new char[1]))
						.intern(), ad);
			}
			if (listener != null) {
				int i3 = mixStep + 63;
				mixIndex = i3 % 128;
				if (i3 % 2 != 0) {
					listener.onAdClicked(ad);
					((AdListenerWrapper) null).superHashCode();
				} else {
					listener.onAdClicked(ad);
				}
			}
			int i3 = mixStep + 43;
			mixIndex = i3 % 128;
			if (i3 % 2 != 0) {
				((AdListenerWrapper) null).superHashCode();
			}
		}

		@Override
		public void onLoggingImpression(Ad ad) {
			int i = mixStep + 15;
			mixIndex = i % 128;
			int i1 = i % 2;
			if (i1 == 0) {
				agent.dispatch(this, context,
						decodeString(new String(new char[1]))
						.intern(), ad);
			} else {
				String event = decodeString(new String(new char[1]))
						.intern();
				Object[] args = new Object[0];
				args[0] = ad;
				agent.dispatch(this, context, event, args);
			}
			if (listener != null) {
				int i3 = mixIndex + 19;
				mixStep = i3 % 128;
				if (i3 % 2 == 0) {
					listener.onLoggingImpression(ad);
					int i4 = 93 / 0;
				} else {
					listener.onLoggingImpression(ad);
				}
			}
			int i3 = mixIndex + 1;
			mixStep = i3 % 128;
			if (i3 % 2 != 0) {
				return;
			}
			int length = ((Object[]) null).length;
		}

		@Override
		public final Object getListener() {
			int i = mixIndex + 77;
			mixStep = i % 128;
			int i1 = i % 2;
			// Returns the wrapped banner listener, which may be null.
			AdListener target = listener;
			int i2 = mixStep + 65;
			mixIndex = i2 % 128;
			if (i2 % 2 != 0) {
				int length = ((Object[]) null).length;
				return target;
			}
			return target;
		}

		// Decodes a string whose first char is the key
		private static String decodeString(String s) {
			Object o = s;
			int i = mixIndex + 41;
			mixStep = i % 128;
			int i1 = i % 2;
			int index = 1;
			if (i1 == 0) {
				((AdListenerWrapper) null).superHashCode();
				if (s != null) {
					o = s.toCharArray();
				}
			} else if (s != null) {
				o = s.toCharArray();
			}
			char[] encoded = (char[]) o;
			// The leading char acts as the key, as in ViewReferenceMap's decoder, but here it is
			// combined with this class's own decodeKey.
			char key = encoded[0];
			char[] chars = new char[encoded.length - 1];
			int i3 = mixStep + 81;
			mixIndex = i3 % 128;
			int i4 = i3 % 2;
			for (; index < encoded.length; index++) {
				// Output char index - 1 is input char index xored with index * key and with
				// decodeKey, truncated to 16 bits.
				chars[index - 1] = (char) (int) (encoded[index] ^ index * key ^ decodeKey);
			}
			return new String(chars);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}


	/**
	 * Handler that returns the placement id of the AdView given as the first list element.
	 */
	static final class AdViewPlacementIdHook implements BridgeHandler.Handler {
		@Override
		public final Object handle(List<Object> list, EventListener2 context) {
			return getAdViewPlacementId((AdView) list.get(0));
		}
	}

	/**
	 * Handler that returns the placement id of any Ad given as the first list element.
	 */
	static final class AdPlacementIdHook implements BridgeHandler.Handler {
		@Override
		public final Object handle(List<Object> list, EventListener2 context) {
			return getAdPlacementId((Ad) list.get(0));
		}
	}

	/**
	 * Expects the AdView first and a wrapper produced by the AdListener-wrapping handler second; a
	 * raw AdListener in second place throws ClassCastException. It returns null because there is
	 * no result to report.
	 */
	static final class AdViewListenerHook implements BridgeHandler.Handler {
		@Override
		public final Object handle(List<Object> list, EventListener2 context) {
			setAdViewListener((AdView) list.get(0), (AdListenerWrapper) list.get(1));
			return null;
		}
	}

	/**
	 * Takes no arguments and returns the decoded banner key.
	 */
	static final class BannerKeyHook implements BridgeHandler.Handler {
		@Override
		public final Object handle(List<Object> list, EventListener2 context) {
			return getBannerKey();
		}
	}

	static final class InterstitialKeyHook implements BridgeHandler.Handler {
		@Override
		public final Object handle(List<Object> list, EventListener2 context) {
			return getInterstitialKey();
		}
	}

	/**
	 * Expects the InterstitialAd first and a wrapper produced by the interstitial-wrapping handler
	 * second, like AdViewListenerHook.
	 */
	static final class InterstitialListenerHook implements BridgeHandler.Handler {
		@Override
		public final Object handle(List<Object> list, EventListener2 context) {
			setInterstitialListener((InterstitialAd) list.get(0), (InterstitialListenerWrapper) list.get(1));
			return null;
		}
	}

	/**
	 * Ignores its arguments and returns the current DynamicLoader.
	 */
	static final class DynamicLoaderHook implements BridgeHandler.Handler {
		@Override
		public final Object handle(List<Object> list, EventListener2 context) {
			return getDynamicLoader();
		}
	}

	/**
	 * Returns the placement type of the AdAdapter given first.
	 */
	static final class PlacementTypeHook implements BridgeHandler.Handler {
		@Override
		public final Object handle(List<Object> list, EventListener2 context) {
			return getPlacementType((AdAdapter) list.get(0));
		}
	}

	// The last class findClassInternal looks up: this code does not hold which class it is.
	static final class ReceiverHelper {
		/**
		 * Always returns null, so a name at index 26 in findClassInternal resolves the same way as
		 * an unknown name.
		 */
		static Class findTargetClass() {
			return null;
		}
	}

	/**
	 * Returns the hashCode that this class inherits from BridgeHandler, since it does not override
	 * hashCode itself.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
