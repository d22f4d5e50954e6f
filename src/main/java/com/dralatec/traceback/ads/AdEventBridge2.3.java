/*
 * Resolves a string key to a Class object from the Mintegral SDK or from this package's adapter
 * classes, and returns null for any key it does not recognize. The lookup runs in two stages
 * inside findClassInternal. First, the key's String.hashCode selects one case, and an equals check
 * against a string built by decodeString confirms the match and sets an internal index. Second, a
 * switch turns that index into a class literal. A few matching cases also advance two static
 * counters shared by every call, and on some of them the chosen index depends on the parity of a
 * counter sum, so those keys can resolve differently depending on earlier lookups.
 */
package com.dralatec.traceback.ads;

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

/**
 * The nested MintegralResolver is a concrete subclass of this abstract class, so code in this
 * package that holds a BridgeHandler or AdEventBridge2 reference can be given a resolver instance
 * and reach findClassInternal through it.
 */
public abstract class AdEventBridge2 extends BridgeHandler {

    /**
     * Maps an encoded class name to the matching Mintegral SDK class,
     * or null when the name is not known.
     */
    public static class MintegralResolver extends AdEventBridge2 {
        // Counters stepped on some branches; they carry no lookup data.
        static int counterPrimary = 1;
        /**
         * counterSecondary starts at the default 0 and counterPrimary at 1. Each stepping branch
         * reads one counter, adds a fixed constant and stores the sum modulo 128 in the other, so
         * a written counter always lies in 0..127. Example: the first match on -2107186802 reads
         * counterSecondary 0, gets step 79 and sets counterPrimary to 79. Both fields are static,
         * so every resolver instance and every caller shares them.
         */
        static int counterSecondary;
        private static char[] charTable;

