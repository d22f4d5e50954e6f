/*
 * Turns ad lifecycle callbacks, each carrying a JSONObject payload, into named events that all go
 * through sendEvent, which refreshes stored entries when stale, drops an empty ad id and the
 * implicit-display flag, optionally logs, then posts dispatchEvent onto the supplied Handler. Maps
 * keyed by ad id hold per-ad state: show time, click count, last touch end time, open/attempt
 * count and whether the ad was opened. onAdDisplayed seeds that state, onAdResult, onAdOpened and
 * onAdAttempt read and update it, and onAdMuted clears the show time. Fullscreen payloads without
 * an elapsed time get one measured from lastEventTime. Advertisers are resolved from payload URLs,
 * and events for uninstalled advertisers are saved to LocalStore and replayed by refreshIfStale.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventTracker extends EventDispatcher
{

    /**
     * Runs before the noCacheKeys initializer because static initializers run in textual order,
     * and decodeString needs charTable to be loaded first.
     */
    static
    {
        loadCharTable();
    }

    /**
     * Throttle for refreshIfStale: 10 seconds, that is 10000 ms.
     */
    private static final long INTERVAL_MS          = TimeUnit.SECONDS.toMillis(10);
    /**
     * These arguments match the names sent by onAdDisplayed, by the non-repeat path of onAdResult
     * and by onAdMuted, so isNoCacheKey lets logAd log only those three events.
     */
    private static final List<String> noCacheKeys  = Arrays.asList(
            decodeString( 12,'\0', 4).intern(),
            decodeString( 10,'\0', 200).intern(),
            decodeString( 9,'\uE6D4', 528).intern());

    /**
     * Holds payloads for advertisers whose package is not installed; refreshIfStale reads them
     * back and sends them again.
     */
    private       LocalStore  adStore;
    private       String      packageName;
    private       Handler     handler;
    /**
     * Starts at 0, so the first refreshIfStale call always fetches.
     */
    private       long        lastCheckTime;
    /**
     * Baseline for every computed elapsed time; touchStartTime and a fullscreen onAdDisplayed move
     * it.
     */
    private       long        lastEventTime                                                     = System
            .currentTimeMillis();
    /**
     * Set by onAdMuted; an implicit display within 2000 ms after this time is not reported.
     */
    private       long        lastClosedTime                                                    = 0L;
    /**
     * Ad id to the elapsed-millis reading at display; having a key means the ad was reported and
     * has not been muted/closed since.
     */
    private       Map<String, Long>    shownTimes                                               = new HashMap<>();
    /**
     * Ad id to the number of non-repeat results; onAdDisplayed resets it to 0.
     */
    private       Map<String, Integer> clickCounts                                              = new HashMap<>();
    /**
     * Ad id to the touch end time used by the last counted result; 0 right after a display.
     */
    private       Map<String, Long>    lastSeenTimes                                            = new HashMap<>();
    /**
     * Ad id to the combined count of pre-open attempts and opens; reset to 0 on a fullscreen
     * display.
     */
    private       Map<String, Integer> showCounts                                               = new HashMap<>();
    /**
     * Ad id to whether onAdOpened has run since the last fullscreen display; onAdAttempt stops
     * counting once true.
     */
    private       Map<String, Boolean> displayed                                                = new HashMap<>();
    private       AdListener  listener;

    /**
     * Callbacks run on the caller's thread, while every dispatchEvent call is posted to the given
     * handler.
     */
    public AdEventTracker( Context ctx,
                           Handler handler,
                           Tracker2 queueForwarder )
    {
        super( queueForwarder );
        packageName = ctx.getPackageName();
        this.handler = handler;
        adStore = new LocalStore( ctx );
        // Captured because inside the anonymous observer, this refers to the observer and not the
        // tracker.
        final AdEventTracker self = this;
        // Both background and foreground transitions call refreshIfStale, so stored entries are
        // replayed when the app changes state, but still at most once per interval.
        ActivityTracker.getInstance().addObserver(new ActivityAdHandler()
                                                  {
                                                      @Override
                                                      public final void onAppSentToBackground
                                                              ( Activity activity )
                                                      {
                                                          self.refreshIfStale();
                                                      }

                                                      @Override
                                                      public final void onAppReturnedToForeground
                                                              ( Activity activity )
                                                      {
                                                          self.refreshIfStale();
                                                      }
                                                  }
        );
    }

    public final void setListener( AdListener l )
    {
        listener = l;
    }

    /**
     * Call when a fullscreen ad starts, so elapsed times on later events are measured from this
     * moment instead of from construction.
     */
    public final void touchStartTime()
    {
        lastEventTime = System.currentTimeMillis();
    }

    /**
     * Reports a display once per showing: repeats are swallowed but refresh the stored show time,
     * while new displays reset the ad's counters and notify the listener and the dispatcher.
     */
    public final void onAdDisplayed( JSONObject json )
    {
        String              adId          = json.optString( ConstantStrings.adId, "" );
        boolean             forcedDisplay = json.optBoolean( ConstantStrings.forcedDisplay );
        // Both keys are dropped so they never reach the forwarded display event.
        json.remove( ConstantStrings.forcedDisplay );
        json.remove( ConstantStrings.elapsedTime );
        int                 typeIdx       = json.optInt( ConstantStrings.adType );
        Advertising.AdType  type          = Advertising.AdType.fromInt( typeIdx );

        // External ads get a fixed suffix on their id, written back into the payload, so the maps
        // and the event both use the suffixed id.
        if ( type == Advertising.AdType.EXTERNAL ) {
            adId += decodeString( 4,'\0', 0).intern();
            try {
                json.put( ConstantStrings.adId, adId );
            }
            catch ( JSONException ignored ) {
            }
        }
        Number currentTime = UrlUtils.getElapsedMillis();
        // An ad that was already reported is only refreshed, not reported again
        if ( (!forcedDisplay) && shownTimes.containsKey( adId ) )
        {
            // For fullscreen types, every repeat is swallowed. For others, only repeats within 250
            // ms are: shown at 1000 and again at 1200 gives 200, swallowed; again at 1300 gives
            // 300, reported.
            if ( isFullscreenType( type ) )
            {
                ((Map) shownTimes).put( adId, currentTime );
                return;
            }
            if ( isRecent( adId, currentTime.longValue() ) )
            {
                ((Map) shownTimes).put( adId, currentTime );
                return;
            }
        }
        // A fresh showing starts from zero clicks, and with lastSeen 0, only a result whose touch
        // end time is 0 is taken as a repeat of this display.
        lastSeenTimes.put( adId, Long.valueOf( 0L ) );
        clickCounts.put( adId, Integer.valueOf( 0 ) );
        if ( isFullscreenType( Advertising.AdType.fromInt( typeIdx ) ) )
        {
            // A fullscreen display resets the elapsed baseline to the payload timestamp, or to now
            // if there is none.
            lastEventTime = json.optLong( ConstantStrings.timestamp, System
                                                          .currentTimeMillis());
            displayed.put( adId, Boolean.valueOf( false ) );
            showCounts.put( adId, Integer.valueOf( 0 ) );
        }
        // The key only has to be present, whatever its value; the show time below is stored either
        // way.
        if ( !json.has( ConstantStrings.suppressDisplayEvent ) )
        {
            if ( listener != null )
            {
                Advertising.AdType  adType     = Advertising.AdType.fromInt( typeIdx );
                String              source = json.optString( ConstantStrings.adSource );
                listener.adDisplayed( source, adType );
            }
            attachPackageName( json );
            // The payload is forwarded under the first noCacheKeys name, so this event is also
            // logged once AppState is ready.
            sendEvent( decodeString( 12,'\0', 4).intern(), json );
        }
        ((Map) shownTimes).put( adId, currentTime );
    }

    public final void onAdStart( JSONObject json )
    {
        sendEvent( decodeString( 19,'\u303D', 16).intern(), json );
    }

    public final void onAdReady( JSONObject json )
    {
        ensureTimestamp( json );
        attachPackageName( json );
        sendEvent( decodeString( 12,'\u0A31', 35).intern(), json );
    }

    /**
     * Adds elapsed time and advertiser, shifts the timestamp by 5 ms, then sends after a 5 ms
     * delay.
     */
    public final void onAdRetry( final JSONObject json )
    {
        // Runs before the shift, so the elapsed time uses the unshifted timestamp.
        ensureTimestamp( json );
        attachPackageName( json );
        try
        {
            if ( json.has( ConstantStrings.timestamp ) )
            {
                long retryOffset = json.optLong( ConstantStrings.timestamp) + 5L;
                json.put( ConstantStrings.timestamp, retryOffset);
            }
        }
        catch ( JSONException err )
        {
            Logger.logErrorLocal( decodeString( 13,'\uF2C4', 69).intern(), decodeString( 23,'\0', 734).intern(), err );
        }
        // new Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one.
        new Handler().postDelayed( new SafeRunnable()
                                   {
                                       private static final char KEY_FIRST  = '\u8683';
                                       private static final char KEY_SECOND = '\u326E';
                                       private static final char KEY_THIRD  = '\uD943';
                                       private static final char KEY_FOURTH = '\uE016';

                                       @Override
                                       public final void safeRun()
                                       {
                                           sendEvent( decodeEventName( new String(new char[2]) ).intern(), json );
                                       }

                                       // Reads the input two chars at a time, so its length must
                                       // be even; each pair goes through CharPairCipher with the
                                       // four fixed keys.
                                       private String decodeEventName( String encoded )
                                       {
                                           char[] source = encoded.toCharArray();
                                           char[] result = new char[source.length];
                                           char[] pair   = new char[2];
                                           for ( int i = 0; i < source.length; i += 2 )
                                           {
                                               pair[0] = source[i];
                                               int next = i + 1;
                                               pair[1] = source[next];
                                               CharPairCipher.decipher( pair, KEY_FIRST, KEY_SECOND, KEY_THIRD, KEY_FOURTH );
                                               result[i] = pair[0];
                                               result[next] = pair[1];
                                           }
                                           // The first decoded char holds the length of the text
                                           char length = result[0];
                                           // Takes length chars after the prefix char, so length
                                           // must not exceed the decoded array length minus one.
                                           return new String( result, 1, length );
                                       }
                                   }, 5L
                                 );
    }

    public final void onAdPending( JSONObject json )
    {
        sendEvent( decodeString( 11,'\uF52C', 47).intern(), json );
    }

    /**
     * Fills in elapsed time for fullscreen payloads before forwarding.
     */
    public final void onAdClick( JSONObject json)
    {
        ensureTimestamp( json );
        sendEvent( decodeString( 11,'\0', 58).intern(), json );
    }

    /**
     * Resolves the advertiser and, for fullscreen payloads without one, the elapsed time. A
     * missing or non-integer ad type makes getInt throw; the error is logged and the event is
     * still sent.
     */
    public final void onAdDuration( JSONObject json )
    {
        attachAdvertiserId( json );
        try
        {
            boolean isFullscreen = isFullscreenType( Advertising.AdType.fromInt( json.getInt( ConstantStrings.adType ) ) );
            if ( (!json.has( ConstantStrings.elapsedTime )) && (isFullscreen) ) {

                Long rawDuration = json.optLong( ConstantStrings.timestamp, System
                        .currentTimeMillis() ) - lastEventTime;
                json.put( ConstantStrings.elapsedTime, rawDuration.longValue() );

            }
        }
        catch ( JSONException err )
        {
            Logger.logErrorSimple( decodeString( 13,'\uF2C4', 69).intern(), decodeString( 50,'\u1ED4', 82).intern() );
        }
        sendEvent( decodeString( 11,'\0', 132).intern(), json );
    }

    /**
     * Counts clicks per ad, treating a second result for the same touch as a repeat. Example:
     * touch ends at 5000 and lastSeen is 0, so it counts 1 and stores 5000; another result with
     * that touch is a repeat and is not counted.
     */
    public final void onAdResult( JSONObject json )
    {
        // The copy is taken before any field is added here, so an implicit display gets the
        // payload as received.
        JSONObject         copy        = JsonConverter.copyWithoutMeta( json );
        String             qualifier   = json.optString( ConstantStrings.adId, "" );
        boolean            repeatClick    = json.optBoolean( ConstantStrings.repeatClick );
        if ( !repeatClick )
        {
            Long lastSeen          = lastSeenTimes.get( qualifier );
            long touchEndTime = OverlayManager.getInstance().getLastTouch().getEndTime();
            // A second report for the same touch counts as a repeat
            if ( (!json.optBoolean( ConstantStrings.ignoreLastTouch )) && lastSeen != null
                    && touchEndTime == lastSeen.longValue() )
            {
                repeatClick = true;
            }
            // Updated whenever the payload itself is not flagged as a repeat, even if the touch
            // check just marked it one.
            lastSeenTimes.put( qualifier, Long.valueOf( touchEndTime ) );
        }
        if ( !repeatClick )
        {
            Integer counter = clickCounts.get( qualifier );
            // A missing count counts as 0, so the first click stores 1.
            counter = Integer.valueOf( (counter == null ? 0 : counter.intValue()) + 1 );
            clickCounts.put( qualifier, counter );
        }
        attachPackageName( json );
        attachAdvertiserId( json );
        boolean         isFullscreen = false;
        try
        {
            int baseType = json.getInt( ConstantStrings.adType );
            Advertising.AdType convertedType = Advertising.AdType.fromInt( baseType );
            isFullscreen = isFullscreenType( convertedType );
            if (!json.has( ConstantStrings.elapsedTime )) {
                if (isFullscreen) {
                    long elapsed         = json.optLong( ConstantStrings.timestamp, System
                            .currentTimeMillis() ) - lastEventTime;
                    json.put( ConstantStrings.elapsedTime, elapsed );
                }
            }
            if ( !repeatClick )
            {
                Integer lastCount = clickCounts.get( qualifier);
                // Non-null here because the count was just stored above; the count is only
                // attached from the second click on.
                if (lastCount.intValue() > 1) {
                    json.put( decodeString( 8,'\0', 143).intern(), clickCounts.get( qualifier ) );
                }
            }

        }
        catch ( JSONException err )
        {
            Logger.logErrorSimple( decodeString( 13,'\uF2C4', 69).intern(), decodeString( 49,'\0', 151).intern() );
        }
        // An implicit display counts only for fullscreen ads not yet reported, and it runs before
        // this result is forwarded.
        boolean implicitDisplay = json.optBoolean( ConstantStrings.implicitDisplay ) && isFullscreen;
        if ((implicitDisplay) && (!shownTimes.containsKey( qualifier )))
        {
            onAdDisplayed( copy );
        }
        // A repeat sends the same event name as onAdDuration, and only when the payload has a
        // click URL; otherwise nothing is sent.
        if ( repeatClick)
        {
            if ( json.has( ConstantStrings.clickUrl ) )
            {
                sendEvent( decodeString( 11,'\0', 132).intern(), json );
            }
            return;
        }
        sendEvent( decodeString( 10,'\0', 200).intern(), json );
    }

    /**
     * Removes one key before forwarding.
     */
    public final void onAdRemoved( JSONObject json )
    {
        json.remove( decodeString( 9,'\0', 210).intern() );
        sendEvent( decodeString( 13,'\u4ACC', 219).intern(), json );
    }

    /**
     * Adds the fullscreen elapsed time as in ensureTimestamp, then forwards.
     */
    public final void onAdImpression( JSONObject json )
    {
        try
        {
            boolean isFullscreen = isFullscreenType( Advertising.AdType.fromInt( json.getInt( ConstantStrings.adType ) ) );
            if ((!json.has( ConstantStrings.elapsedTime )) && (isFullscreen)) {
                long elapsed = json.optLong( ConstantStrings.timestamp, System
                        .currentTimeMillis() ) - lastEventTime;
                json.put( ConstantStrings.elapsedTime, elapsed );
            }
        }
        catch ( JSONException err )
        {
            Logger.logErrorSimple( decodeString( 13,'\uF2C4', 69).intern(), decodeString( 51,'\0', 232).intern() );
        }
        sendEvent( decodeString( 12,'\0', 283).intern(), json );
    }

    /**
     * Same elapsed-time fill as ensureTimestamp, with its own error text.
     */
    public final void onAdFinished( JSONObject json )
    {
        try
        {
            Advertising.AdType  baseType    = Advertising.AdType.fromInt( json.getInt(ConstantStrings.adType) );
            boolean             isFullscreen   = isFullscreenType( baseType );
            boolean             hasElapsed    = json.has( ConstantStrings.elapsedTime);

            if ((!hasElapsed) && (isFullscreen)) {
                    long delta              = json.optLong( ConstantStrings.timestamp, System.currentTimeMillis()) - lastEventTime;
                    json.put( ConstantStrings.elapsedTime, delta );
            }
        }
        catch ( JSONException err )
        {
            Logger.logErrorSimple( decodeString( 13,'\uF2C4', 69).intern(), decodeString( 50,'\0', 295).intern() );
        }
        sendEvent( decodeString( 11,'\u7469', 345).intern(), json );
    }

    /**
     * Same elapsed-time fill, then forwards under its own name.
     */
    public final void onAdDismissed( JSONObject json )
    {
        try
        {

            Advertising.AdType convertedType = Advertising.AdType.fromInt( json.getInt( ConstantStrings.adType) );
            boolean isFullscreen = isFullscreenType( convertedType );

            if (!json.has( ConstantStrings.elapsedTime )) {
                if (isFullscreen) {
                    long elapsed = json.optLong( ConstantStrings.timestamp, System
                            .currentTimeMillis() ) - lastEventTime;
                    json.put( ConstantStrings.elapsedTime, elapsed );
                }
            }

        }
        catch (JSONException err)
        {
            Logger.logErrorSimple( decodeString( 13,'\uF2C4', 69).intern(), decodeString( 48,'\uE5C5', 356).intern() );
        }
        sendEvent( decodeString( 9,'\0', 404).intern(), json );
    }

    /**
     * Finds the target package from the click URL, or from the advertiser id when that id is of
     * package-name type. Installed targets are flagged; uninstalled ones are saved to adStore with
     * the payload's timestamp, for refreshIfStale to replay.
     */
    private void attachAdvertiserId( JSONObject json)
    {
        // The URL lookup only runs when the payload has no target package yet, so a value set
        // earlier is never overwritten.
        if (json.has( ConstantStrings.clickUrl))
        {
            if (!json.has( ConstantStrings.targetPackage)) {

                try
                {
                    String targetPackage    = UrlUtils.findFirstMatchDecoded(json.optString( ConstantStrings.clickUrl), AppState.getInstance().getSettings().getUserAgentKey());

                    // The app's own package is not recorded as the target.
                    if ( !packageName.equals( targetPackage ))
                    {
                        json.put( ConstantStrings.targetPackage, targetPackage);
                    }
                }
                catch (JSONException err)
                {
                    String errorMsg = decodeString( 35,'\0', 413).intern() + err.getLocalizedMessage();
                    Logger.logErrorSimple( decodeString( 13,'\uF2C4', 69).intern(), errorMsg);
                }
            }
        }
        String advertiserId = json.optString(ConstantStrings.targetPackage);

        // Falls back to the advertiser id only when the target is empty and the id type equals the
        // package-name value; a missing id type reads as -1.
        if ( (TextUtils.isEmpty(advertiserId)) && (Advertising.AdvertiserIdType.PACKAGE_NAME.getValue() == json.optInt( ConstantStrings.advertiserIdType, -1)))
        {
            advertiserId = json.optString(ConstantStrings.advertiserId);
        }
        if (!TextUtils.isEmpty( advertiserId))
        {
            if ( adStore.getStorage().isPackageInstalled( advertiserId))
            {
                try
                {
                    json.put(decodeString(9,'\0', 448).intern(), true);
                }
                catch (JSONException err)
                {
                    String errorMsg = decodeString( 38,'\0', 457).intern() + err.getLocalizedMessage();
                    Logger.logErrorSimple( decodeString( 13,'\uF2C4', 69).intern(), errorMsg);
                }
            }
            else
            {
                // The entry is saved before the flag below is added, so the stored payload does
                // not carry that flag.
                adStore.saveEntry( advertiserId, json.optLong( ConstantStrings.timestamp, System.currentTimeMillis()), json);
                try
                {
                    json.put( ConstantStrings.storedLocally, true);
                }
                catch (JSONException err) {}
            }
        }
    }

    /**
     * Sets advertiser id and type in the payload, in this order of preference: a package match
     * using the user-agent key, then a match using the alternative key, then the URL host. The
     * destination URL is used, or the fallback URL when it is empty. An id already present is
     * kept, and nothing is added if all three lookups are empty.
     */
    private void attachPackageName( JSONObject json )
    {

        if ( json.has( ConstantStrings.advertiserId) )
        {
            return;
        }
        try
        {
            String url          = json.optString( ConstantStrings.destinationUrl );
            if (TextUtils.isEmpty( url ))
            {
                url = json.optString( ConstantStrings.fallbackUrl );
            }
            String advertiserId;
            advertiserId = UrlUtils.findFirstMatchDecoded( url, AppState.getInstance().getSettings().getUserAgentKey() );

            boolean noPackageName = TextUtils.isEmpty( advertiserId );
            // The app's own package is not taken as the advertiser
            if ((!noPackageName) && (!packageName.equals( advertiserId )))
            {
                json.put( ConstantStrings.advertiserId, advertiserId );
                json.put( ConstantStrings.advertiserIdType, Advertising.AdvertiserIdType.PACKAGE_NAME
                        .getValue() );
                return;
            }
            String host;
            // Runs when the first lookup found nothing or found the app's own package.
            advertiserId = UrlUtils.findFirstMatchDecoded( url, AppState.getInstance().getSettings().getAltKey() );

            if (!TextUtils.isEmpty( advertiserId ))
            {
                json.put( ConstantStrings.advertiserId, advertiserId );
                json.put( ConstantStrings.advertiserIdType, Advertising.AdvertiserIdType.AMAZON_ID.getValue() );
                return;
            }
            // Last resort: the host part of the URL, typed as a domain.
            host = UrlUtils.getHost2( url);
            if (!TextUtils.isEmpty( host ))
            {
                json.put( ConstantStrings.advertiserId, host );
                json.put( ConstantStrings.advertiserIdType, Advertising.AdvertiserIdType.DOMAIN.getValue() );
            }
        }
        catch ( JSONException err )
        {
            Logger.logErrorLocal( decodeString( 13,'\uF2C4', 69).intern(), decodeString( 33,'\uF5FA', 495).intern(), err );
        }
    }

    /**
     * Reports a close: it may first emit a missed display, then notifies the listener, forwards
     * the event and clears the show time so the next display is reported again.
     */
    public final void onAdMuted( JSONObject json )
    {
        String      adId      = json.optString( ConstantStrings.adId, "");
        boolean     implicitDisplay  = json.optBoolean( ConstantStrings.implicitDisplay);
        if ((implicitDisplay) && (!shownTimes.containsKey( adId)))
        {
            long timeDelta = json.optLong( ConstantStrings.timestamp, System.currentTimeMillis()) - lastClosedTime;
            // Strictly more than 2000 ms: last close at 10000 and mute at 11500 gives 1500, so no
            // display; mute at 12500 gives 2500, so the display is reported.
            if ( timeDelta > 2000L)
            {
                onAdDisplayed( JsonConverter.copyWithoutMeta( json ) );
           }
        }
        ensureTimestamp( json );
        attachPackageName( json );

        if (listener != null)
        {
            listener.adClosed(json.optString(ConstantStrings.adSource ), Advertising.AdType.fromInt(json.optInt(ConstantStrings.adType)));
        }
        sendEvent( decodeString( 9,'\uE6D4', 528).intern(), json );
        // Removing the id lets the next onAdDisplayed for this ad pass the repeat check.
        shownTimes.remove( adId );
        // Stored after sending, so the 2000 ms check above compares against the previous close.
        lastClosedTime = json.optLong( ConstantStrings.timestamp, System
                .currentTimeMillis() );
    }

    /**
     * Marks the ad as opened and adds to its count; from the second count on the payload carries
     * it. Example: two attempts give 2, and this open gives 3.
     */
    public final void onAdOpened( JSONObject json )
    {

        String qualifier = json.optString( ConstantStrings.adId, "" );
        displayed.put( qualifier, Boolean.valueOf( true ) );
        Integer openCount = showCounts.get( qualifier );
        openCount = Integer.valueOf( (openCount == null ? 0 : openCount.intValue()) + 1 );

        showCounts.put( qualifier, openCount);
        Integer reopenCount = showCounts.get( qualifier);
        if (reopenCount == null ) {

            reopenCount = 0;
        }
        if (reopenCount.intValue() > 1) {
            putAttemptCount( json );
        }
        ensureTimestamp( json );
        sendEvent( decodeString( 13,'\u0B8E', 537).intern(), json );
    }

    /**
     * Reads the count without changing it, and attaches it when above 1.
     */
    public final void onAdClosed( JSONObject json )
    {
        String qualifier = json.optString( ConstantStrings.adId, "" );
        Integer reopenCount = showCounts.get( qualifier );
        if (reopenCount == null) {
            reopenCount = 0;
        }

        if (reopenCount.intValue() > 1) {
            putAttemptCount( json );
        }
        ensureTimestamp( json );
        sendEvent( decodeString( 13,'\0', 550).intern(), json );
    }

    /**
     * Counts attempts only until the ad is opened. Example: first attempt 1, nothing attached;
     * second attempt 2, count attached; after onAdOpened, attempts leave the count alone.
     */
    public final void onAdAttempt( JSONObject json )
    {

        String qualifier       = json.optString( ConstantStrings.adId, "" );
        if ( displayed.get( qualifier) == null || (!displayed.get( qualifier).booleanValue()))
        {

            Integer attemptCount = showCounts.get( qualifier);

            int showCount = ( (attemptCount != null) ? attemptCount.intValue()
                    : 0  ) + 1;
            showCounts.put( qualifier, Integer.valueOf( showCount));
        }

        Integer counter = showCounts.get( qualifier);
        if (counter == null) {
            counter = 0;
        }

        if (counter.intValue() > 1) {
            putAttemptCount( json );
        }
        ensureTimestamp( json );
        attachPackageName( json );
        sendEvent( decodeString( 15,'\uAE9E', 563).intern(), json );
    }

    /**
     * Adds the fullscreen elapsed time before forwarding.
     */
    public final void onAdAccessed( JSONObject json )
    {
        ensureTimestamp( json );
        sendEvent( decodeString( 11,'\u5653', 578).intern(), json );
    }

    /**
     * Forwards unchanged; sendEvent still does the shared id and flag clean-up.
     */
    public final void onAdSkipped( JSONObject json )
    {
        sendEvent( decodeString( 12,'\uAA45', 589).intern(), json );
    }

    public final void onAdFailed( JSONObject json )
    {
        sendEvent( decodeString( 9,'\0', 601).intern(), json );
    }

    public final void onAdPaused( JSONObject json )
    {
        sendEvent( decodeString( 13,'\0', 610).intern(), json );
    }

    /**
     * Resolves the advertiser, possibly saving the payload to adStore, before forwarding.
     */
    public final void onAdResumed( JSONObject json )
    {
        attachAdvertiserId( json );
        sendEvent( decodeString( 11,'\0', 623).intern(), json );
    }

    /**
     * The forwarders below add nothing to the payload and differ only in the event name.
     */
    public final void onAdMutedChanged( JSONObject json )
    {
        sendEvent( decodeString( 10,'\0', 634).intern(), json );
    }

    public final void onAdUnmuted( JSONObject json )
    {
        sendEvent( decodeString( 11,'\0', 644).intern(), json );
    }

    public final void onAdCompleted( JSONObject json )
    {
        sendEvent( decodeString( 11,'\0', 655).intern(), json );
    }

    public final void onAdReplayed( JSONObject json )
    {
        sendEvent( decodeString( 11,'\0', 666).intern(), json );
    }

    public final void onAdExpired( JSONObject json )
    {
        sendEvent( decodeString( 10,'\0', 677).intern(), json );
    }

    public final void onAdLeftApp( JSONObject json )
    {
        sendEvent( decodeString( 11,'\uE298', 687).intern(), json );
    }

    public final void onAdRewarded( JSONObject json )
    {
        sendEvent( decodeString( 15,'\uC97E', 698).intern(), json );
    }

    public final void onAdInstalled( JSONObject json )
    {
        sendEvent( decodeString( 13,'\u11BC', 713).intern(), json );
    }

    public final void onAdProgress( JSONObject json )
    {
        sendEvent( decodeString( 8,'\u87A6', 726).intern(), json );
    }

    /**
     * These names come ready-made from Constants2 instead of from decodeString.
     */
    public final void onAdLoaded( JSONObject json )
    {
        sendEvent( Constants2.decodedAdLoaded, json );
    }

    public final void onAdFailedToLoad( JSONObject json )
    {
        sendEvent( Constants2.decodedAdFailedToLoad, json );
    }

    public final void onAdFailedToShow( JSONObject json )
    {
        sendEvent( Constants2.decodedAdFailedToShow, json );
    }

    public final void onAdFailedToRender( JSONObject json )
    {
        sendEvent( Constants2.decodedAdFailedToRender, json );
    }

    public final void onAdError( JSONObject json )
    {
        sendEvent( Constants2.decodedAdError, json );
    }

    /**
     * Writes the ad's showCounts value, or 0 when absent, under a fixed key; a put failure is only
     * logged.
     */
    private void putAttemptCount( JSONObject json )
    {

        String qualifier = json.optString( ConstantStrings.adId, "");
        int count = 0;
        try
        {
            String countKey = decodeString( 7,'\0', 757).intern();
            Integer number = showCounts.get( qualifier );
            if ( number != null )
            {
                count = number.intValue();
            }
            json.put( countKey, count );
        }
        catch ( JSONException err )
        {
            Logger.logErrorSimple( decodeString( 13,'\uF2C4', 69).intern(), decodeString( 30,'\u119C', 764).intern() + err.getLocalizedMessage() );
        }
    }

    /**
     * Reads the implicit-display flag, false by default, and removes it so it never reaches
     * dispatchEvent.
     */
    private static boolean consumeFlag( JSONObject json )
    {
        boolean result = json.optBoolean( ConstantStrings.implicitDisplay, false );
        json.remove( ConstantStrings.implicitDisplay );
        return result;
    }

    /**
     * Any type other than the four listed inline kinds counts as fullscreen.
     */
    private static boolean isFullscreenType( Advertising.AdType type )
    {
        if ((type != Advertising.AdType.BANNER) && (type != Advertising.AdType.NATIVE) && (type != Advertising.AdType.NATIVE_HTML) && (type != Advertising.AdType.EXTERNAL)) {
            return true;
        }
        return false;
    }

    /**
     * Adds elapsed time for fullscreen payloads that lack it. Example: lastEventTime 1000 and
     * timestamp 4500 give 3500. The ad type is only read when elapsed time is missing; if it is
     * absent, getInt throws and the error is logged.
     */
    private void ensureTimestamp( JSONObject json )
    {
        try
        {

                boolean missingElapsed = !json.has( ConstantStrings.elapsedTime );
                if (missingElapsed)
                {
                    int typeIdx = json.getInt( ConstantStrings.adType );
                    boolean isFullscreen = isFullscreenType( Advertising.AdType.fromInt(typeIdx) );
                    if (isFullscreen) {
                        long elapsedTime = json.optLong( ConstantStrings.timestamp, System
                                .currentTimeMillis() ) - lastEventTime;
                        json.put( ConstantStrings.elapsedTime, elapsedTime);
                    }
                }
        }
        catch ( JSONException err )
        {
            Logger.logErrorSimple( decodeString( 13,'\uF2C4', 69).intern(), decodeString( 13,'\0', 794).intern() + ConstantStrings.elapsedTime + decodeString( 10,'\0', 807).intern() + err.getLocalizedMessage()  );
        }
    }

    /**
     * Shared exit for all events: refreshes stored entries, strips empty ids and the implicit
     * flag, logs selected names, then posts dispatch to the handler's thread.
     */
    public final void sendEvent( final String name, final JSONObject json )
    {
        final AdEventTracker self = this;

        // refreshIfStale calls back into sendEvent; it sets lastCheckTime before fetching, so
        // those nested calls stay inside the interval and do not fetch again.
        refreshIfStale();
        String adId  = json.optString( ConstantStrings.adId, "" );

        // An empty id, which is also what a missing key gives, is removed so the dispatched
        // payload has no blank id.
        if (adId.equals("")) {
            json.remove( ConstantStrings.adId);
        }
        consumeFlag( json );
        final String event      = name;
        final JSONObject object = json;

        if (isNoCacheKey( name))
        {
            logAd( name, json );
        }
        // The same JSONObject is posted, not a copy, so any change to it made before the runnable
        // runs is seen by dispatchEvent.
        handler.post(new SafeRunnable()
             {
                 @Override
                 public final void safeRun()
                 {
                     self.dispatchEvent( event, object );
                 }
             }
                    );
    }

    /**
     * Always false until AppState reports ready, so nothing is logged before then.
     */
    private static boolean isNoCacheKey( String key )
    {
        boolean result          = false;
        if (AppState.getInstance().isReady()) {
            result              = noCacheKeys.contains( key);
        }
        return result;
    }

    /**
     * Builds an info message from the source, the lower-cased type name and the event name, swaps
     * one character for another, and logs it unless shouldLog says no.
     */
    private static void logAd( String event, JSONObject json )
    {
        String source = json.optString( ConstantStrings.adSource );
        int adTypeIdx = json.optInt( ConstantStrings.adType, -1 );
        Advertising.AdType adType = Advertising.AdType.fromInt( adTypeIdx );
        if ( shouldLog( json ) )
        {
            String messageFormat = decodeString( 8,'\u2B30', 817).intern();
            String message       = String.format( messageFormat, source, adType.name().toLowerCase(), event );

            String msgTag           = decodeString( 9,'\0', 825).intern();
            String searchText       = decodeString( 1,'\u41CB', 834).intern();
            String replacementText  = decodeString( 1,'\0', 835).intern();
            Logger.logInfo( msgTag, message.replace( searchText, replacementText ) );
        }
    }

    /**
     * True unless the payload's field equals the one-character value, ignoring case; a missing or
     * empty field keeps logging on.
     */
    private static boolean shouldLog( JSONObject json )
    {
        String str        = json.optString( decodeString( 3,'\uCC7F', 836).intern() );
        boolean isEmpty   = TextUtils.isEmpty( str );
        boolean valid     = true;
        if (!isEmpty) {
            if ( str.equalsIgnoreCase( decodeString( 1,'\0', 839).intern()))
            {
                valid = false;
                return valid;
            }
        }
        return valid;
    }

    /**
     * Replays stored entries at most once per interval, and only when more than 10000 ms have
     * passed: checks at t and t+5000 fetch only once, and t+10001 fetches again.
     */
    private void refreshIfStale()
    {
        long sinceLastCheck = System.currentTimeMillis() - lastCheckTime;
        if ( sinceLastCheck > INTERVAL_MS )
        {
            lastCheckTime = System.currentTimeMillis();
            adStore.fetchAll( new LocalStore.ResultCallback()
            {
                @Override
                public final void onResult( Map<String, JSONObject> entries ){
                    for ( JSONObject json : entries.values() ) {
                        // The same event name is computed for every entry, so all replayed
                        // payloads go out under one name.
                        String key = decodeName(new int[8], 13).intern();
                        sendEvent( key, json);
                    }
                }

                // Each int holds two chars, high 16 bits first, so each pair of ints gives a
                // four-char block for XteaCipher. The first wordCount chars of the output are
                // returned, so wordCount must be at most twice the array length (13 of 16 here).
                private String decodeName(int[] wordArray, int wordCount)
                {
                    char buffer[] = new char[4];

                    int idx = wordArray.length;
                    char oBuffer[] = new char[2 * idx];

                    // A clone is used, so any change the cipher makes to the keys stays out of the
                    // shared array.
                    int keys[] = secretKeys.clone();

                    // Each pair of ints holds four encrypted chars
                    for (int i = 0; i < wordArray.length; i += 2) {
                        buffer[0] = (char) (wordArray[i] >> 16);
                        char value = (char) wordArray[i];
                        buffer[1] = value;

                        int secondPairIdx = i + 1;
                        buffer[2] = (char) (wordArray[secondPairIdx] >> 16);
                        buffer[3] = (char)wordArray[secondPairIdx];
                        boolean isLast = false;
                        XteaCipher.xteaBlock(buffer, keys, isLast);

                        // Each int gives two chars, so input index i maps to output index 2i: i=2
                        // fills chars 4 to 7.
                        int base = i << 1;
                        oBuffer[base] = buffer[0];
                        oBuffer[base + 1] = buffer[1];
                        oBuffer[base + 2] = buffer[2];
                        oBuffer[base + 3] = buffer[3];
                    }
                    String decoded = new String( oBuffer, 0, wordCount);
                    return decoded;
                }
            });
        }
    }

    /**
     * Requires that shownTimes has the id, which onAdDisplayed checks first. The 250 ms limit is
     * inclusive: a gap of exactly 250 still counts as recent.
     */
    private boolean isRecent(String eventName, long currentTime) {
        boolean result = false;
        Number shownTime = (Number) shownTimes.get(eventName);
        long timeInterval = 250L;
        long sinceShown = currentTime - shownTime.longValue();
        if ((sinceShown > timeInterval ? false : true))
        {
            result = true;
        }
        return result;
    }


    /**
     * Each output char is the table char at offset+i XORed with i times xorMultiplier and with
     * key; the long product keeps only its low 16 bits in the char cast. offset+length must not
     * pass 840, and the mask leaves i unchanged.
     */
    private static String decodeString(int length, char key, int offset)
    {
        char[] res = new char[length];
        for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
            int iLong = 0xFFFFFFFF & i;

            char value = (char) ( charTable[offset + iLong] ^ iLong * xorMultiplier ^ key);

            res[i] = value;
        }
        return new String(res);
    }
    /**
     * Filled once by loadCharTable and read by every decodeString call.
     */
    private static char [] charTable;
    private static long xorMultiplier;
    /**
     * Reads 840 chars from a 1680-byte buffer, two bytes per char, in ByteBuffer's default
     * big-endian order. Any failure is rethrown unchecked, so class initialization fails.
     */
    static void loadCharTable(){
        try {
            char array[] = new char[840];
            ByteBuffer.wrap(new byte[2 * 840]).asCharBuffer().get(array, 0, 840);
            charTable = array;
            xorMultiplier = 6413414823958146233L;
        } catch (Throwable t) {
            throw AdEventTracker.sneakyThrow(t);
        }
    }
    /**
     * Key words for XteaCipher; decodeName clones them before each use.
     */
    private static int secretKeys[] = new int[18];

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause; the return type
     * lets callers write throw so the compiler sees the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable t)
            throws T {
        throw (T) t;
    }
}
