package com.dralatec.traceback.ads;

import android.os.Bundle;
import android.view.View;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Bridge for the Amazon ads SDK: resolves its classes by name and wraps its listeners,
 * callbacks, fetch-manager map and executor so that their calls are dispatched to the tracker.
 */
public final class AmazonAdsBridge extends BridgeHandler {
	static int opCounter;
	static int opIndex = 1;
	private static char[] stringTable;
	private static long stringKey;

	static {
		try {
			char[] table = new char[1151];
			ByteBuffer.wrap(new byte[2 * 1151])
					.asCharBuffer().get(table, 0, 1151);
			for (int i = 0; i < table.length; i++) {
				table[i] = (char) i;
			}
			stringTable = table;
			stringKey = -6028488418361179955L;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	static boolean isInterstitialSize(DTBAdSize size) {
		int step = opCounter + 39;
		opIndex = step % 128;
		int stepParity = step % 2;
		boolean interstitial = isInterstitial(size);
		int next = opCounter + 97;
		opIndex = next % 128;
		int nextParity = next % 2;
		return interstitial;
	}

	public AmazonAdsBridge(String name, IAgent agent) {
		super(name, agent);
	}

	@Override
	public final String getDefaultName() {
		int step = opCounter + 47;
		opIndex = step % 128;
		int stepParity = step % 2;
		String version = getName2();
		Matcher matcher = Pattern.compile(decodeString(13, '\0', 0).intern()).matcher(version);
		if (!matcher.matches()) {
			int next = opCounter + 13;
			opIndex = next % 128;
			if (next % 2 != 0) {
				return null;
			}
			try {
				int quotient = 48 / 0;
				return null;
			} catch (Throwable e) {
				throw e;
			}
		}
		return matcher.group(1);
	}

	@Override
	public final String getName2() {
		int step = opCounter + 113;
		opIndex = step % 128;
		int stepParity = step % 2;
		String version = AdRegistration.getVersion();
		int next = opCounter + 35;
		opIndex = next % 128;
		if (next % 2 == 0) {
			try {
				int length = ((Object[]) null).length;
				return version;
			} catch (Throwable e) {
				throw e;
			}
		}
		return version;
	}

	@Override
	final Class findClassInternal(String className) {
		int step = opCounter + 103;
		opIndex = step % 128;
		int stepParity = step % 2;
		int hash = className.hashCode();
		if (stepParity == 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		// index of the class in the table below, -1 when the name is unknown
		int index = -1;
		switch (hash) {
			case -2137858584:
				if (className.equals(decodeString(11, '\0', 204).intern())) {
					int next = opCounter + 73;
					opIndex = next % 128;
					int nextParity = next % 2;
					index = 8;
				}
				break;
			case -1987686071:
				if (className.equals(decodeString(13, '\0', 482).intern())) {
					index = 24;
				}
				break;
			case -1885106463:
				if (className.equals(decodeString(11, '\0', 27).intern())) {
					index = 1;
				}
				break;
			case -1879113962:
				if (className.equals(decodeString(9, '\u7ad5', 280).intern())) {
					index = 13;
				}
				break;
			case -1879025222:
				if (className.equals(decodeString(9, '\u15ab', 240).intern())) {
					index = 11;
				}
				break;
			case -1554728876:
				if (className.equals(decodeString(45, '\ub86a', 94).intern())) {
					index = 4;
				}
				break;
			case -1464660218:
				if (className.equals(decodeString(29, '\0', 394).intern())) {
					index = 20;
				}
				break;
			case -1358954558:
				if (className.equals(decodeString(15, '\0', 311).intern())) {
					index = 15;
				}
				break;
			case -1350935358:
				if (className.equals(decodeString(28, '\u30a2', 543).intern())) {
					index = 28;
				}
				break;
			case -1293925587:
				if (className.equals(decodeString(23, '\ub40d', 71).intern())) {
					index = 3;
				}
				break;
			case -1092884085:
				if (className.equals(decodeString(35, '\0', 152).intern())) {
					index = 6;
				}
				break;
			case -1090060454:
				if (className.equals(decodeString(12, '\0', 215).intern())) {
					index = 9;
				}
				break;
			case -832298225:
				if (className.equals(decodeString(16, '\u0fa8', 611).intern())) {
					index = 31;
				}
				break;
			case -734530922:
				if (className.equals(decodeString(12, '\0', 495).intern())) {
					index = 25;
				}
				break;
			case -723985259:
				if (className.equals(decodeString(11, '\0', 341).intern())) {
					index = 17;
				}
				break;
			case -696695160:
				if (className.equals(decodeString(33, '\u6a1f', 38).intern())) {
					int next = opCounter + 63;
					opIndex = next % 128;
					int nextParity = next % 2;
					index = 2;
				}
				break;
			case -694845532:
				if (className.equals(decodeString(13, '\uca26', 139).intern())) {
					index = 5;
				}
				break;
			case -466918522:
				if (className.equals(decodeString(23, '\u34ca', 371).intern())) {
					int next = opIndex + 111;
					opCounter = next % 128;
					int nextParity = next % 2;
					index = 19;
				}
				break;
			case -341719851:
				if (className.equals(decodeString(19, '\u8299', 352).intern())) {
					index = 18;
				}
				break;
			case -300800492:
				if (className.equals(decodeString(17, '\u907e', 627).intern())) {
					int next = opCounter + 37;
					opIndex = next % 128;
					index = next % 2 == 0 ? 24 : 32;
				}
				break;
			case -27446238:
				if (className.equals(decodeString(21, '\u4a00', 436).intern())) {
					index = 22;
				}
				break;
			case 568188517:
				if (className.equals(decodeString(15, '\0', 326).intern())) {
					int next = opCounter + 47;
					opIndex = next % 128;
					int nextParity = next % 2;
					index = 16;
				}
				break;
			case 620798166:
				if (className.equals(decodeString(13, '\0', 227).intern())) {
					index = 10;
				}
				break;
			case 783849221:
				if (className.equals(decodeString(12, '\ub394', 507).intern())) {
					int next = opCounter + 57;
					opIndex = next % 128;
					int nextParity = next % 2;
					index = 26;
				}
				break;
			case 788442690:
				if (className.equals(decodeString(22, '\ud9f5', 589).intern())) {
					index = 30;
				}
				break;
			case 788901082:
				if (className.equals(decodeString(13, '\u1226', 423).intern())) {
					index = 21;
				}
				break;
			case 844399825:
				if (className.equals(decodeString(24, '\0', 519).intern())) {
					index = 27;
				}
				break;
			case 1036908700:
				if (className.equals(decodeString(14, '\0', 13).intern())) {
					index = 0;
				}
				break;
			case 1247792529:
				if (className.equals(decodeString(18, '\ue176', 571).intern())) {
					int next = opCounter + 69;
					opIndex = next % 128;
					index = next % 2 == 0 ? 58 : 29;
				}
				break;
			case 1306698049:
				if (className.equals(decodeString(17, '\u855b', 187).intern())) {
					index = 7;
				}
				break;
			case 1328085269:
				if (className.equals(decodeString(25, '\u9b38', 457).intern())) {
					int next = opCounter + 53;
					opIndex = next % 128;
					index = next % 2 == 0 ? 118 : 23;
				}
				break;
			case 2019413793:
				if (className.equals(decodeString(31, '\0', 249).intern())) {
					index = 12;
				}
				break;
			case 2144664800:
				if (className.equals(decodeString(22, '\0', 289).intern())) {
					int next = opCounter + 9;
					opIndex = next % 128;
					int nextParity = next % 2;
					index = 14;
				}
				break;
			default:
				break;
		}
		switch (index) {
			case 0:
				return AdRegistration.class;
			case 1:
			case 2:
				return DTBActivity.class;
			case 3:
			case 4:
				return DTBInterstitialActivity.class;
			case 5:
			case 6:
				return DTBAdActivity.class;
			case 7:
				return DTBAdInterstitial.class;
			case 8:
				return DTBAdLoader.class;
			case 9:
				return DTBAdRequest.class;
			case 10:
				return DTBAdResponse.class;
			case 11:
			case 12:
				return DTBAdView.class;
			case 13:
				return DTBAdSize.class;
			case 14:
				return DTBAdViewSupportClient.class;
			case 15:
				return DTBFetchFactory.class;
			case 16:
				return DTBFetchManager.class;
			case 17:
				return DTBRenderer.class;
			case 18:
				return DTBAdBannerListener.class;
			case 19:
				return DTBAdBaseBannerListener.class;
			case 20:
				return DTBAdBaseInterstitialListener.class;
			case 21:
				return DTBAdCallback.class;
			case 22:
				return DTBAdExpandedListener.class;
			case 23:
				return DTBAdInterstitialListener.class;
			case 24:
				return DTBAdListener.class;
			case 25:
				return AdCallbackProxy.class;
			case 26:
				return AdListenerProxy.class;
			case 27:
				return InterstitialListenerProxy.class;
			case 28:
				return BaseInterstitialListenerProxy.class;
			case 29:
				return BannerListenerProxy.class;
			case 30:
				return BannerBaseListenerProxy.class;
			case 31:
				return FetchManagerMap.class;
			case 32:
				return ExecutorProxy.class;
			default:
				return null;
		}
	}

	@Override
	final Map<String, BridgeHandler.Handler> createHandlers() {
		Map<String, BridgeHandler.Handler> handlers = new HashMap<>();
		handlers.put(decodeString(9, '\0', 644).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getFetchFactory();
			}
		});
		handlers.put(decodeString(23, '\ue3f1', 653).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getRenderingMap((DTBAdResponse) args.get(0));
			}
		});
		handlers.put(decodeString(18, '\0', 676).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getAds((DTBAdResponse) args.get(0));
			}
		});
		handlers.put(decodeString(23, '\0', 694).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getRenderingBundle((DTBAdResponse) args.get(0));
			}
		});
		handlers.put(decodeString(26, '\uf4ec', 717).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getDefaultVideoAdsRequestCustomParams((DTBAdResponse) args.get(0));
			}
		});
		handlers.put(decodeString(25, '\ue9a7', 743).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getPricePoints((DTBAdResponse) args.get(0), (DTBAdSize) args.get(1));
			}
		});
		handlers.put(decodeString(28, '\0', 768).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getSlotUuid((DTBAdSize) args.get(0));
			}
		});
		handlers.put(decodeString(37, '\u54c2', 796).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getPubSettings((DTBAdSize) args.get(0));
			}
		});
		handlers.put(decodeString(16, '\0', 833).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getAdType((DTBAdSize) args.get(0));
			}
		});
		handlers.put(decodeString(23, '\ubb6f', 849).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return isInterstitialSize((DTBAdSize) args.get(0));
			}
		});
		handlers.put(decodeString(17, '\u9283', 872).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getCrid((DTBAdResponse) args.get(0));
			}
		});
		handlers.put(decodeString(15, '\u22ad', 889).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getBidId((DTBAdResponse) args.get(0));
			}
		});
		handlers.put(decodeString(20, '\0', 904).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getAppKey();
			}
		});
		handlers.put(decodeString(22, '\0', 924).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return getImpressionUrl((DTBAdResponse) args.get(0));
			}
		});
		final AmazonAdsBridge bridge = this;
		handlers.put(decodeString(18, '\u281d', 946).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return newAdCallbackProxy(bridge, (DTBAdCallback) args.get(0), tracker);
			}
		});
		handlers.put(decodeString(18, '\0', 964).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return newAdListenerProxy(bridge, (DTBAdListener) args.get(0), tracker);
			}
		});
		handlers.put(decodeString(30, '\0', 982).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return newInterstitialListenerProxy(bridge, (DTBAdInterstitialListener) args.get(0), tracker);
			}
		});
		handlers.put(decodeString(34, '\uaf13', 1012).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return newBaseInterstitialListenerProxy(bridge, (DTBAdBaseInterstitialListener) args.get(0), tracker);
			}
		});
		handlers.put(decodeString(24, '\0', 1046).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return newBannerListenerProxy(bridge, (DTBAdBannerListener) args.get(0), tracker);
			}
		});
		handlers.put(decodeString(28, '\0', 1070).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return newBannerBaseListenerProxy(bridge, (DTBAdBaseBannerListener) args.get(0), tracker);
			}
		});
		handlers.put(decodeString(30, '\0', 1098).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return newFetchManagerMap(bridge, (HashMap) args.get(0), tracker);
			}
		});
		handlers.put(decodeString(23, '\0', 1128).intern(), new BridgeHandler.Handler() {
			@Override
			public final Object handle(List<Object> args, EventListener2 tracker) {
				return newExecutorProxy(bridge, (ThreadPoolExecutor) args.get(0), tracker);
			}
		});
		int step = opCounter + 9;
		opIndex = step % 128;
		if (step % 2 == 0) {
			try {
				int length = ((Object[]) null).length;
				return handlers;
			} catch (Throwable e) {
				throw e;
			}
		}
		return handlers;
	}

	private static boolean isInterstitial(DTBAdSize size) {
		int step = opIndex + 117;
		opCounter = step % 128;
		int stepParity = step % 2;
		boolean interstitialAd = size.isInterstitialAd();
		int next = opIndex + 33;
		opCounter = next % 128;
		int nextParity = next % 2;
		return interstitialAd;
	}

	static String getAppKey() {
		int step = opIndex + 87;
		opCounter = step % 128;
		String appKey;
		if (step % 2 == 0) {
			appKey = AdRegistration.getAppKey();
		} else {
			appKey = AdRegistration.getAppKey();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		int next = opIndex + 23;
		opCounter = next % 128;
		if (next % 2 == 0) {
			return appKey;
		}
		try {
			int length = ((Object[]) null).length;
			return appKey;
		} catch (Throwable e) {
			throw e;
		}
	}

	static DTBFetchFactory getFetchFactory() {
		int step = opCounter + 55;
		opIndex = step % 128;
		int stepParity = step % 2;
		DTBFetchFactory instance = DTBFetchFactory.getInstance();
		int next = opCounter + 53;
		opIndex = next % 128;
		if (next % 2 != 0) {
			return instance;
		}
		try {
			int length = ((Object[]) null).length;
			return instance;
		} catch (Throwable e) {
			throw e;
		}
	}

	static String getBidId(DTBAdResponse response) {
		int step = opIndex + 119;
		opCounter = step % 128;
		int stepParity = step % 2;
		String bidId = response.getBidId();
		int next = opCounter + 95;
		opIndex = next % 128;
		int nextParity = next % 2;
		return bidId;
	}

	static String getCrid(DTBAdResponse response) {
		int step = opCounter + 81;
		opIndex = step % 128;
		int stepParity = step % 2;
		String crid = response.getCrid();
		int next = opIndex + 33;
		opCounter = next % 128;
		int nextParity = next % 2;
		return crid;
	}

	static String getImpressionUrl(DTBAdResponse response) {
		int step = opCounter + 119;
		opIndex = step % 128;
		String impressionUrl;
		if (step % 2 != 0) {
			impressionUrl = response.getImpressionUrl();
		} else {
			impressionUrl = response.getImpressionUrl();
			try {
				((AmazonAdsBridge) null).hashCodeSuper();
			} catch (Throwable e) {
				throw e;
			}
		}
		int next = opIndex + 31;
		opCounter = next % 128;
		if (next % 2 == 0) {
			return impressionUrl;
		}
		try {
			int quotient = 65 / 0;
			return impressionUrl;
		} catch (Throwable e) {
			throw e;
		}
	}

	static HashMap getRenderingMap(DTBAdResponse response) {
		int step = opCounter + 47;
		opIndex = step % 128;
		int stepParity = step % 2;
		HashMap renderingMap = response.getRenderingMap();
		int next = opIndex + 23;
		opCounter = next % 128;
		if (next % 2 == 0) {
			return renderingMap;
		}
		try {
			int quotient = 48 / 0;
			return renderingMap;
		} catch (Throwable e) {
			throw e;
		}
	}

	static Bundle getRenderingBundle(DTBAdResponse response) {
		int step = opCounter + 69;
		opIndex = step % 128;
		Bundle renderingBundle;
		if (step % 2 == 0) {
			renderingBundle = response.getRenderingBundle();
			try {
				((AmazonAdsBridge) null).hashCodeSuper();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			renderingBundle = response.getRenderingBundle();
		}
		int next = opCounter + 7;
		opIndex = next % 128;
		if (next % 2 == 0) {
			try {
				int length = ((Object[]) null).length;
				return renderingBundle;
			} catch (Throwable e) {
				throw e;
			}
		}
		return renderingBundle;
	}

	static Map getDefaultVideoAdsRequestCustomParams(DTBAdResponse response) {
		int step = opIndex + 25;
		opCounter = step % 128;
		Map customParams;
		if (step % 2 != 0) {
			customParams = response.getDefaultVideoAdsRequestCustomParams();
			try {
				int quotient = 82 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			customParams = response.getDefaultVideoAdsRequestCustomParams();
		}
		int next = opIndex + 35;
		opCounter = next % 128;
		int nextParity = next % 2;
		return customParams;
	}

	static List getAds(DTBAdResponse response) {
		int step = opIndex + 17;
		opCounter = step % 128;
		int stepParity = step % 2;
		List ads = response.getDTBAds();
		int next = opCounter + 45;
		opIndex = next % 128;
		int nextParity = next % 2;
		return ads;
	}

	static String getPricePoints(DTBAdResponse response, DTBAdSize size) {
		int step = opIndex + 95;
		opCounter = step % 128;
		int stepParity = step % 2;
		String pricePoints = response.getPricePoints(size);
		int next = opIndex + 49;
		opCounter = next % 128;
		int nextParity = next % 2;
		return pricePoints;
	}

	static String getSlotUuid(DTBAdSize size) {
		int step = opCounter + 117;
		opIndex = step % 128;
		int stepParity = step % 2;
		String slotUuid = size.getSlotUUID();
		int next = opCounter + 39;
		opIndex = next % 128;
		int nextParity = next % 2;
		return slotUuid;
	}

	static AdType getAdType(DTBAdSize size) {
		int step = opIndex + 19;
		opCounter = step % 128;
		int stepParity = step % 2;
		AdType adType = size.getDTBAdType();
		int next = opCounter + 17;
		opIndex = next % 128;
		int nextParity = next % 2;
		return adType;
	}

	static JSONObject getPubSettings(DTBAdSize size) {
		int step = opIndex + 31;
		opCounter = step % 128;
		JSONObject pubSettings;
		if (step % 2 != 0) {
			pubSettings = size.getPubSettings();
			try {
				((AmazonAdsBridge) null).hashCodeSuper();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			pubSettings = size.getPubSettings();
		}
		return pubSettings;
	}

	static AdCallbackProxy newAdCallbackProxy(AmazonAdsBridge bridge, DTBAdCallback callback, EventListener2 tracker) {
		AdCallbackProxy proxy = bridge.new AdCallbackProxy(callback, tracker);
		int step = opIndex + 111;
		opCounter = step % 128;
		if (step % 2 == 0) {
			return proxy;
		}
		try {
			int length = ((Object[]) null).length;
			return proxy;
		} catch (Throwable e) {
			throw e;
		}
	}

	static AdListenerProxy newAdListenerProxy(AmazonAdsBridge bridge, DTBAdListener listener, EventListener2 tracker) {
		AdListenerProxy proxy = bridge.new AdListenerProxy(listener, tracker);
		int step = opIndex + 125;
		opCounter = step % 128;
		if (step % 2 != 0) {
			try {
				int length = ((Object[]) null).length;
				return proxy;
			} catch (Throwable e) {
				throw e;
			}
		}
		return proxy;
	}

	static InterstitialListenerProxy newInterstitialListenerProxy(AmazonAdsBridge bridge, DTBAdInterstitialListener listener, EventListener2 tracker) {
		InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, tracker);
		int step = opCounter + 109;
		opIndex = step % 128;
		int stepParity = step % 2;
		return proxy;
	}

	static BaseInterstitialListenerProxy newBaseInterstitialListenerProxy(AmazonAdsBridge bridge, DTBAdBaseInterstitialListener listener, EventListener2 tracker) {
		BaseInterstitialListenerProxy proxy = bridge.new BaseInterstitialListenerProxy(listener, tracker);
		int step = opIndex + 87;
		opCounter = step % 128;
		int stepParity = step % 2;
		return proxy;
	}

	static BannerListenerProxy newBannerListenerProxy(AmazonAdsBridge bridge, DTBAdBannerListener listener, EventListener2 tracker) {
		BannerListenerProxy proxy = bridge.new BannerListenerProxy(listener, tracker);
		int step = opIndex + 19;
		opCounter = step % 128;
		if (step % 2 == 0) {
			return proxy;
		}
		try {
			int quotient = 29 / 0;
			return proxy;
		} catch (Throwable e) {
			throw e;
		}
	}

	static BannerBaseListenerProxy newBannerBaseListenerProxy(AmazonAdsBridge bridge, DTBAdBaseBannerListener listener, EventListener2 tracker) {
		BannerBaseListenerProxy proxy = bridge.new BannerBaseListenerProxy(listener, tracker);
		int step = opCounter + 13;
		opIndex = step % 128;
		if (step % 2 != 0) {
			return proxy;
		}
		try {
			int quotient = 71 / 0;
			return proxy;
		} catch (Throwable e) {
			throw e;
		}
	}

	static FetchManagerMap newFetchManagerMap(AmazonAdsBridge bridge, HashMap map, EventListener2 tracker) {
		FetchManagerMap proxy = bridge.new FetchManagerMap(map, tracker);
		int step = opIndex + 69;
		opCounter = step % 128;
		int stepParity = step % 2;
		return proxy;
	}

	static ExecutorProxy newExecutorProxy(AmazonAdsBridge bridge, ThreadPoolExecutor executor, EventListener2 tracker) {
		ExecutorProxy proxy = bridge.new ExecutorProxy(executor, tracker);
		int step = opCounter + 85;
		opIndex = step % 128;
		if (step % 2 == 0) {
			try {
				int quotient = 18 / 0;
				return proxy;
			} catch (Throwable e) {
				throw e;
			}
		}
		return proxy;
	}

	// Decodes a string from the shared table: each char is xored with its position times the key and with the given char.
	private static String decodeString(int length, char xorChar, int offset) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			int step = opIndex + 57;
			opCounter = step % 128;
			int stepParity = step % 2;
			chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ xorChar);
		}
		String s = new String(chars);
		int next = opIndex + 39;
		opCounter = next % 128;
		int nextParity = next % 2;
		return s;
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	class ExecutorProxy extends ThreadPoolExecutor implements CallbackMarker, ListenerHolder {
		private static int callCounter = 1;
		private static short[] shortTable;
		private static int stateCounter;
		private static int conversation = 24;
		private static byte[] byteTable = new byte[24];
		private static int seedA = -766529934;
		private static int seedB = 654033665;
		private AmazonAdsBridge outer;
		private EventListener2 tracker;

		@Override
		public final Object getListener() {
			int step = stateCounter + 111;
			callCounter = step % 128;
			int stepParity = step % 2;
			int next = callCounter + 3;
			stateCounter = next % 128;
			int nextParity = next % 2;
			return this;
		}

		public ExecutorProxy(ThreadPoolExecutor executor, EventListener2 tracker) {
			super(executor.getCorePoolSize(), executor.getMaximumPoolSize(),
					executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
			outer = AmazonAdsBridge.this;
			this.tracker = tracker;
		}

		@Override
		public void execute(Runnable runnable) {
			int step = stateCounter + 49;
			callCounter = step % 128;
			if (step % 2 == 0) {
				outer.dispatch(this, tracker, decodeString(766529934, (byte) 1, -654033581, (short) 114, 1).intern(), runnable);
			} else {
				outer.dispatch(this, tracker, decodeString(766529934, (byte) 0, -654033581, (short) 65, 1).intern(), runnable);
			}
			super.execute(runnable);
		}

		// Decodes a string whose chars are built by adding table deltas to a first char.
		private static String decodeString(int index, byte keyByte, int firstChar, short keyShort, int lengthSeed) {
			StringBuilder builder = new StringBuilder();
			int count = lengthSeed + conversation;
			boolean fromTable;
			if (count == -1) {
				fromTable = true;
			} else {
				int step = callCounter + 71;
				stateCounter = step % 128;
				int stepParity = step % 2;
				fromTable = false;
			}
			if (fromTable) {
				int next = callCounter + 45;
				stateCounter = next % 128;
				if (next % 2 != 0) {
					byte[] bytes = byteTable;
					try {
						((ExecutorProxy) null).hashCodeSuper();
					} catch (Throwable e) {
						throw e;
					}
					if (bytes == null) {
						count = (short) (shortTable[seedA + index] + conversation);
					} else {
						count = (byte) (byteTable[seedA + index] + conversation);
					}
				} else if (byteTable == null) {
					count = (short) (shortTable[seedA + index] + conversation);
				} else {
					count = (byte) (byteTable[seedA + index] + conversation);
				}
			}
			if (count > 0) {
				int position = index + count - 2 + seedA + (fromTable ? 1 : 0);
				char current = (char) (firstChar + seedB);
				builder.append(current);
				int after = stateCounter + 99;
				callCounter = after % 128;
				if (after % 2 == 0) {}
				for (int i = 1; i < count; i++) {
					int nextPosition;
					short delta;
					if (byteTable == null) {
						short[] shorts = shortTable;
						nextPosition = position - 1;
						delta = (short) (shorts[position] + keyShort);
					} else {
						byte[] bytes = byteTable;
						nextPosition = position - 1;
						delta = (byte) (bytes[position] + keyShort);
					}
					current += delta ^ keyByte;
					position = nextPosition;
					builder.append(current);
				}
			}
			return builder.toString();
		}

		private int hashCodeSuper() {
			return super.hashCode();
		}
	}

	class FetchManagerMap extends HashMap implements CallbackMarker, ListenerHolder {
		private static int stateCounter;
		private static int callCounter = 1;
		private static char[] charTable = {};
		private AmazonAdsBridge outer;
		private EventListener2 tracker;

		@Override
		public Object put(Object key, Object value) {
			int step = callCounter + 85;
			stateCounter = step % 128;
			int stepParity = step % 2;
			String name = (String) key;
			DTBFetchManager manager = (DTBFetchManager) value;
			outer.dispatch(this, tracker,
					decodeString(false,
					"",
					new int[4]).intern(), name, manager);
			DTBFetchManager previous = (DTBFetchManager) super.put(name, manager);
			int next = callCounter + 79;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				return previous;
			}
			try {
				((FetchManagerMap) null).hashCodeSuper();
				return previous;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public final Object getListener() {
			int step = stateCounter + 49;
			callCounter = step % 128;
			if (step % 2 == 0) {
				try {
					int quotient = 5 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			return this;
		}

		public FetchManagerMap(HashMap<String, DTBFetchManager> map, EventListener2 tracker) {
			super(map);
			outer = AmazonAdsBridge.this;
			this.tracker = tracker;
		}

		// Decodes a string from the char table: optional bit expansion, rotation, reversal and shift.
		private static String decodeString(boolean reverse, String text, int[] params) {
			byte[] flags = null;
			if (text != null) {
				int step = stateCounter + 71;
				callCounter = step % 128;
				int stepParity = step % 2;
				try {
					flags = text.getBytes("ISO-8859-1");
				} catch (UnsupportedEncodingException e) {
					throw rethrow(e);
				}
			}
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = charTable;
			char[] source = new char[length];
			System.arraycopy(table, offset, source, 0, length);
			char[] decoded;
			if (flags != null) {
				decoded = new char[length];
				char previous = '\0';
				for (int i = 0; i < length; i++) {
					if (flags[i] != 1) {
						decoded[i] = (char) ((source[i] << 1) - previous);
					} else {
						int next = stateCounter + 79;
						callCounter = next % 128;
						int nextParity = next % 2;
						decoded[i] = (char) ((source[i] << 1) + 1 - previous);
					}
					previous = decoded[i];
				}
			} else {
				decoded = source;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int rest = length - rotation;
				System.arraycopy(copy, 0, decoded, rest, rotation);
				System.arraycopy(copy, rotation, decoded, 0, rest);
			}
			char[] result;
			if (reverse) {
				result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = decoded[length - i - 1];
				}
			} else {
				result = decoded;
			}
			if (shift > 0) {
				for (int i = 0; i < length; i++) {
					result[i] -= params[2];
				}
			}
			return new String(result);
		}

		private int hashCodeSuper() {
			return super.hashCode();
		}
	}

	class BannerBaseListenerProxy extends DTBAdBaseBannerListener implements CallbackMarker, ListenerHolder {
		private static int stateCounter;
		private static int callCounter = 1;
		private static char keyChar = '\u0005';
		private static char[] charTable = {};
		private AmazonAdsBridge outer;
		private DTBAdBaseBannerListener delegate;
		private EventListener2 tracker;

		@Override
		public final Object getListener() {
			int step = stateCounter + 39;
			callCounter = step % 128;
			int stepParity = step % 2;
			int next = callCounter + 107;
			stateCounter = next % 128;
			int nextParity = next % 2;
			return this;
		}

		public BannerBaseListenerProxy(DTBAdBaseBannerListener delegate, EventListener2 tracker) {
			super();
			outer = AmazonAdsBridge.this;
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onAdLoaded(View view) {
			int step = callCounter + 121;
			stateCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker, decodeString((byte) 96, 34, new String(new char[34])).intern(), view);
			if (delegate != null) {
				int next = callCounter + 83;
				stateCounter = next % 128;
				if (next % 2 == 0) {
					delegate.onAdLoaded(view);
				} else {
					delegate.onAdLoaded(view);
					try {
						int quotient = 54 / 0;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
		}

		@Override
		public void onAdFailed(View view) {
			int step = callCounter + 85;
			stateCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker, decodeString((byte) 54, 34, new String(new char[34])).intern(), view);
			if (delegate != null) {
				int next = callCounter + 23;
				stateCounter = next % 128;
				if (next % 2 != 0) {
					delegate.onAdFailed(view);
					try {
						int quotient = 29 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					delegate.onAdFailed(view);
				}
			}
		}

		@Override
		public void onAdLeftApplication(View view) {
			int step = callCounter + 25;
			stateCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker, decodeString((byte) 21, 43, new String(new char[43])).intern(), view);
			if (delegate != null) {
				int next = stateCounter + 121;
				callCounter = next % 128;
				int nextParity = next % 2;
				delegate.onAdLeftApplication(view);
				int after = callCounter + 53;
				stateCounter = after % 128;
				if (after % 2 != 0) {}
			}
			int last = callCounter + 81;
			stateCounter = last % 128;
			int lastParity = last % 2;
		}

		@Override
		public void onAdClosed(View view) {
			int step = stateCounter + 67;
			callCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker, decodeString((byte) 99, 34, new String(new char[34])).intern(), view);
			if (delegate != null) {
				delegate.onAdClosed(view);
				int next = callCounter + 125;
				stateCounter = next % 128;
				if (next % 2 != 0) {}
			}
		}

		@Override
		public void onAdOpen(View view) {
			outer.dispatch(this, tracker, decodeString((byte) 21, 32, new String(new char[32])).intern(), view);
			if (delegate != null) {
				int next = callCounter + 67;
				stateCounter = next % 128;
				int nextParity = next % 2;
				delegate.onAdOpen(view);
			}
			int after = stateCounter + 19;
			callCounter = after % 128;
			if (after % 2 != 0) {
				return;
			}
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onAdClicked(View view) {
			int step = callCounter + 77;
			stateCounter = step % 128;
			int stepParity = step % 2;
			if (stepParity != 0) {
				outer.dispatch(this, tracker, decodeString((byte) 69, 84, new String(new char[84])).intern(), view);
				if (delegate == null) {
					return;
				}
			} else {
				outer.dispatch(this, tracker, decodeString((byte) 11, 35, new String(new char[35])).intern(), view);
				if (delegate == null) {
					return;
				}
			}
			int next = callCounter + 71;
			stateCounter = next % 128;
			if (next % 2 != 0) {
				delegate.onAdClicked(view);
				try {
					((BannerBaseListenerProxy) null).hashCodeSuper();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				delegate.onAdClicked(view);
			}
		}

		@Override
		public void onImpressionFired(View view) {
			outer.dispatch(this, tracker, decodeString((byte) 5, 41, new String(new char[41])).intern(), view);
			if (delegate != null) {
				int next = callCounter + 71;
				stateCounter = next % 128;
				if (next % 2 != 0) {
					delegate.onImpressionFired(view);
					try {
						((BannerBaseListenerProxy) null).hashCodeSuper();
					} catch (Throwable e) {
						throw e;
					}
				} else {
					delegate.onImpressionFired(view);
				}
			}
			int after = callCounter + 107;
			stateCounter = after % 128;
			int afterParity = after % 2;
		}

		// Decodes a string pair by pair through a square char table keyed by keyChar.
		private static String decodeString(byte key, int length, String text) {
			int i = 0;
			char[] input = text != null ? text.toCharArray() : null;
			char[] table = charTable;
			char size = keyChar;
			char[] output = new char[length];
			if (length % 2 != 0) {
				int step = stateCounter + 21;
				callCounter = step % 128;
				int stepParity = step % 2;
				length--;
				output[length] = (char) (input[length] - key);
			}
			if (length > 1) {
				for (; i < length; i += 2) {
					char first = input[i];
					int pair = i + 1;
					char second = input[pair];
					if (first == second) {
						output[i] = (char) (first - key);
						output[pair] = (char) (second - key);
					} else {
						int row1 = IntMath.divide(first, size);
						int column1 = IntMath.remainder(first, size);
						int row2 = IntMath.divide(second, size);
						int column2 = IntMath.remainder(second, size);
						if (column1 == column2) {
							int next = callCounter + 83;
							stateCounter = next % 128;
							int nextParity = next % 2;
							int wrappedRow1 = IntMath.wrapIndex(row1, size);
							int wrappedRow2 = IntMath.wrapIndex(row2, size);
							int index1 = IntMath.scaleAndOffset(wrappedRow1, column1, size);
							int index2 = IntMath.scaleAndOffset(wrappedRow2, column2, size);
							output[i] = table[index1];
							output[pair] = table[index2];
						} else if (row1 == row2) {
							int wrappedColumn1 = IntMath.wrapIndex(column1, size);
							int wrappedColumn2 = IntMath.wrapIndex(column2, size);
							int index1 = IntMath.scaleAndOffset(row1, wrappedColumn1, size);
							int index2 = IntMath.scaleAndOffset(row2, wrappedColumn2, size);
							output[i] = table[index1];
							output[pair] = table[index2];
						} else {
							int index1 = IntMath.scaleAndOffset(row1, column2, size);
							int index2 = IntMath.scaleAndOffset(row2, column1, size);
							output[i] = table[index1];
							output[pair] = table[index2];
							int next = stateCounter + 85;
							callCounter = next % 128;
							if (next % 2 == 0) {}
						}
					}
				}
			}
			return new String(output);
		}

		private int hashCodeSuper() {
			return super.hashCode();
		}
	}

	class BannerListenerProxy implements DTBAdBannerListener, CallbackMarker, ListenerHolder {
		private static int callCounter = 1;
		private static int stateCounter;
		private static char keyChar;
		private static int keyInt;
		private static long keyLong = -5616869335247825517L;
		private AmazonAdsBridge outer = AmazonAdsBridge.this;
		private DTBAdBannerListener delegate;
		private EventListener2 tracker;

		@Override
		public final Object getListener() {
			int step = callCounter + 101;
			stateCounter = step % 128;
			if (step % 2 != 0) {
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			}
			return this;
		}

		public BannerListenerProxy(DTBAdBannerListener delegate, EventListener2 tracker) {
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onAdLoaded(View view) {
			outer.dispatch(this, tracker,
					decodeString("",
					0, new String(new char[3]), '\ucf31', new String(new char[1])).intern(), view);
			if (delegate != null) {
				int next = stateCounter + 27;
				callCounter = next % 128;
				int nextParity = next % 2;
				delegate.onAdLoaded(view);
				int after = callCounter + 11;
				stateCounter = after % 128;
				if (after % 2 != 0) {}
			}
		}

		@Override
		public void onAdFailed(View view) {
			int step = callCounter + 55;
			stateCounter = step % 128;
			if (step % 2 != 0) {
				String name = decodeString("",
						1, new String(new char[3]), '\u5a5b', new String(new char[1])).intern();
				Object[] args = new Object[0];
				args[0] = view;
				outer.dispatch(this, tracker, name, args);
				if (delegate == null) {
					return;
				}
			} else {
				outer.dispatch(this, tracker,
						decodeString("",
						0, new String(new char[3]), '\u5a5b', new String(new char[1])).intern(), view);
				if (delegate == null) {
					return;
				}
			}
			int next = callCounter + 85;
			stateCounter = next % 128;
			if (next % 2 != 0) {
				delegate.onAdFailed(view);
				try {
					int quotient = 1 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				delegate.onAdFailed(view);
			}
			int after = callCounter + 37;
			stateCounter = after % 128;
			if (after % 2 != 0) {}
		}

		@Override
		public void onAdClicked(View view) {
			int step = stateCounter + 95;
			callCounter = step % 128;
			if (step % 2 != 0) {
				outer.dispatch(this, tracker,
						decodeString("",
						-935092084, new String(new char[3]), '\u7bdd', new String(new char[1])).intern(), view);
				if (delegate == null) {
					return;
				}
			} else {
				String name = decodeString("",
						-935092084, new String(new char[3]), '\u7bdd', new String(new char[1])).intern();
				Object[] args = new Object[1];
				args[1] = view;
				outer.dispatch(this, tracker, name, args);
				if (delegate == null) {
					return;
				}
			}
			delegate.onAdClicked(view);
			int next = callCounter + 27;
			stateCounter = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public void onAdLeftApplication(View view) {
			outer.dispatch(this, tracker,
					decodeString("",
					-39586574, new String(new char[3]), '\u82d1', new String(new char[1])).intern(), view);
			if (delegate != null) {
				int next = stateCounter + 19;
				callCounter = next % 128;
				int nextParity = next % 2;
				delegate.onAdLeftApplication(view);
			}
			int after = stateCounter + 81;
			callCounter = after % 128;
			int afterParity = after % 2;
		}

		@Override
		public void onAdOpen(View view) {
			int step = callCounter + 21;
			stateCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker,
					decodeString("",
					0, new String(new char[3]), '\u27dc', new String(new char[1])).intern(), view);
			if (delegate != null) {
				int next = stateCounter + 37;
				callCounter = next % 128;
				if (next % 2 != 0) {
					delegate.onAdOpen(view);
				} else {
					delegate.onAdOpen(view);
					try {
						((BannerListenerProxy) null).hashCodeSuper();
					} catch (Throwable e) {
						throw e;
					}
				}
			}
		}

		@Override
		public void onAdClosed(View view) {
			int step = callCounter + 99;
			stateCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker,
					decodeString("",
					0, new String(new char[3]), '\u3515', new String(new char[1])).intern(), view);
			if (delegate != null) {
				int next = stateCounter + 105;
				callCounter = next % 128;
				if (next % 2 == 0) {
					delegate.onAdClosed(view);
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					delegate.onAdClosed(view);
				}
			}
		}

		@Override
		public void onImpressionFired(View view) {
			int step = callCounter + 33;
			stateCounter = step % 128;
			int stepParity = step % 2;
			if (stepParity != 0) {
				outer.dispatch(this, tracker,
						decodeString("",
						-2005118965, new String(new char[3]), '\0', new String(new char[1])).intern(), view);
			} else {
				outer.dispatch(this, tracker,
						decodeString("",
						-2005118965, new String(new char[3]), '\0', new String(new char[1])).intern(), view);
			}
			if (delegate != null) {
				int next = callCounter + 65;
				stateCounter = next % 128;
				if (next % 2 != 0) {
					delegate.onImpressionFired(view);
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					delegate.onImpressionFired(view);
				}
			}
			int after = callCounter + 35;
			stateCounter = after % 128;
			if (after % 2 != 0) {
				try {
					int quotient = 86 / 0;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		// Decodes a string by xoring each char with a mixed key state.
		private static String decodeString(String text, int seedDelta, String seedText, char firstKey, String keyText) {
			char[] keys = keyText != null ? keyText.toCharArray() : null;
			char[] seeds = null;
			if (seedText != null) {
				seeds = seedText.toCharArray();
				int step = stateCounter + 71;
				callCounter = step % 128;
				if (step % 2 == 0) {}
			}
			char[] input = text != null ? text.toCharArray() : null;
			char[] state = keys.clone();
			char[] seed = seeds.clone();
			state[0] = (char) (firstKey ^ state[0]);
			seed[2] += (char) seedDelta;
			int length = input.length;
			char[] output = new char[length];
			int next = callCounter + 31;
			stateCounter = next % 128;
			int nextParity = next % 2;
			for (int i = 0; i < length; i++) {
				KeyMixer.mix(state, seed, i);
				output[i] = (char) (input[i] ^ state[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
			}
			return new String(output);
		}

		private int hashCodeSuper() {
			return super.hashCode();
		}
	}

	class BaseInterstitialListenerProxy extends DTBAdBaseInterstitialListener implements CallbackMarker, ListenerHolder {
		private static int callCounter = 1;
		private static int charBias = 105;
		private static int stateCounter;
		private AmazonAdsBridge outer;
		private DTBAdBaseInterstitialListener delegate;
		private EventListener2 tracker;

		@Override
		public final Object getListener() {
			int step = callCounter + 89;
			stateCounter = step % 128;
			if (step % 2 != 0) {
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			}
			return this;
		}

		public BaseInterstitialListenerProxy(DTBAdBaseInterstitialListener delegate, EventListener2 tracker) {
			super();
			outer = AmazonAdsBridge.this;
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onAdLoaded(View view) {
			int step = stateCounter + 63;
			callCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker,
					decodeString(new String(new char[40]),
					2, false, 40, 202).intern(), view);
			if (delegate != null) {
				delegate.onAdLoaded(view);
			}
			int next = callCounter + 73;
			stateCounter = next % 128;
			if (next % 2 != 0) {
				try {
					((BaseInterstitialListenerProxy) null).hashCodeSuper();
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onAdFailed(View view) {
			int step = callCounter + 19;
			stateCounter = step % 128;
			if (step % 2 != 0) {
				outer.dispatch(this, tracker,
						decodeString(new String(new char[75]),
						5, true, 75, 13587).intern(), view);
				if (delegate == null) {
					return;
				}
			} else {
				outer.dispatch(this, tracker,
						decodeString(new String(new char[40]),
						5, true, 40, 202).intern(), view);
				if (delegate == null) {
					return;
				}
			}
			int next = callCounter + 33;
			stateCounter = next % 128;
			int nextParity = next % 2;
			delegate.onAdFailed(view);
			int after = callCounter + 73;
			stateCounter = after % 128;
			if (after % 2 != 0) {}
		}

		@Override
		public void onAdLeftApplication(View view) {
			int step = stateCounter + 65;
			callCounter = step % 128;
			if (step % 2 == 0) {
				outer.dispatch(this, tracker,
						decodeString(new String(new char[10]),
						73, true, 10, 22603).intern(), view);
				if (delegate == null) {
					return;
				}
			} else {
				outer.dispatch(this, tracker,
						decodeString(new String(new char[49]),
						13, false, 49, 203).intern(), view);
				if (delegate == null) {
					return;
				}
			}
			int next = callCounter + 117;
			stateCounter = next % 128;
			int nextParity = next % 2;
			delegate.onAdLeftApplication(view);
		}

		@Override
		public void onAdClosed(View view) {
			int step = stateCounter + 91;
			callCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker,
					decodeString(new String(new char[40]),
					27, true, 40, 202).intern(), view);
			if (delegate != null) {
				int next = callCounter + 103;
				stateCounter = next % 128;
				int nextParity = next % 2;
				delegate.onAdClosed(view);
			}
			int after = callCounter + 61;
			stateCounter = after % 128;
			if (after % 2 == 0) {
				return;
			}
			try {
				((BaseInterstitialListenerProxy) null).hashCodeSuper();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onAdOpen(View view) {
			int step = callCounter + 125;
			stateCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker,
					decodeString(new String(new char[38]),
					34, true, 38, 202).intern(), view);
			if (delegate != null) {
				int next = callCounter + 97;
				stateCounter = next % 128;
				int nextParity = next % 2;
				delegate.onAdOpen(view);
				int after = callCounter + 59;
				stateCounter = after % 128;
				if (after % 2 != 0) {}
			}
		}

		@Override
		public void onAdClicked(View view) {
			int step = callCounter + 121;
			stateCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker,
					decodeString(new String(new char[41]),
					37, false, 41, 202).intern(), view);
			if (delegate != null) {
				int next = callCounter + 121;
				stateCounter = next % 128;
				int nextParity = next % 2;
				delegate.onAdClicked(view);
			}
		}

		@Override
		public void onImpressionFired(View view) {
			int step = callCounter + 45;
			stateCounter = step % 128;
			if (step % 2 != 0) {
				String name = decodeString(new String(new char[113]),
						15, true, 113, 27243).intern();
				Object[] args = new Object[1];
				args[1] = view;
				outer.dispatch(this, tracker, name, args);
			} else {
				outer.dispatch(this, tracker,
						decodeString(new String(new char[47]),
						44, false, 47, 204).intern(), view);
			}
			if (delegate != null) {
				int next = stateCounter + 71;
				callCounter = next % 128;
				int nextParity = next % 2;
				delegate.onImpressionFired(view);
			}
			int after = callCounter + 17;
			stateCounter = after % 128;
			if (after % 2 != 0) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		// Decodes a string by shifting each char, then optionally rotating and reversing.
		private static String decodeString(String text, int rotation, boolean reverse, int length, int seed) {
			char[] source = null;
			int step = callCounter + 77;
			stateCounter = step % 128;
			int stepParity = step % 2;
			boolean hasText;
			if (stepParity != 0) {
				try {
					((BaseInterstitialListenerProxy) null).hashCodeSuper();
					hasText = text != null;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				hasText = text != null;
			}
			if (hasText) {
				int next = callCounter + 97;
				stateCounter = next % 128;
				if (next % 2 != 0) {
					source = text.toCharArray();
					try {
						int arrayLength = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					source = text.toCharArray();
				}
			}
			char[] shifted = new char[length];
			for (int i = 0; i < length; i++) {
				shifted[i] = (char) (source[i] + seed);
				shifted[i] -= charBias;
			}
			if (rotation > 0) {
				int next = callCounter + 13;
				stateCounter = next % 128;
				int nextParity = next % 2;
				char[] copy = new char[length];
				System.arraycopy(shifted, 0, copy, 0, length);
				int rest = length - rotation;
				System.arraycopy(copy, 0, shifted, rest, rotation);
				System.arraycopy(copy, rotation, shifted, 0, rest);
			}
			char[] result;
			if (reverse) {
				result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = shifted[length - i - 1];
				}
			} else {
				result = shifted;
			}
			return new String(result);
		}

		private int hashCodeSuper() {
			return super.hashCode();
		}
	}

	class InterstitialListenerProxy implements DTBAdInterstitialListener, CallbackMarker, ListenerHolder {
		private static int callCounter = 1;
		private static int charBias = 148;
		private static int stateCounter;
		private AmazonAdsBridge outer = AmazonAdsBridge.this;
		private DTBAdInterstitialListener delegate;
		private EventListener2 tracker;

		@Override
		public final Object getListener() {
			int step = stateCounter + 83;
			callCounter = step % 128;
			if (step % 2 == 0) {
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			}
			return this;
		}

		public InterstitialListenerProxy(DTBAdInterstitialListener delegate, EventListener2 tracker) {
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onAdLoaded(View view) {
			outer.dispatch(this, tracker,
					decodeString(new String(new char[36]),
					12, true, 36, 245).intern(), view);
			if (delegate != null) {
				int next = stateCounter + 103;
				callCounter = next % 128;
				int nextParity = next % 2;
				delegate.onAdLoaded(view);
				int after = stateCounter + 47;
				callCounter = after % 128;
				int afterParity = after % 2;
			}
		}

		@Override
		public void onAdFailed(View view) {
			int step = stateCounter + 3;
			callCounter = step % 128;
			if (step % 2 == 0) {
				String name = decodeString(new String(new char[103]),
						1, false, 103, 18042).intern();
				Object[] args = new Object[0];
				args[1] = view;
				outer.dispatch(this, tracker, name, args);
				if (delegate == null) {
					return;
				}
			} else {
				outer.dispatch(this, tracker,
						decodeString(new String(new char[36]),
						7, true, 36, 245).intern(), view);
				if (delegate == null) {
					return;
				}
			}
			int next = callCounter + 53;
			stateCounter = next % 128;
			int nextParity = next % 2;
			delegate.onAdFailed(view);
		}

		@Override
		public void onAdClicked(View view) {
			outer.dispatch(this, tracker,
					decodeString(new String(new char[37]),
					2, false, 37, 245).intern(), view);
			if (delegate != null) {
				int next = stateCounter + 33;
				callCounter = next % 128;
				int nextParity = next % 2;
				delegate.onAdClicked(view);
				int after = stateCounter + 5;
				callCounter = after % 128;
				int afterParity = after % 2;
			}
		}

		@Override
		public void onAdLeftApplication(View view) {
			int step = stateCounter + 109;
			callCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker,
					decodeString(new String(new char[45]),
					33, true, 45, 247).intern(), view);
			if (delegate != null) {
				int next = callCounter + 11;
				stateCounter = next % 128;
				if (next % 2 != 0) {
					delegate.onAdLeftApplication(view);
					try {
						((InterstitialListenerProxy) null).hashCodeSuper();
					} catch (Throwable e) {
						throw e;
					}
				} else {
					delegate.onAdLeftApplication(view);
				}
				int after = stateCounter + 93;
				callCounter = after % 128;
				if (after % 2 == 0) {}
			}
		}

		@Override
		public void onAdOpen(View view) {
			int step = stateCounter + 5;
			callCounter = step % 128;
			int stepParity = step % 2;
			if (stepParity != 0) {
				outer.dispatch(this, tracker,
						decodeString(new String(new char[34]),
						32, true, 34, 245).intern(), view);
				if (delegate == null) {
					int next = callCounter + 27;
					stateCounter = next % 128;
					int nextParity = next % 2;
					return;
				}
			} else {
				String name = decodeString(new String(new char[103]),
						113, false, 103, 3004).intern();
				Object[] args = new Object[1];
				args[1] = view;
				outer.dispatch(this, tracker, name, args);
				if (delegate == null) {
					int next = callCounter + 27;
					stateCounter = next % 128;
					int nextParity = next % 2;
					return;
				}
			}
			int next = stateCounter + 81;
			callCounter = next % 128;
			int nextParity = next % 2;
			delegate.onAdOpen(view);
			int after = callCounter + 109;
			stateCounter = after % 128;
			int afterParity = after % 2;
			int last = callCounter + 27;
			stateCounter = last % 128;
			int lastParity = last % 2;
		}

		@Override
		public void onAdClosed(View view) {
			int step = stateCounter + 57;
			callCounter = step % 128;
			if (step % 2 != 0) {
				outer.dispatch(this, tracker,
						decodeString(new String(new char[36]),
						3, false, 36, 246).intern(), view);
				if (delegate == null) {
					return;
				}
			} else {
				String name = decodeString(new String(new char[107]),
						3, true, 107, 18190).intern();
				Object[] args = new Object[0];
				args[1] = view;
				outer.dispatch(this, tracker, name, args);
				if (delegate == null) {
					return;
				}
			}
			delegate.onAdClosed(view);
			int next = stateCounter + 31;
			callCounter = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public void onImpressionFired(View view) {
			int step = stateCounter + 19;
			callCounter = step % 128;
			int stepParity = step % 2;
			if (stepParity == 0) {
				String name = decodeString(new String(new char[28]),
						35, true, 28, 14222).intern();
				Object[] args = new Object[0];
				args[0] = view;
				outer.dispatch(this, tracker, name, args);
				if (delegate != null) {
					delegate.onImpressionFired(view);
				}
			} else {
				outer.dispatch(this, tracker,
						decodeString(new String(new char[43]),
						11, false, 43, 248).intern(), view);
				if (delegate != null) {
					delegate.onImpressionFired(view);
				}
			}
			int next = callCounter + 59;
			stateCounter = next % 128;
			int nextParity = next % 2;
		}

		// Decodes a string by shifting each char, then optionally rotating and reversing.
		private static String decodeString(String text, int rotation, boolean reverse, int length, int seed) {
			char[] source = text != null ? text.toCharArray() : null;
			char[] shifted = new char[length];
			int reversedIndex = 0;
			int i = 0;
			while (i < length) {
				int step = stateCounter + 37;
				callCounter = step % 128;
				if (step % 2 == 0) {
					shifted[i] = (char) (seed >> source[i]);
					shifted[i] >>>= charBias;
					i += 123;
					continue;
				}
				shifted[i] = (char) (source[i] + seed);
				shifted[i] -= charBias;
				i++;
			}
			if (rotation > 0) {
				int next = callCounter + 63;
				stateCounter = next % 128;
				int nextParity = next % 2;
				char[] copy = new char[length];
				System.arraycopy(shifted, 0, copy, 0, length);
				int rest = length - rotation;
				System.arraycopy(copy, 0, shifted, rest, rotation);
				System.arraycopy(copy, rotation, shifted, 0, rest);
			}
			char[] result;
			if (!reverse) {
				result = shifted;
			} else {
				int next = stateCounter + 45;
				callCounter = next % 128;
				if (next % 2 == 0) {}
				result = new char[length];
				for (; reversedIndex < length; reversedIndex++) {
					result[reversedIndex] = shifted[length - reversedIndex - 1];
				}
			}
			return new String(result);
		}

		private int hashCodeSuper() {
			return super.hashCode();
		}
	}

	class AdListenerProxy implements DTBAdListener, CallbackMarker, ListenerHolder {
		private static int callCounter = 1;
		private static int stateCounter;
		private static char[] charTable = {};
		private AmazonAdsBridge outer = AmazonAdsBridge.this;
		private DTBAdListener delegate;
		private EventListener2 tracker;

		@Override
		public final Object getListener() {
			int step = stateCounter + 19;
			callCounter = step % 128;
			int stepParity = step % 2;
			int next = stateCounter + 1;
			callCounter = next % 128;
			int nextParity = next % 2;
			return this;
		}

		public AdListenerProxy(DTBAdListener delegate, EventListener2 tracker) {
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onAdLoaded(View view) {
			int step = stateCounter + 67;
			callCounter = step % 128;
			if (step % 2 == 0) {
				String name = decodeString(false,
						"",
						new int[4]).intern();
				Object[] args = new Object[1];
				args[1] = view;
				outer.dispatch(this, tracker, name, args);
				if (delegate == null) {
					return;
				}
			} else {
				outer.dispatch(this, tracker,
						decodeString(false,
						"",
						new int[4]).intern(), view);
				if (delegate == null) {
					return;
				}
			}
			delegate.onAdLoaded(view);
			int next = stateCounter + 83;
			callCounter = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public void onAdFailed(View view) {
			int step = stateCounter + 53;
			callCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker,
					decodeString(false,
					"",
					new int[4]).intern(), view);
			if (delegate != null) {
				int next = stateCounter + 71;
				callCounter = next % 128;
				if (next % 2 == 0) {
					delegate.onAdFailed(view);
					try {
						((AdListenerProxy) null).hashCodeSuper();
					} catch (Throwable e) {
						throw e;
					}
				} else {
					delegate.onAdFailed(view);
				}
			}
		}

		@Override
		public void onAdClicked(View view) {
			int step = callCounter + 7;
			stateCounter = step % 128;
			int stepParity = step % 2;
			outer.dispatch(this, tracker,
					decodeString(true,
					"",
					new int[4]).intern(), view);
			if (delegate != null) {
				int next = stateCounter + 121;
				callCounter = next % 128;
				int nextParity = next % 2;
				delegate.onAdClicked(view);
			}
		}

		@Override
		public void onAdLeftApplication(View view) {
			String name = decodeString(true,
					"",
					new int[4]).intern();
			Object[] args = new Object[1];
			args[0] = view;
			outer.dispatch(this, tracker, name, args);
			if (delegate != null) {
				int next = stateCounter + 33;
				callCounter = next % 128;
				if (next % 2 == 0) {
					delegate.onAdLeftApplication(view);
					try {
						((AdListenerProxy) null).hashCodeSuper();
					} catch (Throwable e) {
						throw e;
					}
				} else {
					delegate.onAdLeftApplication(view);
				}
			}
			int after = stateCounter + 5;
			callCounter = after % 128;
			int afterParity = after % 2;
		}

		@Override
		public void onAdOpen(View view) {
			int step = stateCounter + 125;
			callCounter = step % 128;
			int stepParity = step % 2;
			if (stepParity == 0) {
				String name = decodeString(false,
						"",
						new int[4]).intern();
				Object[] args = new Object[0];
				args[1] = view;
				outer.dispatch(this, tracker, name, args);
				if (delegate == null) {
					return;
				}
			} else {
				outer.dispatch(this, tracker,
						decodeString(true,
						"",
						new int[4]).intern(), view);
				if (delegate == null) {
					return;
				}
			}
			int next = callCounter + 59;
			stateCounter = next % 128;
			int nextParity = next % 2;
			delegate.onAdOpen(view);
			int after = callCounter + 39;
			stateCounter = after % 128;
			int afterParity = after % 2;
		}

		@Override
		public void onAdClosed(View view) {
			int step = stateCounter + 23;
			callCounter = step % 128;
			if (step % 2 == 0) {
				String name = decodeString(false, null, new int[4]).intern();
				Object[] args = new Object[1];
				args[1] = view;
				outer.dispatch(this, tracker, name, args);
				if (delegate == null) {
					return;
				}
			} else {
				outer.dispatch(this, tracker, decodeString(true, null, new int[4]).intern(), view);
				if (delegate == null) {
					return;
				}
			}
			int next = stateCounter + 113;
			callCounter = next % 128;
			if (next % 2 == 0) {
				delegate.onAdClosed(view);
				try {
					((AdListenerProxy) null).hashCodeSuper();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				delegate.onAdClosed(view);
			}
		}

		@Override
		public void onImpressionFired(View view) {
			outer.dispatch(this, tracker,
					decodeString(false,
					"",
					new int[4]).intern(), view);
			if (delegate != null) {
				int next = stateCounter + 3;
				callCounter = next % 128;
				int nextParity = next % 2;
				delegate.onImpressionFired(view);
				int after = stateCounter + 75;
				callCounter = after % 128;
				if (after % 2 == 0) {}
			}
		}

		// Decodes a string from the char table: optional bit expansion, rotation, reversal and shift.
		private static String decodeString(boolean reverse, String text, int[] params) {
			byte[] flags = null;
			if (text != null) {
				try {
					flags = text.getBytes("ISO-8859-1");
				} catch (UnsupportedEncodingException e) {
					throw rethrow(e);
				}
			}
			int i = 0;
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = charTable;
			char[] source = new char[length];
			System.arraycopy(table, offset, source, 0, length);
			char[] decoded;
			if (flags != null) {
				int step = stateCounter + 71;
				callCounter = step % 128;
				int stepParity = step % 2;
				decoded = new char[length];
				char previous = '\0';
				for (int j = 0; j < length; j++) {
					if (flags[j] == 1) {
						decoded[j] = (char) ((source[j] << 1) + 1 - previous);
					} else {
						decoded[j] = (char) ((source[j] << 1) - previous);
					}
					previous = decoded[j];
				}
			} else {
				decoded = source;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int rest = length - rotation;
				System.arraycopy(copy, 0, decoded, rest, rotation);
				System.arraycopy(copy, rotation, decoded, 0, rest);
			}
			char[] result;
			if (!reverse) {
				result = decoded;
			} else {
				result = new char[length];
				for (int j = 0; j < length; j++) {
					int next = stateCounter + 81;
					callCounter = next % 128;
					int nextParity = next % 2;
					result[j] = decoded[length - j - 1];
				}
			}
			if (shift > 0) {
				int next = stateCounter + 41;
				callCounter = next % 128;
				if (next % 2 == 0) {}
				for (; i < length; i++) {
					result[i] -= params[2];
				}
			}
			return new String(result);
		}

		private int hashCodeSuper() {
			return super.hashCode();
		}
	}

	class AdCallbackProxy implements DTBAdCallback, CallbackMarker, ListenerHolder {
		private static int callCounter = 1;
		private static int stateCounter;
		private static int[] keyTable = new int[18];
		private AmazonAdsBridge outer = AmazonAdsBridge.this;
		private DTBAdCallback delegate;
		private EventListener2 tracker;

		@Override
		public final Object getListener() {
			int step = callCounter + 83;
			stateCounter = step % 128;
			if (step % 2 != 0) {
				try {
					int quotient = 36 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			return this;
		}

		public AdCallbackProxy(DTBAdCallback delegate, EventListener2 tracker) {
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onFailure(AdError error) {
			int step = stateCounter + 95;
			callCounter = step % 128;
			if (step % 2 == 0) {
				outer.dispatch(this, tracker,
						decodeString(new int[46], 92).intern(), error);
				if (delegate == null) {
					return;
				}
			} else {
				outer.dispatch(this, tracker,
						decodeString(new int[12], 23).intern(), error);
				if (delegate == null) {
					return;
				}
			}
			int next = callCounter + 55;
			stateCounter = next % 128;
			if (next % 2 != 0) {
				delegate.onFailure(error);
				try {
					((AdCallbackProxy) null).hashCodeSuper();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				delegate.onFailure(error);
			}
		}

		@Override
		public void onSuccess(DTBAdResponse response) {
			outer.dispatch(this, tracker,
					decodeString(new int[12], 23).intern(), response);
			if (delegate != null) {
				int next = stateCounter + 89;
				callCounter = next % 128;
				int nextParity = next % 2;
				delegate.onSuccess(response);
				int after = stateCounter + 23;
				callCounter = after % 128;
				int afterParity = after % 2;
			}
		}

		// Decodes a string from pairs of ints, each pair deciphered as a block of four chars.
		private static String decodeString(int[] source, int length) {
			int step = stateCounter + 81;
			callCounter = step % 128;
			int stepParity = step % 2;
			char[] block = new char[4];
			char[] output = new char[source.length << 1];
			int[] key = keyTable.clone();
			int index = 0;
			while (index < source.length) {
				int next = stateCounter + 1;
				callCounter = next % 128;
				int nextParity = next % 2;
				block[0] = (char) (source[index] >> 16);
				block[1] = (char) source[index];
				int pairIndex = index + 1;
				block[2] = (char) (source[pairIndex] >> 16);
				block[3] = (char) source[pairIndex];
				XteaCipher.xteaBlock(block, key, false);
				int position = index << 1;
				output[position] = block[0];
				output[position + 1] = block[1];
				output[position + 2] = block[2];
				output[position + 3] = block[3];
				index += 2;
				int after = callCounter + 47;
				stateCounter = after % 128;
				if (after % 2 != 0) {}
			}
			return new String(output, 0, length);
		}

		private int hashCodeSuper() {
			return super.hashCode();
		}
	}

	private int hashCodeSuper() {
		return super.hashCode();
	}
}