        /**
         * Package-private override, so only code in this package can call it. The key must not be
         * null, because s.hashCode() would throw NullPointerException before any case runs. Every
         * class it can return is a compile-time literal, so no class is looked up by name at run
         * time. Unknown keys return null rather than throwing.
         */
        @Override
        Class findClassInternal(String s) {
            // The hash only narrows the choice to one case, and that case still compares the whole
            // string with equals. A different key whose hash collides with a listed value
            // therefore ends at index -1, not at a wrong class. An empty key hashes to 0, which no
            // case lists, so it resolves to null.
            int hashCode = s.hashCode();
            // Read only by the 787683072 case, where it is the value produced when the key
            // matches. Because 2 differs from 54, a matching key passes that case's test and
            // selects index 54.
            int fallback = 2;
            // Starts at 0, which is also the slot for MTGConfiguration. The 200121614 and
            // -782993726 cases test index against 0 or 1 before setting it, so they rely on this
            // starting value. The -1674303146 case leaves it untouched on a match and so yields
            // MTGConfiguration.
            int index = 0;
            // The labeled block gives two exits. break resolve jumps past the index = -1 line
            // below and keeps the index a case chose. A plain break only leaves the switch and
            // then hits that line, marking the key unknown. Replacing a break resolve with a plain
            // break would turn a matching key into a null result.
            resolve: {
                // Switching on the int hash sends each lookup straight to one candidate instead of
                // comparing against every name. At most one decodeString call and one equals
                // comparison run per lookup.
                switch (hashCode) {
                    case -2128525576:
                        // Pattern used by most cases: build the candidate name with decodeString,
                        // intern it, and compare it with equals. On a match the case sets the
                        // index and leaves through break resolve. On a mismatch, the plain break
                        // sends the lookup to index -1. A match here gives 43, TabListView.
                        if (s.equals(decodeString(11, '\uf0b2', 915).intern())) {
                            index = 43;
                            break resolve;
                        }
                        break;
                    case -2127096804:
                        // Inverted form of the same test. The conditional yields 46 on a match and
                        // 71 otherwise, and only 46 gets past the check. A match continues to
                        // index 29 (WallFragment); a mismatch breaks to -1.
                        if ((s.equals(decodeString(39, '\0', 621).intern()) ? 46 : 71) != 46) {
                            break;
                        }
                        index = 29;
                        break resolve;
                    case -2107186802:
                        if (s.equals(decodeString(16, '\0', 696).intern())) {
                            // A match also advances the counters: step = counterSecondary + 79,
                            // and counterPrimary becomes step % 128. With counterSecondary at its
                            // initial 0, step is 79, which is odd, so the key resolves to 32
                            // (NativeListener.NativeAdListener). If counterSecondary were 1, step
                            // 80 is even and the same key resolves to 106, the signal
                            // AbstractJSActivity.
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
                            // Reads counterPrimary and writes counterSecondary. With the initial
                            // counterPrimary of 1, step is 124, which is even, so the index is 87
                            // (MintegralClickMiniCardView) and counterSecondary becomes 124. After
                            // a -2107186802 match has set counterPrimary to 79, step is 202, still
                            // even, and counterSecondary becomes 74. Only an even counterPrimary
                            // gives an odd step and MTGCommonActivity.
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
                        // Plain match: this key selects 83, which the second switch pairs with 82
                        // to return MintegralClickCTAView.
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
                        // Same inverted test with 89 and 65. A match continues to index 95
                        // (MintegralPlayableView); a mismatch breaks to -1.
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
                        // The conditional gives 1 on a match and 10 otherwise. A match leaves
                        // through break resolve without assigning index, so the starting 0 stands
                        // and the key resolves to MTGConfiguration. A mismatch takes the plain
                        // break to -1. No other case in the switch ends with index 0.
                        if ((s.equals(decodeString(16, '\u4d08', 19).intern()) ? 1 : 10) != 10) {
                            break resolve;
                        }
                        break;
                    case -1656370481:
                        if (s.equals(decodeString(15, '\0', 1478).intern())) {
                            // step = counterSecondary + 125, and counterPrimary takes step % 128.
                            // With counterSecondary 0, step 125 is odd, giving index 72
                            // (WindVaneWebView) and counterPrimary 125. With counterSecondary 3,
                            // step 128 is even, counterPrimary becomes 0, and index 125 has no
                            // entry below, so the lookup returns null.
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
                        // Index 8 is also reached by the odd branch of -2088438133, so both keys
                        // can return MTGCommonActivity.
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
                            // Only the write to counterPrimary has an effect beyond the result.
                            // Index 107 is set whatever the parity of step is, so this key always
                            // resolves to the signal-common BaseWebView.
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
                        // Inverted test with 44 and 99. A match reaches index 19
                        // (MTGBannerWebView), which shares its result with index 20 from the
                        // 963675317 case.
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
                            // Here index is still 0 on entry. step = counterSecondary + 39. An
                            // even step sets index to 1 as a flag, and an odd step leaves it at 0.
                            // A flag of 1 then gives 50 (BrowserView), and any other value gives
                            // 64 (Interactive). Example: counterSecondary 0 gives step 39, which
                            // is odd, so the result is 64 and counterPrimary becomes 39.
                            // counterSecondary 1 gives step 40, which is even, so the result is
                            // 50.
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
                            // As with -1265212384, the parity does not steer the result. The match
                            // always sets index 112 (DomainMTGCommonActivity) and updates
                            // counterSecondary to (counterPrimary + 19) % 128.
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
                            // step = counterPrimary + 7. An odd step picks 126, which has no entry
                            // below, so the result is null. An even step picks 68 (BidManager).
                            // With the initial counterPrimary 1, step 8 gives 68 and
                            // counterSecondary 8. With counterPrimary 0, step 7 gives null.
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
                        // The test is reversed: a mismatch sets index to 1, and a match leaves the
                        // starting 0. The next check breaks to -1 on any nonzero value and
                        // otherwise sets 6 (InteractiveShowActivity). This works only because
                        // index enters the switch as 0.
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
                        // The conditional yields 54 on a mismatch and fallback (2) on a match.
                        // Only a match makes the result differ from 54, so a match sets index 54
                        // (MTGImageView) and a mismatch breaks to -1.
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
                            // step = counterPrimary + 53. With the initial counterPrimary 1, step
                            // 54 is even, so the index is 70 (BaseWebView) and counterSecondary
                            // becomes 54. With counterPrimary 0, step 53 is odd and the index is
                            // 79 (MintegralVastEndCardView), the same slot -228661957 uses.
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
                            // Inverted test with 78 and 67. A match also sets counterPrimary to
                            // (counterSecondary + 5) % 128 and always selects 98, the
                            // InterVideoOutAdapter in this package.
                            if ((s.equals(decodeString(23, '\0', 2414).intern()) ? 78 : 67) != 78) {
                                break;
                            }
                            int step = counterSecondary + 5;
                            counterPrimary = step % 128;
                            int parity = step % 2;
                            index = 98;
                            break resolve;
                        }
                    case 959888309:
                        // A match sets index to 1 as a flag. Any nonzero value is then replaced by
                        // 66 (InteractiveWebView), while a mismatch leaves 0 and takes the plain
                        // break to -1.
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
                            // The counter update runs, but index 61 (MtgBidCommonHandler) is
                            // chosen whatever the parity of step is.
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
                        // Inverted test with 76 and 75. Only a match reaches index 74, which the
                        // second switch pairs with 75 for MTGAlertDialog.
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
                        // Index 50 is shared with the even-step branch of -782993726, so both keys
                        // can end at BrowserView.
                        if (s.equals(decodeString(43, '\ucaa9', 1031).intern())) {
                            index = 50;
                            break resolve;
                        }
                        break;
                    // Hashes with no listed case fall through here, then reach index = -1 and a
                    // null result.
                    default:
                        break;
                }
                // Reached only through a plain break, whether from the default or from a case
                // whose equals test failed. -1 has no case below, so these lookups return null.
                index = -1;
            }
            // Maps the chosen index to a class literal. The index values 0 through 112 all have an
            // entry, and paired labels such as 17 and 18 let two different keys return the same
            // class. Any other value, including -1, 125 and 126, goes to default.
            switch (index) {
                case 0:
                    // Only the -1674303146 case leaves index at 0 through break resolve, so it is
                    // the only key that returns MTGConfiguration.
                    return MTGConfiguration.class;
                case 1:
                    // Other cases also set index to 1 briefly as a flag, but they overwrite it or
                    // break to -1 before this switch. Only a 888727913 match returns
                    // MIntegralSDKFactory.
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
                    // Reached from two keys: the -1458291270 match and the odd-step branch of
                    // -2088438133.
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
                    // Index 17 comes from the -931831919 key and 18 from the 1027072306 key, so
                    // two names resolve to the same banner view class.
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
                    // Index 28 comes from 1163838042 and index 29 from the inverted test on
                    // -2127096804.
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
                    // Index 49 comes from 892841421. Index 50 comes from 2118015322 and from the
                    // even-step branch of -782993726.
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
                    // Index 65 comes from -140242185. Index 66 comes only from the flag path of
                    // 959888309.
                    return InteractiveWebView.class;
                case 67:
                    return interstitial.class;
                case 68:
                    return BidManager.class;
                case 69:
                    return BidResponsed.class;
                case 70:
                case 71:
                    // Index 70 comes from the even-step branch of 897829864, and 71 from
                    // 1746536452.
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
                    // Index 78 comes from -1874906197. Index 79 comes from -228661957 and from the
                    // odd-step branch of 897829864.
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
                    // Index 86 comes from 713779451. Index 87 comes from the even-step branch of
                    // -2088438133, which the initial counter values select.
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
                case 98:
                    // Indexes 98 through 105 return adapter types that have no import, so the
                    // compiler resolves them from this same package.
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
                case 106:
                    // Written fully qualified because the simple name AbstractJSActivity already
                    // refers to the imported video.js.activity class. Index 106 comes from
                    // -1058625022 and from the even-step branch of -2107186802.
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                case 107:
                case 108:
                    // Fully qualified for the same reason: BaseWebView and WindVaneWebView are
                    // already imported from mtgjscommon, so these names point to the
                    // mtgsignalcommon classes instead.
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                case 109:
                case 110:
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 111:
                case 112:
                    // Index 111 comes from -1522474666 and 112 from -396369642, whose counter
                    // update does not affect this result.
                    return DomainMTGCommonActivity.class;
                // Covers -1 for unknown keys and 125 and 126 from the counter-dependent branches.
                // Callers must be ready for null here rather than an exception.
                default:
                    return null;
            }
        }
    }
}
