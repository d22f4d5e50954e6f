package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession2;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hooks the Verizon Ads SDK: resolves its classes by key and wraps its listeners
 * so that every callback is reported to the bridge before it is forwarded.
 */
public final class VerizonAdsBridge extends BridgeHandler {
    static int guardState = 1;
    static int guardIndex;
    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] table = new char[1327];
            ByteBuffer.wrap(new byte[2 * 1327]
                    ).asCharBuffer().get(table, 0, 1327);
            stringTable = table;
            stringKey = 5341397001338826842L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public VerizonAdsBridge(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    @Override
    public final String getDefaultName() {
        int i = guardState + 43;
        guardIndex = i % 128;
        int i1 = i % 2;
        int i2;
        String firstString;
        try {
            IAgent agent = getAgent();
            Class<BuildConfig> buildConfigClass = BuildConfig.class;
            i2 = 0;
            firstString = agent.getFirstString(buildConfigClass, decodeString(12, '\0', 0).intern());
        } catch (Throwable t) {
            return null;
        }
        int i3 = guardIndex + 41;
        guardState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 0) {
            try {
                int length = ((Object[]) null).length;
                return firstString;
            } catch (Throwable t) {
                throw t;
            }
        }
        return firstString;
    }

    // Maps a class key to the SDK class (or proxy class) it stands for.
    @Override
    final Class findClassInternal(String name) {
        int hashCode = name.hashCode();
        int i = 6;
        int i1 = 1;
        int i2 = 0;
        match: {
            switch (hashCode) {
                case -1985702360:
                    if (name.equals(decodeString(15, '\ube1e', 58).intern())) {
                        i2 = 2;
                        break match;
                    }
                    break;
                case -1886126167:
                    if (name.equals(decodeString(44, '\0', 269).intern())) {
                        i2 = 9;
                        break match;
                    }
                    break;
                case -1770293112:
                    if (name.equals(decodeString(6, '\0', 500).intern())) {
                        i2 = 18;
                        break match;
                    }
                    break;
                case -1695562663:
                    if (name.equals(decodeString(17, '\0', 632).intern())) {
                        i2 = 27;
                        break match;
                    }
                    break;
                case -1577933199:
                    if (!name.equals(decodeString(13, '\u6bfd', 373).intern())) {
                        i2 = 1;
                    }
                    if (i2 != 1) {
                        i2 = 12;
                        break match;
                    }
                    break;
                case -1528173622:
                    if (name.equals(decodeString(24, '\0', 811).intern())) {
                        i2 = 37;
                        break match;
                    }
                    break;
                case -1444943874:
                    if ((!name.equals(decodeString(18, '\0', 835).intern()) ? 0 : i1) != 0) {
                        i2 = 38;
                        break match;
                    }
                    break;
                case -1282232751:
                    if (name.equals(decodeString(24, '\u782b', 756).intern())) {
                        int i3 = guardIndex + 125;
                        guardState = i3 % 128;
                        int i4 = i3 % 2;
                        i2 = 35;
                        break match;
                    }
                    break;
                case -1275452944:
                    if (name.equals(decodeString(13, '\ub52d', 685).intern())) {
                        int i3 = guardIndex + 93;
                        guardState = i3 % 128;
                        if (i3 % 2 == 0) {
                            i2 = 85;
                            break match;
                        }
                        i2 = 30;
                        break match;
                    }
                    break;
                case -1247968508:
                    if (name.equals(decodeString(45, '\u16dc', 212).intern())) {
                        i2 = 1;
                    }
                    if (i2 != 1) {
                        break;
                    }
                    i2 = 7;
                    break match;
                case -1093658057:
                    if ((name.equals(decodeString(11, '\uc768', 12).intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    break match;
                case -1041559633:
                    if (name.equals(decodeString(15, '\0', 728).intern())) {
                        i2 = 33;
                        break match;
                    }
                    break;
                case -934975289:
                    if (name.equals(decodeString(23, '\0', 522).intern())) {
                        i2 = 20;
                        break match;
                    }
                    break;
                case -832601017:
                    if (name.equals(decodeString(54, '\0', 73).intern())) {
                        i2 = 3;
                        break match;
                    }
                    break;
                case -744650788:
                    if (name.equals(decodeString(22, '\ub789', 663).intern())) {
                        i2 = 29;
                        break match;
                    }
                    break;
                case -716864842:
                    if (name.equals(decodeString(9, '\0', 560).intern())) {
                        i2 = 22;
                        break match;
                    }
                    break;
                case -679258090:
                    if ((!name.equals(decodeString(37, '\0', 386).intern()) ? 0 : i1) != 0) {
                        i2 = 13;
                        break match;
                    }
                    break;
                case -550936197:
                    if (name.equals(decodeString(12, '\0', 127).intern())) {
                        i2 = 4;
                        break match;
                    }
                    break;
                case -498709917:
                    if (name.equals(decodeString(22, '\u8af2', 449).intern())) {
                        int i3 = guardState + 17;
                        guardIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            i2 = 8;
                            break match;
                        }
                        i2 = 16;
                        break match;
                    }
                    break;
                case -127691628:
                    if (name.equals(decodeString(29, '\0', 471).intern())) {
                        i2 = 17;
                        break match;
                    }
                    break;
                case 19250561:
                    if (name.equals(decodeString(12, '\ua25f', 257).intern())) {
                        i2 = 8;
                        break match;
                    }
                    break;
                case 21596390:
                    if (name.equals(decodeString(31, '\ueca6', 780).intern())) {
                        i2 = 36;
                        break match;
                    }
                    break;
                case 60535239:
                    if (name.equals(decodeString(22, '\uc436', 587).intern())) {
                        i2 = 25;
                        break match;
                    }
                    break;
                case 316592339:
                    if ((name.equals(decodeString(9, '\0', 569).intern()) ? 59 : 40) != 40) {
                        i2 = 23;
                        break match;
                    }
                    break;
                case 320151695:
                    if (name.equals(decodeString(14, '\0', 435).intern())) {
                        i2 = 15;
                        break match;
                    }
                    break;
                case 545620633:
                    if (name.equals(decodeString(25, '\0', 853).intern())) {
                        int i3 = guardIndex + 7;
                        guardState = i3 % 128;
                        if (i3 % 2 == 0) {
                            i2 = 14;
                            break match;
                        }
                        i2 = 39;
                        break match;
                    }
                    break;
                case 658170611:
                    if (name.equals(decodeString(15, '\u79df', 545).intern())) {
                        i2 = 21;
                        break match;
                    }
                    break;
                case 791823967:
                    if (name.equals(decodeString(21, '\u8ebf', 191).intern())) {
                        int i3 = guardState + 111;
                        guardIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            i2 = 92;
                            break match;
                        }
                        i2 = 6;
                        break match;
                    }
                    break;
                case 904737560:
                    if (name.equals(decodeString(52, '\0', 139).intern())) {
                        i2 = 5;
                        break match;
                    }
                    break;
                case 1082677956:
                    if (name.equals(decodeString(21, '\0', 698).intern())) {
                        int i3 = guardState + 47;
                        guardIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            i2 = 78;
                            break match;
                        }
                        i2 = 31;
                        break match;
                    }
                    break;
                case 1195950358:
                    if (name.equals(decodeString(23, '\0', 878).intern())) {
                        int i3 = guardState + 105;
                        guardIndex = i3 % 128;
                        int i4 = i3 % 2;
                        i2 = 40;
                        break match;
                    }
                    break;
                case 1229221076:
                    if ((name.equals(decodeString(13, '\u41e8', 743).intern()) ? 60 : 3) != 3) {
                        i2 = 34;
                        break match;
                    }
                    break;
                case 1327838359:
                    if ((name.equals(decodeString(23, '\udb66', 609).intern()) ? 90 : i) != 90) {
                        break;
                    }
                    i2 = 26;
                    break match;
                case 1379339461:
                    if (name.equals(decodeString(42, '\0', 331).intern())) {
                        i2 = 11;
                        break match;
                    }
                    break;
                case 1580628368:
                    if (name.equals(decodeString(16, '\u62ca', 506).intern())) {
                        int i3 = guardIndex + 25;
                        guardState = i3 % 128;
                        int i4 = i3 % 2;
                        i2 = 19;
                        break match;
                    }
                    break;
                case 1629516599:
                    if (name.equals(decodeString(9, '\0', 578).intern())) {
                        int i3 = guardState + 103;
                        guardIndex = i3 % 128;
                        int i4 = i3 % 2;
                        i2 = 24;
                        break match;
                    }
                    break;
                case 1715070728:
                    if ((!name.equals(decodeString(14, '\0', 649).intern()) ? 0 : i1) != 0) {
                        i2 = 28;
                        break match;
                    }
                    break;
                case 1785823050:
                    if (name.equals(decodeString(18, '\udbf8', 313).intern())) {
                        int i3 = guardIndex + 3;
                        guardState = i3 % 128;
                        int i4 = i3 % 2;
                        i2 = 10;
                        break match;
                    }
                    break;
                case 1790335218:
                    if (name.equals(decodeString(9, '\u4c0e', 719).intern())) {
                        i2 = 32;
                        break match;
                    }
                    break;
                case 1942105373:
                    if (name.equals(decodeString(12, '\0', 423).intern())) {
                        i2 = 14;
                        break match;
                    }
                    break;
                case 2112693234:
                    if (name.equals(decodeString(35, '\uc35b', 23).intern())) {
                        i2 = 1;
                        break match;
                    }
                    break;
                default:
                    break;
            }
            i2 = -1;
        }
        switch (i2) {
            case 0:
            case 1:
                return VASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return VASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return VASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return VASAds.class;
            case 19:
                return InlineAdView.InlineAdListener.class;
            case 20:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 21:
                return InlineAdAdapter.class;
            case 22:
                return AdContent.class;
            case 23:
                return AdSession2.class;
            case 24:
                return DataStore.class;
            case 25:
                return InterstitialWebAdapter.class;
            case 26:
                return InterstitialVASTAdapter.class;
            case 27:
                return VASActivity.VASActivityConfig.class;
            case 28:
                return VASTController.class;
            case 29:
                return VASTController.VASTControllerListener.class;
            case 30:
                return WebController.class;
            case 31:
                return WebController.WebControllerListener.class;
            case 32:
                return Waterfall.class;
            case 33:
                return WaterfallResult.class;
            case 34:
                return VASTVideoView.class;
            case 35:
                return InterstitialListenerProxy.class;
            case 36:
                return InterstitialAdapterListenerProxy.class;
            case 37:
                return VastControllerListenerProxy.class;
            case 38:
                return InlineAdListenerProxy.class;
            case 39:
                return InlineAdapterListenerProxy.class;
            case 40:
                return WebControllerListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> createHandlers() {
        Map<String, Handler> map = new HashMap<>();
        map.put(decodeString(9, '\uf631', 901).intern(), new VerizonStateReader());
        map.put(decodeString(26, '\u4b23', 910).intern(), new VerizonInterstitialStateReader());
        map.put(decodeString(24, '\u2330', 936).intern(), new VerizonInterstitialReader());
        map.put(decodeString(20, '\u8a75', 960).intern(), new VerizonInlineViewReader());
        map.put(decodeString(18, '\u8b46', 980).intern(), new VerizonInlineViewRemover());
        map.put(decodeString(15, '\u0874', 998).intern(), new VerizonPlacementReader());
        map.put(decodeString(13, '\u3a99', 1013).intern(), new VerizonCreativeInfoReader());
        map.put(decodeString(15, '\ubf79', 1026).intern(), new VerizonCreativeInfoStateReader());
        map.put(decodeString(31, '\0', 1041).intern(), new VerizonWebAdapterReader());
        map.put(decodeString(28, '\u96bf', 1072).intern(), new VerizonVastAdapterReader());
        map.put(decodeString(10, '\u9d78', 1100).intern(), new VerizonAdContentReader());
        map.put(decodeString(11, '\0', 1110).intern(), new VerizonAdContentStateReader());
        map.put(decodeString(25, '\0', 1121).intern(), new VerizonControllerListenerSetter());
        VerizonAdsBridge bridge = this;
        map.put(decodeString(30, '\u564b', 1146).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                return VerizonAdsBridge.createInterstitialListenerProxy(bridge, (InterstitialAd.InterstitialAdListener) list.get(0), context);
            }
        });
        map.put(decodeString(37, '\u0546', 1176).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                return VerizonAdsBridge.createInterstitialAdapterListenerProxy(bridge, (InterstitialAdAdapter.InterstitialAdAdapterListener) list.get(0), context);
            }
        });
        map.put(decodeString(31, '\u68d3', 1213).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                return VerizonAdsBridge.createInlineAdapterListenerProxy(bridge, (InlineAdAdapter.InlineAdAdapterListener) list.get(0), context);
            }
        });
        map.put(decodeString(29, '\0', 1244).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                return VerizonAdsBridge.createWebControllerListenerProxy(bridge, (WebController.WebControllerListener) list.get(0), context);
            }
        });
        map.put(decodeString(30, '\0', 1273).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                return VerizonAdsBridge.createVastControllerListenerProxy(bridge, (VASTController.VASTControllerListener) list.get(0), context);
            }
        });
        map.put(decodeString(24, '\u73db', 1303).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                return VerizonAdsBridge.createInlineAdListenerProxy(bridge, (InlineAdView.InlineAdListener) list.get(0), context);
            }
        });
        int i = guardIndex + 15;
        guardState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return map;
        }
        try {
            int i1 = 35 / 0;
            return map;
        } catch (Throwable t) {
            throw t;
        }
    }

    static String getSiteId() {
        int i = guardIndex + 43;
        guardState = i % 128;
        int i1 = i % 2;
        String siteId = VASAds.getSiteId();
        int i2 = guardState + 99;
        guardIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return siteId;
        }
        try {
            int length = ((Object[]) null).length;
            return siteId;
        } catch (Throwable t) {
            throw t;
        }
    }

    static String getInterstitialPlacementId(InterstitialAd ad) {
        int i = guardState + 109;
        guardIndex = i % 128;
        String placementId;
        if ((i % 2 != 0 ? 95 : 35) != 35) {
            placementId = ad.getPlacementId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            placementId = ad.getPlacementId();
        }
        int i1 = guardState + 33;
        guardIndex = i1 % 128;
        int i2 = i1 % 2;
        return placementId;
    }

    static AdSession2 getInterstitialAdSession(InterstitialAd ad) {
        int i = guardState + 53;
        guardIndex = i % 128;
        int i1 = i % 2;
        AdSession2 adSession = ad.getAdSession();
        int i2 = guardIndex + 63;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return adSession;
    }

    static String getInlinePlacementId(InlineAdView view) {
        int i = guardIndex + 121;
        guardState = i % 128;
        int i1 = i % 2;
        String placementId = view.getPlacementId();
        int i2 = guardState + 19;
        guardIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return placementId;
            } catch (Throwable t) {
                throw t;
            }
        }
        return placementId;
    }

    static AdSession2 getInlineAdSession(InlineAdView view) {
        int i = guardIndex + 1;
        guardState = i % 128;
        int i1 = i % 2;
        AdSession2 adSession = view.getAdSession();
        int i2 = guardState + 53;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return adSession;
    }

    static CreativeInfo getCreativeInfo(VASPlacement placement) {
        int i = guardIndex + 63;
        guardState = i % 128;
        CreativeInfo creativeInfo;
        if ((i % 2 == 0 ? 31 : 85) != 85) {
            creativeInfo = placement.getCreativeInfo();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            creativeInfo = placement.getCreativeInfo();
        }
        int i1 = guardState + 55;
        guardIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return creativeInfo;
        }
        try {
            int i2 = 19 / 0;
            return creativeInfo;
        } catch (Throwable t) {
            throw t;
        }
    }

    static String getCreativeId(CreativeInfo info) {
        int i = guardState + 87;
        guardIndex = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        String creativeId;
        if ((i1 != 0 ? 0 : 1) != 0) {
            creativeId = info.getCreativeId();
        } else {
            creativeId = info.getCreativeId();
            try {
                int i3 = 40 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i3 = guardIndex + 61;
        guardState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 1) {
            return creativeId;
        }
        try {
            ((VerizonAdsBridge) null).superHashCode();
            return creativeId;
        } catch (Throwable t) {
            throw t;
        }
    }

    static String getDemandSource(CreativeInfo info) {
        int i = guardIndex + 109;
        guardState = i % 128;
        int i1 = i % 2;
        String demandSource = info.getDemandSource();
        int i2 = guardIndex + 83;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return demandSource;
    }

    static AdContent getWebAdContent(InterstitialWebAdapter adapter) {
        int i = guardIndex + 83;
        guardState = i % 128;
        AdContent adContent;
        if ((i % 2 == 0 ? 29 : 7) != 29) {
            adContent = adapter.getAdContent();
        } else {
            adContent = adapter.getAdContent();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adContent;
    }

    static AdContent getVastAdContent(InterstitialVASTAdapter adapter) {
        int i = guardState + 33;
        guardIndex = i % 128;
        int i1 = i % 2;
        AdContent adContent = adapter.getAdContent();
        int i2 = guardState + 63;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        return adContent;
    }

    static String getContent(AdContent adContent) {
        int i = guardIndex + 5;
        guardState = i % 128;
        String content;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            content = adContent.getContent();
            try {
                int i1 = 70 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            content = adContent.getContent();
        }
        return content;
    }

    static Map getMetadata(AdContent adContent) {
        int i = guardIndex + 99;
        guardState = i % 128;
        Map metadata;
        if ((i % 2 == 0 ? 0 : 33) != 33) {
            metadata = adContent.getMetadata();
            try {
                ((VerizonAdsBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            metadata = adContent.getMetadata();
        }
        int i1 = guardIndex + 31;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        return metadata;
    }

    static void setControllerListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int i = guardIndex + 81;
        guardState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            controller.setListener(listener);
            try {
                ((VerizonAdsBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            controller.setListener(listener);
        }
        int i1 = guardIndex + 101;
        guardState = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i2 = 79 / 0;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    static InterstitialListenerProxy createInterstitialListenerProxy(VerizonAdsBridge bridge, InterstitialAd.InterstitialAdListener listener, EventListener2 context) {
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, context);
        int i = guardIndex + 61;
        guardState = i % 128;
        if ((i % 2 == 0 ? 19 : 20) != 20) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    static InterstitialAdapterListenerProxy createInterstitialAdapterListenerProxy(VerizonAdsBridge bridge, InterstitialAdAdapter.InterstitialAdAdapterListener listener, EventListener2 context) {
        InterstitialAdapterListenerProxy proxy = bridge.new InterstitialAdapterListenerProxy(listener, context);
        int i = guardIndex + 45;
        guardState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    static InlineAdapterListenerProxy createInlineAdapterListenerProxy(VerizonAdsBridge bridge, InlineAdAdapter.InlineAdAdapterListener listener, EventListener2 context) {
        InlineAdapterListenerProxy proxy = bridge.new InlineAdapterListenerProxy(listener, context);
        int i = guardState + 49;
        guardIndex = i % 128;
        int i1 = i % 2;
        return proxy;
    }

    static WebControllerListenerProxy createWebControllerListenerProxy(VerizonAdsBridge bridge, WebController.WebControllerListener listener, EventListener2 context) {
        WebControllerListenerProxy proxy = bridge.new WebControllerListenerProxy(listener, context);
        int i = guardState + 23;
        guardIndex = i % 128;
        int i1 = i % 2;
        return proxy;
    }

    static VastControllerListenerProxy createVastControllerListenerProxy(VerizonAdsBridge bridge, VASTController.VASTControllerListener listener, EventListener2 context) {
        VastControllerListenerProxy proxy = bridge.new VastControllerListenerProxy(listener, context);
        int i = guardState + 53;
        guardIndex = i % 128;
        if ((i % 2 != 0 ? 88 : 12) != 88) {
            return proxy;
        }
        try {
            int length = ((Object[]) null).length;
            return proxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    static InlineAdListenerProxy createInlineAdListenerProxy(VerizonAdsBridge bridge, InlineAdView.InlineAdListener listener, EventListener2 context) {
        InlineAdListenerProxy proxy = bridge.new InlineAdListenerProxy(listener, context);
        int i = guardState + 65;
        guardIndex = i % 128;
        int i1 = i % 2;
        return proxy;
    }

    // Reports each inline ad callback before forwarding it to the wrapped listener.
    class InlineAdListenerProxy implements CallbackMarker, ListenerHolder, InlineAdView.InlineAdListener {
        private static int pendingIndex = 1;
        private static int sizeKey = 162;
        private static int pendingState;
        private VerizonAdsBridge owner = VerizonAdsBridge.this;
        private InlineAdView.InlineAdListener delegate;
        private EventListener2 context;

        @Override
        public final Object getListener() {
            int i = pendingIndex + 31;
            pendingState = i % 128;
            InlineAdView.InlineAdListener listener;
            if ((i % 2 != 0 ? 40 : 43) != 43) {
                listener = this.delegate;
                try {
                    ((InlineAdListenerProxy) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener = this.delegate;
            }
            int i1 = pendingIndex + 117;
            pendingState = i1 % 128;
            int i2 = i1 % 2;
            return listener;
        }

        InlineAdListenerProxy(InlineAdView.InlineAdListener inlineAdListener, EventListener2 eventListener2) {
            this.delegate = inlineAdListener;
            this.context = eventListener2;
        }

        @Override
        public void onError(InlineAdView inlineAdView, ErrorInfo errorInfo) {
            int i = pendingIndex + 51;
            pendingState = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            if ((i1 != 0 ? 1 : 0) != 0) {
                VerizonAdsBridge bridge = owner;
                EventListener2 eventContext = context;
                String s = decodeText(new String(new char[53]),
                        2, true, 53, 21540).intern();
                Object[] objArr = new Object[5];
                objArr[1] = inlineAdView;
                objArr[0] = errorInfo;
                bridge.dispatch(this, eventContext, s, objArr);
                if ((delegate != null ? 0 : i2) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeText(new String(new char[24]),
                        5, false, 24, 261).intern(), inlineAdView, errorInfo);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onError(inlineAdView, errorInfo);
            int i3 = pendingIndex + 13;
            pendingState = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onResized(InlineAdView inlineAdView) {
            int i = pendingIndex + 23;
            pendingState = i % 128;
            int i1 = i % 2 != 0 ? 27 : 16;
            int i2 = 0;
            if (i1 != 16) {
                VerizonAdsBridge bridge = owner;
                EventListener2 eventContext = context;
                String s = decodeText(new String(new char[79]),
                        104, true, 79, 17681).intern();
                Object[] objArr = new Object[0];
                objArr[0] = inlineAdView;
                bridge.dispatch(this, eventContext, s, objArr);
                if (delegate != null) {
                    delegate.onResized(inlineAdView);
                }
            } else {
                owner.dispatch(this, context,
                        decodeText(new String(new char[26]),
                        10, true, 26, 262).intern(), inlineAdView);
                if ((delegate != null ? 40 : i2) == 40) {
                    delegate.onResized(inlineAdView);
                }
            }
            int i3 = pendingState + 43;
            pendingIndex = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onExpanded(InlineAdView inlineAdView) {
            int i = pendingState + 15;
            pendingIndex = i % 128;
            if ((i % 2 == 0 ? 28 : 98) != 28) {
                owner.dispatch(this, context,
                        decodeText(new String(new char[27]),
                        7, false, 27, 261).intern(), inlineAdView);
                if ((delegate != null ? 99 : 34) != 99) {
                    return;
                }
            } else {
                VerizonAdsBridge bridge = owner;
                EventListener2 eventContext = context;
                String s = decodeText(new String(new char[106]),
                        73, true, 106, 29369).intern();
                Object[] objArr = new Object[0];
                objArr[0] = inlineAdView;
                bridge.dispatch(this, eventContext, s, objArr);
                if (delegate == null) {
                    return;
                }
            }
            int i1 = pendingState + 101;
            pendingIndex = i1 % 128;
            if (i1 % 2 == 0) {
                delegate.onExpanded(inlineAdView);
                try {
                    int i2 = 20 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onExpanded(inlineAdView);
            }
        }

        @Override
        public void onCollapsed(InlineAdView inlineAdView) {
            int i = pendingIndex + 113;
            pendingState = i % 128;
            int i1 = i % 2;
            owner.dispatch(this, context,
                    decodeText(new String(new char[28]),
                    14, true, 28, 261).intern(), inlineAdView);
            if ((delegate != null ? 81 : 72) == 81) {
                int i2 = pendingIndex + 65;
                pendingState = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    delegate.onCollapsed(inlineAdView);
                    try {
                        int i3 = 74 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onCollapsed(inlineAdView);
                }
            }
        }

        @Override
        public void onClicked(InlineAdView inlineAdView) {
            int i = pendingIndex + 19;
            pendingState = i % 128;
            int i1 = i % 2;
            owner.dispatch(this, context,
                    decodeText(new String(new char[26]),
                    8, false, 26, 260).intern(), inlineAdView);
            if ((delegate != null ? 0 : 1) == 0) {
                int i2 = pendingState + 25;
                pendingIndex = i2 % 128;
                int i3 = i2 % 2;
                delegate.onClicked(inlineAdView);
            }
        }

        @Override
        public void onAdLeftApplication(InlineAdView inlineAdView) {
            int i = pendingState + 35;
            pendingIndex = i % 128;
            if (i % 2 == 0) {
                VerizonAdsBridge bridge = owner;
                EventListener2 eventContext = context;
                String s = decodeText(new String(new char[41]),
                        2, false, 41, 12000).intern();
                Object[] objArr = new Object[0];
                objArr[0] = inlineAdView;
                bridge.dispatch(this, eventContext, s, objArr);
                if ((delegate != null ? 61 : 50) == 50) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeText(new String(new char[36]),
                        11, false, 36, 261).intern(), inlineAdView);
                if ((delegate != null ? 24 : 14) == 14) {
                    return;
                }
            }
            int i1 = pendingIndex + 31;
            pendingState = i1 % 128;
            if (i1 % 2 != 0) {
                delegate.onAdLeftApplication(inlineAdView);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onAdLeftApplication(inlineAdView);
            }
        }

        @Override
        public void onAdRefreshed(InlineAdView inlineAdView) {
            int i = pendingIndex + 79;
            pendingState = i % 128;
            if (i % 2 != 0) {
                owner.dispatch(this, context,
                        decodeText(new String(new char[45]),
                        100, false, 45, 5532).intern(), inlineAdView);
                if ((delegate != null ? 1 : 0) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeText(new String(new char[30]),
                        23, true, 30, 260).intern(), inlineAdView);
                if ((delegate != null ? 0 : 29) == 29) {
                    return;
                }
            }
            delegate.onAdRefreshed(inlineAdView);
            int i1 = pendingIndex + 49;
            pendingState = i1 % 128;
            if (i1 % 2 != 0) {}
        }

        @Override
        public void onEvent(InlineAdView inlineAdView, String str, String str2, Map<String, Object> map) {
            VerizonAdsBridge bridge = owner;
            EventListener2 eventContext = context;
            String s = decodeText(new String(new char[24]),
                    7, false, 24, 261).intern();
            Object[] objArr = new Object[4];
            objArr[0] = inlineAdView;
            int i = 1;
            objArr[1] = str;
            objArr[2] = str2;
            objArr[3] = map;
            bridge.dispatch(this, eventContext, s, objArr);
            if (delegate != null) {
                int i1 = pendingState + 39;
                pendingIndex = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : i) != 0) {
                    delegate.onEvent(inlineAdView, str, str2, map);
                } else {
                    delegate.onEvent(inlineAdView, str, str2, map);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int i1 = pendingState + 29;
            pendingIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 22 : 33) != 33) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        private static String decodeText(String text, int rotation, boolean reverse, int length, int offset) {
            int i3 = pendingState + 63;
            pendingIndex = i3 % 128;
            int i4 = i3 % 2;
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            char[] decoded = new char[length];
            for (int i5 = 0; (i5 < length ? 20 : 47) != 47; i5++) {
                decoded[i5] = (char) (chars[i5] + offset);
                decoded[i5] -= sizeKey;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int i5 = length - rotation;
                System.arraycopy(copy, 0, decoded, i5, rotation);
                System.arraycopy(copy, rotation, decoded, 0, i5);
            }
            char[] result;
            if (reverse) {
                int i5 = pendingIndex + 117;
                pendingState = i5 % 128;
                int i6 = i5 % 2;
                result = new char[length];
                for (int i7 = 0; (i7 < length ? 0 : 1) != 1; i7++) {
                    result[i7] = decoded[length - i7 - 1];
                }
            } else {
                result = decoded;
            }
            String s = new String(result);
            int i5 = pendingIndex + 115;
            pendingState = i5 % 128;
            int i6 = i5 % 2;
            return s;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each VAST controller callback before forwarding it to the wrapped listener.
    class VastControllerListenerProxy implements CallbackMarker, ListenerHolder, VASTController.VASTControllerListener {
        private static int pendingState;
        private static boolean useChars = true;
        private static int pendingIndex = 1;
        private static boolean useBytes = true;
        private static int charOffset = 21;
        private static char[] alphabet = {};
        private VerizonAdsBridge owner = VerizonAdsBridge.this;
        private VASTController.VASTControllerListener delegate;
        private EventListener2 context;

        @Override
        public final Object getListener() {
            int i = pendingIndex + 41;
            pendingState = i % 128;
            VASTController.VASTControllerListener listener;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int i1 = 71 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return listener;
        }

        VastControllerListenerProxy(VASTController.VASTControllerListener vASTControllerListener, EventListener2 eventListener2) {
            this.delegate = vASTControllerListener;
            this.context = eventListener2;
        }

        @Override
        public void onClicked() {
            int i = pendingIndex + 95;
            pendingState = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            if ((i1 != 0 ? 1 : 0) != 1) {
                owner.dispatch(this, context,
                        decodeText(null, 127, null,
                        "")
                        .intern(), new Object[0]);
                if ((delegate == null ? 0 : i2) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeText(null, 21, null,
                        "")
                        .intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onClicked();
            int i3 = pendingState + 41;
            pendingIndex = i3 % 128;
            if (i3 % 2 == 0) {}
        }

        @Override
        public void onAdLeftApplication() {
            int i = pendingIndex + 3;
            pendingState = i % 128;
            int i1 = i % 2;
            owner.dispatch(this, context,
                    decodeText(null, 127, null,
                    "")
                    .intern(), new Object[0]);
            if ((delegate != null ? 1 : 0) != 0) {
                int i2 = pendingIndex + 87;
                pendingState = i2 % 128;
                if (i2 % 2 != 0) {
                    delegate.onAdLeftApplication();
                    try {
                        ((VastControllerListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onAdLeftApplication();
                }
            }
            int i2 = pendingState + 9;
            pendingIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 37 : 47) != 37) {
                return;
            }
            try {
                ((VastControllerListenerProxy) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onVideoComplete() {
            int i = pendingIndex + 121;
            pendingState = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 != 0 ? 1 : 0) != 0) {
                owner.dispatch(this, context,
                        decodeText(null, 90, null,
                        "")
                        .intern(), new Object[1]);
                if ((delegate != null ? 68 : 10) != 68) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeText(null, 127, null,
                        "")
                        .intern(), new Object[0]);
                if ((delegate != null ? 1 : i2) != 1) {
                    return;
                }
            }
            delegate.onVideoComplete();
            int i3 = pendingIndex + 3;
            pendingState = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void close() {
            int i = pendingState + 7;
            pendingIndex = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if (i1 == 0) {
                owner.dispatch(this, context,
                        decodeText(null, 33, null,
                        "")
                        .intern(), new Object[0]);
                if ((delegate == null ? 1 : i2) == 0) {
                    delegate.close();
                }
            } else {
                owner.dispatch(this, context,
                        decodeText(null, 127, null,
                        "")
                        .intern(), new Object[0]);
                if ((delegate != null ? 99 : 86) == 99) {
                    delegate.close();
                }
            }
            int i3 = pendingState + 1;
            pendingIndex = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        private static String decodeText(String text, int shift, int[] codes, String encoded) {
            Object o = encoded;
            Object o1 = text;
            int i1 = pendingIndex + 59;
            pendingState = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            read: {
                if (i2 != 0) {
                    int i4;
                    try {
                        int length = ((Object[]) null).length;
                        i4 = encoded != null ? 37 : 69;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (i4 == 69) {
                        break read;
                    }
                } else if ((encoded != null ? 34 : 18) != 34) {
                    break read;
                }
                int i4 = pendingIndex + 93;
                pendingState = i4 % 128;
                if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                    try {
                        o = encoded.getBytes("ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                } else {
                    try {
                        o = encoded.getBytes("ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                    try {
                        int i5 = 61 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            byte[] bytes = (byte[]) o;
            char[] chars = (char[]) (text != null ? text.toCharArray() : o1);
            char[] table = alphabet;
            int offset = charOffset;
            if (useBytes) {
                int length = bytes.length;
                char[] decoded = new char[length];
                for (; i3 < length; i3++) {
                    decoded[i3] = (char) (table[bytes[length - 1 - i3] + shift] - offset);
                }
                return new String(decoded);
            }
            if (useChars) {
                int i4 = pendingIndex + 83;
                pendingState = i4 % 128;
                int length;
                char[] decoded;
                if (i4 % 2 != 0) {
                    length = chars.length;
                    decoded = new char[length];
                    i3 = 1;
                } else {
                    length = chars.length;
                    decoded = new char[length];
                }
                for (; i3 < length; i3++) {
                    decoded[i3] = (char) (table[chars[length - 1 - i3] - shift] - offset);
                }
                return new String(decoded);
            }
            int length = codes.length;
            char[] decoded = new char[length];
            for (; i3 < length; i3++) {
                decoded[i3] = (char) (table[codes[length - 1 - i3] - shift] - offset);
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each inline adapter callback before forwarding it to the wrapped listener.
    class InlineAdapterListenerProxy implements CallbackMarker, ListenerHolder, InlineAdAdapter.InlineAdAdapterListener {
        private static int pendingIndex = 1;
        private static int pendingState;
        private static char charOffset = '\u00b3';
        private static int multiplier;
        private static long xorKey;
        private VerizonAdsBridge owner = VerizonAdsBridge.this;
        private InlineAdAdapter.InlineAdAdapterListener delegate;
        private EventListener2 context;

        @Override
        public final Object getListener() {
            int i = pendingIndex + 27;
            pendingState = i % 128;
            int i1 = i % 2;
            InlineAdAdapter.InlineAdAdapterListener inlineAdAdapterListener = delegate;
            int i2 = pendingState + 59;
            pendingIndex = i2 % 128;
            int i3 = i2 % 2;
            return inlineAdAdapterListener;
        }

        InlineAdapterListenerProxy(InlineAdAdapter.InlineAdAdapterListener inlineAdAdapterListener, EventListener2 eventListener2) {
            this.delegate = inlineAdAdapterListener;
            this.context = eventListener2;
        }

        @Override
        public void onResized() {
            int i = pendingState + 101;
            pendingIndex = i % 128;
            if ((i % 2 == 0 ? 1 : 15) != 1) {
                owner.dispatch(this, context,
                        decodeText("",
                        -468129438, new String(new char[3]), '\0', new String(new char[1])).intern(), new Object[0]);
                if ((delegate != null ? 49 : 64) != 49) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeText("",
                        -468129438, new String(new char[3]), '\0', new String(new char[1])).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onResized();
            int i1 = pendingIndex + 3;
            pendingState = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            int i = pendingIndex + 37;
            pendingState = i % 128;
            int i1 = i % 2;
            int i2 = 86;
            int i3 = 1;
            if ((i1 != 0 ? 67 : 86) != 86) {
                VerizonAdsBridge bridge = this.owner;
                EventListener2 eventContext = context;
                String s = decodeText("",
                        -1513233297, new String(new char[3]), '\u8246', new String(new char[1])).intern();
                Object[] objArr = new Object[0];
                objArr[1] = errorInfo;
                bridge.dispatch(this, eventContext, s, objArr);
                if ((delegate == null ? 35 : i2) != 35) {
                    delegate.onError(errorInfo);
                }
            } else {
                this.owner.dispatch(this, context,
                        decodeText("",
                        -1513233297, new String(new char[3]), '\u8246', new String(new char[1])).intern(), errorInfo);
                if ((delegate == null ? 0 : i3) != 0) {
                    delegate.onError(errorInfo);
                }
            }
            int i4 = pendingState + 13;
            pendingIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onCollapsed() {
            int i = pendingIndex + 99;
            pendingState = i % 128;
            int i1 = i % 2;
            VerizonAdsBridge bridge = this.owner;
            EventListener2 eventContext = context;
            int i2 = 0;
            bridge.dispatch(this, eventContext,
                    decodeText("",
                    -612070451, new String(new char[3]), '\0', new String(new char[1])).intern(), new Object[0]);
            if ((delegate != null ? 1 : 0) == 1) {
                int i3 = pendingIndex + 13;
                pendingState = i3 % 128;
                int i4 = i3 % 2;
                delegate.onCollapsed();
                int i5 = pendingState + 103;
                pendingIndex = i5 % 128;
                int i6 = i5 % 2;
            }
            int i3 = pendingIndex + 83;
            pendingState = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) != 1) {
                try {
                    ((InlineAdapterListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onExpanded() {
            int i = pendingIndex + 113;
            pendingState = i % 128;
            if (i % 2 != 0) {
                owner.dispatch(this, context,
                        decodeText("",
                        0, new String(new char[3]), '\0', new String(new char[1])).intern(), new Object[1]);
                if ((delegate != null ? 62 : 75) != 62) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeText("",
                        0, new String(new char[3]), '\0', new String(new char[1])).intern(), new Object[0]);
                if ((delegate != null ? 48 : 80) != 48) {
                    return;
                }
            }
            delegate.onExpanded();
            int i1 = pendingState + 43;
            pendingIndex = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onClicked() {
            int i = pendingState + 119;
            pendingIndex = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                owner.dispatch(this, context,
                        decodeText("",
                        -1076908006, new String(new char[3]), '\0', new String(new char[1])).intern(), new Object[0]);
                if ((delegate != null ? 73 : 37) != 73) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeText("",
                        -1076908006, new String(new char[3]), '\0', new String(new char[1])).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onClicked();
            int i1 = pendingState + 115;
            pendingIndex = i1 % 128;
            if (i1 % 2 == 0) {}
        }

        @Override
        public void onAdLeftApplication() {
            int i = pendingState + 31;
            pendingIndex = i % 128;
            int i1 = i % 2;
            owner.dispatch(this, context,
                    decodeText("",
                    305422494, new String(new char[3]), '\u4ec0', new String(new char[1])).intern(), new Object[0]);
            if ((delegate != null ? 34 : 94) != 94) {
                int i2 = pendingIndex + 73;
                pendingState = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                    delegate.onAdLeftApplication();
                } else {
                    delegate.onAdLeftApplication();
                    try {
                        int i3 = 52 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int i2 = pendingIndex + 91;
            pendingState = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    ((InlineAdapterListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        private static String decodeText(String text, int step, String seed, char mask, String key) {
            Object o = key;
            Object o1 = seed;
            Object o2 = text;
            int i1 = pendingState + 95;
            pendingIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if ((key != null ? 0 : 1) == 0) {
                int i4 = pendingState + 99;
                pendingIndex = i4 % 128;
                int i5 = i4 % 2;
                o = key.toCharArray();
            }
            char[] keyChars = (char[]) o;
            if (seed != null) {
                int i4 = pendingState + 37;
                pendingIndex = i4 % 128;
                int i5 = i4 % 2;
                o1 = seed.toCharArray();
            }
            char[] seedChars = (char[]) o1;
            char[] textChars = (char[]) (text != null ? text.toCharArray() : o2);
            char[] state = (char[]) keyChars.clone();
            char[] counter = (char[]) seedChars.clone();
            state[0] = (char) (mask ^ state[0]);
            counter[2] += (char) step;
            int length = textChars.length;
            char[] decoded = new char[length];
            int i4 = pendingState + 123;
            pendingIndex = i4 % 128;
            if (i4 % 2 == 0) {}
            while ((i3 < length ? 71 : 80) == 71) {
                int i5 = pendingIndex + 33;
                pendingState = i5 % 128;
                if (i5 % 2 != 0) {
                    KeyStream.advance(state, counter, i3);
                    decoded[i3] = (char) (int) (((textChars[i3] ^ state[(i3 - 4) % 4]) - xorKey) * multiplier + charOffset);
                    i3 += 113;
                    continue;
                }
                KeyStream.advance(state, counter, i3);
                decoded[i3] = (char) (int) (textChars[i3] ^ state[(i3 + 3) % 4] ^ xorKey ^ multiplier ^ charOffset);
                i3++;
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each interstitial ad callback before forwarding it to the wrapped listener.
    class InterstitialListenerProxy implements CallbackMarker, ListenerHolder, InterstitialAd.InterstitialAdListener {
        private static char key2 = '\u0b8f';
        private static int pendingIndex = 1;
        private static char key3 = '\u9697';
        private static int pendingState;
        private static char key1 = '\u76b6';
        private static char key0 = '\uc17e';
        private VerizonAdsBridge owner = VerizonAdsBridge.this;
        private InterstitialAd.InterstitialAdListener delegate;
        private EventListener2 context;

        @Override
        public final Object getListener() {
            int i = pendingState + 3;
            pendingIndex = i % 128;
            int i1 = i % 2;
            InterstitialAd.InterstitialAdListener interstitialAdListener = delegate;
            int i2 = pendingIndex + 15;
            pendingState = i2 % 128;
            int i3 = i2 % 2;
            return interstitialAdListener;
        }

        InterstitialListenerProxy(InterstitialAd.InterstitialAdListener interstitialAdListener, EventListener2 eventListener2) {
            this.delegate = interstitialAdListener;
            this.context = eventListener2;
        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            int i = pendingIndex + 37;
            pendingState = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                owner.dispatch(this, context,
                        decodeText(new String(new char[2]))
                        .intern(), interstitialAd);
                if ((delegate != null ? 83 : 31) != 31) {
                    delegate.onShown(interstitialAd);
                }
            } else {
                VerizonAdsBridge bridge = owner;
                EventListener2 eventContext = context;
                String s = decodeText(new String(new char[2]))
                        .intern();
                Object[] objArr = new Object[0];
                objArr[0] = interstitialAd;
                bridge.dispatch(this, eventContext, s, objArr);
                if ((delegate != null ? 72 : 60) != 60) {
                    delegate.onShown(interstitialAd);
                }
            }
            int i1 = pendingIndex + 111;
            pendingState = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            int i = pendingIndex + 23;
            pendingState = i % 128;
            int i1 = i % 2;
            owner.dispatch(this, context,
                    decodeText(new String(new char[2]))
                    .intern(), interstitialAd);
            if ((delegate == null ? 1 : 0) != 1) {
                int i2 = pendingState + 101;
                pendingIndex = i2 % 128;
                if ((i2 % 2 == 0 ? 72 : 81) != 81) {
                    delegate.onClosed(interstitialAd);
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onClosed(interstitialAd);
                }
            }
        }

        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            owner.dispatch(this, context,
                    decodeText(new String(new char[2]))
                    .intern(), interstitialAd);
            if ((delegate != null ? 1 : 0) != 0) {
                int i = pendingState + 41;
                pendingIndex = i % 128;
                int i1 = i % 2;
                delegate.onClicked(interstitialAd);
            }
            int i = pendingIndex + 5;
            pendingState = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int i1 = 40 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            int i = pendingIndex + 5;
            pendingState = i % 128;
            int i1 = i % 2 != 0 ? 4 : 47;
            int i2 = 1;
            int i3 = 0;
            if (i1 != 4) {
                owner.dispatch(this, context,
                        decodeText(new String(new char[2]))
                        .intern(), interstitialAd);
                if ((delegate != null ? 1 : i3) == 1) {
                    delegate.onAdLeftApplication(interstitialAd);
                }
            } else {
                VerizonAdsBridge bridge = owner;
                EventListener2 eventContext = context;
                String s = decodeText(new String(new char[2]))
                        .intern();
                Object[] objArr = new Object[0];
                objArr[0] = interstitialAd;
                bridge.dispatch(this, eventContext, s, objArr);
                if ((delegate == null ? 0 : i2) != 0) {
                    delegate.onAdLeftApplication(interstitialAd);
                }
            }
            int i4 = pendingState + 35;
            pendingIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onError(InterstitialAd interstitialAd, ErrorInfo errorInfo) {
            int i = pendingIndex + 17;
            pendingState = i % 128;
            int i1 = i % 2;
            owner.dispatch(this, context,
                    decodeText(new String(new char[2]))
                    .intern(), interstitialAd, errorInfo);
            if ((delegate != null ? 22 : 64) != 64) {
                int i2 = pendingIndex + 45;
                pendingState = i2 % 128;
                if ((i2 % 2 != 0 ? 62 : 64) != 64) {
                    delegate.onError(interstitialAd, errorInfo);
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onError(interstitialAd, errorInfo);
                }
                int i3 = pendingState + 41;
                pendingIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onEvent(InterstitialAd interstitialAd, String str, String str2, Map<String, Object> map) {
            int i = pendingIndex + 71;
            pendingState = i % 128;
            int i1 = i % 2;
            VerizonAdsBridge bridge = owner;
            EventListener2 eventContext = context;
            String s = decodeText(new String(new char[2]))
                    .intern();
            Object[] objArr = new Object[4];
            int i2 = 0;
            objArr[0] = interstitialAd;
            objArr[1] = str;
            objArr[2] = str2;
            objArr[3] = map;
            bridge.dispatch(this, eventContext, s, objArr);
            if ((delegate != null ? 0 : 1) == 0) {
                int i3 = pendingState + 121;
                pendingIndex = i3 % 128;
                int i4 = i3 % 2;
                delegate.onEvent(interstitialAd, str, str2, map);
            }
            int i3 = pendingState + 113;
            pendingIndex = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        private static String decodeText(String text) {
            Object o = text;
            if ((text != null ? 1 : 0) == 1) {
                int i = pendingIndex + 115;
                pendingState = i % 128;
                if ((i % 2 != 0 ? 85 : 37) != 85) {
                    o = text.toCharArray();
                } else {
                    o = text.toCharArray();
                    try {
                        int i1 = 58 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            char[] chars = (char[]) o;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; i < chars.length; i += 2) {
                int i1 = pendingIndex + 93;
                pendingState = i1 % 128;
                int i2 = i1 % 2;
                pair[0] = chars[i];
                int i3 = i + 1;
                pair[1] = chars[i3];
                PairCipher.decrypt(pair, key0, key1, key2, key3);
                decoded[i] = pair[0];
                decoded[i3] = pair[1];
            }
            // The first decoded char holds the length of the text.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each interstitial adapter callback before forwarding it to the wrapped listener.
    class InterstitialAdapterListenerProxy implements CallbackMarker, ListenerHolder, InterstitialAdAdapter.InterstitialAdAdapterListener {
        private static int pendingState;
        private static int pendingIndex = 1;
        private static char gridKey = '\u0005';
        private static char[] alphabet = {};
        private VerizonAdsBridge owner = VerizonAdsBridge.this;
        private InterstitialAdAdapter.InterstitialAdAdapterListener delegate;
        private EventListener2 context;

        @Override
        public final Object getListener() {
            int i = pendingIndex + 73;
            pendingState = i % 128;
            InterstitialAdAdapter.InterstitialAdAdapterListener interstitialAdAdapterListener;
            if ((i % 2 != 0 ? 85 : 15) != 15) {
                interstitialAdAdapterListener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                interstitialAdAdapterListener = delegate;
            }
            int i1 = pendingIndex + 101;
            pendingState = i1 % 128;
            int i2 = i1 % 2;
            return interstitialAdAdapterListener;
        }

        InterstitialAdapterListenerProxy(InterstitialAdAdapter.InterstitialAdAdapterListener interstitialAdAdapterListener, EventListener2 eventListener2) {
            this.delegate = interstitialAdAdapterListener;
            this.context = eventListener2;
        }

        @Override
        public void onShown() {
            VerizonAdsBridge bridge = this.owner;
            EventListener2 eventContext = context;
            String s = decodeText((byte) 69, 37,
                    new String(new char[37]))
                    .intern();
            int i = 0;
            bridge.dispatch(this, eventContext, s, new Object[0]);
            if ((delegate != null ? 4 : 32) != 32) {
                int i1 = pendingState + 1;
                pendingIndex = i1 % 128;
                if ((i1 % 2 != 0 ? 1 : i) != 1) {
                    delegate.onShown();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onShown();
                }
            }
            int i1 = pendingState + 23;
            pendingIndex = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onClosed() {
            int i = pendingIndex + 31;
            pendingState = i % 128;
            int i1 = i % 2;
            owner.dispatch(this, context,
                    decodeText((byte) 64, 38,
                    new String(new char[38]))
                    .intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) != 1) {
                int i2 = pendingState + 125;
                pendingIndex = i2 % 128;
                int i3 = i2 % 2;
                delegate.onClosed();
                int i4 = pendingState + 91;
                pendingIndex = i4 % 128;
                if (i4 % 2 == 0) {}
            }
        }

        @Override
        public void onClicked() {
            int i = pendingState + 119;
            pendingIndex = i % 128;
            if (i % 2 == 0) {
                owner.dispatch(this, context,
                        decodeText((byte) 90, 69,
                        new String(new char[69]))
                        .intern(), new Object[0]);
                if ((delegate != null ? 96 : 18) == 18) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeText((byte) 120, 39,
                        new String(new char[39]))
                        .intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onClicked();
            int i1 = pendingState + 125;
            pendingIndex = i1 % 128;
            if (i1 % 2 == 0) {}
        }

        @Override
        public void onAdLeftApplication() {
            int i = pendingIndex + 49;
            pendingState = i % 128;
            int i1 = i % 2;
            owner.dispatch(this, context,
                    decodeText((byte) 125, 49,
                    new String(new char[49]))
                    .intern(), new Object[0]);
            if ((delegate != null ? 92 : 10) != 10) {
                int i2 = pendingState + 47;
                pendingIndex = i2 % 128;
                if ((i2 % 2 == 0 ? 96 : 58) != 58) {
                    delegate.onAdLeftApplication();
                    try {
                        ((InterstitialAdapterListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onAdLeftApplication();
                }
            }
            int i2 = pendingState + 101;
            pendingIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            int i = pendingIndex + 3;
            pendingState = i % 128;
            int i1 = i % 2;
            owner.dispatch(this, context,
                    decodeText((byte) 19, 37,
                    new String(new char[37]))
                    .intern(), errorInfo);
            if ((delegate != null ? 0 : 1) != 1) {
                int i2 = pendingState + 33;
                pendingIndex = i2 % 128;
                int i3 = i2 % 2;
                delegate.onError(errorInfo);
                int i4 = pendingIndex + 69;
                pendingState = i4 % 128;
                if (i4 % 2 != 0) {}
            }
        }

        @Override
        public void onEvent(String str, String str2, Map<String, Object> map) {
            int i = pendingState + 55;
            pendingIndex = i % 128;
            int i1 = i % 2;
            VerizonAdsBridge bridge = this.owner;
            EventListener2 eventContext = context;
            String s = decodeText((byte) 54, 37,
                    new String(new char[37]))
                    .intern();
            Object[] objArr = new Object[3];
            int i2 = 0;
            objArr[0] = str;
            objArr[1] = str2;
            objArr[2] = map;
            bridge.dispatch(this, eventContext, s, objArr);
            if ((delegate != null ? 1 : 0) != 0) {
                int i3 = pendingState + 23;
                pendingIndex = i3 % 128;
                if ((i3 % 2 != 0 ? 1 : i2) != 0) {
                    delegate.onEvent(str, str2, map);
                } else {
                    delegate.onEvent(str, str2, map);
                    try {
                        ((InterstitialAdapterListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int i4 = pendingState + 33;
                pendingIndex = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        // Decodes the text pair by pair over a character grid.
        private static String decodeText(byte shift, int length, String text) {
            Object o = text;
            if (text != null) {
                int i1 = pendingState + 87;
                pendingIndex = i1 % 128;
                int i2 = i1 % 2;
                o = text.toCharArray();
            }
            char[] chars = (char[]) o;
            char[] table = alphabet;
            char key = gridKey;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                int i1 = pendingIndex + 117;
                pendingState = i1 % 128;
                if ((i1 % 2 != 0 ? 54 : 95) != 54) {
                    length--;
                    decoded[length] = (char) (chars[length] - shift);
                } else {
                    length += 10;
                    decoded[length] = (char) (chars[length] % shift);
                }
            }
            int i1 = 0;
            if ((length > 1 ? 1 : 0) == 1) {
                for (; i1 < length; i1 += 2) {
                    char first = chars[i1];
                    int i2 = i1 + 1;
                    char second = chars[i2];
                    if (first == second) {
                        decoded[i1] = (char) (first - shift);
                        decoded[i2] = (char) (second - shift);
                    } else {
                        int row1 = GridCipher.row(first, key);
                        int column1 = GridCipher.column(first, key);
                        int row2 = GridCipher.row(second, key);
                        int column2 = GridCipher.column(second, key);
                        if (column1 == column2) {
                            int nextRow1 = GridCipher.next(row1, key);
                            int nextRow2 = GridCipher.next(row2, key);
                            int index1 = GridCipher.cell(nextRow1, column1, key);
                            int index2 = GridCipher.cell(nextRow2, column2, key);
                            decoded[i1] = table[index1];
                            decoded[i2] = table[index2];
                        } else if (row1 == row2) {
                            int nextColumn1 = GridCipher.next(column1, key);
                            int nextColumn2 = GridCipher.next(column2, key);
                            int index1 = GridCipher.cell(row1, nextColumn1, key);
                            int index2 = GridCipher.cell(row2, nextColumn2, key);
                            decoded[i1] = table[index1];
                            decoded[i2] = table[index2];
                        } else {
                            int index1 = GridCipher.cell(row1, column2, key);
                            int index2 = GridCipher.cell(row2, column1, key);
                            decoded[i1] = table[index1];
                            decoded[i2] = table[index2];
                        }
                    }
                }
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each web controller callback before forwarding it to the wrapped listener.
    class WebControllerListenerProxy implements CallbackMarker, ListenerHolder, WebController.WebControllerListener {
        private static int pendingIndex = 1;
        private static int pendingState;
        private static int[] cipherKey = {};
        private VerizonAdsBridge owner = VerizonAdsBridge.this;
        private WebController.WebControllerListener delegate;
        private EventListener2 context;

        @Override
        public final Object getListener() {
            int i = pendingIndex + 65;
            pendingState = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            WebController.WebControllerListener webControllerListener;
            if ((i1 != 0 ? 0 : 1) != 0) {
                webControllerListener = this.delegate;
            } else {
                webControllerListener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int i3 = pendingIndex + 73;
            pendingState = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : i2) != 0) {
                return webControllerListener;
            }
            try {
                int i4 = 22 / 0;
                return webControllerListener;
            } catch (Throwable t) {
                throw t;
            }
        }

        WebControllerListenerProxy(WebController.WebControllerListener webControllerListener, EventListener2 eventListener2) {
            this.delegate = webControllerListener;
            this.context = eventListener2;
        }

        @Override
        public void close() {
            VerizonAdsBridge bridge = owner;
            EventListener2 eventContext = context;
            String s = decodeText(new int[14], 27).intern();
            int i = 0;
            bridge.dispatch(this, eventContext, s, new Object[0]);
            if ((delegate != null ? 1 : 0) != 0) {
                int i1 = pendingIndex + 125;
                pendingState = i1 % 128;
                int i2 = i1 % 2;
                delegate.close();
            }
            int i1 = pendingIndex + 121;
            pendingState = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : i) != 1) {
                try {
                    ((WebControllerListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void expand() {
            owner.dispatch(this, context,
                    decodeText(new int[14], 28).intern(),
                    new Object[0]);
            WebController.WebControllerListener listener = this.delegate;
            int i = 1;
            if (listener != null) {
                int i1 = pendingIndex + 111;
                pendingState = i1 % 128;
                if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                    this.delegate.expand();
                } else {
                    this.delegate.expand();
                    try {
                        int i2 = 63 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int i1 = pendingState + 25;
            pendingIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : i) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            int i = pendingState + 21;
            pendingIndex = i % 128;
            int i1 = i % 2;
            owner.dispatch(this, context,
                    decodeText(new int[16], 29).intern(), errorInfo);
            if ((delegate != null ? 87 : 70) == 87) {
                int i2 = pendingIndex + 11;
                pendingState = i2 % 128;
                if ((i2 % 2 != 0 ? 45 : 8) != 8) {
                    delegate.onError(errorInfo);
                    try {
                        int i3 = 79 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onError(errorInfo);
                }
            }
            int i2 = pendingState + 61;
            pendingIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int i = pendingState + 85;
            pendingIndex = i % 128;
            int i1 = i % 2 == 0 ? 81 : 97;
            int i2 = 0;
            if (i1 != 81) {
                owner.dispatch(this, context,
                        decodeText(new int[22],
                        41).intern(), new Object[0]);
                if ((delegate != null ? 4 : i2) != 4) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeText(new int[24],
                        46).intern(), new Object[0]);
                if ((delegate != null ? 35 : 33) == 33) {
                    return;
                }
            }
            delegate.onAdLeftApplication();
            int i3 = pendingIndex + 115;
            pendingState = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onClicked() {
            int i = pendingState + 57;
            pendingIndex = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                owner.dispatch(this, context,
                        decodeText(new int[4], 8).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeText(new int[16], 31).intern(), new Object[0]);
                if ((delegate != null ? 89 : 98) != 89) {
                    return;
                }
            }
            delegate.onClicked();
            int i1 = pendingIndex + 47;
            pendingState = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void resize() {
            int i = pendingIndex + 53;
            pendingState = i % 128;
            int i1 = i % 2;
            owner.dispatch(this, context,
                    decodeText(new int[14], 28).intern(),
                    new Object[0]);
            if ((delegate != null ? 1 : 0) == 1) {
                int i2 = pendingIndex + 21;
                pendingState = i2 % 128;
                int i3 = i2 % 2;
                delegate.resize();
            }
        }

        @Override
        public void unload() {
            int i = pendingIndex + 27;
            pendingState = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 != 0 ? 0 : 1) != 1) {
                owner.dispatch(this, context,
                        decodeText(new int[22],
                        41).intern(), new Object[1]);
                if ((delegate == null ? 1 : i2) == 0) {
                    delegate.unload();
                }
            } else {
                owner.dispatch(this, context,
                        decodeText(new int[14],
                        28).intern(), new Object[0]);
                if ((delegate == null ? 1 : i2) == 0) {
                    delegate.unload();
                }
            }
            int i3 = pendingIndex + 37;
            pendingState = i3 % 128;
            int i4 = i3 % 2;
        }

        // Each int holds two chars; blocks of four chars are deciphered with the key.
        private static String decodeText(int[] data, int length) {
            int i1 = pendingState + 83;
            pendingIndex = i1 % 128;
            char[] block;
            char[] decoded;
            Object o;
            if ((i1 % 2 == 0 ? 54 : 13) != 13) {
                block = new char[4];
                decoded = new char[data.length / 1];
                o = cipherKey.clone();
            } else {
                block = new char[4];
                decoded = new char[data.length << 1];
                o = cipherKey.clone();
            }
            int[] key = (int[]) o;
            for (int i2 = 0; (i2 < data.length ? 1 : 0) == 1; i2 += 2) {
                block[0] = (char) (data[i2] >> 16);
                block[1] = (char) data[i2];
                int i3 = i2 + 1;
                block[2] = (char) (data[i3] >> 16);
                block[3] = (char) data[i3];
                BlockCipher.transform(block, key, false);
                int i4 = i2 << 1;
                decoded[i4] = block[0];
                decoded[i4 + 1] = block[1];
                decoded[i4 + 2] = block[2];
                decoded[i4 + 3] = block[3];
            }
            String s = new String(decoded, 0, length);
            int i2 = pendingIndex + 63;
            pendingState = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Decodes an entry of the string table.
    private static String decodeString(int length, char key, int offset) {
        int i2 = guardState + 17;
        guardIndex = i2 % 128;
        if (i2 % 2 != 0) {}
        char[] chars = new char[length];
        int i3 = 0;
        while ((i3 < length ? 1 : 0) == 1) {
            int i4 = guardState + 79;
            guardIndex = i4 % 128;
            if (i4 % 2 != 0) {
                chars[i3] = (char) (int) ((stringTable[offset << i3] + (i3 ^ stringKey)) % key);
                i3 += 103;
                continue;
            }
            chars[i3] = (char) (int) (stringTable[offset + i3] ^ i3 * stringKey ^ key);
            i3++;
        }
        return new String(chars);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
