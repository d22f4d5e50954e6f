/*
 * Shows a TracebackOverlay built from a config object on the activity currently in the foreground
 * and hands it event reports. Lifecycle callbacks attach the overlay when an activity resumes and
 * detach it when that activity pauses, while the other callbacks do nothing. handleResume and
 * handlePause give the same attach and detach to callers that forward these steps themselves.
 * Events come in through onEvent and reach the overlay on a background thread.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityLocalEvent extends LocalEvent implements ForegroundListener {
  TracebackOverlay tracker;
  
  public ActivityLocalEvent(JSONObject config) {
    super();
    tracker = new TracebackOverlay(config);
  }
  
  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {}
  
  @Override
  public final void onActivityStarted(Activity activity) {}
  
  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
  
  @Override
  public final void onActivityStopped(Activity activity) {}
  
  @Override
  public final void onActivityDestroyed(Activity activity) {}
  
  public final void handleResume(Activity activity) {
    tracker.attachToActivity(activity);
  }
  
  public final void handlePause(Activity activity) {
    tracker.detachFromActivity(activity);
  }
  
  @Override
  public final void onAppSentToBackground(Activity activity) {}
  
  @Override
  public final void onAppReturnedToForeground(Activity activity) {}
  
  @Override
  public final void onActivityResumed(Activity activity) {
    tracker.attachToActivity(activity);
  }
  
  @Override
  public final void onActivityPaused(Activity activity) {
    tracker.detachFromActivity(activity);
  }
  
  @Override
  public final void onEvent(final JSONObject object, Object... args) {
    ThreadHelper.postToBackground(new SafeRunnable() {
    	@Override
      public final void safeRun() {
        try {
          // Serialising and re-parsing gives a separate JSONObject, so the ad-type rewrite below
          // leaves the caller's object untouched; a parse failure drops the event without a
          // report.
          JSONObject eventCopy = new JSONObject(object.toString());
          if (eventCopy.has(EventKeys.AD_TYPE)) {
            // A missing or non-numeric ad type falls back to UNKNOWN's number before fromInt maps
            // it to the enum. The enum then replaces the number under the same key, and if putOpt
            // fails the number stays.
            Advertising.AdType adType = Advertising.AdType.fromInt(eventCopy.optInt(EventKeys.AD_TYPE, Advertising.AdType.UNKNOWN.getValue()));
            try {
              eventCopy.putOpt(EventKeys.AD_TYPE, adType);
            } catch (JSONException e) {}
          }
          tracker.showReport(eventCopy);
        } catch (JSONException e) {}
      }
    });
  }
}
