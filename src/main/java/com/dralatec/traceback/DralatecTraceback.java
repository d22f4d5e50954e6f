/*
 * Declares the SDK's public API as abstract methods grouped by area: start and stop, the user,
 * connectors, purchases, cross-promotion and ad events. getInstance delegates to
 * TracebackImpl.getInstance, so apps reach the SDK through it rather than creating this type. The
 * example app calls initialize from Application.onCreate, then the user and event methods, and
 * finally shutdown.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.TracebackImpl;

import java.util.List;

import org.json.JSONObject;

/**
 * Public entry point of the Traceback SDK.
 */
public abstract class DralatecTraceback {

    /**
     * Returns whatever TracebackImpl.getInstance gives, and the example app calls it both before
     * and after initialize.
     */
    public static DralatecTraceback getInstance() {
        return TracebackImpl.getInstance();
    }

    // region Initialization
    public abstract void initialize(Application app, String appKey);

    /**
     * This variant passes listeners, a user id and options built with DralatecConfig.Builder; the
     * two-argument forms take no config.
     */
    public abstract void initialize(Application app, String appKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String appKey);

    public abstract void initialize(Activity activity, String appKey, DralatecConfig config);

    public abstract void shutdown();
    // endregion

    // region User
    public abstract void setUserConsent(boolean consent);

    /**
     * The result arrives through the callback's onUidReady rather than as a return value.
     */
    public abstract void getGAIDWithFallbackAsync(Context ctx, UidReadyCallback listener);

    public abstract void changeUserId(String newUserId);

    public abstract void addExtraUserId(String extraUserId);

    public abstract void overrideCountryCode(String value);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);
    // endregion

    // region Connectors
    public abstract void setAdListener(AdListener listener);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData adsCustomData);
    // endregion

    // region In-app purchase
    public abstract void onInAppPurchaseCompleted(String sku, double amount, String currencyCode);
    // endregion

    // region Cross-promotion
    public abstract void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType adType, String value);

    public abstract void onCrossPromotionAdClicked(Object ad, Advertising.AdType adType, String value);

    public abstract void onCrossPromotionAdClosed(Object ad, Advertising.AdType adType, String value);
    // endregion

    // region Ad Events
    public abstract void onAdDisplayed(String adId, Advertising.AdType adType, JSONObject data);

    /**
     * Like onAdDisplayed, each ad event takes an ad id, its AdType and a JSON object of extra
     * data.
     */
    public abstract void onAdClicked(String adId, Advertising.AdType adType, JSONObject data);

    public abstract void onVideoCompleted(String adId, Advertising.AdType adType, JSONObject data);

    public abstract void onAdClosed(String adId, Advertising.AdType adType, JSONObject data);
    // endregion
}
