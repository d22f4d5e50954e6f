package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FyberAdapter2 extends BridgeHandler {
    public FyberAdapter2(String tag, IAgent agent) {
        super(tag, agent);
    }

    public static class SdkAdapter extends FyberAdapter2 {
        private static char[] NAME_TABLE;
        private static long NAME_KEY;

        private static int[] BROWSER_EVENT_KEY = {};
        private static final int FULLSCREEN_EVENT_SHIFT = 145;
        private static final int VIDEO_EVENT_SHIFT = 40;

        // Loads the packed character table used by decodeName.
        static {
            try {
                char[] table = new char[1360];
                ByteBuffer.wrap(new byte[2 * 1360]
                        ).asCharBuffer().get(table, 0, 1360);
                for (int i = 0; i < table.length; i++) {
                    table[i] = (char) i;
                }
                NAME_TABLE = table;
                NAME_KEY = -7564563904978140772L;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public SdkAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        public final String getDefaultName() {
            return InneractiveAdManager.getVersion();
        }

        @Override
        Class findClassInternal(String className) {
            // Hash first, then the decoded name, as in a string switch.
            switch (className.hashCode()) {
                case -2005361359:
                    if (className.equals(decodeName(25, '\u568a', 722).intern())) {
                        return InternalBrowserListenerWrapper.class;
                    }
                    break;
                case -1764994669:
                    if (className.equals(decodeName(10, '\u0190', 950).intern())) {
                        return IAVideoKit.class;
                    }
                    break;
                case -1757761411:
                    if (className.equals(decodeName(27, '\u0b9b', 889).intern())) {
                        return VideoContentListenerAdapter.class;
                    }
                    break;
                case -1751837367:
                    if (className.equals(decodeName(31, '\0', 105).intern())) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    break;
                case -1661930846:
                    if (className.equals(decodeName(80, '\u664f', 247).intern())) {
                        return InneractiveRichMediaVideoPlayerActivityCore.class;
                    }
                    break;
                case -1642705440:
                    if (className.equals(decodeName(22, '\0', 700).intern())) {
                        return VideoContentListenerWrapper.class;
                    }
                    break;
                case -1611796569:
                    if (className.equals(decodeName(37, '\u9b6d', 581).intern())) {
                        return InneractiveFullscreenAdEventsListener.class;
                    }
                    break;
                case -1452673136:
                    if (className.equals(decodeName(20, '\0', 344).intern())) {
                        return InneractiveAdRequest.class;
                    }
                    break;
                case -1416924679:
                    if (className.equals(decodeName(39, '\ufb39', 661).intern())) {
                        return FullscreenAdListenerWrapper.class;
                    }
                    break;
                case -1264220508:
                    if (className.equals(decodeName(31, '\u0dd9', 477).intern())) {
                        return InneractiveAdViewUnitController.class;
                    }
                    break;
                case -1205203919:
                    if (className.equals(decodeName(43, '\0', 538).intern())) {
                        return InneractiveFullscreenVideoContentController.class;
                    }
                    break;
                case -1190251081:
                    if (className.equals(decodeName(35, '\0', 794).intern())) {
                        return InneractiveFullscreenUnitController.class;
                    }
                    break;
                case -955341033:
                    if (className.equals(decodeName(10, '\u5cca', 916).intern())) {
                        return IAMraidKit.class;
                    }
                    break;
                case -758374370:
                    if (className.equals(decodeName(39, '\u72e2', 829).intern())) {
                        return InneractiveAdViewVideoContentController.class;
                    }
                    break;
                case -587023626:
                    if (className.equals(decodeName(24, '\u4ef5', 926).intern())) {
                        return IAmraidWebViewController.class;
                    }
                    break;
                case -312786562:
                    if (className.equals(decodeName(34, '\ub64f', 0).intern())) {
                        return InneractiveInternalBrowserActivity.class;
                    }
                    break;
                case -50587944:
                    if (className.equals(decodeName(15, '\u4ea2', 508).intern())) {
                        return UnitDisplayType.class;
                    }
                    break;
                case 82:
                    if (className.equals(decodeName(1, '\0', 537).intern())) {
                        return R.class;
                    }
                    break;
                case 83843:
                    if (className.equals(decodeName(3, '\0', 747).intern())) {
                        return Tap.class;
                    }
                    break;
                case 114221977:
                    if (className.equals(decodeName(28, '\0', 424).intern())) {
                        return InneractiveContentController.class;
                    }
                    break;
                case 218220615:
                    if (className.equals(decodeName(24, '\ua5c9', 385).intern())) {
                        return InneractiveMediationName.class;
                    }
                    break;
                case 294386593:
                    if (className.equals(decodeName(17, '\u5d03', 327).intern())) {
                        return InneractiveAdSpot.class;
                    }
                    break;
                case 598324252:
                    if (className.equals(decodeName(25, '\0', 452).intern())) {
                        return InneractiveUnitController.class;
                    }
                    break;
                case 652259752:
                    if (className.equals(decodeName(44, '\u1775', 750).intern())) {
                        return InneractiveFullscreenAdEventsListenerAdapter.class;
                    }
                    break;
                case 778319234:
                    if (className.equals(decodeName(21, '\0', 868).intern())) {
                        return InneractiveUnitController.EventsListenerAdapter.class;
                    }
                    break;
                case 809010015:
                    if (className.equals(decodeName(23, '\0', 638).intern())) {
                        return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                    }
                    break;
                case 986039922:
                    if (className.equals(decodeName(20, '\0', 618).intern())) {
                        return VideoContentListener.class;
                    }
                    break;
                case 996606931:
                    if (className.equals(decodeName(15, '\u8871', 409).intern())) {
                        return IAConfigManager.class;
                    }
                    break;
                case 1840053850:
                    if (className.equals(decodeName(71, '\uc5c3', 34).intern())) {
                        return InneractiveInternalBrowserActivity.class;
                    }
                    break;
                case 1945237502:
                    if (className.equals(decodeName(43, '\u785c', 204).intern())) {
                        return InneractiveRichMediaVideoPlayerActivityCore.class;
                    }
                    break;
                case 1956883725:
                    if (className.equals(decodeName(14, '\uda1b', 523).intern())) {
                        return InneractiveUnitController.EventsListener.class;
                    }
                    break;
                case 2019288557:
                    if (className.equals(decodeName(68, '\u4e75', 136).intern())) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    break;
                case 2110184418:
                    if (className.equals(decodeName(21, '\0', 364).intern())) {
                        return InneractiveAdRenderer.class;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        @Override
        Map<String, Handler> createHandlers() {
            Map<String, Handler> handlers = new HashMap<>();

            handlers.put(decodeName(26, '\u62bf', 960).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return getCurrentProcessedRequest((InneractiveAdSpot) args.get(0));
                }
            });

            handlers.put(decodeName(9, '\0', 986).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return isVideoAd((InneractiveAdSpot) args.get(0));
                }
            });

            handlers.put(decodeName(12, '\u8fcc', 995).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return getAdContent((InneractiveAdSpot) args.get(0));
                }
            });

            handlers.put(decodeName(14, '\0', 1007).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return isFullscreenAd((InneractiveAdSpot) args.get(0));
                }
            });

            handlers.put(decodeName(9, '\u7a54', 1021).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return getSpotId((InneractiveAdRequest) args.get(0));
                }
            });

            handlers.put(decodeName(18, '\0', 1030).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return getClickThroughUrl((InneractiveAdSpot) args.get(0));
                }
            });

            handlers.put(decodeName(9, '\0', 1048).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return getLayout((InneractiveFullscreenAdActivity) args.get(0));
                }
            });

            handlers.put(decodeName(25, '\ua6ab', 1057).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return getSelectedUnitController((InneractiveAdSpot) args.get(0));
                }
            });

            handlers.put(decodeName(28, '\0', 1082).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return getSelectedContentController((InneractiveUnitController) args.get(0));
                }
            });

            handlers.put(decodeName(17, '\0', 1110).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return getEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });

            handlers.put(decodeName(17, '\u8cfd', 1127).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    setEventsListener((InneractiveContentController) args.get(0),
                            (InneractiveContentController.EventsListener) args.get(1));
                    return null;
                }
            });

            handlers.put(decodeName(9, '\0', 1144).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return getAdSpot((InneractiveAdViewUnitController) args.get(0));
                }
            });

            handlers.put(decodeName(22, '\u827f', 1153).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return toUnitDisplayType((String) args.get(0));
                }
            });

            handlers.put(decodeName(20, '\u9e13', 1175).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return getMraidWebViewId();
                }
            });

            handlers.put(decodeName(45, '\u346f', 1195).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return new FullscreenAdListenerWrapper((InneractiveFullscreenAdEventsListener) args.get(0), context);
                }
            });

            handlers.put(decodeName(28, '\u2384', 1240).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return new VideoContentListenerWrapper((VideoContentListener) args.get(0), context);
                }
            });

            handlers.put(decodeName(31, '\0', 1268).intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return new InternalBrowserListenerWrapper(
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), context);
                }
            });

            return handlers;
        }

        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            return spot.getAdContent().isFullscreenAd();
        }

        static boolean isVideoAd(InneractiveAdSpot spot) {
            return spot.getAdContent().isVideoAd();
        }

        static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
            return spot.getCurrentProcessedRequest();
        }

        static String getSpotId(InneractiveAdRequest request) {
            return request.getSpotId();
        }

        static Object getAdContent(InneractiveAdSpot spot) {
            return spot.getAdContent();
        }

        static String getClickThroughUrl(InneractiveAdSpot spot) {
            return spot.getAdContent().getClickThroughUrl();
        }

        static Object getLayout(InneractiveFullscreenAdActivity activity) {
            return activity.getLayout();
        }

        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            return spot.getSelectedUnitController();
        }

        static Object getSelectedContentController(InneractiveUnitController controller) {
            return controller.getSelectedContentController();
        }

        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            return controller.getEventsListener();
        }

        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            controller.setEventsListener(listener);
        }

        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            return controller.getAdSpot();
        }

        static Enum toUnitDisplayType(String name) {
            switch (name.hashCode()) {
                case -2032180703:
                    if (name.equals(decodeName(7, '\0', 1353).intern())) {
                        return UnitDisplayType.DEFAULT;
                    }
                    break;
                case -1841345251:
                    if (name.equals(decodeName(6, '\0', 1339).intern())) {
                        return UnitDisplayType.SQUARE;
                    }
                    break;
                case -1372958932:
                    if (name.equals(decodeName(12, '\0', 1299).intern())) {
                        return UnitDisplayType.INTERSTITIAL;
                    }
                    break;
                case -1201514634:
                    if (name.equals(decodeName(8, '\u5e9a', 1345).intern())) {
                        return UnitDisplayType.VERTICAL;
                    }
                    break;
                case -77725029:
                    if (name.equals(decodeName(9, '\u498f', 1311).intern())) {
                        return UnitDisplayType.LANDSCAPE;
                    }
                    break;
                case 73622449:
                    if (name.equals(decodeName(5, '\0', 1320).intern())) {
                        return UnitDisplayType.MRECT;
                    }
                    break;
                case 543046670:
                    if (name.equals(decodeName(8, '\0', 1331).intern())) {
                        return UnitDisplayType.REWARDED;
                    }
                    break;
                case 1951953708:
                    if (name.equals(decodeName(6, '\u3d31', 1325).intern())) {
                        return UnitDisplayType.BANNER;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        static int getMraidWebViewId() {
            return R.id.inneractive_webview_mraid;
        }

        // Decodes a name from the packed table at the given offset.
        private static String decodeName(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (NAME_TABLE[offset + i] ^ i * NAME_KEY ^ key);
            }
            return new String(chars);
        }

        private static String decodeBrowserEventName(int[] data, int length) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] key = BROWSER_EVENT_KEY.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                BlockCipher.process(block, key, false);
                int position = i << 1;
                output[position] = block[0];
                output[position + 1] = block[1];
                output[position + 2] = block[2];
                output[position + 3] = block[3];
            }
            return new String(output, 0, length);
        }

        private static String decodeFullscreenEventName(String encoded, int rotation, boolean reversed, int length, int offset) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (input[i] + offset);
                shifted[i] -= FULLSCREEN_EVENT_SHIFT;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if (reversed) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private static String decodeVideoEventName(String encoded, int rotation, boolean reversed, int length, int offset) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (input[i] + offset);
                shifted[i] -= VIDEO_EVENT_SHIFT;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if (reversed) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class FullscreenAdListenerWrapper implements InneractiveFullscreenAdEventsListener, CallbackMarker, ListenerHolder {
            private EventListener2 context;
            private InneractiveFullscreenAdEventsListener listener;

            FullscreenAdListenerWrapper(InneractiveFullscreenAdEventsListener listener, EventListener2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
                dispatch(this, context, decodeFullscreenEventName(new String(new char[66]),
                        41, true, 66, 246).intern(), spot);
                if (listener != null) {
                    listener.onAdWillCloseInternalBrowser(spot);
                }
            }

            @Override
            public void onAdImpression(InneractiveAdSpot spot) {
                dispatch(this, context, decodeFullscreenEventName(new String(new char[52]),
                        46, false, 52, 247).intern(), spot);
                if (listener != null) {
                    listener.onAdImpression(spot);
                }
            }

            @Override
            public void onAdClicked(InneractiveAdSpot spot) {
                dispatch(this, context, decodeFullscreenEventName(new String(new char[49]),
                        29, true, 49, 245).intern(), spot);
                if (listener != null) {
                    listener.onAdClicked(spot);
                }
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
                dispatch(this, context, decodeFullscreenEventName(new String(new char[61]),
                        1, false, 61, 246).intern(), spot);
                if (listener != null) {
                    listener.onAdWillOpenExternalApp(spot);
                }
            }

            @Override
            public void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError adDisplayError) {
                dispatch(this, context, decodeFullscreenEventName(new String(new char[59]),
                        40, true, 59, 246).intern(), spot, adDisplayError);
                if (listener != null) {
                    listener.onAdEnteredErrorState(spot, adDisplayError);
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot spot) {
                dispatch(this, context, decodeFullscreenEventName(new String(new char[51]),
                        23, false, 51, 246).intern(), spot);
                if (listener != null) {
                    listener.onAdDismissed(spot);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }
        }

        class InternalBrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, CallbackMarker, ListenerHolder {
            private EventListener2 context;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;

            InternalBrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, EventListener2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onInternalBrowserDismissed() {
                dispatch(this, context, decodeBrowserEventName(new int[26], 50).intern());
                if (listener != null) {
                    listener.onInternalBrowserDismissed();
                }
            }

            @Override
            public void onApplicationInBackground() {
                dispatch(this, context, decodeBrowserEventName(new int[26], 49).intern());
                if (listener != null) {
                    listener.onApplicationInBackground();
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }
        }

        class VideoContentListenerWrapper implements VideoContentListener, CallbackMarker, ListenerHolder {

            private EventListener2 context;
            private VideoContentListener listener;

            VideoContentListenerWrapper(VideoContentListener listener, EventListener2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onPlayerError() {
                dispatch(this, context, decodeVideoEventName(new String(new char[34]),
                        2, true, 34, 142).intern());
                if (listener != null) {
                    listener.onPlayerError();
                }
            }

            @Override
            public void onProgress(int playedMillis, int boePlayedMillis) {
                dispatch(this, context, decodeVideoEventName(new String(new char[31]),
                        14, false, 31, 142).intern(), playedMillis, boePlayedMillis);
                if (listener != null) {
                    listener.onProgress(playedMillis, boePlayedMillis);
                }
            }

            @Override
            public void onCompleted() {
                dispatch(this, context, decodeVideoEventName(new String(new char[32]),
                        1, false, 32, 142).intern());
                if (listener != null) {
                    listener.onCompleted();
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }
        }
    }

    public static final class RichMediaVideoAdapter extends SdkAdapter {
        private static final char GRID_SIZE = '\u0005';
        private static char[] GRID_TABLE = {};

        private static final char EVENT_KEY_1 = '\u3d7f';
        private static final char EVENT_KEY_2 = '\u9a34';
        private static final char EVENT_KEY_3 = '\u83e0';
        private static final char EVENT_KEY_4 = '\u31d3';

        public RichMediaVideoAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        final Class findClassInternal(String className) {
            switch (className.hashCode()) {
                case -855650033:
                    if (className.equals(decodeName((byte) 18, 24,
                            new String(new char[24]))
                            .intern())) {
                        return IArichMediaVideoViewCore.class;
                    }
                    break;
                case 2082429859:
                    if (className.equals(decodeName((byte) 77, 21,
                            new String(new char[21]))
                            .intern())) {
                        return IArichMediaVideoViewCore.BaseVideoViewListener.class;
                    }
                    break;
                case -2099265035:
                    if (className.equals(decodeName((byte) 25, 23,
                            new String(new char[23]))
                            .intern())) {
                        return VideoListenerWrapper.class;
                    }
                    break;
                default:
                    break;
            }
            return super.findClassInternal(className);
        }

        @Override
        final Map<String, Handler> createHandlers() {
            Map<String, Handler> handlers = super.createHandlers();

            handlers.put(decodeName((byte) 106, 29,
                    new String(new char[29]))
                    .intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return new VideoListenerWrapper((IArichMediaVideoViewCore.BaseVideoViewListener) args.get(0), context);
                }
            });

            return handlers;
        }

        // Decodes a name by character pairs over a square character grid.
        private static String decodeName(byte shift, int length, String encoded) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] table = GRID_TABLE;
            char size = GRID_SIZE;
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
                        int firstRow = GridCipher.rowOf(first, size);
                        int firstColumn = GridCipher.columnOf(first, size);
                        int secondRow = GridCipher.rowOf(second, size);
                        int secondColumn = GridCipher.columnOf(second, size);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = GridCipher.shift(firstRow, size);
                            int shiftedSecondRow = GridCipher.shift(secondRow, size);
                            output[i] = table[GridCipher.cellIndex(shiftedFirstRow, firstColumn, size)];
                            output[i + 1] = table[GridCipher.cellIndex(shiftedSecondRow, secondColumn, size)];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = GridCipher.shift(firstColumn, size);
                            int shiftedSecondColumn = GridCipher.shift(secondColumn, size);
                            output[i] = table[GridCipher.cellIndex(firstRow, shiftedFirstColumn, size)];
                            output[i + 1] = table[GridCipher.cellIndex(secondRow, shiftedSecondColumn, size)];
                        } else {
                            output[i] = table[GridCipher.cellIndex(firstRow, secondColumn, size)];
                            output[i + 1] = table[GridCipher.cellIndex(secondRow, firstColumn, size)];
                        }
                    }
                }
            }
            return new String(output);
        }

        private static String decodeEventName(String encoded) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                pair[0] = input[i];
                pair[1] = input[i + 1];
                PairCipher.decrypt(pair, EVENT_KEY_1, EVENT_KEY_2, EVENT_KEY_3, EVENT_KEY_4);
                output[i] = pair[0];
                output[i + 1] = pair[1];
            }
            // The first decoded char holds the length of the name.
            return new String(output, 1, output[0]);
        }

        class VideoListenerWrapper implements IArichMediaVideoViewCore.BaseVideoViewListener, CallbackMarker, ListenerHolder {

            private EventListener2 context;
            private IArichMediaVideoViewCore.BaseVideoViewListener listener;

            VideoListenerWrapper(IArichMediaVideoViewCore.BaseVideoViewListener listener, EventListener2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onVideoError(boolean wasClicked) {
                dispatch(this, context, decodeEventName(new String(new char[2]))
                        .intern(), wasClicked);
                if (listener != null) {
                    listener.onVideoError(wasClicked);
                }
            }

            @Override
            public void onVideoCompleted(boolean wasClicked) {
                dispatch(this, context, decodeEventName(new String(new char[2]))
                        .intern(), wasClicked);
                if (listener != null) {
                    listener.onVideoCompleted(wasClicked);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }
        }
    }

    public static final class VideoViewAdapter extends SdkAdapter {
        private static final char NAME_KEY_1 = '\ua65d';
        private static final char NAME_KEY_2 = '\uee78';
        private static final char NAME_KEY_3 = '\ucb09';
        private static final char NAME_KEY_4 = '\u4eab';

        private static int[] EVENT_KEY = {};

        public VideoViewAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        final Class findClassInternal(String className) {
            switch (className.hashCode()) {
                case 2082429859:
                    if (className.equals(decodeName(new String(new char[2]))
                            .intern())) {
                        return IArichMediaVideoView.BaseVideoViewListener.class;
                    }
                    break;
                case 334157136:
                    if (className.equals(decodeName(new String(new char[2]))
                            .intern())) {
                        return IArichMediaVideoView.class;
                    }
                    break;
                case -2099265035:
                    if (className.equals(decodeName(new String(new char[2]))
                            .intern())) {
                        return VideoViewListenerWrapper.class;
                    }
                    break;
                default:
                    break;
            }
            return super.findClassInternal(className);
        }

        @Override
        final Map<String, Handler> createHandlers() {
            Map<String, Handler> handlers = super.createHandlers();

            handlers.put(decodeName(new String(new char[2]))
                    .intern(), new BridgeHandler.Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 context) {
                    return new VideoViewListenerWrapper((IArichMediaVideoView.BaseVideoViewListener) args.get(0), context);
                }
            });

            return handlers;
        }

        private static String decodeName(String encoded) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                pair[0] = input[i];
                pair[1] = input[i + 1];
                PairCipher.decrypt(pair, NAME_KEY_1, NAME_KEY_2, NAME_KEY_3, NAME_KEY_4);
                output[i] = pair[0];
                output[i + 1] = pair[1];
            }
            // The first decoded char holds the length of the name.
            return new String(output, 1, output[0]);
        }

        private static String decodeEventName(int[] data, int length) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] key = EVENT_KEY.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                BlockCipher.process(block, key, false);
                int position = i << 1;
                output[position] = block[0];
                output[position + 1] = block[1];
                output[position + 2] = block[2];
                output[position + 3] = block[3];
            }
            return new String(output, 0, length);
        }

        class VideoViewListenerWrapper implements IArichMediaVideoView.BaseVideoViewListener, CallbackMarker, ListenerHolder {

            private EventListener2 context;
            private IArichMediaVideoView.BaseVideoViewListener listener;

            VideoViewListenerWrapper(IArichMediaVideoView.BaseVideoViewListener listener, EventListener2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onVideoError(boolean wasClicked) {
                dispatch(this, context, decodeEventName(new int[18], 34).intern(), wasClicked);
                if (listener != null) {
                    listener.onVideoError(wasClicked);
                }
            }

            @Override
            public void onVideoCompleted(boolean wasClicked) {
                dispatch(this, context, decodeEventName(new int[20], 38).intern(), wasClicked);
                if (listener != null) {
                    listener.onVideoCompleted(wasClicked);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }
        }
    }
}
