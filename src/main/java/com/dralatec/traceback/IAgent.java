package com.dralatec.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.ClassMatcher;
import com.dralatec.traceback.ads.ClassTrace;
import com.dralatec.traceback.ads.StringHandler;
import com.dralatec.traceback.ads.VoidAction;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's services as seen by connectors, bridges and adapters.
 */
public interface IAgent {

    // region Events and errors
    AdEventTracker getAdEventSender();

    DralatecAdsCustomData getAdsCustomData();

    void sendErrorForIntegration(String tag, String recordName, String logId, Throwable error);

    void sendErrorForIntegration(String tag, String recordName, String logId, Throwable error, JSONObject payload, boolean useEncryption);
    // endregion

    // region Threads and frames
    Handler getConnectorHandler();

    void setupFrameListener(VoidAction action);

    void removeFrameListener(VoidAction action);

    long currentTimeInMilis();
    // endregion

    // region Configuration
    String getWebViewJs(String cachedToken, String url, StringHandler callback);

    String getConfig(String cachedToken, String url, StringHandler callback);

    JSONObject getCommonConfig();
    // endregion

    // region JSON
    JSONObject copyJSONObject(JSONObject json);

    JSONObject copyJSONObject(JSONObject json, boolean withoutMeta);

    void copyJSONEntries(JSONObject target, JSONObject source);

    String getFirstKey(JSONObject json, JSONArray keys);

    String getFirstRegexMatch(String value, JSONArray regexes);

    boolean matchesOne(String value, JSONArray regexes);

    String getFirstQueryParam(String url, JSONArray params);
    // endregion

    // region Android objects
    Activity getCurrentActivity();

    JSONObject getLastTouch();

    boolean isViewVisible(View view);

    MediaPlayer getMediaPlayer(VideoView view);

    Object getObject(Class path, Object base, ClassMatcher filter, Object defaultValue);

    ClassTrace.ClassTraceBuilder createMethodDefBuilder();
    // endregion

    // region Reflection
    String getFirstString(Class<?> type, String name);

    Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType);

    Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType, int requiredModifiers, int excludedModifiers);
    // endregion
}
