package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdEventBridge2 extends BridgeHandler {
    AdEventBridge2(String name, IAgent agent) {
        super(name, agent);
    }

    public abstract String getName();

    public static class AdEventRouter extends AdEventBridge2 {
        static int refCount = 1;
        static int counter;
        private static char[] keyChars;
        private static long keySeed;

        // Loads the encoded character table used by decodeString.
        static {
            try {
                char[] cArr = new char[3188];
                ByteBuffer.wrap(new byte[2 * 3188])
                        .asCharBuffer().get(cArr, 0, 3188);
                keyChars = cArr;
                keySeed = 2070950501713395736L;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        public AdEventRouter(String str, IAgent iAgent) {
            super(str, iAgent);
        }

        @Override // com.dralatec.traceback.ads.AdEventBridge2
        public final String getDefaultName() {
            String name = getName();
            if ((name != null ? 0 : 1) != 0) {
                int i = refCount + 121;
                counter = i % 128;
                int i2 = i % 2;
                return null;
            }
            int i = refCount + 99;
            counter = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                return name.split(decodeString(0, (char) 0, 0).intern())[0];
            }
            return name.split(decodeString(1, (char) 0, 0).intern())[1];
        }

        @Override // com.dralatec.traceback.ads.AdEventBridge2
        public final String getName() {
            int i = refCount + 93;
            counter = i % 128;
            int i2 = i % 2;
            String firstString = getAgent().getFirstString(MTGConfiguration.class, decodeString(18, (char) 0, 1).intern());
            int i3 = counter + 103;
            refCount = i3 % 128;
            if ((i3 % 2 == 0 ? 89 : 93) != 93) {
                try {
                    int length = ((Object[]) null).length;
                    return firstString;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return firstString;
        }

        // Placeholder for the missing string decoder of this table: it decodes nothing and gives
        // the zeros of the length asked for.
        private static String decodeString(int length, char mask, int offset) {
            return new String(new char[length]);
        }

        @Override
        Map<String, Handler> createHandlers() {
            Map<String, Handler> handlers = new HashMap<String, Handler>();
            AdEventRouter router = this;
            handlers.put("wrapBannerListener", new Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 session) {
                    return router.new BannerAdapter((BannerAdListener) args.get(0), session);
                }
            });
            handlers.put("wrapMediaViewListener", new Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 session) {
                    return router.new MediaViewAdapter((OnMTGMediaViewListener) args.get(0), session);
                }
            });
            handlers.put("wrapNativeAdListener", new Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 session) {
                    return router.new NativeAdAdapter((NativeListener.NativeAdListener) args.get(0), session);
                }
            });
            handlers.put("wrapNativeTrackingListener", new Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 session) {
                    return router.new NativeTrackingAdapter((NativeListener.NativeTrackingListener) args.get(0), session);
                }
            });
            handlers.put("wrapRewardVideoListener", new Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 session) {
                    return router.new RewardVideoAdapter((RewardVideoListener) args.get(0), session);
                }
            });
            handlers.put("wrapInterstitialVideoListener", new Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 session) {
                    return router.new InterstitialVideoAdapter((InterstitialVideoListener) args.get(0), session);
                }
            });
            handlers.put("wrapInterVideoOutListener", new Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 session) {
                    return router.new InterVideoOutAdapter((InterVideoOutListener) args.get(0), session);
                }
            });
            handlers.put("wrapInterstitialListener", new Handler() {
                @Override
                public final Object handle(List<Object> args, EventListener2 session) {
                    return router.new InterstitialAdapter2((InterstitialListener) args.get(0), session);
                }
            });
            return handlers;
        }

        // Counters stepped on some branches; they carry no lookup data.
        static int counterPrimary = 1;
        static int counterSecondary;
        private static char[] charTable;

        /**
         * Resolves a name in two stages. The first switch turns the name into an index, and the
         * second switch turns that index into a class. A name that matches nothing ends with index
         * -1 and a null result. A null name throws NullPointerException at hashCode(), before any
         * lookup is done.
         */
        @Override
        Class findClassInternal(String s) {
            // String.hashCode() is fixed by the Java language spec, so the case constants below
            // give the same result on every JVM. To add a name, use its String.hashCode() value as
            // the case label. Java rejects duplicate case labels, so if two names share a hash,
            // both must be checked inside the same case.
            int hashCode = s.hashCode();
            // This is read only by the 787683072 case. Its value just has to differ from 54.
            int fallback = 2;
            // A case can leave through break resolve without setting index. The name then maps to
            // index 0, which is MTGConfiguration.
            int index = 0;
            // Leaving with break resolve skips the index = -1 line below and keeps the chosen
            // index. A plain break, or no matching hash, falls through to index = -1.
            resolve: {
                switch (hashCode) {
                    case -2128525576:
                        // A matching hash alone is not proof of a match, because different strings
                        // can share one. The equals() check confirms the exact name before an
                        // index is chosen.
                        if (s.equals(decodeString(11, '\uf0b2', 915).intern())) {
                            index = 43;
                            break resolve;
                        }
                        break;
                    case -2127096804:
                        // On a match the ternary gives 46, so this does not break and index
                        // becomes 29. Any other name gives 71 and breaks to -1.
                        if ((s.equals(decodeString(39, '\0', 621).intern()) ? 46 : 71) != 46) {
                            break;
                        }
                        index = 29;
                        break resolve;
                    case -2107186802:
                        if (s.equals(decodeString(16, '\0', 696).intern())) {
                            // Unlike most cases, the index here depends on the counter as well as
                            // the name. The counter is only changed when the name matches. For
                            // example, if counterSecondary is 0, step is 79, counterPrimary
                            // becomes 79, the parity is odd, and index is 32.
                            int step = counterSecondary + 79;
                            counterPrimary = step % 128;
                            if (step % 2 == 0) {
                                index = 106;
                                break resolve;
                            }
                            index = 32;
                            break resolve;
                        }
                        break;
                    case -2088438133:
                        if (s.equals(decodeString(58, '\u84da', 2012).intern())) {
                            // With counterPrimary still at its start value of 1, step is 124.
                            // counterSecondary becomes 124, the parity is even, and index is 87.
                            int step = counterPrimary + 123;
                            counterSecondary = step % 128;
                            if (step % 2 != 0) {
                                index = 8;
                                break resolve;
                            }
                            index = 87;
                            break resolve;
                        }
                        break;
                    case -2083223016:
                        if (s.equals(decodeString(30, '\u410f', 533).intern())) {
                            index = 25;
                            break resolve;
                        }
                        break;
                    case -2030516682:
                        if (s.equals(decodeString(53, '\0', 1867).intern())) {
                            index = 83;
                            break resolve;
                        }
                        break;
                    case -1980005015:
                        if (s.equals(decodeString(15, '\0', 1074).intern())) {
                            index = 51;
                            break resolve;
                        }
                        break;
                    case -1978654101:
                        if (s.equals(decodeString(38, '\uf3e6', 1128).intern())) {
                            index = 55;
                            break resolve;
                        }
                        break;
                    case -1969670564:
                        // On a match the ternary gives 89 and index becomes 95. Otherwise it gives
                        // 65 and breaks to -1.
                        if ((s.equals(decodeString(53, '\u13b0', 2323).intern()) ? 89 : 65) != 89) {
                            break;
                        }
                        index = 95;
                        break resolve;
                    case -1940754118:
                        if (s.equals(decodeString(18, '\u67b3', 112).intern())) {
                            index = 5;
                            break resolve;
                        }
                        break;
                    case -1919192581:
                        if (s.equals(decodeString(23, '\u696b', 284).intern())) {
                            index = 15;
                            break resolve;
                        }
                        break;
                    case -1876403509:
                        if (s.equals(decodeString(16, '\u4f82', 805).intern())) {
                            index = 38;
                            break resolve;
                        }
                        break;
                    case -1874906197:
                        if (s.equals(decodeString(24, '\ufe72', 1682).intern())) {
                            index = 78;
                            break resolve;
                        }
                        break;
                    case -1812546352:
                        if (s.equals(decodeString(58, '\0', 1788).intern())) {
                            index = 81;
                            break resolve;
                        }
                        break;
                    case -1766796574:
                        if (s.equals(decodeString(22, '\ucdf2', 674).intern())) {
                            index = 31;
                            break resolve;
                        }
                        break;
                    case -1702626105:
                        if (s.equals(decodeString(18, '\u6488', 1614).intern())) {
                            index = 76;
                            break resolve;
                        }
                        break;
                    case -1674303146:
                        // On a match the ternary gives 1, which is not 10, so this leaves with
                        // index still 0 and returns MTGConfiguration. This is the only path that
                        // reaches index 0. A non-match gives 10 and breaks to -1.
                        if ((s.equals(decodeString(16, '\u4d08', 19).intern()) ? 1 : 10) != 10) {
                            break resolve;
                        }
                        break;
                    case -1656370481:
                        if (s.equals(decodeString(15, '\0', 1478).intern())) {
                            // For example, if counterSecondary is 0, step is 125, the parity is
                            // odd, and index is 72. An even step gives 125.
                            int step = counterSecondary + 125;
                            counterPrimary = step % 128;
                            if (step % 2 == 0) {
                                index = 125;
                                break resolve;
                            }
                            index = 72;
                            break resolve;
                        }
                        break;
                    case -1537112313:
                        if (s.equals(decodeString(21, '\0', 2680).intern())) {
                            index = 109;
                            break resolve;
                        }
                        break;
                    case -1522474666:
                        if (s.equals(decodeString(23, '\0', 2760).intern())) {
                            index = 111;
                            break resolve;
                        }
                        break;
                    case -1519949615:
                        if (s.equals(decodeString(18, '\0', 2570).intern())) {
                            index = 105;
                            break resolve;
                        }
                        break;
                    case -1507367077:
                        if (s.equals(decodeString(24, '\uc263', 563).intern())) {
                            index = 26;
                            break resolve;
                        }
                        break;
                    case -1458291270:
                        if (s.equals(decodeString(17, '\u1622', 164).intern())) {
                            index = 8;
                            break resolve;
                        }
                        break;
                    case -1386216024:
                        if (s.equals(decodeString(21, '\ud0f3', 464).intern())) {
                            index = 22;
                            break resolve;
                        }
                        break;
                    case -1331404914:
                        if (s.equals(decodeString(22, '\0', 2437).intern())) {
                            index = 99;
                            break resolve;
                        }
                        break;
                    case -1325137233:
                        if (s.equals(decodeString(11, '\0', 153).intern())) {
                            index = 7;
                            break resolve;
                        }
                        break;
                    case -1298418334:
                        if (s.equals(decodeString(22, '\0', 587).intern())) {
                            index = 27;
                            break resolve;
                        }
                        break;
                    case -1265212384:
                        if (s.equals(decodeString(17, '\0', 2612).intern())) {
                            // The counter changes here, but index is 107 whichever parity comes
                            // out.
                            int step = counterSecondary + 69;
                            counterPrimary = step % 128;
                            int parity = step % 2;
                            index = 107;
                            break resolve;
                        }
                        break;
                    case -1077685820:
                        if (s.equals(decodeString(19, '\u7f76', 1226).intern())) {
                            index = 60;
                            break resolve;
                        }
                        break;
                    case -1061727315:
                        // On a match the ternary gives 44 and index becomes 19. Otherwise it gives
                        // 99 and breaks to -1.
                        if ((s.equals(decodeString(16, '\0', 376).intern()) ? 44 : 99) != 44) {
                            break;
                        }
                        index = 19;
                        break resolve;
                    case -1058625022:
                        if (s.equals(decodeString(24, '\0', 2588).intern())) {
                            index = 106;
                            break resolve;
                        }
                        break;
                    case -931831919:
                        if (s.equals(decodeString(13, '\0', 327).intern())) {
                            index = 17;
                            break resolve;
                        }
                        break;
                    case -920590771:
                        if (s.equals(decodeString(22, '\u3fab', 2070).intern())) {
                            index = 88;
                            break resolve;
                        }
                        break;
                    case -894298414:
                        if (s.equals(decodeString(24, '\0', 2222).intern())) {
                            index = 92;
                            break resolve;
                        }
                        break;
                    case -837791748:
                        if (s.equals(decodeString(18, '\0', 2531).intern())) {
                            index = 103;
                            break resolve;
                        }
                        break;
                    case -811615267:
                        if (s.equals(decodeString(54, '\0', 2092).intern())) {
                            index = 89;
                            break resolve;
                        }
                        break;
                    case -782993726:
                        if (s.equals(decodeString(11, '\uf6d0', 1296).intern())) {
                            // Index is 0 when this case starts. An even step sets it to 1, which
                            // then selects 50. An odd step leaves it at 0, which selects 64. For
                            // example, if counterSecondary is 0, step is 39, which is odd, so
                            // index is 64.
                            int step = counterSecondary + 39;
                            counterPrimary = step % 128;
                            if (step % 2 == 0) {
                                index = 1;
                            }
                            if (index != 1) {
                                index = 64;
                                break resolve;
                            }
                            index = 50;
                            break resolve;
                        }
                        break;
                    case -667901878:
                        if (s.equals(decodeString(22, '\0', 2146).intern())) {
                            index = 90;
                            break resolve;
                        }
                        break;
                    case -558926374:
                        if (s.equals(decodeString(54, '\ueff8', 2168).intern())) {
                            index = 91;
                            break resolve;
                        }
                        break;
                    case -464794090:
                        if (s.equals(decodeString(23, '\u40b4', 712).intern())) {
                            index = 33;
                            break resolve;
                        }
                        break;
                    case -461263347:
                        if (s.equals(decodeString(45, '\ucc72', 834).intern())) {
                            index = 40;
                            break resolve;
                        }
                        break;
                    case -396369642:
                        if (s.equals(decodeString(51, '\u0d41', 2783).intern())) {
                            // The counter changes here, but index is 112 whichever parity comes
                            // out.
                            int step = counterPrimary + 19;
                            counterSecondary = step % 128;
                            int parity = step % 2;
                            index = 112;
                            break resolve;
                        }
                        break;
                    case -309169646:
                        if (s.equals(decodeString(21, '\0', 2486).intern())) {
                            index = 101;
                            break resolve;
                        }
                        break;
                    case -249445036:
                        if (s.equals(decodeString(13, '\uc50b', 821).intern())) {
                            index = 39;
                            break resolve;
                        }
                        break;
                    case -228661957:
                        if (s.equals(decodeString(56, '\u39d5', 1706).intern())) {
                            index = 79;
                            break resolve;
                        }
                        break;
                    case -201859056:
                        if (s.equals(decodeString(10, '\0', 1398).intern())) {
                            // With counterPrimary at 1, step is 8, which is even, so index is 68.
                            // An odd step gives 126.
                            int step = counterPrimary + 7;
                            counterSecondary = step % 128;
                            if (step % 2 != 0) {
                                index = 126;
                                break resolve;
                            }
                            index = 68;
                            break resolve;
                        }
                        break;
                    case -156796625:
                        if (s.equals(decodeString(17, '\ufb57', 1920).intern())) {
                            index = 84;
                            break resolve;
                        }
                        break;
                    case -140242185:
                        if (s.equals(decodeString(18, '\0', 1307).intern())) {
                            index = 65;
                            break resolve;
                        }
                        break;
                    case -126256187:
                        if (s.equals(decodeString(17, '\u68ec', 1279).intern())) {
                            index = 63;
                            break resolve;
                        }
                        break;
                    case -121577375:
                        if (s.equals(decodeString(12, '\0', 1166).intern())) {
                            index = 56;
                            break resolve;
                        }
                        break;
                    case -75274960:
                        if (s.equals(decodeString(8, '\u7a77', 201).intern())) {
                            index = 10;
                            break resolve;
                        }
                        break;
                    case -33766813:
                        if (s.equals(decodeString(25, '\0', 240).intern())) {
                            index = 13;
                            break resolve;
                        }
                        break;
                    case 106461468:
                        if (s.equals(decodeString(25, '\u5d2c', 983).intern())) {
                            index = 47;
                            break resolve;
                        }
                        break;
                    case 148631506:
                        if (s.equals(decodeString(20, '\u6277', 181).intern())) {
                            index = 9;
                            break resolve;
                        }
                        break;
                    case 154057692:
                        if (s.equals(decodeString(17, '\ubba4', 1178).intern())) {
                            index = 57;
                            break resolve;
                        }
                        break;
                    case 200121614:
                        // The test is inverted here. A non-match sets index to 1 and breaks to -1.
                        // A match leaves index at 0 and goes on to 6.
                        if (!s.equals(decodeString(23, '\0', 130).intern())) {
                            index = 1;
                        }
                        if (index != 0) {
                            break;
                        }
                        index = 6;
                        break resolve;
                    case 329817920:
                        if (s.equals(decodeString(19, '\0', 265).intern())) {
                            index = 14;
                            break resolve;
                        }
                        break;
                    case 336960212:
                        if (s.equals(decodeString(12, '\0', 971).intern())) {
                            index = 46;
                            break resolve;
                        }
                        break;
                    case 388542383:
                        if (s.equals(decodeString(8, '\0', 926).intern())) {
                            index = 44;
                            break resolve;
                        }
                        break;
                    case 522506349:
                        if (s.equals(decodeString(20, '\0', 76).intern())) {
                            index = 3;
                            break resolve;
                        }
                        break;
                    case 604727084:
                        if (s.equals(decodeString(12, '\0', 1386).intern())) {
                            index = 67;
                            break resolve;
                        }
                        break;
                    case 675209731:
                        if (s.equals(decodeString(10, '\0', 209).intern())) {
                            index = 11;
                            break resolve;
                        }
                        break;
                    case 713779451:
                        if (s.equals(decodeString(26, '\0', 1986).intern())) {
                            index = 86;
                            break resolve;
                        }
                        break;
                    case 745946635:
                        if (s.equals(decodeString(14, '\ue271', 660).intern())) {
                            index = 30;
                            break resolve;
                        }
                        break;
                    case 751945826:
                        if (s.equals(decodeString(56, '\0', 2246).intern())) {
                            index = 93;
                            break resolve;
                        }
                        break;
                    case 787683072:
                        // A non-match gives 54, which equals 54, so this breaks to -1. A match
                        // gives fallback, which is 2, so index becomes 54.
                        if ((!s.equals(decodeString(12, '\uae2a', 1116).intern()) ? 54 : fallback) != 54) {
                            index = 54;
                            break resolve;
                        }
                        break;
                    case 824636291:
                        if (s.equals(decodeString(21, '\u0802', 219).intern())) {
                            index = 12;
                            break resolve;
                        }
                        break;
                    case 830238336:
                        if (s.equals(decodeString(14, '\u2d61', 1212).intern())) {
                            index = 59;
                            break resolve;
                        }
                        break;
                    case 849576491:
                        if (s.equals(decodeString(19, '\u6989', 765).intern())) {
                            index = 36;
                            break resolve;
                        }
                        break;
                    case 879499863:
                        if (s.equals(decodeString(50, '\0', 1632).intern())) {
                            index = 77;
                            break resolve;
                        }
                        break;
                    case 888727913:
                        if (s.equals(decodeString(19, '\0', 35).intern())) {
                            index = 1;
                            break resolve;
                        }
                        break;
                    case 892841421:
                        if (s.equals(decodeString(11, '\uf4f5', 1020).intern())) {
                            index = 49;
                            break resolve;
                        }
                        break;
                    case 897829864:
                        if (s.equals(decodeString(11, '\0', 1420).intern())) {
                            // With counterPrimary at 1, step is 54, which is even, so index is 70.
                            // An odd step gives 79.
                            int step = counterPrimary + 53;
                            counterSecondary = step % 128;
                            if (step % 2 != 0) {
                                index = 79;
                                break resolve;
                            }
                            index = 70;
                            break resolve;
                        }
                        break;
                    case 923005467:
                        if (s.equals(decodeString(22, '\0', 54).intern())) {
                            index = 2;
                            break resolve;
                        }
                        break;
                    case 937908693:
                        {
                            // On a match the ternary gives 78 and goes on to index 98. Otherwise
                            // it gives 67 and breaks to -1.
                            if ((s.equals(decodeString(23, '\0', 2414).intern()) ? 78 : 67) != 78) {
                                break;
                            }
                            // The counter changes here, but index is 98 whichever parity comes
                            // out.
                            int step = counterSecondary + 5;
                            counterPrimary = step % 128;
                            int parity = step % 2;
                            index = 98;
                            break resolve;
                        }
                    case 959888309:
                        // A match sets index to 1, which is not 0, so index becomes 66. A
                        // non-match leaves it at 0 and breaks to -1.
                        if (s.equals(decodeString(61, '\0', 1325).intern())) {
                            index = 1;
                        }
                        if (index != 0) {
                            index = 66;
                            break resolve;
                        }
                        break;
                    case 963675317:
                        if (s.equals(decodeString(50, '\0', 392).intern())) {
                            index = 20;
                            break resolve;
                        }
                        break;
                    case 985183301:
                        if (s.equals(decodeString(51, '\uafce', 2629).intern())) {
                            index = 108;
                            break resolve;
                        }
                        break;
                    case 989671232:
                        if (s.equals(decodeString(26, '\uac0e', 1762).intern())) {
                            index = 80;
                            break resolve;
                        }
                        break;
                    case 1014009286:
                        if (s.equals(decodeString(21, '\0', 1846).intern())) {
                            index = 82;
                            break resolve;
                        }
                        break;
                    case 1027072306:
                        if (s.equals(decodeString(36, '\0', 340).intern())) {
                            index = 18;
                            break resolve;
                        }
                        break;
                    case 1074855404:
                        if (s.equals(decodeString(21, '\u8886', 2302).intern())) {
                            index = 94;
                            break resolve;
                        }
                        break;
                    case 1079743836:
                        if (s.equals(decodeString(22, '\0', 2376).intern())) {
                            index = 96;
                            break resolve;
                        }
                        break;
                    case 1090486275:
                        if (s.equals(decodeString(52, '\u4713', 1562).intern())) {
                            index = 75;
                            break resolve;
                        }
                        break;
                    case 1138147458:
                        if (s.equals(decodeString(19, '\ua183', 1245).intern())) {
                            // The counter changes here, but index is 61 whichever parity comes
                            // out.
                            int step = counterSecondary + 49;
                            counterPrimary = step % 128;
                            int parity = step % 2;
                            index = 61;
                            break resolve;
                        }
                        break;
                    case 1139753057:
                        if (s.equals(decodeString(12, '\u245f', 1008).intern())) {
                            index = 48;
                            break resolve;
                        }
                        break;
                    case 1163838042:
                        if (s.equals(decodeString(12, '\0', 609).intern())) {
                            index = 28;
                            break resolve;
                        }
                        break;
                    case 1164173445:
                        if (s.equals(decodeString(59, '\0', 2701).intern())) {
                            index = 110;
                            break resolve;
                        }
                        break;
                    case 1184739253:
                        if (s.equals(decodeString(27, '\0', 2459).intern())) {
                            index = 100;
                            break resolve;
                        }
                        break;
                    case 1194888483:
                        if (s.equals(decodeString(15, '\uf43b', 735).intern())) {
                            index = 34;
                            break resolve;
                        }
                        break;
                    case 1253985693:
                        if (s.equals(decodeString(25, '\0', 890).intern())) {
                            index = 42;
                            break resolve;
                        }
                        break;
                    case 1297340448:
                        if (s.equals(decodeString(20, '\0', 307).intern())) {
                            index = 16;
                            break resolve;
                        }
                        break;
                    case 1306792763:
                        if (s.equals(decodeString(27, '\uf7e4', 485).intern())) {
                            index = 23;
                            break resolve;
                        }
                        break;
                    case 1331885131:
                        if (s.equals(decodeString(15, '\u880d', 1264).intern())) {
                            index = 62;
                            break resolve;
                        }
                        break;
                    case 1355875652:
                        if (s.equals(decodeString(55, '\0', 1493).intern())) {
                            index = 73;
                            break resolve;
                        }
                        break;
                    case 1357502028:
                        if (s.equals(decodeString(16, '\u8138', 1100).intern())) {
                            index = 53;
                            break resolve;
                        }
                        break;
                    case 1448823153:
                        if (s.equals(decodeString(16, '\ude7d', 96).intern())) {
                            index = 4;
                            break resolve;
                        }
                        break;
                    case 1491724830:
                        if (s.equals(decodeString(37, '\0', 934).intern())) {
                            index = 45;
                            break resolve;
                        }
                        break;
                    case 1505622627:
                        if (s.equals(decodeString(16, '\0', 2398).intern())) {
                            index = 97;
                            break resolve;
                        }
                        break;
                    case 1541095059:
                        if (s.equals(decodeString(21, '\u8754', 784).intern())) {
                            index = 37;
                            break resolve;
                        }
                        break;
                    case 1607057168:
                        if (s.equals(decodeString(11, '\u254b', 1089).intern())) {
                            index = 52;
                            break resolve;
                        }
                        break;
                    case 1659288939:
                        if (s.equals(decodeString(11, '\0', 879).intern())) {
                            index = 41;
                            break resolve;
                        }
                        break;
                    case 1704806948:
                        // On a match the ternary gives 76 and index becomes 74. Otherwise it gives
                        // 75 and breaks to -1.
                        if ((s.equals(decodeString(14, '\u056f', 1548).intern()) ? 76 : 75) != 76) {
                            break;
                        }
                        index = 74;
                        break resolve;
                    case 1744647888:
                        if (s.equals(decodeString(24, '\ucfc2', 2507).intern())) {
                            index = 102;
                            break resolve;
                        }
                        break;
                    case 1746536452:
                        if (s.equals(decodeString(47, '\0', 1431).intern())) {
                            index = 71;
                            break resolve;
                        }
                        break;
                    case 1792690910:
                        if (s.equals(decodeString(22, '\0', 442).intern())) {
                            index = 21;
                            break resolve;
                        }
                        break;
                    case 1870619408:
                        if (s.equals(decodeString(21, '\0', 2549).intern())) {
                            index = 104;
                            break resolve;
                        }
                        break;
                    case 1884374718:
                        if (s.equals(decodeString(21, '\u0e5f', 512).intern())) {
                            index = 24;
                            break resolve;
                        }
                        break;
                    case 1991923194:
                        if (s.equals(decodeString(17, '\u60bd', 1195).intern())) {
                            index = 58;
                            break resolve;
                        }
                        break;
                    case 2004707743:
                        if (s.equals(decodeString(49, '\u524d', 1937).intern())) {
                            index = 85;
                            break resolve;
                        }
                        break;
                    case 2038381641:
                        if (s.equals(decodeString(15, '\0', 750).intern())) {
                            index = 35;
                            break resolve;
                        }
                        break;
                    case 2095560678:
                        if (s.equals(decodeString(12, '\u6c48', 1408).intern())) {
                            index = 69;
                            break resolve;
                        }
                        break;
                    case 2118015322:
                        if (s.equals(decodeString(43, '\ucaa9', 1031).intern())) {
                            index = 50;
                            break resolve;
                        }
                        break;
                    default:
                        break;
                }
                // This line is reached only through a plain break or the default case, meaning the
                // name was not recognised.
                index = -1;
            }
            // Several index pairs return the same class, for example 17 and 18. Two different
            // names can therefore resolve to one class, and removing a class here affects every
            // index that shares its return.
            switch (index) {
                case 0:
                    return MTGConfiguration.class;
                case 1:
                    return MIntegralSDKFactory.class;
                case 2:
                    return MTGRewardVideoActivity.class;
                case 3:
                    return VideoWebViewActivity.class;
                case 4:
                    return AbstractActivity.class;
                case 5:
                    return AbstractJSActivity.class;
                case 6:
                    return InteractiveShowActivity.class;
                case 7:
                    return MTGActivity.class;
                case 8:
                    return MTGCommonActivity.class;
                case 9:
                    return MTGAuthorityActivity.class;
                case 10:
                    return Campaign.class;
                case 11:
                    return CampaignEx.class;
                case 12:
                    return InterVideoOutListener.class;
                case 13:
                    return InterstitialVideoListener.class;
                case 14:
                    return RewardVideoListener.class;
                case 15:
                    return MTGInterstitialActivity.class;
                case 16:
                    return InterstitialListener.class;
                case 17:
                case 18:
                    return MTGBannerView.class;
                case 19:
                case 20:
                    return MTGBannerWebView.class;
                case 21:
                    return MTGInterstitialHandler.class;
                case 22:
                    return MTGInteractiveHandler.class;
                case 23:
                    return MTGInterstitialVideoHandler.class;
                case 24:
                    return MTGRewardVideoHandler.class;
                case 25:
                    return MTGBidInterstitialVideoHandler.class;
                case 26:
                    return MTGBidRewardVideoHandler.class;
                case 27:
                    return InteractiveAdsListener.class;
                case 28:
                case 29:
                    return WallFragment.class;
                case 30:
                    return NativeListener.class;
                case 31:
                    return NativeListener.NativeTrackingListener.class;
                case 32:
                    return NativeListener.NativeAdListener.class;
                case 33:
                    return AppWallTrackingListener.class;
                case 34:
                    return TabListFragment.class;
                case 35:
                    return ShuffleFragment.class;
                case 36:
                    return MintegralAdActivity.class;
                case 37:
                    return BottomRefreshListView.class;
                case 38:
                    return TabPageIndicator.class;
                case 39:
                case 40:
                    return WallViewPager.class;
                case 41:
                    return WallService.class;
                case 42:
                    return ImpressionCampaignExModel.class;
                case 43:
                    return TabListView.class;
                case 44:
                case 45:
                    return WallView.class;
                case 46:
                    return CampaignUnit.class;
                case 47:
                    return InteractiveAdsCamPaignTag.class;
                case 48:
                    return BaseFragment.class;
                case 49:
                case 50:
                    return BrowserView.class;
                case 51:
                    return WebViewFragment.class;
                case 52:
                    return AppReceiver.class;
                case 53:
                    return CommonJumpLoader.class;
                case 54:
                case 55:
                    return MTGImageView.class;
                case 56:
                    return MIntegralSDK.class;
                case 57:
                    return MIntegralConstans.class;
                case 58:
                    return RoverCampaignUnit.class;
                case 59:
                    return MtgWallHandler.class;
                case 60:
                    return MTGOfferWallHandler.class;
                case 61:
                    return MtgBidCommonHandler.class;
                case 62:
                    return LoadingActivity.class;
                case 63:
                    return IDownloadListener.class;
                case 64:
                    return Interactive.class;
                case 65:
                case 66:
                    return InteractiveWebView.class;
                case 67:
                    return interstitial.class;
                case 68:
                    return BidManager.class;
                case 69:
                    return BidResponsed.class;
                case 70:
                case 71:
                    return BaseWebView.class;
                case 72:
                case 73:
                    return WindVaneWebView.class;
                case 74:
                case 75:
                    return MTGAlertDialog.class;
                case 76:
                case 77:
                    return MintegralVideoView.class;
                case 78:
                case 79:
                    return MintegralVastEndCardView.class;
                case 80:
                case 81:
                    return MintegralNativeEndCardView.class;
                case 82:
                case 83:
                    return MintegralClickCTAView.class;
                case 84:
                case 85:
                    return MintegralBaseView.class;
                case 86:
                case 87:
                    return MintegralClickMiniCardView.class;
                case 88:
                case 89:
                    return MintegralContainerView.class;
                case 90:
                case 91:
                    return MintegralH5EndCardView.class;
                case 92:
                case 93:
                    return MintegralLandingPageView.class;
                case 94:
                case 95:
                    return MintegralPlayableView.class;
                case 96:
                    return OnMTGMediaViewListener.class;
                case 97:
                    return BannerAdListener.class;
                // Indices 98 to 105 return adapter types that are referenced without an import, so
                // they are found in this class's own package.
                case 98:
                    return InterVideoOutAdapter.class;
                case 99:
                    return InterstitialAdapter2.class;
                case 100:
                    return InterstitialVideoAdapter.class;
                case 101:
                    return RewardVideoAdapter.class;
                case 102:
                    return NativeTrackingAdapter.class;
                case 103:
                    return NativeAdAdapter.class;
                case 104:
                    return MediaViewAdapter.class;
                case 105:
                    return BannerAdapter.class;
                // This is written fully qualified because the imported AbstractJSActivity comes
                // from a different package. Importing this one would clash with it.
                case 106:
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                // This is fully qualified to keep it apart from the imported BaseWebView.
                case 107:
                case 108:
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                // This is fully qualified to keep it apart from the imported WindVaneWebView.
                case 109:
                case 110:
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 111:
                case 112:
                    return DomainMTGCommonActivity.class;
                // This covers index -1, meaning an unknown name. It also covers any index with no
                // case above.
                default:
                    return null;
            }
        }

        // 包装 Mintegral 横幅广告监听器：先上报事件，再转发给原始监听器
        class BannerAdapter implements BannerAdListener, CallbackMarker, ListenerHolder {
            /**
             * Both counters are static, so every adapter instance shares them. Each update reduces
             * the new value mod 128, so both stay within 0..127, and their parity picks which
             * branch each callback takes.
             */
            private static int primaryCounter = 1;
            private static int secondaryCounter;

            // 字符串解码用的密钥
            private static int[] cipherKey = {0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0};

            /**
             * This is the enclosing router instance that this inner adapter belongs to. Every
             * event is reported through it.
             */
            private AdEventBridge2.AdEventRouter routerRef = AdEventBridge2.AdEventRouter.this;

            /**
             * This may be null. Each callback still reports its event first and then skips
             * forwarding when it is null.
             */
            private BannerAdListener originalEventCallback;
            private EventListener2 session;

            /**
             * The listener and session are stored as given. Neither is checked for null here.
             */
            BannerAdapter(BannerAdListener listener, EventListener2 session) {
                originalEventCallback = listener;
                this.session = session;
            }

            @Override
            public void onLoadFailed(String error) {
                // Worked example: with the initial primaryCounter of 1, step is 66 and even. That
                // takes the else branch, which decodes the event name with length 29 instead of
                // 59.
                int step = primaryCounter + 65;
                secondaryCounter = step % 128;
                forward: {
                    if ((step % 2 != 0 ? 99 : 32) != 32) {
                        routerRef.dispatch(this, session,
                                decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                                -1372087673, -393747311, 1901125825, -2011753040, -1204752951, 204968154, -566227538,
                                -2141439635, 464112785, -854206363}, 59).intern(), error);
                        // The error is reported before the null check, so a failure is reported
                        // even when there is no listener to forward it to.
                        if ((originalEventCallback != null ? 81 : 14) == 14) {
                            break forward;
                        }
                    } else {
                        routerRef.dispatch(this, session,
                                decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                                -1372087673, -393747311, 1901125825, -2011753040, -1204752951, 204968154, -566227538,
                                -2141439635, 464112785, -854206363}, 29).intern(), error);
                        if ((originalEventCallback != null ? 0 : 1) == 1) {
                            break forward;
                        }
                    }
                    // Continuing the example, secondaryCounter 66 gives next = 181 and
                    // primaryCounter = 53. Since 181 is odd, the plain forward below is taken.
                    int next = secondaryCounter + 115;
                    primaryCounter = next % 128;
                    if (next % 2 == 0) {
                        originalEventCallback.onLoadFailed(error);
                        try {
                            int trap = 97 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                    } else {
                        originalEventCallback.onLoadFailed(error);
                    }
                }
                int tail = primaryCounter + 107;
                secondaryCounter = tail % 128;
                if (tail % 2 != 0) {
                    try {
                        int trap = 76 / 0;
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }

            @Override
            public void onLoadSuccessed() {
                int step = primaryCounter + 65;
                secondaryCounter = step % 128;
                if ((step % 2 != 0 ? 72 : 20) != 20) {
                    routerRef.dispatch(this, session,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 1901125825, -2011753040, -351164647, 949696706, 560120696,
                            -508268296, -851433248, 2010154093}, 107).intern());
                    // Returning here keeps the null listener from being called. The counter update
                    // just before it still runs, so the shared sequence advances either way.
                    if (originalEventCallback == null) {
                        int next = primaryCounter + 117;
                        secondaryCounter = next % 128;
                        int parity = next % 2;
                        return;
                    }
                } else {
                    routerRef.dispatch(this, session,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 1901125825, -2011753040, -351164647, 949696706, 560120696,
                            -508268296, -851433248, 2010154093}, 32).intern());
                    if ((originalEventCallback != null ? 52 : 18) != 52) {
                        int next = primaryCounter + 117;
                        secondaryCounter = next % 128;
                        int parity = next % 2;
                        return;
                    }
                }
                int next = primaryCounter + 27;
                secondaryCounter = next % 128;
                if (next % 2 != 0) {
                    originalEventCallback.onLoadSuccessed();
                    try {
                        ((AdEventBridge2.AdEventRouter.BannerAdapter) null).super$hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    originalEventCallback.onLoadSuccessed();
                }
                int tail = primaryCounter + 117;
                secondaryCounter = tail % 128;
                int parity = tail % 2;
            }

            @Override
            public void onLogImpression() {
                int step = primaryCounter + 35;
                secondaryCounter = step % 128;
                if (step % 2 != 0) {
                    // Only this branch passes an extra argument to dispatch, a one-element array
                    // holding null. The other branch passes no extra argument.
                    routerRef.dispatch(this, session,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 1901125825, -2011753040, -213670596, 1997964535, 1763909269,
                            1920182173, -731666740, -609007969}, 66).intern(), new Object[1]);
                    if ((originalEventCallback == null ? 80 : 1) == 80) {
                        return;
                    }
                } else {
                    routerRef.dispatch(this, session,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 1901125825, -2011753040, -213670596, 1997964535, 1763909269,
                            1920182173, -731666740, -609007969}, 32).intern());
                    if ((originalEventCallback != null ? 86 : 58) != 86) {
                        return;
                    }
                }
                originalEventCallback.onLogImpression();
                int next = secondaryCounter + 35;
                primaryCounter = next % 128;
                int parity = next % 2;
            }

            @Override
            public void onClick() {
                int step = secondaryCounter + 15;
                primaryCounter = step % 128;
                int parity = step % 2;
                // This runs before the null check, so a click is reported whether or not a
                // listener is present.
                routerRef.dispatch(this, session,
                        decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                        -1372087673, -393747311, -45142421, -41963255, -713658423, -768838408}, 24).intern());
                // Both inner branches forward the click exactly once. They differ only in what
                // follows the call.
                if ((originalEventCallback != null ? 31 : 86) != 86) {
                    int next = secondaryCounter + 11;
                    primaryCounter = next % 128;
                    if ((next % 2 == 0 ? 66 : 50) != 66) {
                        originalEventCallback.onClick();
                    } else {
                        originalEventCallback.onClick();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
                int tail = secondaryCounter + 69;
                primaryCounter = tail % 128;
                int tailParity = tail % 2;
            }

            @Override
            public void onLeaveApp() {
                // This callback reports before touching either counter. The counters change only
                // afterwards.
                routerRef.dispatch(this, session,
                        decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                        -1372087673, -393747311, 1901125825, -2011753040, 1013200965, -1303059487, -452487163,
                        -1643358597}, 27).intern());
                // Forwarding happens only for a non-null listener. The counter updates around the
                // call are skipped when there is none.
                if ((originalEventCallback != null ? 1 : 0) == 1) {
                    int step = primaryCounter + 19;
                    secondaryCounter = step % 128;
                    int parity = step % 2;
                    originalEventCallback.onLeaveApp();
                    int next = primaryCounter + 79;
                    secondaryCounter = next % 128;
                    int nextParity = next % 2;
                }
                int tail = primaryCounter + 67;
                secondaryCounter = tail % 128;
                if ((tail % 2 != 0 ? 82 : 69) != 69) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }

            @Override
            public void showFullScreen() {
                int step = secondaryCounter + 97;
                primaryCounter = step % 128;
                if (step % 2 == 0) {
                    routerRef.dispatch(this, session,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 533248091, -1294116934, -635285949, -2072121937, -908437395,
                            880741499, 237027053, 1157938078}, 41).intern());
                    if ((originalEventCallback != null ? 0 : 1) != 0) {
                        return;
                    }
                } else {
                    routerRef.dispatch(this, session,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 533248091, -1294116934, -635285949, -2072121937, -908437395,
                            880741499, 237027053, 1157938078}, 31).intern());
                    if (originalEventCallback == null) {
                        return;
                    }
                }
                // Reaching this line means both branches above have already reported the event and
                // confirmed the listener is non-null.
                originalEventCallback.showFullScreen();
                int next = secondaryCounter + 95;
                primaryCounter = next % 128;
                if (next % 2 == 0) {}
            }

            @Override
            public void closeFullScreen() {
                int step = secondaryCounter + 55;
                primaryCounter = step % 128;
                int parity = step % 2;
                routerRef.dispatch(this, session,
                        decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                        -1372087673, -393747311, -2098072111, 276394047, -364731110, 746968066, 787772966, 563725350,
                        -79651028, 2063619626}, 32).intern());
                if ((originalEventCallback != null ? 45 : 95) == 45) {
                    int next = secondaryCounter + 69;
                    primaryCounter = next % 128;
                    if ((next % 2 == 0 ? 36 : 63) != 36) {
                        originalEventCallback.closeFullScreen();
                    } else {
                        originalEventCallback.closeFullScreen();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
            }

            @Override
            public void onCloseBanner() {
                int step = secondaryCounter + 11;
                primaryCounter = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity == 0) {
                    routerRef.dispatch(this, session,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, -45142421, -41963255, 111515786, -1500160610, 1725309037,
                            -883465350, 1986969400, 903422527}, 24).intern());
                    // The local zero makes this test equivalent to the one in the other branch: it
                    // returns when the listener is null.
                    if ((originalEventCallback != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    routerRef.dispatch(this, session,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, -45142421, -41963255, 111515786, -1500160610, 1725309037,
                            -883465350, 1986969400, 903422527}, 30).intern());
                    if ((originalEventCallback != null ? 73 : 42) != 73) {
                        return;
                    }
                }
                originalEventCallback.onCloseBanner();
                int next = primaryCounter + 87;
                secondaryCounter = next % 128;
                int nextParity = next % 2;
            }

            // 返回被包装的原始监听器
            @Override
            public final Object getListener() {
                int step = primaryCounter + 79;
                secondaryCounter = step % 128;
                int parity = step % 2;
                // This returns the stored listener unchanged, which may be null.
                BannerAdListener listener = originalEventCallback;
                int next = primaryCounter + 17;
                secondaryCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        ((AdEventBridge2.AdEventRouter.BannerAdapter) null).super$hashCode();
                        return listener;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return listener;
            }

            // 按块解码加密的字符串，返回前 length 个字符
            private static String decode(int[] data, int length) {
                // Decoding also advances the shared counters, so every decode call changes which
                // branch the next callback takes.
                int step = secondaryCounter + 35;
                primaryCounter = step % 128;
                char[] out;
                int[] key;
                char[] block;
                int index;
                if ((step % 2 == 0 ? 91 : 67) != 67) {
                    block = new char[3];
                    out = new char[data.length >>> 1];
                    // The shared key is cloned first, so any change the transform makes to its key
                    // array stays local to this call.
                    key = (int[]) cipherKey.clone();
                    index = 1;
                } else {
                    block = new char[4];
                    // Each int yields two chars, so 16 ints give a 32-char buffer.
                    out = new char[data.length << 1];
                    key = (int[]) cipherKey.clone();
                    index = 0;
                }
                // The input is read as pairs of ints, so data must have an even length or
                // data[index + 1] reads past the end.
                for (; (index < data.length ? 0 : 1) != 1; index += 2) {
                    int next = primaryCounter + 9;
                    secondaryCounter = next % 128;
                    int parity = next % 2;
                    // Each int packs two chars, the high 16 bits first and then the low 16 bits. A
                    // pair of ints therefore forms one 4-char block.
                    block[0] = (char) (data[index] >> 16);
                    block[1] = (char) data[index];
                    int second = index + 1;
                    block[2] = (char) (data[second] >> 16);
                    block[3] = (char) data[second];
                    // The block is transformed in place and then copied out, so one block array is
                    // reused for every pair.
                    com.dralatec.traceback.ads.CharBlockCipher.transform(block, key, false);
                    // Two ints map to four chars, so the int index doubles into the char offset.
                    // For example, index 2 writes chars 4 to 7.
                    int offset = index << 1;
                    out[offset] = block[0];
                    out[offset + 1] = block[1];
                    out[offset + 2] = block[2];
                    out[offset + 3] = block[3];
                }
                // length must be at most out.length, or the String constructor throws
                // StringIndexOutOfBoundsException.
                return new String(out, 0, length);
            }

            /**
             * This gives access to Object's identity-based hashCode from inside the adapter.
             */
            private int super$hashCode() {
                return super.hashCode();
            }
        }

        static int routerFlowCounter = 1;
        static int routerFlowState;

        // Reports each media-view callback to the outer router, then forwards it to the wrapped listener.
        class MediaViewAdapter implements OnMTGMediaViewListener, CallbackMarker, ListenerHolder {
            // Flow counters; their parity selects the decoy branches.
            private static int flowCounter = 1;
            private static int flowState;

            /**
             * Captures the enclosing router, so all adapters built by one router report through
             * that router's dispatch.
             */
            private AdEventRouter outer = AdEventRouter.this;
            private OnMTGMediaViewListener listener;

            private static int[] cipherKey = {-1231547464, 2098860162, 1250722395, 1185733661, 902702823, 2027089084, -1029535805, -1717179914, -1856330814, 1921652836, 1148056240, 1503386960, 1133101388, 2055898381, -1278189534, 547855858, -1324666154, 1658098558};

            private EventListener2 session;

            /**
             * The listener may be null; every callback checks it before forwarding, but always
             * dispatches to the session first.
             */
            MediaViewAdapter(OnMTGMediaViewListener listener, EventListener2 session) {
                this.listener = listener;
                this.session = session;
            }

            @Override public void onEnterFullscreen() {

                // The session is notified before the wrapped listener runs, so the event is
                // recorded even when no listener was supplied.
                outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 2107030201, 802791905, -336562574, -337504324, 1415634730, 1014636049, -691211418, 555022386}, 40).intern());

                if (listener != null) {
                    int step = flowCounter + 17;
                    // Taking the sum modulo 128 keeps the state in 0..127; for example a counter
                    // of 1 plus 17 gives 18, which is even.
                    flowState = step % 128;
                    int i = step % 2;
                    listener.onEnterFullscreen();
                }
                int step2 = flowCounter + 57;
                flowState = step2 % 128;
                if (step2 % 2 != 0) {
                    try {
                        ((MediaViewAdapter) null).superHashCode();
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override public void onExitFullscreen() {
                int step = flowCounter + 71;
                flowState = step % 128;
                int i = step % 2;

                // The call to intern yields one shared String instance per event name, however
                // often the callback fires.
                outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, -962989900, -53701350, 1065792254, -1343437126, -532062969, 1261125742, 2006954555, -691928513}, 39).intern());

                if (!(listener == null)) {
                    int step2 = flowCounter + 29;
                    flowState = step2 % 128;
                    int i2 = step2 % 2;
                    listener.onExitFullscreen();
                }
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {
                int step = flowCounter + 69;
                flowState = step % 128;
                int i = step % 2;

                if (i != 0) {
                    Object[] args = new Object[4];
                    args[1] = campaign;
                    args[1] = url;
                    outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 184284151, 175700617, 1993111567, 1934336312, -865308426, -1745444833, -1553525142, 1218931417, 1106273723, 938126694}, 73).intern(), args);

                    if (listener == null) {
                        return;
                    }
                } else {

                    outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 184284151, 175700617, 1993111567, 1934336312, -865308426, -1745444833, -1553525142, 1218931417, 1106273723, 938126694}, 41).intern(), campaign, url);

                    if (listener == null) {
                        return;
                    }
                }
                int step2 = flowState + 55;
                flowCounter = step2 % 128;
                int i2 = step2 % 2;
                // The same campaign and url that were dispatched are passed on unchanged.
                listener.onStartRedirection(campaign, url);
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {
                int step = flowState + 53;
                flowCounter = step % 128;
                int i = step % 2;

                if (i != 0) {

                    outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 1381535017, 780606484, 1795398544, -1291950662, -958615338, -1414951276, 1228966074, 1960635431, 294247734, -1989125160}, 42).intern(), campaign, url);

                    if (listener == null) {
                        return;
                    }
                } else {
                    Object[] args = new Object[4];
                    args[1] = campaign;
                    args[0] = url;
                    outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 1381535017, 780606484, 1795398544, -1291950662, -958615338, -1414951276, 1228966074, 1960635431, 294247734, -1989125160}, 8).intern(), args);

                    if (listener == null) {
                        return;
                    }
                }
                int step2 = flowState + 59;
                flowCounter = step2 % 128;
                if (step2 % 2 == 0) {
                    listener.onFinishRedirection(campaign, url);
                    try {
                        ((MediaViewAdapter) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.onFinishRedirection(campaign, url);
                }
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {
                int step = flowCounter + 73;
                flowState = step % 128;
                int i = step % 2;

                outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, -429217192, 1682615281, 240121955, -1003457477, -439654981, 2017654555, 1900327428, 678039430, -1592345790, 799557534}, 42).intern(), campaign, url);

                if (listener != null) {
                    int step2 = flowCounter + 93;
                    flowState = step2 % 128;
                    if (step2 % 2 == 0) {

                        listener.onRedirectionFailed(campaign, url);
                    } else {

                        listener.onRedirectionFailed(campaign, url);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    int step3 = flowState + 93;
                    flowCounter = step3 % 128;
                    int i2 = step3 % 2;
                }
            }

            @Override
            public void onVideoAdClicked(Campaign campaign) {
                int step = flowCounter + 59;
                flowState = step % 128;
                int i = step % 2;

                outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 1497368283, 1771400049, -320423346, -943005228, 731603890, 1440474775, 1328877980, -1704219980}, 39).intern(), campaign);

                if (listener != null) {
                    int step2 = flowState + 125;
                    flowCounter = step2 % 128;
                    if (step2 % 2 != 0) {

                        listener.onVideoAdClicked(campaign);
                    } else {

                        listener.onVideoAdClicked(campaign);
                        try {
                            int quotient = 35 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int step3 = flowState + 57;
                flowCounter = step3 % 128;
                if (step3 % 2 == 0) {
                    try {
                        int quotient = 54 / 0;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public void onVideoStart() {

                // The encoded name here is 18 ints, giving 36 chars, of which the first 35 are
                // kept.
                outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 1497368283, 1771400049, 1007960993, 759134720, -1400130512, 1595322752}, 35).intern());

                if (!(listener == null)) {
                    int step = flowCounter + 61;
                    flowState = step % 128;
                    if (step % 2 != 0) {

                        listener.onVideoStart();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {

                        listener.onVideoStart();
                    }
                    int step2 = flowCounter + 99;
                    flowState = step2 % 128;
                    int i = step2 % 2;
                }
            }

            /**
             * Returns the wrapped listener, which is null when the adapter was built without one.
             */
            @Override
            public final Object getListener() {
                int step = flowCounter + 79;
                flowState = step % 128;
                int i = step % 2;
                OnMTGMediaViewListener delegate = listener;
                int step2 = flowState + 23;
                flowCounter = step2 % 128;
                int i2 = step2 % 2;
                return delegate;
            }

            /**
             * Decodes an obfuscated string.
             *
             * @param sourceData the encoded characters, two per int.
             * @param length the number of characters to return.
             * @return The decoded string.
             */
            private static String decodeString(int[] sourceData, int length) {
                // The same modulo-128 update as in the callbacks, so decoding also advances the
                // shared counters.
                int step = flowState + 99;
                flowCounter = step % 128;
                char[] workingBuffer;
                char[] cachedResult;
                int[] coercedKey;
                if (step % 2 != 0) {
                    workingBuffer = new char[4];
                    cachedResult = new char[sourceData.length << 1];
                    // Each call works on its own copy of cipherKey, so the static key array is
                    // never handed to CharCipher.transform directly.
                    coercedKey = cipherKey.clone();
                } else {
                    workingBuffer = new char[3];
                    cachedResult = new char[sourceData.length >>> 1];
                    coercedKey = cipherKey.clone();
                }
                int i2 = 0;
                // Each pass consumes two ints, and so four chars, which requires sourceData to
                // have an even length.
                while (i2 < sourceData.length) {
                    int step2 = flowState + 7;
                    flowCounter = step2 % 128;
                    int i3 = step2 % 2;
                    // The high 16 bits of an int become the first char and the low 16 bits the
                    // second.
                    workingBuffer[0] = (char) (sourceData[i2] >> 16);
                    workingBuffer[1] = (char) sourceData[i2];
                    int v = i2 + 1;
                    workingBuffer[2] = (char) (sourceData[v] >> 16);
                    workingBuffer[3] = (char) sourceData[v];
                    CharCipher.transform(workingBuffer, coercedKey, false);
                    // Output position is twice the input index; input index 2 writes chars 4
                    // through 7.
                    cachedResult[i2 << 1] = workingBuffer[0];
                    cachedResult[(i2 << 1) + 1] = workingBuffer[1];
                    cachedResult[(i2 << 1) + 2] = workingBuffer[2];
                    cachedResult[(i2 << 1) + 3] = workingBuffer[3];
                    i2 = i2 + 2;
                }
                // The length must not exceed twice the number of ints. For example, 20 ints yield
                // 40 chars: a length of 40 keeps them all, while 39 drops the last one.
                String s = new String(cachedResult, 0, length);
                int step3 = flowCounter + 103;
                flowState = step3 % 128;
                if (step3 % 2 != 0) {
                    try {
                        int nullLength = ((Object[]) null).length;
                        return s;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return s;
            }

            /**
             * Calls Object.hashCode, bypassing any override in this class.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        private static char[] k0;
        private static long k1;

        /**
         * Wraps a Mintegral native ad listener: each callback is reported to the
         * router first and then forwarded to the wrapped listener, if any.
         */
        class NativeAdAdapter implements NativeListener.NativeAdListener, CallbackMarker, ListenerHolder {
            private static char k0 = '\u631c';

            // Control-flow state kept by the obfuscated code.
            private static int flowState;
            private static int flowCounter = 1;
            private static long k2;
            private static int k1;
            private NativeListener.NativeAdListener delegate;
            private EventListener2 tracker;

            NativeAdAdapter(NativeListener.NativeAdListener listener, EventListener2 session) {
                this.delegate = listener;
                this.tracker = session;
            }

            @Override
            public void onAdLoaded(List<Campaign> campaigns, int load) {
                int step = flowCounter + 45;
                flowState = step % 128;
                if (step % 2 != 0) {
                    String eventName = decodeString("",
                            1272424377, "\0\0\0\0", '\ufc0d', new String(new char[1])).intern();
                    Object[] args = new Object[3];
                    args[0] = campaigns;
                    args[0] = load;
                    AdEventRouter.this.dispatch(this, this.tracker, eventName, args);
                    if (this.delegate == null) {
                        int skip = flowCounter + 117;
                        flowState = skip % 128;
                        return;
                    }
                } else {
                    AdEventRouter.this.dispatch(this, this.tracker,
                            decodeString("",
                            1272424377, "\0\0\0\0", '\ufc0d', new String(new char[1])).intern(), campaigns,
                            Integer.valueOf(load));
                    if (this.delegate == null) {
                        int skip = flowCounter + 117;
                        flowState = skip % 128;
                        return;
                    }
                }
                int next = flowState + 77;
                flowCounter = next % 128;
                this.delegate.onAdLoaded(campaigns, load);
                int tail = flowCounter + 117;
                flowState = tail % 128;
            }

            @Override
            public void onAdLoadError(String message) {
                int step = flowState + 87;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    AdEventRouter.this.dispatch(this, this.tracker,
                            decodeString("",
                            0, "\0\0\0\0", '\u4ec7', new String(new char[1])).intern(), message);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    String eventName = decodeString("",
                            0, "\0\0\0\0", '\u4ec7', new String(new char[1])).intern();
                    Object[] args = new Object[0];
                    args[0] = message;
                    AdEventRouter.this.dispatch(this, this.tracker, eventName, args);
                    if (this.delegate == null) {
                        return;
                    }
                }
                int next = flowCounter + 71;
                flowState = next % 128;
                this.delegate.onAdLoadError(message);
            }

            @Override
            public void onAdClick(Campaign campaign) {
                int step = flowState + 67;
                flowCounter = step % 128;
                AdEventRouter.this.dispatch(this, this.tracker,
                        decodeString("",
                        0, "\0\0\0\0", '\u59cd', new String(new char[1])).intern(), campaign);
                if (this.delegate != null) {
                    this.delegate.onAdClick(campaign);
                    int next = flowCounter + 53;
                    flowState = next % 128;
                }
            }

            @Override
            public void onAdFramesLoaded(List<Frame> frames) {
                int step = flowState + 49;
                flowCounter = step % 128;
                AdEventRouter.this.dispatch(this, this.tracker, decodeString("",
                        108890688, "\0\0\0\0", '\0', new String(new char[1])).intern(), frames);
                if (this.delegate != null) {
                    int next = flowState + 103;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        this.delegate.onAdFramesLoaded(frames);
                    } else {
                        this.delegate.onAdFramesLoaded(frames);
                        ((AdEventRouter.NativeAdAdapter) null).superHashCode();
                    }
                }
            }

            @Override
            public void onLoggingImpression(int impression) {
                int step = flowState + 41;
                flowCounter = step % 128;
                AdEventRouter.this.dispatch(this, this.tracker,
                        decodeString("",
                        0, "\0\0\0\0", '\0', new String(new char[1])).intern(), Integer.valueOf(impression));
                if (this.delegate == null) {
                    return;
                }
                int next = flowState + 75;
                flowCounter = next % 128;
                this.delegate.onLoggingImpression(impression);
            }

            @Override
            public final Object getListener() {
                int step = flowState + 103;
                flowCounter = step % 128;
                NativeListener.NativeAdListener listener;
                if (step % 2 != 0) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    ((AdEventRouter.NativeAdAdapter) null).superHashCode();
                }
                return listener;
            }

            /** Decodes an obfuscated string constant. */
            private static String decodeString(String string, int offset, String special, char c, String key) {
                char[] keyChars = null;
                if (key != null) {
                    int step = flowCounter + 67;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        keyChars = key.toCharArray();
                        int length = ((Object[]) null).length;
                    } else {
                        keyChars = key.toCharArray();
                    }
                }
                char[] specialChars = special != null ? special.toCharArray() : null;
                char[] dataChars = null;
                if (string != null) {
                    int step = flowState + 29;
                    flowCounter = step % 128;
                    dataChars = string.toCharArray();
                }
                char[] var4 = keyChars.clone();
                char[] var5 = specialChars.clone();

                var4[0] = (char) (c ^ var4[0]);
                var5[2] += (char) offset;

                int length = dataChars.length;
                char[] var6 = new char[length];
                int var7 = 0;
                while (var7 < length) {
                    KeyMixer.mix(var4, var5, var7);
                    var6[var7] = (char) (int) (dataChars[var7] ^ var4[(var7 + 3) % 4] ^ k2 ^ k1 ^ k0);
                    var7++;
                    int step = flowState + 33;
                    flowCounter = step % 128;
                }

                return new String(var6);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private static char[] cipherKey;
        private static long cipherSeed;

        class NativeTrackingAdapter implements NativeListener.NativeTrackingListener, CallbackMarker, ListenerHolder {
            private static char xorKey = '\ua6ab';
            private NativeListener.NativeTrackingListener listener;
            private EventListener2 tracker;
            private static long seed;
            private static int mask;
            private static int cursor = 1;
            private static int cursorPrev;
            private AdEventRouter owner = AdEventRouter.this;

            NativeTrackingAdapter(NativeListener.NativeTrackingListener listener, EventListener2 tracker) {
                this.listener = listener;
                this.tracker = tracker;
            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                int step = cursorPrev + 57;
                cursor = step % 128;
                int parity = step % 2;
                owner.dispatch(this,
                        tracker,
                        decodeText("", 0, "\u0000\u0000\u0000\u0000", '\u531c', new String(new char[1])).intern());
                NativeListener.NativeTrackingListener delegate = listener;
                if (delegate != null) {
                    int next = cursorPrev + 121;
                    cursor = next % 128;
                    boolean intercepted;
                    if (next % 2 == 0) {
                        intercepted = listener.onInterceptDefaultLoadingDialog();
                        try {
                            int trap = 98 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        intercepted = listener.onInterceptDefaultLoadingDialog();
                    }

                    return intercepted;
                }
                return false;
            }

            @Override
            public void onShowLoading(Campaign campaign) {
                int step = cursorPrev + 103;
                cursor = step % 128;
                int parity = step % 2;
                owner.dispatch(this,
                        tracker,
                        decodeText("", 0, "\u0000\u0000\u0000\u0000", '\0', new String(new char[1])).intern(), campaign);

                if (listener != null) {
                    listener.onShowLoading(campaign);
                }
                int next = cursorPrev + 5;
                cursor = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onDismissLoading(Campaign campaign) {
                int step = cursorPrev + 45;
                cursor = step % 128;
                int parity = step % 2;

                owner.dispatch(this,
                        tracker,
                        decodeText("", -1711493708, "\u0000\u0000\u0000\u0000", (char) 42917, new String(new char[1])).intern(), campaign);

                if (listener != null) {
                    int next = cursor + 69;
                    cursorPrev = next % 128;
                    int nextParity = next % 2;
                    listener.onDismissLoading(campaign);
                }
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {
                owner.dispatch(this,
                        tracker,
                        decodeText("", 1226534692, "\u0000\u0000\u0000\u0000", (char) 33094, new String(new char[1])).intern(), campaign, url);

                if (listener != null) {
                    int step = cursorPrev + 53;
                    cursor = step % 128;
                    int parity = step % 2;
                    listener.onStartRedirection(campaign, url);

                    int next = cursorPrev + 61;
                    cursor = next % 128;
                    int nextParity = next % 2;
                }
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {
                int step = cursorPrev + 25;
                cursor = step % 128;
                int parity = step % 2;
                owner.dispatch(this,
                        tracker,
                        decodeText("", 0, "\u0000\u0000\u0000\u0000", (char) 817, new String(new char[1])).intern(), campaign, url);

                if (this.listener != null) {
                    int next = cursorPrev + 19;
                    cursor = next % 128;
                    if (next % 2 != 0) {
                        listener.onFinishRedirection(campaign, url);
                    } else {
                        listener.onFinishRedirection(campaign, url);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {
                int step = cursor + 53;
                cursorPrev = step % 128;
                int parity = step % 2;
                owner.dispatch(this,
                        tracker,
                        decodeText("", 0, "\u0000\u0000\u0000\u0000", '\ub1fe', new String(new char[1])).intern(), campaign, url);

                if (this.listener != null) {
                    listener.onRedirectionFailed(campaign, url);
                }
                int next = cursor + 75;
                cursorPrev = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onDownloadStart(Campaign campaign) {
                int step = cursor + 123;
                cursorPrev = step % 128;
                if (step % 2 == 0) {
                    owner.dispatch(this,
                            tracker,
                            decodeText("", 0, "\u0000\u0000\u0000\u0000", (char) 0, new String(new char[1]))
                                    .intern(), campaign);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    String eventName = decodeText("", 0, "\u0000\u0000\u0000\u0000", (char) 0, new String(new char[1]))
                            .intern();
                    Object[] args = new Object[0];
                    args[1] = campaign;
                    owner.dispatch(this, tracker, eventName, args);
                    if (this.listener == null) {
                        return;
                    }
                }
                int next = cursor + 93;
                cursorPrev = next % 128;
                int nextParity = next % 2;
                listener.onDownloadStart(campaign);
            }

            @Override
            public void onDownloadFinish(Campaign campaign) {
                int step = cursor + 87;
                cursorPrev = step % 128;
                if (step % 2 != 0) {
                    String eventName = decodeText("", -1823805192,
                            "\u0000\u0000\u0000\u0000", '\u64da', new String(new char[1])).intern();
                    Object[] args = new Object[0];
                    args[0] = campaign;
                    owner.dispatch(this, tracker, eventName, args);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, tracker, decodeText("", -1823805192,
                            "\u0000\u0000\u0000\u0000", '\u64da', new String(new char[1])).intern(), campaign);
                    if (this.listener == null) {
                        return;
                    }
                }
                listener.onDownloadFinish(campaign);
                int next = cursorPrev + 81;
                cursor = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onDownloadProgress(int progress) {
                int step = cursor + 79;
                cursorPrev = step % 128;
                int parity = step % 2;
                owner.dispatch(this,
                        tracker,
                        decodeText("", 572768238, "\u0000\u0000\u0000\u0000", '\ueea8', new String(new char[1])).intern(), progress);

                if (this.listener != null) {
                    listener.onDownloadProgress(progress);
                }
                int next = cursorPrev + 103;
                cursor = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                try {
                    ((NativeTrackingAdapter) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final Object getListener() {
                int step = cursor + 51;
                cursorPrev = step % 128;
                NativeListener.NativeTrackingListener delegate;
                if (step % 2 != 0) {
                    delegate = listener;
                    try {
                        int trap = 10 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate = this.listener;
                }

                return delegate;
            }

            // Decodes an obfuscated string by mixing two key arrays with the static seed, mask and xor key.
            private static String decodeText(String text, int shift, String keyA, char flip, String keyB) {
                char[] keyBChars;
                if (keyB != null) {
                    int step = cursor + 5;
                    cursorPrev = step % 128;
                    int parity = step % 2;
                    keyBChars = keyB.toCharArray();
                } else {
                    keyBChars = null;
                }


                char[] keyAChars;
                if (keyA != null) {
                    keyAChars = keyA.toCharArray();
                } else {
                    keyAChars = null;
                }


                char[] message;
                if (text != null) {
                    message = text.toCharArray();
                } else {
                    message = null;
                }


                int index = 0;
                char[] mixedB = keyBChars.clone();
                char[] mixedA = keyAChars.clone();
                mixedB[0] = (char) (flip ^ mixedB[0]);
                mixedA[2] += (char) shift;
                int length = message.length;
                char[] result = new char[length];


                while (index < length) {
                    KeyMixer.mix(mixedB, mixedA, index);
                    result[index] = (char) (int) (message[index] ^ mixedB[(index + 3) % 4] ^ seed ^ mask ^ xorKey);
                    ++index;
                }

                String decoded = new String(result);
                int next = cursor + 21;
                cursorPrev = next % 128;
                int nextParity = next % 2;
                return decoded;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class RewardVideoAdapter
                implements RewardVideoListener, CallbackMarker,
                ListenerHolder
        {
            private static int cursor = 1;
            private static int cursorPrev;
            private static char[] keyChars;
            private static long seed;
            private AdEventRouter owner = AdEventRouter.this;
            private RewardVideoListener delegate;
            private EventListener2 session;
            private static int flowSeed = 1;
            private static int flowState;
            private static char[] textChars;
            private static long textKey;

            static {
                char[] chars = new char[547];
                ByteBuffer.wrap(new byte[2 * 547]
                        ).asCharBuffer().get(chars, 0, 547);
                textChars = chars;
                textKey = -7653341631696375144L;
            }

            RewardVideoAdapter(RewardVideoListener rewardVideoListener, EventListener2 session) {
                this.delegate = rewardVideoListener;
                this.session = session;
            }

            @Override
            public final Object getListener() {
                int next = flowSeed + 61;
                flowState = next % 128;
                int parity = next % 2;
                RewardVideoListener listener = delegate;
                int after = flowSeed + 117;
                flowState = after % 128;
                int afterParity = after % 2;
                return listener;
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                int next = flowState + 105;
                flowSeed = next % 128;
                int parity = next % 2;
                int zero = 0;
                if (parity == 0) {
                    AdEventRouter router = owner;
                    EventListener2 session = this.session;
                    String event = decodeString(49, '\0', 1).intern();
                    Object[] args = new Object[0];
                    args[1] = unitId;
                    router.dispatch(this, session, event, args);
                    if ((delegate == null ? 1 : zero) == 1) {
                        return;
                    }
                } else {
                    owner.dispatch(this, this.session, decodeString(38, '\0', 0).intern(), unitId);
                    if ((delegate != null ? 48 : 74) != 48) {
                        return;
                    }
                }
                delegate.onVideoLoadSuccess(unitId);
                int after = flowState + 69;
                flowSeed = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                int next = flowState + 99;
                flowSeed = next % 128;
                int parity = next % 2;
                owner.dispatch(this, session, decodeString(53, '\0', 38).intern(), placementId, unitId);
                if ((delegate != null ? 57 : 63) == 57) {
                    delegate.onVideoLoadSuccess(placementId, unitId);
                    int after = flowSeed + 117;
                    flowState = after % 128;
                    if (after % 2 != 0) {}
                }
            }

            @Override
            public void onLoadSuccess(String unitId) {
                AdEventRouter router = owner;
                EventListener2 session = this.session;
                String event = decodeString(33, '\uc0cc', 91).intern();
                Object[] args = new Object[1];
                int zero = 0;
                args[0] = unitId;
                router.dispatch(this, session, event, args);
                if ((delegate != null ? 6 : 80) == 6) {
                    int next = flowSeed + 41;
                    flowState = next % 128;
                    int parity = next % 2;
                    delegate.onLoadSuccess(unitId);
                }
                int next = flowState + 3;
                flowSeed = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 1) {
                    try {
                        ((RewardVideoAdapter) null).super$hashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onLoadSuccess(String placementId, String unitId) {
                int next = flowState + 71;
                flowSeed = next % 128;
                int parity = next % 2;
                int marker = 48;
                int one = 1;
                if (parity == 0) {
                    AdEventRouter router = owner;
                    EventListener2 session = this.session;
                    String event = decodeString(120, '\u9594', 102).intern();
                    Object[] args = new Object[3];
                    args[1] = placementId;
                    args[0] = unitId;
                    router.dispatch(this, session, event, args);
                    if ((delegate == null ? 75 : marker) == 75) {
                        return;
                    }
                } else {
                    owner.dispatch(this, this.session, decodeString(48, '\u9594', 124).intern(), placementId, unitId);
                    if ((delegate == null ? 0 : one) == 0) {
                        return;
                    }
                }
                int after = flowState + 25;
                flowSeed = after % 128;
                int afterParity = after % 2;
                delegate.onLoadSuccess(placementId, unitId);
            }

            @Override
            public void onVideoLoadFail(String error) {
                AdEventRouter router = owner;
                EventListener2 session = this.session;
                String event = decodeString(35, '\0', 172).intern();
                int one = 1;
                router.dispatch(this, session, event, error);
                if ((delegate != null ? 0 : 1) == 0) {
                    delegate.onVideoLoadFail(error);
                    int next = flowState + 75;
                    flowSeed = next % 128;
                    int parity = next % 2;
                }
                int next = flowState + 39;
                flowSeed = next % 128;
                if ((next % 2 != 0 ? 0 : one) != 0) {
                    try {
                        int trap = 5 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdShow() {
                int next = flowState + 59;
                flowSeed = next % 128;
                int parity = next % 2;
                owner.dispatch(this, session, decodeString(28, '\0', 207).intern());
                if ((delegate == null ? 1 : 0) == 0) {
                    int after = flowState + 75;
                    flowSeed = after % 128;
                    if ((after % 2 == 0 ? 86 : 52) != 52) {
                        delegate.onAdShow();
                        try {
                            ((RewardVideoAdapter) null).super$hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onAdShow();
                    }
                }
            }

            @Override
            public void onAdClose(boolean rewardInfo, String userId, float rewardAmount) {
                int next = flowSeed + 111;
                flowState = next % 128;
                int parity = next % 2;
                owner.dispatch(this, session, decodeString(29, '\ub230', 235).intern(), Boolean.valueOf(rewardInfo), userId, Float.valueOf(rewardAmount));
                if ((delegate != null ? 41 : 64) == 41) {
                    int after = flowSeed + 61;
                    flowState = after % 128;
                    if ((after % 2 != 0 ? 1 : 70) != 1) {
                        delegate.onAdClose(rewardInfo, userId, rewardAmount);
                    } else {
                        delegate.onAdClose(rewardInfo, userId, rewardAmount);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int last = flowState + 15;
                flowSeed = last % 128;
                if (last % 2 == 0) {
                    try {
                        int trap = 14 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onShowFail(String error) {
                int next = flowState + 75;
                flowSeed = next % 128;
                int branch = next % 2 == 0 ? 38 : 44;
                int zero = 0;
                if (branch != 38) {
                    owner.dispatch(this, this.session, decodeString(30, '\0', 264).intern(), error);
                    if ((delegate != null ? 1 : zero) == 1) {
                        delegate.onShowFail(error);
                    }
                } else {
                    AdEventRouter router = owner;
                    EventListener2 session = this.session;
                    String event = decodeString(82, '\0', 9260).intern();
                    Object[] args = new Object[1];
                    args[1] = error;
                    router.dispatch(this, session, event, args);
                    if ((delegate != null ? 52 : 98) == 52) {
                        delegate.onShowFail(error);
                    }
                }
                int after = flowState + 125;
                flowSeed = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                int next = flowSeed + 105;
                flowState = next % 128;
                int parity = next % 2;
                int one = 1;
                if ((parity != 0 ? 0 : 1) != 1) {
                    AdEventRouter router = owner;
                    EventListener2 session = this.session;
                    String event = decodeString(95, '\0', 22908).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    router.dispatch(this, session, event, args);
                    if ((delegate != null ? 0 : one) == 0) {
                        delegate.onVideoAdClicked(unitId);
                    }
                } else {
                    owner.dispatch(this, this.session, decodeString(36, '\0', 294).intern(), unitId);
                    if (delegate != null) {
                        delegate.onVideoAdClicked(unitId);
                    }
                }
                int after = flowState + 77;
                flowSeed = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public void onVideoAdClicked(String placementId, String unitId) {
                int next = flowSeed + 79;
                flowState = next % 128;
                if ((next % 2 != 0 ? 25 : 22) != 22) {
                    AdEventRouter router = owner;
                    EventListener2 session = this.session;
                    String event = decodeString(20, '\ud052', 16769).intern();
                    Object[] args = new Object[5];
                    args[1] = placementId;
                    args[1] = unitId;
                    router.dispatch(this, session, event, args);
                    if ((delegate != null ? 77 : 35) != 35) {
                        delegate.onVideoAdClicked(placementId, unitId);
                    }
                } else {
                    owner.dispatch(this, this.session, decodeString(51, '\ud052', 330).intern(), placementId, unitId);
                    if ((delegate != null ? 1 : 0) == 1) {
                        delegate.onVideoAdClicked(placementId, unitId);
                    }
                }
                int after = flowSeed + 101;
                flowState = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public void onVideoComplete(String unitId) {
                int next = flowState + 69;
                flowSeed = next % 128;
                int parity = next % 2;
                owner.dispatch(this, session, decodeString(35, '\0', 381).intern(), unitId);
                if ((delegate != null ? 8 : 80) == 8) {
                    int after = flowState + 5;
                    flowSeed = after % 128;
                    int afterParity = after % 2;
                    delegate.onVideoComplete(unitId);
                }
            }

            @Override
            public void onVideoComplete(String placementId, String unitId) {
                owner.dispatch(this, session, decodeString(50, '\0', 416).intern(), placementId, unitId);
                if ((delegate != null ? 45 : 55) == 45) {
                    int next = flowSeed + 43;
                    flowState = next % 128;
                    int parity = next % 2;
                    delegate.onVideoComplete(placementId, unitId);
                    int after = flowState + 41;
                    flowSeed = after % 128;
                    if (after % 2 == 0) {}
                }
            }

            @Override
            public void onEndcardShow(String unitId) {
                int next = flowState + 37;
                flowSeed = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    owner.dispatch(this, this.session, decodeString(33, '\u5a73', 466).intern(), unitId);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    AdEventRouter router = owner;
                    EventListener2 session = this.session;
                    String event = decodeString(81, '\u5a73', 13341).intern();
                    Object[] args = new Object[1];
                    args[1] = unitId;
                    router.dispatch(this, session, event, args);
                    if ((delegate != null ? 78 : 75) == 75) {
                        return;
                    }
                }
                delegate.onEndcardShow(unitId);
                int after = flowState + 87;
                flowSeed = after % 128;
                if (after % 2 == 0) {}
            }

            @Override
            public void onEndcardShow(String placementId, String unitId) {
                AdEventRouter router = owner;
                EventListener2 session = this.session;
                String event = decodeString(48, '\0', 499).intern();
                Object[] args = new Object[2];
                args[0] = placementId;
                int one = 1;
                args[1] = unitId;
                router.dispatch(this, session, event, args);
                if ((delegate != null ? 0 : 1) != 1) {
                    int next = flowState + 81;
                    flowSeed = next % 128;
                    if ((next % 2 == 0 ? 0 : one) != 0) {
                        delegate.onEndcardShow(placementId, unitId);
                    } else {
                        delegate.onEndcardShow(placementId, unitId);
                        try {
                            int trap = 90 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int after = flowState + 9;
                    flowSeed = after % 128;
                    int afterParity = after % 2;
                }
            }

            private static int flowCounter = 1;
            private static char[] encodedChars = new char[23003];
            private static long decodeKey;

            // Decodes a string of the given length from the encoded table, starting at offset.
            private static String decodeString(int length, char mask, int offset) {
                int next = flowState + 55;
                flowCounter = next % 128;
                if (next % 2 == 0) {}
                char[] chars = new char[length];
                int index = 0;
                while (index < length) {
                    int step = flowState + 67;
                    flowCounter = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 0) {
                        chars[index] = (char) (int) (encodedChars[offset >>> index] / (index - decodeKey) ^ mask);
                        index += 116;
                        continue;
                    }
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                    index++;
                }
                return new String(chars);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        static int routerState = 0;
        static int routerSeed = 1;
        private static char[] routerChars;
        private static long routerKey;

        /**
         * Starts at 1, so the first parity check sees an odd base.
         */
        static int flowCounter = 1;
        static int flowState;
        private static char[] encodedChars;
        private static long decodeKey;

        class InterstitialVideoAdapter implements InterstitialVideoListener, CallbackMarker, ListenerHolder {
            private static int flowCounter = 1;
            private static int flowState;
            private static char[] encodedChars;
            private static long decodeKey;
            private AdEventBridge2.AdEventRouter router = AdEventBridge2.AdEventRouter.this;
            private InterstitialVideoListener delegate;
            private EventListener2 context;

            static {
                char[] chars = new char[668];
                ByteBuffer.wrap(new byte[2 * 668]
                        ).asCharBuffer().get(chars, 0, 668);
                encodedChars = chars;
                decodeKey = -4793914346542923624L;
            }

            InterstitialVideoAdapter(InterstitialVideoListener delegate,
                                                 EventListener2 context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public void onLoadSuccess(String placementId) {
                int next = flowCounter + 85;
                flowState = next % 128;
                int parity = next % 2;
                router.dispatch(this, context, decodeVideoString(39, '\uf7bf', 0).intern(), placementId);
                if ((delegate == null ? 1 : 0) != 1) {
                    int branch = flowState + 79;
                    flowCounter = branch % 128;
                    if ((branch % 2 == 0 ? 38 : 2) != 2) {
                        delegate.onLoadSuccess(placementId);
                        try {
                            ((InterstitialVideoAdapter) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onLoadSuccess(placementId);
                    }
                }
                int tail = flowCounter + 7;
                flowState = tail % 128;
                int tailParity = tail % 2;
            }

            @Override
            public void onLoadSuccess(String placementId, String unitId) {
                int next = flowState + 79;
                flowCounter = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    this.router.dispatch(this, context, decodeVideoString(52, '\0', 39).intern(), placementId, unitId);
                    if ((delegate != null ? 0 : 6) == 0) {
                        delegate.onLoadSuccess(placementId, unitId);
                    }
                } else {
                    AdEventBridge2.AdEventRouter router = this.router;
                    EventListener2 session = context;
                    String event = decodeVideoString(7, '\0', 75).intern();
                    Object[] args = new Object[5];
                    args[0] = placementId;
                    args[0] = unitId;
                    router.dispatch(this, session, event, args);
                    if ((delegate != null ? 0 : 1) != 1) {
                        delegate.onLoadSuccess(placementId, unitId);
                    }
                }
                int tail = flowState + 31;
                flowCounter = tail % 128;
                if ((tail % 2 == 0 ? 9 : 68) != 68) {
                    try {
                        int crash = 9 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onVideoLoadSuccess(String placementId) {
                int next = flowCounter + 113;
                flowState = next % 128;
                int parity = next % 2;
                int fallback = 92;
                if ((parity != 0 ? 92 : 55) != 55) {
                    AdEventBridge2.AdEventRouter router = this.router;
                    EventListener2 session = context;
                    String event = decodeVideoString(69, '\u7cd9', 15).intern();
                    Object[] args = new Object[1];
                    args[1] = placementId;
                    router.dispatch(this, session, event, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    this.router.dispatch(this, context, decodeVideoString(44, '\u7cd9', 91).intern(), placementId);
                    if ((delegate != null ? 21 : fallback) != 21) {
                        return;
                    }
                }
                delegate.onVideoLoadSuccess(placementId);
                int tail = flowState + 77;
                flowCounter = tail % 128;
                if (tail % 2 == 0) {}
            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                int next = flowCounter + 43;
                flowState = next % 128;
                if (next % 2 != 0) {
                    AdEventBridge2.AdEventRouter router = this.router;
                    EventListener2 session = context;
                    String event = decodeVideoString(114, '\uf624', 10826).intern();
                    Object[] args = new Object[3];
                    args[1] = placementId;
                    args[0] = unitId;
                    router.dispatch(this, session, event, args);
                    if ((delegate != null ? 63 : 10) != 63) {
                        return;
                    }
                } else {
                    this.router.dispatch(this, context, decodeVideoString(57, '\uf624', 135).intern(), placementId, unitId);
                    if ((delegate != null ? 66 : 48) != 66) {
                        return;
                    }
                }
                delegate.onVideoLoadSuccess(placementId, unitId);
                int tail = flowState + 85;
                flowCounter = tail % 128;
                int tailParity = tail % 2;
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                AdEventBridge2.AdEventRouter router = this.router;
                EventListener2 session = context;
                String event = decodeVideoString(41, '\0', 192).intern();
                int one = 1;
                router.dispatch(this, session, event, errorMsg);
                if ((delegate != null ? 0 : 1) == 0) {
                    int branch = flowState + 123;
                    flowCounter = branch % 128;
                    if ((branch % 2 == 0 ? 0 : one) != 0) {
                        delegate.onVideoLoadFail(errorMsg);
                    } else {
                        delegate.onVideoLoadFail(errorMsg);
                        try {
                            int crash = 39 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int tail = flowState + 51;
                flowCounter = tail % 128;
                if (tail % 2 == 0) {
                    try {
                        int crash = 52 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdShow() {
                router.dispatch(this, context, decodeVideoString(34, '\0', 233).intern());
                if ((delegate != null ? 81 : 58) == 81) {
                    int branch = flowCounter + 5;
                    flowState = branch % 128;
                    int branchParity = branch % 2;
                    delegate.onAdShow();
                }
                int tail = flowCounter + 1;
                flowState = tail % 128;
                int tailParity = tail % 2;
            }

            @Override
            public void onAdClose(boolean b) {
                int next = flowCounter + 115;
                flowState = next % 128;
                if ((next % 2 != 0 ? 31 : 60) != 60) {
                    AdEventBridge2.AdEventRouter router = this.router;
                    EventListener2 session = context;
                    String event = decodeVideoString(39, '\u8be1', 8798).intern();
                    Object[] args = new Object[0];
                    args[0] = b;
                    router.dispatch(this, session, event, args);
                    if (delegate == null) {
                        int exit = flowCounter + 65;
                        flowState = exit % 128;
                        int exitParity = exit % 2;
                        return;
                    }
                } else {
                    this.router.dispatch(this, context, decodeVideoString(35, '\u8be1', 267).intern(), Boolean.valueOf(b));
                    if ((delegate != null ? 67 : 50) != 67) {
                        int exit = flowCounter + 65;
                        flowState = exit % 128;
                        int exitParity = exit % 2;
                        return;
                    }
                }
                int branch = flowCounter + 93;
                flowState = branch % 128;
                if (branch % 2 != 0) {
                    delegate.onAdClose(b);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdClose(b);
                }
                int tail = flowCounter + 65;
                flowState = tail % 128;
                int tailParity = tail % 2;
            }

            @Override
            public void onShowFail(String errorMsg) {
                int next = flowCounter + 105;
                flowState = next % 128;
                int parity = next % 2;
                router.dispatch(this, context, decodeVideoString(36, '\u2992', 302).intern(), errorMsg);
                if ((delegate != null ? 0 : 1) != 1) {
                    int branch = flowCounter + 19;
                    flowState = branch % 128;
                    if ((branch % 2 != 0 ? 62 : 56) != 56) {
                        delegate.onShowFail(errorMsg);
                        try {
                            int crash = 73 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onShowFail(errorMsg);
                    }
                }
            }

            @Override
            public void onVideoAdClicked(String placementId) {
                router.dispatch(this, context, decodeVideoString(42, '\u84bd', 338).intern(), placementId);
                if ((delegate != null ? 0 : 1) == 0) {
                    int branch = flowCounter + 13;
                    flowState = branch % 128;
                    int branchParity = branch % 2;
                    delegate.onVideoAdClicked(placementId);
                }
                int tail = flowState + 31;
                flowCounter = tail % 128;
                int tailParity = tail % 2;
            }

            private static int videoState = 1;
            private static int videoSeed;
            private static char[] videoChars = new char[32658];
            private static long videoKey;
            private AdEventRouter owner = AdEventRouter.this;

            @Override
            public void onVideoAdClicked(String placementId, String campaignId) {
                int mixed = videoSeed + 61;
                videoState = mixed % 128;
                if (mixed % 2 == 0) {
                    String decoded = decodeVideoString(119, '\0', 10482).intern();
                    Object[] args = new Object[5];
                    args[0] = placementId;
                    args[0] = campaignId;
                    owner.dispatch(this, context, decoded, args);
                    if (delegate != null) delegate.onVideoAdClicked(placementId, campaignId);
                } else {
                    owner.dispatch(this, context, decodeVideoString(55, '\0', 380).intern(), placementId, campaignId);
                    if (delegate != null) delegate.onVideoAdClicked(placementId, campaignId);
                }
                int mixedAfter = videoSeed + 101;
                videoState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public void onVideoComplete(String placementId) {
                int mixed = videoSeed + 61;
                videoState = mixed % 128;
                if (mixed % 2 == 0) {
                    String decoded = decodeVideoString(88, '\u8cdf', 32570).intern();
                    Object[] args = new Object[0];
                    args[0] = placementId;
                    owner.dispatch(this, context, decoded, args);
                    if (delegate != null) delegate.onVideoComplete(placementId);
                } else {
                    owner.dispatch(this, context, decodeVideoString(41, '\u8cdf', 435).intern(), placementId);
                    if (delegate != null) delegate.onVideoComplete(placementId);
                }
                int mixedAfter = videoSeed + 51;
                videoState = mixedAfter % 128;
                if (mixedAfter % 2 != 0) {
                    return;
                }
                try {
                    ((InterstitialVideoAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onVideoComplete(String placementId, String campaignId) {
                int mixed = videoState + 119;
                videoSeed = mixed % 128;
                int parity = mixed % 2;
                owner.dispatch(this, context, decodeVideoString(54, '\ub7ef', 476).intern(), placementId, campaignId);
                if (delegate != null) {
                    int mixedInner = videoState + 41;
                    videoSeed = mixedInner % 128;
                    int parityInner = mixedInner % 2;
                    delegate.onVideoComplete(placementId, campaignId);
                }
                int mixedAfter = videoSeed + 107;
                videoState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public void onEndcardShow(String placementId) {
                int mixed = videoState + 85;
                videoSeed = mixed % 128;
                if (mixed % 2 != 0) {
                    String decoded = decodeVideoString(50, '\0', 1125).intern();
                    Object[] args = new Object[0];
                    args[1] = placementId;
                    owner.dispatch(this, context, decoded, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, context, decodeVideoString(39, '\0', 530).intern(), placementId);
                    if (delegate == null) {
                        return;
                    }
                }
                int mixedAfter = videoSeed + 33;
                videoState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
                delegate.onEndcardShow(placementId);
            }

            @Override
            public void onEndcardShow(String placementId, String campaignId) {
                owner.dispatch(this, context, decodeVideoString(52, '\0', 569).intern(), placementId, campaignId);
                if (delegate != null) {
                    int mixed = videoState + 59;
                    videoSeed = mixed % 128;
                    int parity = mixed % 2;
                    delegate.onEndcardShow(placementId, campaignId);
                }
                int mixedAfter = videoSeed + 49;
                videoState = mixedAfter % 128;
                if (mixedAfter % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdCloseWithIVReward(boolean isCompleteView, int rewardAmount) {
                int mixed = videoSeed + 109;
                videoState = mixed % 128;
                int parity = mixed % 2;
                owner.dispatch(this, context, decodeVideoString(47, '\0', 621).intern(), isCompleteView, rewardAmount);
                if (delegate != null) {
                    int mixedInner = videoSeed + 65;
                    videoState = mixedInner % 128;
                    if (mixedInner % 2 != 0) {
                        delegate.onAdCloseWithIVReward(isCompleteView, rewardAmount);
                    } else {
                        delegate.onAdCloseWithIVReward(isCompleteView, rewardAmount);
                        try {
                            int quotient = 89 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int mixedAfter = videoState + 119;
                videoSeed = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public final Object getListener() {
                int mixed = videoState + 59;
                videoSeed = mixed % 128;
                InterstitialVideoListener current;
                if (mixed % 2 == 0) {
                    current = delegate;
                } else {
                    current = delegate;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return current;
            }

            // Decodes a string from the static character table with an XOR key.
            private static String decodeVideoString(int length, char mask, int offset) {
                int mixed = videoSeed + 65;
                videoState = mixed % 128;
                char[] chars;
                int index;
                if (mixed % 2 == 0) {
                    chars = new char[length];
                    index = 1;
                } else {
                    chars = new char[length];
                    index = 0;
                }
                while (index < length) {
                    int mixedLoop = videoState + 117;
                    videoSeed = mixedLoop % 128;
                    if (mixedLoop % 2 == 0) {
                        chars[index] = (char) (videoChars[offset + index] ^ index * videoKey ^ mask);
                        index++;
                        continue;
                    }
                    chars[index] = (char) (videoChars[offset / index] - index % videoKey ^ mask);
                    index += 11;
                }
                return new String(chars);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class InterVideoOutAdapter implements InterVideoOutListener, CallbackMarker, ListenerHolder {
            private static int outVideoSeed;
            private static int outVideoState = 1;
            private static char[] outVideoChars;
            private static long outVideoKey;

        /**
         * Captures the enclosing router, so every event from this proxy goes to that router's
         * dispatch.
         */
        private AdEventRouter owner = AdEventRouter.this;
            private InterVideoOutListener delegate;
            private EventListener2 session;

            // Counters that pick between equivalent code paths.
            private static int branchState;
            private static int branchSeed = 1;
            private static char[] encodedChars;
            private static long decodeKey;
            private AdEventBridge2.AdEventRouter router = AdEventBridge2.AdEventRouter.this;

            static {
                // Character table unpacked from a byte string.
                char[] table = new char[654];
                ByteBuffer.wrap(new byte[2 * 654])
                        .asCharBuffer().get(table, 0, 654);
                encodedChars = table;
                decodeKey = 535445556987070443L;
            }

            InterVideoOutAdapter(InterVideoOutListener delegate, EventListener2 session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onLoadSuccess(String msg) {
                int step = branchState + 29;
                branchSeed = step % 128;
                int parity = step % 2;
                AdEventRouter router = this.router;
                EventListener2 session = this.session;
                int zero = 0;
                router.dispatch(this, session, decode(35, '\ud99f', 0).intern(), msg);
                if ((delegate != null ? 99 : 29) == 99) {
                    delegate.onLoadSuccess(msg);
                    int next = branchState + 57;
                    branchSeed = next % 128;
                    int nextParity = next % 2;
                }
                int last = branchState + 125;
                branchSeed = last % 128;
                if ((last % 2 == 0 ? 1 : zero) != 1) {
                    return;
                }
                try {
                    ((InterVideoOutAdapter) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onLoadSuccess(final String placementId, final String unitId) {
                router.dispatch(this, session, decode(48, '\0', 35).intern(), placementId, unitId);
                if ((delegate != null ? 97 : 65) == 97) {
                    int step = branchSeed + 103;
                    branchState = step % 128;
                    if ((step % 2 != 0 ? 48 : 16) != 48) {
                        delegate.onLoadSuccess(placementId, unitId);
                    } else {
                        delegate.onLoadSuccess(placementId, unitId);
                        try {
                            int trap = 26 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int last = branchState + 17;
                branchSeed = last % 128;
                if ((last % 2 == 0 ? 36 : 22) != 22) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                int step = branchSeed + 13;
                branchState = step % 128;
                int branch = step % 2 != 0 ? 95 : 61;
                int one = 1;
                if (branch != 95) {
                    this.router.dispatch(this, session, decode(40, '\0', 83).intern(), unitId);
                    if ((delegate != null ? 0 : one) != 0) {
                        return;
                    }
                } else {
                    AdEventRouter router = this.router;
                    EventListener2 session = this.session;
                    String label = decode(109, '\0', 37).intern();
                    Object[] args = new Object[1];
                    args[1] = unitId;
                    router.dispatch(this, session, label, args);
                    if (delegate == null) {
                        return;
                    }
                }
                int next = branchSeed + 83;
                branchState = next % 128;
                int nextParity = next % 2;
                delegate.onVideoLoadSuccess(unitId);
                int last = branchState + 39;
                branchSeed = last % 128;
                if (last % 2 == 0) {}
            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                int step = branchSeed + 83;
                branchState = step % 128;
                int parity = step % 2;
                AdEventRouter router = this.router;
                EventListener2 session = this.session;
                int zero = 0;
                router.dispatch(this, session, decode(53, '\0', 123).intern(), placementId, unitId);
                if ((delegate != null ? 0 : 1) != 1) {
                    int next = branchState + 15;
                    branchSeed = next % 128;
                    if ((next % 2 == 0 ? 1 : zero) != 0) {
                        delegate.onVideoLoadSuccess(placementId, unitId);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onVideoLoadSuccess(placementId, unitId);
                    }
                }
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                int step = branchSeed + 11;
                branchState = step % 128;
                if ((step % 2 != 0 ? 33 : 58) != 33) {
                    this.router.dispatch(this, session, decode(37, '\0', 176).intern(), errorMsg);
                    if ((delegate != null ? 5 : 4) != 5) {
                        return;
                    }
                } else {
                    AdEventRouter router = this.router;
                    EventListener2 session = this.session;
                    String label = decode(73, '\0', 14280).intern();
                    Object[] args = new Object[0];
                    args[0] = errorMsg;
                    router.dispatch(this, session, label, args);
                    if ((delegate != null ? 46 : 45) == 45) {
                        return;
                    }
                }
                delegate.onVideoLoadFail(errorMsg);
                int next = branchSeed + 103;
                branchState = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onAdShow() {
                router.dispatch(this, session, decode(30, '\0', 213).intern());
                if ((delegate != null ? 1 : 0) != 0) {
                    int step = branchSeed + 85;
                    branchState = step % 128;
                    int parity = step % 2;
                    delegate.onAdShow();
                }
                int last = branchState + 37;
                branchSeed = last % 128;
                if ((last % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int trap = 90 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onAdClose(boolean rewarded, String id, float rate) {
                int step = branchState + 71;
                branchSeed = step % 128;
                int parity = step % 2;
                router.dispatch(this, session, decode(31, '\ud30c', 243).intern(), Boolean.valueOf(rewarded), id, Float.valueOf(rate));
                if ((delegate != null ? 1 : 0) == 1) {
                    int next = branchSeed + 57;
                    branchState = next % 128;
                    int nextParity = next % 2;
                    delegate.onAdClose(rewarded, id, rate);
                }
            }

            @Override
            public void onShowFail(String errorMsg) {
                int step = branchState + 125;
                branchSeed = step % 128;
                int parity = step % 2;
                int zero = 0;
                if ((parity == 0 ? 0 : 1) != 1) {
                    AdEventRouter router = this.router;
                    EventListener2 session = this.session;
                    String label = decode(85, '\u46c2', 9120).intern();
                    Object[] args = new Object[0];
                    args[1] = errorMsg;
                    router.dispatch(this, session, label, args);
                    if ((delegate != null ? 1 : 0) == 0) {
                        return;
                    }
                } else {
                    this.router.dispatch(this, session, decode(32, '\u46c2', 274).intern(), errorMsg);
                    if ((delegate != null ? 0 : 1) == 1) {
                        return;
                    }
                }
                int next = branchState + 85;
                branchSeed = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 1) {
                    delegate.onShowFail(errorMsg);
                } else {
                    delegate.onShowFail(errorMsg);
                    try {
                        ((InterVideoOutAdapter) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                int step = branchSeed + 7;
                branchState = step % 128;
                if (step % 2 != 0) {
                    AdEventRouter router = this.router;
                    EventListener2 session = this.session;
                    String label = decode(64, '\uaa1c', 26873).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    router.dispatch(this, session, label, args);
                    if ((delegate != null ? 70 : 62) != 70) {
                        return;
                    }
                } else {
                    this.router.dispatch(this, session, decode(38, '\uaa1c', 306).intern(), unitId);
                    if ((delegate != null ? 5 : 22) == 22) {
                        return;
                    }
                }
                int next = branchSeed + 81;
                branchState = next % 128;
                int nextParity = next % 2;
                delegate.onVideoAdClicked(unitId);
                int last = branchState + 87;
                branchSeed = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void onVideoAdClicked(boolean flag, String unitId) {
                int step = branchState + 77;
                branchSeed = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    AdEventRouter router = this.router;
                    EventListener2 session = this.session;
                    String label = decode(126, '\0', 5740).intern();
                    Object[] args = new Object[2];
                    args[1] = flag;
                    args[0] = unitId;
                    router.dispatch(this, session, label, args);
                    if ((delegate != null ? 58 : 50) == 58) {
                        delegate.onVideoAdClicked(flag, unitId);
                    }
                } else {
                    this.router.dispatch(this, session, decode(46, '\0', 344).intern(), Boolean.valueOf(flag), unitId);
                    if (delegate != null) {
                        delegate.onVideoAdClicked(flag, unitId);
                    }
                }
                int last = branchState + 9;
                branchSeed = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void onVideoAdClicked(boolean flag, String placementId, String unitId) {
                int step = branchSeed + 71;
                branchState = step % 128;
                int two = 2;
                int parity = step % 2;
                router.dispatch(this, session, decode(51, '\u143f', 390).intern(), Boolean.valueOf(flag), placementId, unitId);
                if ((delegate != null ? 25 : 45) != 45) {
                    int next = branchState + 91;
                    branchSeed = next % 128;
                    if ((next % 2 == 0 ? 81 : two) != 81) {
                        delegate.onVideoAdClicked(flag, placementId, unitId);
                    } else {
                        delegate.onVideoAdClicked(flag, placementId, unitId);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

        /**
         * These counters are static, so all proxies share them and every callback advances them;
         * the % 128 keeps them in 0 to 127, and the parity of each sum picks the branch taken.
         */
        private static int flowState;
        private static int flowCounter = 1;
        private static char[] cipherTable = new char[26937];
        private static long cipherKey;

        @Override
        public void onVideoComplete(String unitId) {
            int next = flowState + 69;
            flowCounter = next % 128;
            int parity = next % 2;
            AdEventRouter router = this.owner;
            EventListener2 currentSession = session;
            // intern returns the pooled instance, so equal event names share one String object.
            String event = decode(37, '\u896e', 441).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = unitId;
            // The router is told of the event before the wrapped listener runs, so it is reported
            // even when no delegate is set.
            router.dispatch(this, currentSession, event, args);
            // With a null delegate the event is still dispatched and only the forwarding is
            // skipped.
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
                EventListener2 currentSession = session;
                String event = decode(36, '\0', 2985).intern();
                Object[] args = new Object[2];
                args[1] = completed;
                args[1] = rewardStatus;
                router.dispatch(this, currentSession, event, args);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                this.owner.dispatch(this, session, decode(43, '\0', 528).intern(), Boolean.valueOf(completed), Integer.valueOf(rewardStatus));
                if ((delegate != null ? 52 : 3) == 3) {
                    return;
                }
            }
            // Reached only with a non-null delegate, since both branches above return when it is
            // null.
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
                EventListener2 currentSession = session;
                String event = decode(50, '\0', 7468).intern();
                Object[] args = new Object[0];
                args[1] = unitId;
                router.dispatch(this, currentSession, event, args);
                if ((delegate != null ? 20 : 82) != 20) {
                    return;
                }
            }
            delegate.onEndcardShow(unitId);
            int after = flowState + 61;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            int next = flowState + 39;
            flowCounter = next % 128;
            InterVideoOutListener listener;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                listener = delegate;
                try {
                    ((InterVideoOutAdapter) null).superHashCode();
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
                EventListener2 currentSession = session;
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
            delegate.onVideoComplete(placementId, unitId);
            int after = flowState + 75;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            // This overload always dispatches first and forwards only when a delegate is present.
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
            while (index < length) {
                int step = flowCounter + 17;
                flowState = step % 128;
                if ((step % 2 != 0 ? 5 : 54) != 5) {
                    // Each output char is cipherTable[offset + index] XORed with index * cipherKey
                    // and with mask, so length 37 at offset 441 reads entries 441 to 477, which
                    // must lie inside cipherTable.
                    chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ mask);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (cipherTable[offset >> index] % (index | cipherKey) & mask);
                index += 105;
            }
            return new String(chars);
        }

        /**
         * Gives the inherited hashCode, ignoring any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
        }

        class InterstitialAdapter2 implements InterstitialListener, CallbackMarker, ListenerHolder {
            private static int interstitialState = 1;
            private static int interstitialSeed;
            private static char gridKey = '\u0005';

            private static char[] gridAlphabet = {};

            private AdEventRouter owner = AdEventRouter.this;
            private InterstitialListener listener;

            InterstitialAdapter2(InterstitialListener listener, EventListener2 session) {
                this.listener = listener;
                this.session = session;
            }

            private EventListener2 session;

            @Override
            public void onInterstitialLoadSuccess() {
                int mixed = interstitialState + 79;
                interstitialSeed = mixed % 128;
                int parity = mixed % 2;
                owner.dispatch(this, session, decodeInterstitialString((byte) 23, 46, new String(new char[46])).intern());
                if (listener != null) {
                    int mixedInner = interstitialState + 105;
                    interstitialSeed = mixedInner % 128;
                    if (mixedInner % 2 == 0) {
                        listener.onInterstitialLoadSuccess();
                    } else {
                        listener.onInterstitialLoadSuccess();
                        try {
                            int quotient = 23 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onInterstitialLoadFail(String errorMsg) {
                int mixed = interstitialState + 61;
                interstitialSeed = mixed % 128;
                int parity = mixed % 2;
                if (parity != 0) {
                    String decoded = decodeInterstitialString((byte) 123, 5, new String(new char[5])).intern();
                    Object[] args = new Object[1];
                    args[1] = errorMsg;
                    owner.dispatch(this, session, decoded, args);
                    if (listener != null) {
                        listener.onInterstitialLoadFail(errorMsg);
                    }
                } else {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 69, 43, new String(new char[43])).intern(), errorMsg);
                    if (listener != null) {
                        listener.onInterstitialLoadFail(errorMsg);
                    }
                }
                int mixedAfter = interstitialSeed + 67;
                interstitialState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public void onInterstitialShowSuccess() {
                int mixed = interstitialState + 77;
                interstitialSeed = mixed % 128;
                if (mixed % 2 == 0) {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 83, 46, new String(new char[46])).intern());
                    if (listener == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 88, 27, new String(new char[27])).intern());
                    if (listener == null) {
                        return;
                    }
                }
                listener.onInterstitialShowSuccess();
                int mixedAfter = interstitialState + 111;
                interstitialSeed = mixedAfter % 128;
                if (mixedAfter % 2 != 0) { }
            }

            @Override
            public void onInterstitialShowFail(String errorMsg) {
                int mixed = interstitialSeed + 31;
                interstitialState = mixed % 128;
                int parity = mixed % 2;
                if (parity == 0) {
                    String decoded = decodeInterstitialString((byte) 2, 99, new String(new char[99])).intern();
                    Object[] args = new Object[1];
                    args[1] = errorMsg;
                    owner.dispatch(this, session, decoded, args);
                    if (listener == null) {
                        int mixedExit = interstitialSeed + 89;
                        interstitialState = mixedExit % 128;
                        int parityExit = mixedExit % 2;
                        return;
                    }
                } else {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 109, 43, new String(new char[43])).intern(), errorMsg);
                    if (listener == null) {
                        int mixedExit = interstitialSeed + 89;
                        interstitialState = mixedExit % 128;
                        int parityExit = mixedExit % 2;
                        return;
                    }
                }
                int mixedInner = interstitialSeed + 25;
                interstitialState = mixedInner % 128;
                if (mixedInner % 2 != 0) {
                    listener.onInterstitialShowFail(errorMsg);
                } else {
                    listener.onInterstitialShowFail(errorMsg);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int mixedAfter = interstitialSeed + 89;
                interstitialState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public void onInterstitialClosed() {
                owner.dispatch(this, session, decodeInterstitialString((byte) 65, 41, new String(new char[41])).intern());
                if (listener != null) {
                    int mixed = interstitialState + 99;
                    interstitialSeed = mixed % 128;
                    int parity = mixed % 2;
                    listener.onInterstitialClosed();
                }
                int mixedAfter = interstitialSeed + 71;
                interstitialState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public void onInterstitialAdClick() {
                int mixed = interstitialSeed + 85;
                interstitialState = mixed % 128;
                if (mixed % 2 != 0) {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 31, 42, new String(new char[42])).intern());
                    if (listener != null) {
                        listener.onInterstitialAdClick();
                    }
                } else {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 124, 38, new String(new char[38])).intern());
                    if (listener != null) {
                        listener.onInterstitialAdClick();
                    }
                }
                int mixedAfter = interstitialSeed + 121;
                interstitialState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public final Object getListener() {
                int mixed = interstitialSeed + 67;
                interstitialState = mixed % 128;
                InterstitialListener current;
                if (mixed % 2 == 0) {
                    current = listener;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    current = listener;
                }
                return current;
            }

            // Decodes a string pair by pair through the character grid.
            private static String decodeInterstitialString(byte shift, int length, String encoded) {
                Object source = encoded;
                int mixed = interstitialState + 13;
                interstitialSeed = mixed % 128;
                int parity = mixed % 2;
                if (encoded != null) {
                    int mixedInner = interstitialSeed + 15;
                    interstitialState = mixedInner % 128;
                    if (mixedInner % 2 != 0) {
                        source = encoded.toCharArray();
                    } else {
                        source = encoded.toCharArray();
                        try {
                            int quotient = 81 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                char[] input = (char[]) source;
                char[] alphabet = gridAlphabet;
                char key = gridKey;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    int mixedOdd = interstitialSeed + 79;
                    interstitialState = mixedOdd % 128;
                    int parityOdd = mixedOdd % 2;
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
                if (length > 1) {
                    int mixedPairs = interstitialSeed + 63;
                    interstitialState = mixedPairs % 128;
                    if (mixedPairs % 2 == 0) { }
                    for (int first = 0; first < length; first += 2) {
                        char firstChar = input[first];
                        int second = first + 1;
                        char secondChar = input[second];
                        if (firstChar == secondChar) {
                            output[first] = (char) (firstChar - shift);
                            output[second] = (char) (secondChar - shift);
                            int mixedSame = interstitialState + 39;
                            interstitialSeed = mixedSame % 128;
                            int paritySame = mixedSame % 2;
                        } else {
                            int firstColumn = CipherGrid.column(firstChar, key);
                            int firstRow = CipherGrid.row(firstChar, key);
                            int secondColumn = CipherGrid.column(secondChar, key);
                            int secondRow = CipherGrid.row(secondChar, key);
                            if (firstRow == secondRow) {
                                int firstShifted = CipherGrid.advance(firstColumn, key);
                                int secondShifted = CipherGrid.advance(secondColumn, key);
                                int firstCell = CipherGrid.cell(firstShifted, firstRow, key);
                                int secondCell = CipherGrid.cell(secondShifted, secondRow, key);
                                output[first] = alphabet[firstCell];
                                output[second] = alphabet[secondCell];
                            } else if (firstColumn == secondColumn) {
                                int firstShifted = CipherGrid.advance(firstRow, key);
                                int secondShifted = CipherGrid.advance(secondRow, key);
                                int firstCell = CipherGrid.cell(firstColumn, firstShifted, key);
                                int secondCell = CipherGrid.cell(secondColumn, secondShifted, key);
                                output[first] = alphabet[firstCell];
                                output[second] = alphabet[secondCell];
                            } else {
                                int firstCell = CipherGrid.cell(firstColumn, secondRow, key);
                                int secondCell = CipherGrid.cell(secondColumn, firstRow, key);
                                output[first] = alphabet[firstCell];
                                output[second] = alphabet[secondCell];
                            }
                        }
                    }
                }
                return new String(output);
            }
        }

        private static char[] cipherTable;

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class BannerCallback extends AdEventRouter {
        private static long decodeSalt;
        private static char decodeKey = '\u21e3';

        // flowIndex/flowStep only drive the opaque branch counters; the rest feed decodeString
        private static int flowIndex = 1, flowStep;

        class ListenerForwarder implements InteractiveAdsListener, CallbackMarker, ListenerHolder {
            private static char[] encodedChars = {};
            private static int guardStep = 1;
            private static int guardIndex;
            private InteractiveAdsListener delegate;

            @Override
            public final Object getListener() {
                // Both counters are reduced modulo 128 on every update, so they always stay in
                // 0..127.
                int idx = guardIndex + 21;
                guardStep = idx % 128;
                int tail = idx % 2;
                InteractiveAdsListener out = this.delegate;
                int next = guardStep + 69;
                guardIndex = next % 128;
                // On an odd counter this deliberately throws an ArithmeticException
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        int zero = 85 / 0;
                        return out;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return out;
            }

            // Decodes a slice of the shared character table described by layerSeq
            // (offset, length, subtrahend, rotation)
            private static String decodeName(boolean zf, String text, int[] layerSeq) {
                byte[] bytes = null;
                if (text != null) {
                    bytes = text.getBytes(StandardCharsets.ISO_8859_1);
                }
                int k = 0;
                int ofs = layerSeq[0];
                int len = layerSeq[1];
                int mod1 = layerSeq[2];
                int mod2 = layerSeq[3];
                char[] window = new char[len];
                // Copying the slice into a fresh window keeps encodedChars untouched by the
                // in-place edits below; ofs + len beyond the table throws
                // ArrayIndexOutOfBoundsException.
                System.arraycopy(encodedChars, ofs, window, 0, len);

                char[] outArr;
                // With null text the per-character step is skipped and the window passes through
                // unchanged; otherwise text must encode to at least len bytes.
                if (bytes != null) {
                    int step = guardIndex + 53;
                    guardStep = step % 128;
                    int i2;
                    if (step % 2 == 0) {
                        outArr = new char[len];
                        i2 = 1;
                    } else {
                        outArr = new char[len];
                        i2 = 0;
                    }
                    int step2 = guardIndex + 111;
                    guardStep = step2 % 128;
                    int parity = step2 % 2;
                    char prev = '\0';
                    while (i2 < len) {
                        int step3 = guardStep + 95;
                        guardIndex = step3 % 128;
                        int parity2 = step3 % 2;
                        if (bytes[i2] == 1) {
                            int step4 = guardStep + 3;
                            guardIndex = step4 % 128;
                            if ((step4 % 2 != 0 ? 0 : 1) != 0) {
                                outArr[i2] = (char) ((window[i2] << 1) + 1 - prev);
                            } else {
                                outArr[i2] = (char) ((window[i2] * 0 - 1) / prev);
                            }
                        } else {
                            // Each output depends on the previous output: window 50 after prev 30
                            // gives 2*50-30 = 70, or 71 when the byte is 1, so one bad character
                            // skews all later ones.
                            outArr[i2] = (char) ((window[i2] << 1) - prev);
                        }
                        prev = outArr[i2];
                        i2++;
                        int step5 = guardIndex + 65;
                        guardStep = step5 % 128;
                    }
                } else {
                    outArr = window;
                }
                // Rotates left by mod2; mod2 must not exceed len. For len 5 and mod2 2, "abcde"
                // becomes "cdeab".
                if (mod2 > 0) {
                    char[] picks = new char[len];
                    System.arraycopy(outArr, 0, picks, 0, len);
                    int cut = len - mod2;
                    System.arraycopy(picks, 0, outArr, cut, mod2);
                    System.arraycopy(picks, mod2, outArr, 0, cut);
                }
                char[] rev;
                // zf reverses the whole array, so "cdeab" becomes "baedc"; otherwise rev aliases
                // outArr and is edited in place.
                if (zf) {
                    int step = guardIndex + 123;
                    guardStep = step % 128;
                    int r;
                    if (step % 2 == 0) {
                        rev = new char[len];
                        r = 1;
                    } else {
                        rev = new char[len];
                        r = 0;
                    }
                    for (; r < len; r++) {
                        rev[r] = outArr[len - r - 1];
                    }
                } else {
                    rev = outArr;
                }
                if (mod1 > 0) {
                    int step = guardIndex + 65;
                    guardStep = step % 128;
                    int parity = step % 2;
                    while (k < len) {
                        int step2 = guardIndex + 7;
                        guardStep = step2 % 128;
                        if (step2 % 2 == 0) {
                            rev[k] %= layerSeq[3];
                            k += 54;
                            continue;
                        }
                        // Char subtraction wraps modulo 65536 rather than going negative.
                        rev[k] -= layerSeq[2];
                        k++;
                    }
                }
                return new String(rev);
            }

            /**
             * Gives the inherited hashCode directly, bypassing any override in this class.
             */
            private int superHashCode() {
                return super.hashCode();
            }

            private static char[] emptyKey = {};

            private BannerCallback owner = BannerCallback.this;
            private EventListener2 session;

            ListenerForwarder(InteractiveAdsListener listener, EventListener2 session) {
                this.delegate = listener;
                this.session = session;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractivelLoadSuccess(int i) {
                int i2 = guardStep + 5;
                guardIndex = i2 % 128;
                int i3 = i2 % 2;
                this.owner.dispatch(this, this.session, decodeName(true, "", new int[4]).intern(), Integer.valueOf(i));
                if (!(this.delegate != null)) {
                    return;
                }
                int i4 = guardStep + 55;
                guardIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    this.delegate.onInteractivelLoadSuccess(i);
                    int i5 = 88 / 0;
                } else {
                    this.delegate.onInteractivelLoadSuccess(i);
                }
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInterActiveMaterialLoadSuccess() {
                int i = guardStep + 121;
                guardIndex = i % 128;
                boolean z = i % 2 != 0;
                this.owner.dispatch(this, this.session, decodeName(false, "", new int[4]).intern());
                if (z) {
                    if (this.delegate != null) {
                        this.delegate.onInterActiveMaterialLoadSuccess();
                    }
                } else {
                    if (this.delegate != null) {
                        this.delegate.onInterActiveMaterialLoadSuccess();
                    }
                }
                int i2 = guardIndex + 41;
                guardStep = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractiveLoadFail(String str) {
                int i = guardIndex + 33;
                guardStep = i % 128;
                int i2 = i % 2;
                this.owner.dispatch(this, this.session, decodeName(false, "", new int[4]).intern(), str);
                if (this.delegate != null) {
                    int i3 = guardStep + 49;
                    guardIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        this.delegate.onInteractiveLoadFail(str);
                        Object[] objArr = null;
                        int length = objArr.length;
                    } else {
                        this.delegate.onInteractiveLoadFail(str);
                    }
                }
                int i4 = guardIndex + 37;
                guardStep = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractiveShowSuccess() {
                this.owner.dispatch(this, this.session, decodeName(false, "", new int[4]).intern());
                if (!(this.delegate != null)) {
                    return;
                }
                int i = guardIndex + 5;
                guardStep = i % 128;
                boolean z = i % 2 != 0;
                this.delegate.onInteractiveShowSuccess();
                if (!z) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                int i2 = guardStep + 43;
                guardIndex = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractiveShowFail(String str) {
                int i = guardStep + 21;
                guardIndex = i % 128;
                boolean z = i % 2 != 0;
                if (!z) {
                    this.owner.dispatch(this, this.session, decodeName(true, "", new int[4]).intern(), str);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.session, decodeName(false, "", new int[4]).intern(), str);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onInteractiveShowFail(str);
                int i2 = guardIndex + 15;
                guardStep = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractiveClosed() {
                int i = guardStep + 115;
                guardIndex = i % 128;
                int i2 = i % 2;
                this.owner.dispatch(this, this.session, decodeName(true, "", new int[4]).intern());
                if (this.delegate != null) {
                    int i3 = guardStep + 17;
                    guardIndex = i3 % 128;
                    int i4 = i3 % 2;
                    this.delegate.onInteractiveClosed();
                }
                int i5 = guardIndex + 9;
                guardStep = i5 % 128;
                if (!(i5 % 2 == 0)) {
                    return;
                }
                int i6 = 86 / 0;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractiveAdClick() {
                int i = guardStep + 109;
                guardIndex = i % 128;
                int i2 = i % 2;
                this.owner.dispatch(this, this.session, decodeName(true, "", new int[4]).intern());
                if (this.delegate != null) {
                    int i3 = guardStep + 45;
                    guardIndex = i3 % 128;
                    int i4 = i3 % 2;
                    this.delegate.onInteractiveAdClick();
                }
                int i5 = guardStep + 77;
                guardIndex = i5 % 128;
                int i6 = i5 % 2;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractivePlayingComplete(boolean z) {
                int i = guardIndex + 1;
                guardStep = i % 128;
                int i2 = i % 2;
                if (i2 == 0) {
                    String str = decodeName(true, "", new int[4]).intern();
                    Object[] args = new Object[0];
                    args[0] = z;
                    this.owner.dispatch(this, this.session, str, args);
                    if (!(this.delegate != null)) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.session, decodeName(true, "", new int[4]).intern(), Boolean.valueOf(z));
                    if (!(this.delegate != null)) {
                        return;
                    }
                }
                this.delegate.onInteractivePlayingComplete(z);
                int i4 = guardStep + 59;
                guardIndex = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private static int flowKey;

        public BannerCallback(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class findClassInternal(String type) {
            int i = flowIndex + 27;
            flowStep = i % 128;
            int i2 = i % 2;
            // Only the wrapped listener type is served here; everything else goes to the parent
            if (!(type.hashCode() == -2081941168
                    && type.equals(decodeString("", 0, "\u0000\u0000\u0000\u0000", (char) 0, new String(new char[1])).intern()))) {
                Class classSuperFindClassInternal = super.findClassInternal(type);
                int i3 = flowIndex + 123;
                flowStep = i3 % 128;
                int i4 = i3 % 2;
                return classSuperFindClassInternal;
            }
            return ListenerForwarder.class;
        }

        @Override
        final Map<String, Handler> createHandlers() {
            Map<String, Handler> handlers = super.createHandlers();
            BannerCallback bannerCallback = this;
            String handlerName = decodeString("", 0, "\u0000\u0000\u0000\u0000", '\u5775', new String(new char[1])).intern();
            handlers.put(handlerName, new Handler() {
                @Override // com.dralatec.traceback.ads.BridgeHandler.Handler
                public final Object handle(List<Object> args, EventListener2 session) {
                    return BannerCallback.createForwarder(bannerCallback, (InteractiveAdsListener) args.get(0), session);
                }
            });
            int step = flowIndex + 89;
            flowStep = step % 128;
            if (!(step % 2 == 0)) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return handlers;
        }

        static ListenerForwarder createForwarder(BannerCallback owner, InteractiveAdsListener listener, EventListener2 session) {
            ListenerForwarder listenerForwarder = owner.new ListenerForwarder(listener, session);
            int i = flowIndex + 45;
            flowStep = i % 128;
            int i2 = i % 2;
            return listenerForwarder;
        }

        // Decodes an obfuscated string from its key, seed and cipher text
        private static String decodeString(String str, int i, String str2, char c, String str3) {
            char[] cArr;
            char[] cArr2;
            char[] cArr3;
            char[] cArr4;
            int i2 = flowIndex + 121;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            if (str3 != null) {
                int i4 = flowStep + 89;
                flowIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    cArr = str3.toCharArray();
                    Object[] objArr = null;
                    int length = objArr.length;
                } else {
                    cArr = str3.toCharArray();
                }
            } else {
                cArr = null;
            }
            char[] cArr5 = cArr;
            cArr2 = str2 != null ? str2.toCharArray() : null;
            if (str != null) {
                int i4 = flowStep + 15;
                flowIndex = i4 % 128;
                if ((i4 % 2 == 0 ? '*' : '_') != '_') {
                    cArr3 = str.toCharArray();
                    Object[] objArr2 = null;
                    int length2 = objArr2.length;
                } else {
                    cArr3 = str.toCharArray();
                }
            } else {
                cArr3 = null;
            }
            char[] cArr6 = (char[]) cArr5.clone();
            char[] cArr7 = (char[]) cArr2.clone();
            cArr6[0] = (char) (cArr6[0] ^ c);
            cArr7[2] = (char) (cArr7[2] + ((char) i));
            int length3 = cArr3.length;
            char[] cArr8 = new char[length3];
            int i5 = 0;
            while (i5 < length3) {
                int i6 = flowIndex + 51;
                flowStep = i6 % 128;
                if ((i6 % 2 == 0 ? (char) 0 : (char) 1) != 1) {
                    KeyMixer.mix(cArr6, cArr7, i5);
                    cArr4 = cArr3;
                    cArr8[i5] = (char) (int) (cArr4[i5] ^ cArr6[(i5 + 3) % 4] ^ decodeSalt ^ flowKey ^ decodeKey);
                    i5++;
                } else {
                    KeyMixer.mix(cArr6, cArr7, i5);
                    cArr4 = cArr3;
                    cArr8[i5] = (char) (int) ((((cArr4[i5] & cArr6[(i5 >> 5) * 5]) + decodeSalt) / ((long) flowKey)) & decodeKey);
                    i5 += 64;
                }
                cArr3 = cArr4;
            }
            return new String(cArr8);
        }
    }

}
