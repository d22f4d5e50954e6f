package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.BaseWebViewViewability;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.FullscreenAdAdapter;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreenActivity;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;
import com.mopub.mobileads.MoPubRewardedAds;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * An event bridge for the MoPub library.
 */
public final class MoPubEventBridge extends BridgeHandler {

    // Encoded text of this class's string constants and the key that decodes it.
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[2344];
            ByteBuffer.wrap(new byte[2 * 2344]
                    ).asCharBuffer().get(chars, 0, 2344);
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) i;
            }
            encodedChars = chars;
            decodeKey = 8124936651875428850L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Creates a new bridge for MoPub.
     *
     * @param slotId         the slot id.
     * @param agent          the agent used by this bridge.
     */
    public MoPubEventBridge(String slotId, IAgent agent) {
        super(slotId, agent);
    }

    /**
     * Reads a String constant of {@link MoPub} and returns its first part.
     *
     * @return the first part of the constant, or <code>null</code> if it couldn't be read.
     */
    @Override
    public final String getDefaultName() {
        String version = readMoPubField();
        if (version != null) {
            return version.split(decodeString(2, '\0', 0).intern())[0];
        }
        return null;
    }

    private String readMoPubField() {
        // Read the field by its name; if that fails, fall back to the first String field of MoPub.
        try {
            return (String) MoPub.class.getDeclaredField(decodeString(11, '\0', 2).intern()).get(null);
        } catch (Exception e) {
            try {
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException e1) {
                return null;
            }
        }
    }

    /**
     * Finds a class by its name <code>className</code>.
     *
     * @param className the class name.
     * @return the class object if found, <code>null</code> otherwise.
     */
    @Override
    final Class findClassInternal(String className) {
        if (className.equals(decodeString(8, '\0', 13).intern())) {
            return AdReport.class;
        }
        if (className.equals(decodeString(22, '\u484e', 21).intern())) {
            return AdAlertGestureListener.class;
        }
        if (className.equals(decodeString(15, '\u9340', 43).intern())) {
            return BaseHtmlWebView.class;
        }
        if (className.equals(decodeString(17, '\0', 58).intern())) {
            return HtmlBannerWebView.class;
        }
        if (className.equals(decodeString(22, '\u9ab3', 75).intern())) {
            return BaseWebViewViewability.class;
        }
        if (className.equals(decodeString(9, '\0', 97).intern())
                || className.equals(decodeString(29, '\0', 106).intern())) {
            return MoPubView.class;
        }
        if (className.equals(decodeString(16, '\0', 135).intern())) {
            return MoPubView.BannerAdListener.class;
        }
        if (className.equals(decodeString(19, '\0', 151).intern())) {
            return ViewGestureDetector.class;
        }
        if (className.equals(decodeString(11, '\0', 170).intern())) {
            return MraidBridge.class;
        }
        if (className.equals(decodeString(12, '\ubad2', 181).intern())) {
            return MraidBridge.MraidWebView.class;
        }
        if (className.equals(decodeString(19, '\uefe9', 193).intern())) {
            return MraidBridge.MraidBridgeListener.class;
        }
        if (className.equals(decodeString(10, '\0', 212).intern())) {
            return AdResponse.class;
        }
        if (className.equals(decodeString(12, '\uc37d', 222).intern())
                || className.equals(decodeString(29, '\0', 234).intern())) {
            return MoPubBrowser.class;
        }
        if (className.equals(decodeString(13, '\u3861', 263).intern())
                || className.equals(decodeString(33, '\u694c', 276).intern())) {
            return MoPubActivity.class;
        }
        if (className.equals(decodeString(13, '\0', 309).intern())
                || className.equals(decodeString(33, '\u65e2', 322).intern())) {
            return MraidActivity.class;
        }
        if (className.equals(decodeString(23, '\ue17f', 355).intern())
                || className.equals(decodeString(43, '\u2c9c', 378).intern())) {
            return MoPubFullscreenActivity.class;
        }
        if (className.equals(decodeString(24, '\0', 421).intern())
                || className.equals(decodeString(44, '\uc8f0', 445).intern())) {
            return MraidVideoPlayerActivity.class;
        }
        if (className.equals(decodeString(21, '\0', 489).intern())
                || className.equals(decodeString(41, '\u8d57', 510).intern())) {
            return RewardedMraidActivity.class;
        }
        if (className.equals(decodeString(23, '\uea6c', 551).intern())
                || className.equals(decodeString(43, '\0', 574).intern())) {
            return BaseVideoPlayerActivity.class;
        }
        if (className.equals(decodeString(15, '\u54c1', 617).intern())) {
            return VastVideoConfig.class;
        }
        if (className.equals(decodeString(11, '\u05c0', 632).intern())) {
            return VastTracker.class;
        }
        if (className.equals(decodeString(27, '\0', 643).intern())) {
            return VastAbsoluteProgressTracker.class;
        }
        if (className.equals(decodeString(24, '\0', 670).intern())) {
            return ResponseBodyInterstitial.class;
        }
        if (className.equals(decodeString(13, '\u5deb', 694).intern())) {
            return VastVideoView.class;
        }
        if (className.equals(decodeString(23, '\u6b4d', 707).intern())) {
            return CustomEventInterstitial.class;
        }
        if (className.equals(decodeString(31, '\0', 730).intern())) {
            return CustomEventInterstitial.CustomEventInterstitialListener.class;
        }
        if (className.equals(decodeString(32, '\u86d5', 761).intern())) {
            return EventForwardingBroadcastReceiver.class;
        }
        if (className.equals(decodeString(13, '\0', 793).intern())) {
            return IntentActions.class;
        }
        if (className.equals(decodeString(9, '\0', 806).intern())) {
            return Constants.class;
        }
        if (className.equals(decodeString(15, '\0', 815).intern())) {
            return MraidController.class;
        }
        if (className.equals(decodeString(17, '\0', 830).intern())) {
            return MoPubInterstitial.class;
        }
        if (className.equals(decodeString(22, '\0', 847).intern())) {
            return MoPubInterstitial.InterstitialAdListener.class;
        }
        if (className.equals(decodeString(19, '\0', 869).intern())) {
            return MoPubRewardedVideos.class;
        }
        if (className.equals(decodeString(18, '\0', 888).intern())) {
            return MoPubRewardedVideo.class;
        }
        if (className.equals(decodeString(26, '\u2179', 906).intern())) {
            return MoPubRewardedVideoListener.class;
        }
        if (className.equals(decodeString(11, '\u8524', 932).intern())) {
            return MediaLayout.class;
        }
        if (className.equals(decodeString(18, '\0', 943).intern())) {
            return NativeClickHandler.class;
        }
        if (className.equals(decodeString(18, '\0', 961).intern())) {
            return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
        }
        if (className.equals(decodeString(12, '\u778a', 979).intern())) {
            return BaseNativeAd.class;
        }
        if (className.equals(decodeString(8, '\0', 991).intern())) {
            return NativeAd.class;
        }
        if (className.equals(decodeString(19, '\0', 999).intern())) {
            return BaseNativeAd.NativeEventListener.class;
        }
        if (className.equals(decodeString(14, '\0', 1018).intern())) {
            return ClickInterface.class;
        }
        if (className.equals(decodeString(19, '\ub185', 1032).intern())) {
            return ImpressionInterface.class;
        }
        if (className.equals(decodeString(27, '\u8265', 1051).intern())) {
            return MoPubStaticNativeAdRenderer.class;
        }
        if (className.equals(decodeString(26, '\0', 1078).intern())) {
            return MoPubVideoNativeAdRenderer.class;
        }
        if (className.equals(decodeString(14, '\0', 1104).intern())) {
            return ImpressionData.class;
        }
        if (className.equals(decodeString(18, '\u45d7', 1118).intern())) {
            return ImpressionsEmitter.class;
        }
        if (className.equals(decodeString(18, '\u555d', 1136).intern())) {
            return ImpressionListener.class;
        }
        if (className.equals(decodeString(19, '\u4612', 1154).intern())) {
            return FullscreenAdAdapter.class;
        }
        if (className.equals(decodeString(22, '\u5a0f', 1173).intern())) {
            return FullscreenAdController.class;
        }
        if (className.equals(decodeString(16, '\0', 1195).intern())) {
            return MoPubRewardedAds.class;
        }
        if (className.equals(decodeString(22, '\u58a6', 1211).intern())) {
            return MoPubRewardedAdManager.class;
        }
        if (className.equals(decodeString(23, '\0', 1233).intern())) {
            return MoPubRewardedAdListener.class;
        }
        if (className.equals(decodeString(25, '\ub0ca', 1256).intern())) {
            return MoPubRewardedVideoManager.class;
        }
        if (className.equals(decodeString(18, '\ue0d5', 1281).intern())) {
            return BannerListenerWrapper.class;
        }
        if (className.equals(decodeString(24, '\u3c66', 1299).intern())) {
            return InterstitialListenerWrapper.class;
        }
        if (className.equals(decodeString(28, '\0', 1323).intern())) {
            return RewardedVideoListenerWrapper.class;
        }
        if (className.equals(decodeString(18, '\u77a7', 1351).intern())) {
            return NativeEventListenerWrapper.class;
        }
        if (className.equals(decodeString(20, '\0', 1369).intern())) {
            return ImpressionListenerWrapper.class;
        }
        if (className.equals(decodeString(25, '\u1ad5', 1389).intern())) {
            return RewardedAdListenerWrapper.class;
        }
        return null;
    }

    /**
     * Creates a map from method keys to their handlers.
     *
     * @return new map.
     */
    @Override
    final Map<String, Handler> createHandlers() {
        Map<String, Handler> handlers = new HashMap<>();
        handlers.put(decodeString(17, '\0', 1414).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                BaseHtmlWebView baseHtmlWebView = (BaseHtmlWebView) args.get(0);

                return wasViewClicked(baseHtmlWebView);
            }
        });
        handlers.put(decodeString(24, '\uf389', 1431).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                VastVideoConfig vastVideoConfig = (VastVideoConfig) args.get(0);

                return isRewardedVideo(vastVideoConfig);
            }
        });
        handlers.put(decodeString(11, '\u98db', 1455).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                ViewGestureDetector detector = (ViewGestureDetector) args.get(0);

                return isDetectorClicked(detector);
            }
        });
        handlers.put(decodeString(26, '\u1741', 1466).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdReport adReport = (AdReport) args.get(0);

                return adReport.getResponseString();
            }
        });
        handlers.put(decodeString(14, '\u018f', 1492).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdReport adReport = (AdReport) args.get(0);

                return adReport.getDspCreativeId();
            }
        });
        handlers.put(decodeString(9, '\0', 1506).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdResponse adResponse = (AdResponse) args.get(0);

                return adResponse.getAdUnitId();
            }
        });
        handlers.put(decodeString(13, '\0', 1515).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdResponse adResponse = (AdResponse) args.get(0);

                return adResponse.getDspCreativeId();
            }
        });
        handlers.put(decodeString(19, '\ud27d', 1528).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdResponse adResponse = (AdResponse) args.get(0);

                return adResponse.getNetworkType();
            }
        });
        handlers.put(decodeString(20, '\0', 1547).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdResponse adResponse = (AdResponse) args.get(0);

                return adResponse.getAdType();
            }
        });
        handlers.put(decodeString(24, '\u6fd1', 1567).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdResponse adResponse = (AdResponse) args.get(0);

                return adResponse.getStringBody();
            }
        });
        handlers.put(decodeString(25, '\0', 1591).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdResponse adResponse = (AdResponse) args.get(0);

                return adResponse.getClickTrackingUrl();
            }
        });
        handlers.put(decodeString(17, '\0', 1616).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdResponse adResponse = (AdResponse) args.get(0);

                return adResponse.getClickTrackingUrls();
            }
        });
        handlers.put(decodeString(25, '\0', 1633).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdResponse adResponse = (AdResponse) args.get(0);

                return adResponse.getImpressionTrackingUrl();
            }
        });
        handlers.put(decodeString(15, '\u37c4', 1658).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdResponse adResponse = (AdResponse) args.get(0);

                return adResponse.getImpressionTrackingUrls();
            }
        });
        handlers.put(decodeString(31, '\0', 1673).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                AdResponse adResponse = (AdResponse) args.get(0);

                return adResponse.getImpressionData();
            }
        });
        handlers.put(decodeString(36, '\0', 1704).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                VastVideoConfig vastVideoConfig = (VastVideoConfig) args.get(0);

                return vastVideoConfig.getDspCreativeId();
            }
        });
        handlers.put(decodeString(34, '\ufac1', 1740).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                VastVideoConfig vastVideoConfig = (VastVideoConfig) args.get(0);

                return vastVideoConfig.getImpressionTrackers();
            }
        });
        handlers.put(decodeString(34, '\u10b9', 1774).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                VastVideoConfig vastVideoConfig = (VastVideoConfig) args.get(0);

                return vastVideoConfig.getAbsoluteTrackers();
            }
        });
        handlers.put(decodeString(33, '\ubecc', 1808).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                VastVideoConfig vastVideoConfig = (VastVideoConfig) args.get(0);

                return vastVideoConfig.getCompleteTrackers();
            }
        });
        handlers.put(decodeString(37, '\u4659', 1841).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                VastVideoConfig vastVideoConfig = (VastVideoConfig) args.get(0);

                return vastVideoConfig.getClickThroughUrl();
            }
        });
        handlers.put(decodeString(15, '\u995f', 1878).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                VastVideoConfig vastVideoConfig = (VastVideoConfig) args.get(0);

                return vastVideoConfig.getNetworkMediaFileUrl();
            }
        });
        handlers.put(decodeString(17, '\ue9f9', 1893).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                NativeAd nativeAd = (NativeAd) args.get(0);

                return nativeAd.getBaseNativeAd();
            }
        });
        handlers.put(decodeString(26, '\u3915', 1910).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                NativeAd nativeAd = (NativeAd) args.get(0);

                return nativeAd.getAdUnitId();
            }
        });
        handlers.put(decodeString(24, '\0', 1936).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                ImpressionInterface impressionInterface = (ImpressionInterface) args.get(0);

                return impressionInterface.getImpressionMinTimeViewed();
            }
        });
        handlers.put(decodeString(28, '\0', 1960).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                NativeAd nativeAd = (NativeAd) args.get(0);

                return nativeAd.getMoPubAdRenderer();
            }
        });
        handlers.put(decodeString(21, '\0', 1988).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                ImpressionData impressionData = (ImpressionData) args.get(0);

                return impressionData.getJsonRepresentation();
            }
        });
        final MoPubEventBridge bridge = this;
        handlers.put(decodeString(26, '\u59bd', 2009).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                ImpressionListener wrapper = bridge.new ImpressionListenerWrapper((ImpressionListener) args.get(0), session);
                return wrapper;
            }
        });
        handlers.put(decodeString(28, '\0', 2035).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                ImpressionsEmitter.addListener((ImpressionListener) args.get(0));
                return null;
            }
        });
        handlers.put(decodeString(24, '\udc04', 2063).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                MoPubView.BannerAdListener wrapper = bridge.new BannerListenerWrapper((MoPubView.BannerAdListener) args.get(0), session);
                return wrapper;
            }
        });
        handlers.put(decodeString(19, '\0', 2087).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                MoPubView moPubView = (MoPubView) args.get(0);

                moPubView.setBannerAdListener((BannerListenerWrapper) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(30, '\u3842', 2106).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                MoPubInterstitial.InterstitialAdListener wrapper = bridge.new InterstitialListenerWrapper((MoPubInterstitial.InterstitialAdListener) args.get(0), session);
                return wrapper;
            }
        });
        handlers.put(decodeString(25, '\0', 2136).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                MoPubInterstitial moPubInterstitial = (MoPubInterstitial) args.get(0);

                moPubInterstitial.setInterstitialAdListener((InterstitialListenerWrapper) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(34, '\ua118', 2161).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                MoPubRewardedVideoListener wrapper = bridge.new RewardedVideoListenerWrapper((MoPubRewardedVideoListener) args.get(0), session);
                return wrapper;
            }
        });
        handlers.put(decodeString(24, '\0', 2195).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                MoPubRewardedVideos.setRewardedVideoListener((RewardedVideoListenerWrapper) args.get(0));
                return null;
            }
        });
        handlers.put(decodeString(24, '\u0ad7', 2219).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                BaseNativeAd.NativeEventListener wrapper = bridge.new NativeEventListenerWrapper((BaseNativeAd.NativeEventListener) args.get(0), session);
                return wrapper;
            }
        });
        handlers.put(decodeString(22, '\0', 2243).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                BaseNativeAd baseNativeAd = (BaseNativeAd) args.get(0);

                baseNativeAd.setNativeEventListener((NativeEventListenerWrapper) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(27, '\u79ce', 2265).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                WeakHashMap wrapper = bridge.new WeakViewListenerMap((WeakHashMap) args.get(0), session);
                return wrapper;
            }
        });
        handlers.put(decodeString(21, '\u76c0', 2292).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                MoPubRewardedAds.setRewardedAdListener((MoPubRewardedAdListener) args.get(0));
                return null;
            }
        });
        handlers.put(decodeString(31, '\0', 2313).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                MoPubRewardedAdListener wrapper = bridge.new RewardedAdListenerWrapper((MoPubRewardedAdListener) args.get(0), session);
                return wrapper;
            }
        });
        return handlers;
    }

    /* This method is called from a handler */
    static boolean wasViewClicked(BaseHtmlWebView baseHtmlWebView) {
        return baseHtmlWebView.wasClicked();
    }

    /* This method is called from a handler */
    static boolean isRewardedVideo(VastVideoConfig vastVideoConfig) {
        return vastVideoConfig.isRewardedVideo();
    }

    /* This method is called from a handler */
    private static boolean isDetectorClicked(ViewGestureDetector detector) {
        return detector.isClicked();
    }

    private static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    // Throws the given exception unchanged, even if it is a checked one.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class ImpressionListenerWrapper implements ImpressionListener, CallbackMarker, ListenerHolder {

        private static long decodeKey = -4508228057025871027L;
        private ImpressionListener listener;
        private EventListener2 tracker;

        ImpressionListenerWrapper(ImpressionListener listener, EventListener2 tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onImpression(String adUnitId, ImpressionData impressionData) {
            dispatch(this, this.tracker,
                    decode(new String(new char[4]))
                    .intern(), adUnitId, impressionData);
            if (listener != null) {
                listener.onImpression(adUnitId, impressionData);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static String decode(String s) {
            char[] input = s != null ? s.toCharArray() : null;
            char[] chars = LongKeyDecoder.decode(decodeKey, input);
            for (int i = 4; i < chars.length; i++) {
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    final class WeakViewListenerMap extends WeakHashMap implements CallbackMarker, ListenerHolder {

        private static long decodeKey = 6343937804339019187L;
        private EventListener2 tracker;

        public WeakViewListenerMap(WeakHashMap<View, Object> viewListeners, EventListener2 tracker) {
            this.tracker = tracker;
            super.putAll(viewListeners);
        }

        @Override
        public final Object getListener() {
            return this;
        }

        @Override
        public final Object put(Object view, Object listener) {
            View aView = (View) view;
            dispatch(this, this.tracker,
                    decode(new String(new char[4]))
                    .intern(), aView, listener);
            return super.put(aView, listener);
        }

        private static String decode(String s) {
            char[] input = s != null ? s.toCharArray() : null;
            char[] chars = LongKeyDecoder.decode(decodeKey, input);
            for (int i = 4; i < chars.length; i++) {
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    class NativeEventListenerWrapper implements BaseNativeAd.NativeEventListener, CallbackMarker, ListenerHolder {

        private static char gridSize = '\u0005';
        private static char[] alphabet = {};
        private BaseNativeAd.NativeEventListener listener;
        private EventListener2 tracker;

        NativeEventListenerWrapper(BaseNativeAd.NativeEventListener listener, EventListener2 tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onAdImpressed() {
            dispatch(this, this.tracker,
                    decode((byte) 111, 33,
                    new String(new char[33]))
                    .intern());
            if (listener != null) {
                listener.onAdImpressed();
            }
        }

        @Override
        public void onAdClicked() {
            dispatch(this, this.tracker,
                    decode((byte) 68, 31,
                    new String(new char[31]))
                    .intern());
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Decodes a string whose character pairs were enciphered on a square grid of the alphabet.
        private static String decode(byte shift, int length, String s) {
            char[] input = s != null ? s.toCharArray() : null;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = input[i];
                    char second = input[i + 1];
                    if (first == second) {
                        output[i] = (char) (first - shift);
                        output[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = GridCipher.rowOf(first, gridSize);
                        int firstColumn = GridCipher.columnOf(first, gridSize);
                        int secondRow = GridCipher.rowOf(second, gridSize);
                        int secondColumn = GridCipher.columnOf(second, gridSize);
                        if (firstColumn == secondColumn) {
                            int firstShifted = GridCipher.shift(firstRow, gridSize);
                            int secondShifted = GridCipher.shift(secondRow, gridSize);
                            output[i] = alphabet[GridCipher.indexOf(firstShifted, firstColumn, gridSize)];
                            output[i + 1] = alphabet[GridCipher.indexOf(secondShifted, secondColumn, gridSize)];
                        } else if (firstRow == secondRow) {
                            int firstShifted = GridCipher.shift(firstColumn, gridSize);
                            int secondShifted = GridCipher.shift(secondColumn, gridSize);
                            output[i] = alphabet[GridCipher.indexOf(firstRow, firstShifted, gridSize)];
                            output[i + 1] = alphabet[GridCipher.indexOf(secondRow, secondShifted, gridSize)];
                        } else {
                            output[i] = alphabet[GridCipher.indexOf(firstRow, secondColumn, gridSize)];
                            output[i + 1] = alphabet[GridCipher.indexOf(secondRow, firstColumn, gridSize)];
                        }
                    }
                }
            }
            return new String(output);
        }
    }

    class RewardedVideoListenerWrapper implements MoPubRewardedVideoListener, CallbackMarker, ListenerHolder {

        private static char thirdKey = '\u0c68';
        private static char fourthKey = '\u1e71';
        private static char firstKey = '\u5c39';
        private static char secondKey = '\ua135';
        private MoPubRewardedVideoListener listener;
        private EventListener2 tracker;

        RewardedVideoListenerWrapper(MoPubRewardedVideoListener listener, EventListener2 tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
            dispatch(this, this.tracker, decode(new String(new char[2]))
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoLoadSuccess(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode error) {
            dispatch(this, this.tracker,
                    decode(new String(new char[2]))
                    .intern(), adUnitId, error);
            if (listener != null) {
                listener.onRewardedVideoLoadFailure(adUnitId, error);
            }
        }

        @Override
        public void onRewardedVideoStarted(@NonNull String adUnitId) {
            dispatch(this, this.tracker,
                    decode(new String(new char[2]))
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoStarted(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoPlaybackError(@NonNull String adUnitId,
                                                 @NonNull MoPubErrorCode error) {
            dispatch(this, this.tracker,
                    decode(new String(new char[2]))
                    .intern(), adUnitId, error);
            if (listener != null) {
                listener.onRewardedVideoPlaybackError(adUnitId, error);
            }
        }

        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            dispatch(this, this.tracker,
                    decode(new String(new char[2]))
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoClicked(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoClosed(@NonNull String adUnitId) {
            dispatch(this, this.tracker,
                    decode(new String(new char[2]))
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoClosed(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds,
                                             @NonNull MoPubReward reward) {
            dispatch(this, this.tracker,
                    decode(new String(new char[2]))
                    .intern(), adUnitIds, reward);
            if (listener != null) {
                listener.onRewardedVideoCompleted(adUnitIds, reward);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes the string two characters at a time; the first decoded character holds the length.
        private static String decode(String s) {
            char[] input = s != null ? s.toCharArray() : null;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                pair[0] = input[i];
                pair[1] = input[i + 1];
                PairCipher.decodePair(pair, firstKey, secondKey, thirdKey, fourthKey);
                output[i] = pair[0];
                output[i + 1] = pair[1];
            }
            return new String(output, 1, output[0]);
        }
    }

    class RewardedAdListenerWrapper implements MoPubRewardedAdListener, CallbackMarker, ListenerHolder {

        private static char[] encodedChars = new char[312];
        private static long decodeKey = 2663982655108506000L;
        private MoPubRewardedAdListener listener;

        private EventListener2 tracker;

        RewardedAdListenerWrapper(MoPubRewardedAdListener listener, EventListener2 tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onRewardedAdLoadSuccess(String adUnitId) {
            dispatch(this, this.tracker, decode(47, '\0', 177).intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedAdLoadSuccess(adUnitId);
            }
        }

        @Override
        public void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            dispatch(this, this.tracker, decode(47, '\0', 130).intern(), adUnitId, errorCode);
            if (listener != null) {
                listener.onRewardedAdLoadFailure(adUnitId, errorCode);
            }
        }

        @Override
        public void onRewardedAdShowError(String adUnitId, MoPubErrorCode errorCode) {
            dispatch(this, this.tracker, decode(45, '\u227c', 224).intern(), adUnitId, errorCode);
            if (listener != null) {
                listener.onRewardedAdShowError(adUnitId, errorCode);
            }
        }

        @Override
        public void onRewardedAdStarted(String adUnitId) {
            dispatch(this, this.tracker, decode(43, '\0', 269).intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedAdStarted(adUnitId);
            }
        }

        @Override
        public void onRewardedAdClicked(String adUnitId) {
            dispatch(this, this.tracker, decode(43, '\u3fd4', 0).intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedAdClicked(adUnitId);
            }
        }

        @Override
        public void onRewardedAdClosed(String adUnitId) {
            dispatch(this, this.tracker, decode(42, '\u2b97', 43).intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedAdClosed(adUnitId);
            }
        }

        @Override
        public void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward) {
            dispatch(this, this.tracker, decode(45, '\u44f6', 85).intern(), adUnitIds, reward);
            if (listener != null) {
                listener.onRewardedAdCompleted(adUnitIds, reward);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static String decode(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }
    }


    class InterstitialListenerWrapper implements MoPubInterstitial.InterstitialAdListener, CallbackMarker, ListenerHolder {

        private static char[] encodedChars = {};
        private MoPubInterstitial.InterstitialAdListener listener;
        private EventListener2 tracker;

        InterstitialListenerWrapper(MoPubInterstitial.InterstitialAdListener listener, EventListener2 tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            dispatch(this, this.tracker,
                    decode(true,
                    "",
                    new int[4]).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialLoaded(interstitial);
            }
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            dispatch(this, this.tracker, decode(true, null, new int[4]).intern(), interstitial, errorCode);
            if (listener != null) {
                listener.onInterstitialFailed(interstitial, errorCode);
            }
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            dispatch(this, this.tracker,
                    decode(false,
                    "",
                    new int[4]).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialShown(interstitial);
            }
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            dispatch(this, this.tracker,
                    decode(true,
                    "",
                    new int[4]).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialClicked(interstitial);
            }
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            dispatch(this, this.tracker,
                    decode(true,
                    "",
                    new int[4]).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialDismissed(interstitial);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // params holds the offset, length, subtracted value and rotation of the encoded text.
        private static String decode(boolean reverse, String s, int[] params) {
            byte[] bits = null;
            if (s != null) {
                try {
                    bits = s.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            int offset = params[0];
            int length = params[1];
            int subtracted = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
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
            if (subtracted > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }
    }

    class BannerListenerWrapper implements MoPubView.BannerAdListener, CallbackMarker, ListenerHolder {

        private static boolean fromChars = true;
        private static boolean fromBytes = true;
        private static int charShift = 65;
        private static char[] alphabet = {};
        private MoPubView.BannerAdListener listener;
        private EventListener2 tracker;

        BannerListenerWrapper(MoPubView.BannerAdListener listener, EventListener2 tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onBannerLoaded(MoPubView banner) {
            dispatch(this, this.tracker, decode(null, 127, null,
                    "")
                    .intern(), banner);
            if (listener != null) {
                listener.onBannerLoaded(banner);
            }
        }

        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            dispatch(this, this.tracker,
                    decode(null, 127, null,
                    "")
                    .intern(), banner, errorCode);
            if (listener != null) {
                listener.onBannerFailed(banner, errorCode);
            }
        }

        @Override
        public void onBannerClicked(MoPubView banner) {
            dispatch(this, this.tracker,
                    decode(null, 127, null,
                    "")
                    .intern(), banner);
            if (listener != null) {
                listener.onBannerClicked(banner);
            }
        }

        @Override
        public void onBannerExpanded(MoPubView banner) {
            dispatch(this, this.tracker,
                    decode(null, 127, null,
                    "")
                    .intern(), banner);
            if (listener != null) {
                listener.onBannerExpanded(banner);
            }
        }

        @Override
        public void onBannerCollapsed(MoPubView banner) {
            dispatch(this, this.tracker,
                    decode(null, 127, null,
                    "")
                    .intern(), banner);
            if (listener != null) {
                listener.onBannerCollapsed(banner);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Maps each code, read back to front, to a shifted character of the alphabet.
        private static String decode(String text, int offset, int[] codes, String encoded) {
            byte[] bytes = null;
            if (encoded != null) {
                try {
                    bytes = encoded.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] chars = text != null ? text.toCharArray() : null;
            int shift = charShift;
            if (fromBytes) {
                int length = bytes.length;
                char[] output = new char[length];
                for (int i = 0; i < length; i++) {
                    output[i] = (char) (alphabet[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(output);
            }
            if (fromChars) {
                int length = chars.length;
                char[] output = new char[length];
                for (int i = 0; i < length; i++) {
                    output[i] = (char) (alphabet[chars[length - 1 - i] - offset] - shift);
                }
                return new String(output);
            }
            int length = codes.length;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                output[i] = (char) (alphabet[codes[length - 1 - i] - offset] - shift);
            }
            return new String(output);
        }
    }



}
