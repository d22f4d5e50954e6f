package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractAdsHandler implements Lifecycle, ForegroundListener {
    private static char[] decodeKey = new char[192];
    private static long decodeSeed = -4393516678922658447L;

    private DralatecConnector connector;
    private AdEventTracker adEventSender;
    Map<String, LocalEvent> eventListeners;
    private EventRegistry adHandlers;
    private JSONObject currentJson;

    protected AbstractAdsHandler(DralatecConnector connector) {
        this.connector = connector;
        adEventSender = connector.getAgent().getAdEventSender();
        eventListeners = new HashMap<String, LocalEvent>();
        adHandlers = new EventRegistry();
        ActivityTracker.getInstance().addObserver(this);
        start();
    }


    public DralatecConnector getConnector() {
        return connector;
    }

    public Context getContext() {
        return getConnector().getContext();
    }

    public IAgent getAgent() {
    	return getConnector().getAgent();
    }

// Ads and webview eventSender

    public void addEventExpander(JsonMapper expander) {
        getAgent().getAdEventSender().addListener(expander);
    }

    @Deprecated
    public void setupActivityListener(JSONObject listenerJson) {
        String name = listenerJson.optString(decodeString(14, '\u0eca', 0).intern());
        setupActivityAdHandler(listenerJson, null, new ActivityListener(this, name));
    }

    @Deprecated
    public void removeActivityListener(JSONObject listenerJson) {
        clearActivityAdHandlers();
    }

    @Deprecated
    public void setupWindowViewListener(JSONObject listenerJson) {
        String name = listenerJson.optString(decodeString(14, '\u0eca', 0).intern());
        setupWindowViewAdHandler(listenerJson, null, new WindowViewListener(this, name));
    }

    @Deprecated
    public void removeWindowViewListener(JSONObject listenerJson) {
        clearWindowViewAdHandlers();
    }

    @Deprecated
    public void setupViewListeners(JSONObject listenerJson) {
        setupViewListeners(listenerJson, null);
    }

    @Deprecated
    public void setupViewListeners(JSONObject listenerJson, ViewFilter filter) {
        String name = listenerJson.optString(decodeString(14, '\u0eca', 0).intern());
        setupViewAdsHandler(listenerJson, null, new ViewListenerBinder(this, name), filter);
    }

    @Deprecated
    public void removeViewListeners(JSONObject listenerJson) {
        clearViewAdsHandlers();
    }

    public void setupFrameListener(VoidAction runnable) {
        getAgent().setupFrameListener(runnable);
    }

    public void removeFrameListener(VoidAction runnable) {
        getAgent().removeFrameListener(runnable);
    }

    // Setup activity ad handler
    public void setupActivityAdHandler(JSONObject listenerJson, JsBridgeHandler eventHandler) {
        setupActivityAdHandler(listenerJson, eventHandler, null);
    }

    public void setupActivityAdHandler(JSONObject listenerJson, JsBridgeHandler eventHandler, JsBridgeHandler onEndEvent) {
        if (eventHandler == null) {
            eventHandler = new JsBridgeHandler();
        }

        if (onEndEvent == null) {
            onEndEvent = new JsBridgeHandler();
        }

        adHandlers.addEvent(listenerJson,
                        new ActivityAdHandler(this, onEndEvent, eventHandler),
                        new EventStopHandler(this));
    }

    public void clearActivityAdHandlers() {
        adHandlers.flushEvents();
    }

    // Setup view window with WebViewTracker2
    public void setupWindowViewAdHandler(JSONObject listenerJson, WebViewTracker2 viewEventHandler) {
        setupWindowViewAdHandler(listenerJson, viewEventHandler, null);
    }

    public void setupWindowViewAdHandler(JSONObject listenerJson, WebViewTracker2 viewEventHandler, WebViewTracker2 endEvent) {
        if (viewEventHandler == null) {
            viewEventHandler = new WebViewTracker2();
        }

        if (endEvent == null) {
            endEvent = new WebViewTracker2();
        }

        adHandlers.addState(listenerJson, new WindowViewAdHandler(this, endEvent, viewEventHandler));
    }

    public void clearWindowViewAdHandlers() {
        adHandlers.flushStates();
    }

    // Setup view ad handler
    public void setupViewAdsHandler(JSONObject listenerJson, ViewEventHandler viewEventHandler) {
        setupViewAdsHandler(listenerJson, viewEventHandler, (ViewEventHandler)null);
    }

    public void setupViewAdsHandler(JSONObject listenerJson, ViewEventHandler viewEventHandler, ViewEventHandler endEvent) {
        adHandlers.startTimer(listenerJson, createAdHandlerListener(viewEventHandler, endEvent));
    }

    public void setupViewAdsHandler(JSONObject listenerJson, ViewEventHandler viewEventHandler, ViewFilter filter) {
        setupViewAdsHandler(listenerJson, viewEventHandler, null, filter);
    }

    public void setupViewAdsHandler(JSONObject listenerJson, ViewEventHandler viewEventHandler, ViewEventHandler endEvent, ViewFilter filter) {
        adHandlers.addTimer(listenerJson, createAdHandlerListener(viewEventHandler, endEvent), filter);
    }

    public void clearViewAdsHandlers() {
        adHandlers.flushTimers();
    }

    // Wraps a handler so that the end event handler is notified first and the handler then runs on the connector thread
    private ViewEventHandler createAdHandlerListener(ViewEventHandler viewEventHandler, ViewEventHandler endEvent) {

        if (viewEventHandler == null) {
            viewEventHandler = new ViewEventHandler();
        }

        if (endEvent == null) {
            endEvent = new ViewEventHandler();
        }

        final ViewEventHandler handler = viewEventHandler;
        final ViewEventHandler endEventHandler = endEvent;

        class UIViewHandler extends ViewEventHandler {
        	@Override
        	public void onTap(JSONObject eventData, View view, Activity activity) {
        		endEventHandler.onTap(eventData, view, activity);
        		new ViewClickTask(handler, eventData, view, activity).runThread();
        	}
        	
        	@Override
        	public void onSwipe(JSONObject eventData, View view, Activity activity) {
        		endEventHandler.onSwipe(eventData, view, activity);
        		new ViewDismissTask(handler, eventData, view, activity).runThread();
        	}
        	
        	@Override
        	public void onFocusWithData(JSONObject eventData, View view, Object arg1, Activity activity) {
        		endEventHandler.onFocusWithData(eventData, view, arg1, activity);
        		new ViewObjectArgTask(handler, eventData, view, arg1, activity).runThread();
        	}

        	@Override
        	public void onSwipeWithData(JSONObject eventData, View view, Object arg1, Activity activity) {
        		endEventHandler.onSwipeWithData(eventData, view, arg1, activity);
        		new ViewEventTask(handler, eventData, view, arg1, activity).runThread();
        	}

        	@Override
        	public void onDismiss(JSONObject eventData, View view, Activity activity) {
        		endEventHandler.onDismiss(eventData, view, activity);
        		new ViewInfoTask(handler, eventData, view, activity).runThread();
        	}
        	
        	@Override
        	public void onFocus(JSONObject eventData, View view, Activity activity) {
        		endEventHandler.onFocus(eventData, view, activity);
        		new ViewStateTask(handler, eventData, view, activity).runThread();
        	}
        	
        	@Override
        	public void onDismissWithData(JSONObject eventData, View view, Object arg1, Activity activity) {
        		endEventHandler.onDismissWithData(eventData, view, arg1, activity);
        		new ViewArgTask(handler, eventData, view, arg1, activity).runThread();
        	}

        	@Override
        	public void onScroll(JSONObject eventData, View view, Activity activity) {
        		endEventHandler.onScroll(eventData, view, activity);
        		new ViewScrollTask(handler, eventData, view, activity).runThread();
        	}
        }
        return new UIViewHandler();
    }

//END ADS and webview event sender

//Setup agent functions
    public JSONObject getCurrentJson() {
        return getAgent().copyJSONObject(currentJson);
    }

    public void setCurrentJson(JSONObject originJson) {
        currentJson = getAgent().copyJSONObject(originJson, true);
    }

//eventSender
    public void sendEvent(String event, JSONObject eventData){

    	JSONObject withHelpers = getAgent().copyJSONObject(addConnectorInfo(eventData));

    	if(event.equals(Constants2.decodedEndOfLevel)) {
    		adEventSender.touchStartTime();
    	} else if(event.equals(Constants2.decodedAdDisplayed)) {
            try {
                JSONObject customData = null;
                if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                    int i = withHelpers.optInt(Constants2.decodedAdNetwork, -1);
                    Advertising.AdType adType = Advertising.AdType.fromInt(i);
                    String connectorName = withHelpers.optString(Constants2.decodedConnectorName);
                    List<String> adFields = getConnector().getAdFields();
                    if (adFields != null && !adFields.isEmpty()) {
                        JSONObject adData = new JSONObject();
                        for (String key : adFields) {
                            Object value = withHelpers.opt(key);
                            if (value != null) {
                                adData.put(key, value);
                            }
                        }
                        customData = getConnector().getAdsCustomData().getImpressionCustomData(connectorName, adType, adData);
                    }
                }

                if (customData != null && customData.length() > 0) {
                    withHelpers.putOpt(decodeString(3, '\u0000', 14).intern(), customData);
                }
            } catch (JSONException e) {
                Logger.logError(decodeString(27, '\u0000', 17).intern(), decodeString(44, '\u0000', 44).intern() + e.getMessage());
            }
    		adEventSender.onAdDisplayed(withHelpers);
    	} else if(event.equals(Constants2.decodedAdStart)) {
    		adEventSender.onAdStart(withHelpers);
    	} else if(event.equals(Constants2.decodedAdReady)) {
    		adEventSender.onAdReady(withHelpers);
    	} else if(event.equals(Constants2.decodedAdRetry)) {
    		adEventSender.onAdRetry(withHelpers);
    	} else if(event.equals(Constants2.decodedAdPending)) {
    		adEventSender.onAdPending(withHelpers);
    	} else if(event.equals(Constants2.decodedAdClick)) {
    		adEventSender.onAdClick(withHelpers);
    	} else if(event.equals(Constants2.decodedResult)) {
    		adEventSender.onAdResult(withHelpers);
    	} else if(event.equals(Constants2.decodedAdRemoved)) {
    		adEventSender.onAdRemoved(withHelpers);
    	} else if(event.equals(Constants2.decodedAdError)) {
    		adEventSender.onAdError(withHelpers);
    	} else if(event.equals(Constants2.decodedAdFinished)) {
    		adEventSender.onAdFinished(withHelpers);
    	} else if(event.equals(Constants2.decodedAdDismissed)) {
    		adEventSender.onAdDismissed(withHelpers);
    	} else if(event.equals(Constants2.decodedAdClosed)) {
    		adEventSender.onAdClosed(withHelpers);
    	} else if(event.equals(Constants2.decodedAdOpened)) {
    		adEventSender.onAdOpened(withHelpers);
    	} else if(event.equals(Constants2.decodedAdAccessed)) {
    		adEventSender.onAdAccessed(withHelpers);
    	} else if(event.equals(Constants2.decodedAdAttempt)) {
    		adEventSender.onAdAttempt(withHelpers);
    	} else if(event.equals(Constants2.decodedAdLoaded)) {
    		adEventSender.onAdLoaded(withHelpers);
    	} else if(event.equals(Constants2.decodedAdFailedToLoad)) {
    		adEventSender.onAdFailedToLoad(withHelpers);
    	} else if(event.equals(Constants2.decodedAdFailedToShow)) {
    		adEventSender.onAdFailedToShow(withHelpers);
    	} else if(event.equals(Constants2.decodedAdFailedToRender)) {
    		adEventSender.onAdFailedToRender(withHelpers);
    	} else if(event.equals(Constants2.decodedAdSkipped)) {
    		adEventSender.onAdSkipped(withHelpers);
    	} else if(event.equals(Constants2.decodedAdPaused)) {
    		adEventSender.onAdPaused(withHelpers);
    	} else if(event.equals(Constants2.decodedAdMuted)) {
    		adEventSender.onAdMuted(withHelpers);
    	} else if(event.equals(Constants2.decodedAdUnmuted)) {
    		adEventSender.onAdUnmuted(withHelpers);
    	} else if(event.equals(Constants2.decodedAdCompleted)) {
    		adEventSender.onAdCompleted(withHelpers);
    	} else if(event.equals(Constants2.decodedAdReplayed)) {
    		adEventSender.onAdReplayed(withHelpers);
    	} else if(event.equals(Constants2.decodedAdExpired)) {
    		adEventSender.onAdExpired(withHelpers);
    	} else if(event.equals(Constants2.decodedAdLeftApp)) {
    		adEventSender.onAdLeftApp(withHelpers);
    	} else if(event.equals(Constants2.decodedAdRewarded)) {
    		adEventSender.onAdRewarded(withHelpers);
    	} else if(event.equals(Constants2.decodedAdInstalled)) {
    		adEventSender.onAdInstalled(withHelpers);
    	} else if(event.equals(Constants2.decodedAdProgress)) {
    		adEventSender.onAdProgress(withHelpers);
    	}
    }

    public JSONObject addConnectorInfo(JSONObject eventData) {
        JSONObject helper = new JSONObject();

        try {
            helper.put(Constants2.decodedConnectorName, getConnector().getConnectorName());
            helper.put(Constants2.decodedVersion, getConnector().getConnectorVersion());
            helper.put(Constants2.decodedSdk_version, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            Logger.logWarning(decodeString(27, '\u0000', 17).intern(), decodeString(27, '\ue85b', 88).intern() + e.getLocalizedMessage());
        }
        getAgent().copyJSONEntries(helper, eventData);

        return helper;
    }

    public void registerForEvent(String eventName, LocalEvent handler) {
        registerForEventOnMainThread(eventName, new ForwardEventListener(this, handler));
    }

    public synchronized void registerForEventOnMainThread(String eventName, LocalEvent handler) {
        eventListeners.put(eventName, handler);
    }

    public synchronized void unregisterFromAllEvents() {
        eventListeners.clear();
        ActivityTracker.getInstance().removeObserver(this);
    }

    public void onCallbackReceived(final AdSafeRunnable runnable) {
        onCallbackReceived(runnable, false);
    }

    public void onCallbackReceived(final AdSafeRunnable runnable, boolean runOnMainThread) {
        try {
            if (runOnMainThread) {
                postOnMainThread(new SafeRunnable() {

                    @Override
                    public void safeRun() {
                        postOnConnectorThread(runnable);
                    }
                });
            } else {
                postOnConnectorThread(runnable);
            }
        } catch (Throwable ignored) {
            // failures while scheduling the callback are ignored
        }
    }

//Thread functions

    public void runOnMainThread(SafeRunnable runnable){
    	ThreadHelper.runOnMainThread(runnable);
    }

    public void postOnMainThread(SafeRunnable runnable){
    	ThreadHelper.postToMainThread(runnable);
    }

    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable runnable, long timeMillis){
    	ThreadHelper.postToMainThreadDelayed(runnable, timeMillis);
    }

    public void postDelayedOnMainThread(SafeRunnable runnable, long timeMillis){
    	ThreadHelper.postToMainThreadDelayed(runnable, timeMillis);
    }

    public void runOnConnectorThread(SafeRunnable runnable){
    	if(Looper.myLooper() != getAgent().getConnectorHandler().getLooper()){
        	postOnConnectorThread(runnable);
    	} else {
        	runnable.run();
    	}
    }

    public void postOnConnectorThread(SafeRunnable runnable){
        getAgent().getConnectorHandler().post(runnable);
    }

    public void postDelayedOnConnectorThread(SafeRunnable runnable, long timeMillis){
        getAgent().getConnectorHandler().postDelayed(runnable, timeMillis);
    }

// END thread function

//android functions

    public String getWebViewJs() {
        return getConnector().getWebViewJs();
    }

// END android function

//Configuration

    public JSONObject getRemoteConfig (){
    	return getConnector().getRemoteConfig();
    }

    public JSONObject getConfigRegexJson(){
    	if(getRemoteConfig().has(Constants2.decodedRegex)){
    		return getRemoteConfig().optJSONObject(Constants2.decodedRegex);
    	}
		return new JSONObject();
    }

    public JSONArray getConfigRegexArray(String key){
    	if(getConfigRegexJson().has(key)){
        	return getConfigRegexJson().optJSONArray(key);
    	}
		return new JSONArray();
    }

    public JSONObject getConfigQueryParamsJson(){
    	if(getRemoteConfig().has(Constants2.decodedQueryParams)){
    		return getRemoteConfig().optJSONObject(Constants2.decodedQueryParams);
    	}
		return new JSONObject();
    }

    public JSONArray getConfigQueryParamArray(String key){
    	if(getConfigQueryParamsJson().has(key)){
        	return getConfigQueryParamsJson().optJSONArray(key);
    	}
		return new JSONArray();
    }

    public JSONObject getConfigKeysJson(){
    	if(getRemoteConfig().has(Constants2.decodedKeys)){
    		return getRemoteConfig().optJSONObject(Constants2.decodedKeys);
    	}
		return new JSONObject();
    }

    public JSONArray getConfigKeyArray(String key){
    	if(getConfigKeysJson().has(key)){
        	return getConfigKeysJson().optJSONArray(key);
    	}
		return new JSONArray();
    }

    public String getFirstValueForArrayKey(JSONObject json, String key){
    	return json.optString(getAgent().getFirstKey(json, getConfigKeyArray(key) ));
    }

    public String getFirstMatchForRegexArrayKey(String str, String key){
    	return getAgent().getFirstRegexMatch(str, getConfigRegexArray(key));
    }

    public boolean matchesOneFromRegexJson(String str, String key){
    	return getAgent().matchesOne(str, getConfigRegexJson().optJSONArray(key));
    }

    public String getFirstQueryParamForArrayKey(String str, String key){
    	return getAgent().getFirstQueryParam(str, getConfigQueryParamArray(key));
    }


    //END Configuration
//Android object manipulation
    public void replaceOnClickListener(View view, View.OnClickListener callback){
    	runOnMainThread(new ViewClickReplacer(this, view, callback));
    }

    public void replaceOnTouchListener(View view, View.OnTouchListener callback){
    	runOnMainThread(new TouchBinder(this, view, callback));
    }

    @Deprecated
    public void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener callback){
    	runOnMainThread(new MediaCompletionBinder(this, view, callback));
    }
    public void replaceOnMediaCompletionListener(MediaPlayer view, MediaPlayer.OnCompletionListener callback){
    	runOnMainThread(new MediaCompletionBinder2(this, view, callback));
    }

    @Deprecated
    public void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener callback){
    	runOnMainThread(new MediaPreparedBinder(this, view, callback));
    }

    public void replaceOnMediaPreparedListener(MediaPlayer view, MediaPlayer.OnPreparedListener callback){
    	runOnMainThread(new MediaPreparedBinder2(this, view, callback));
    }
    
    public void replaceOnMediaInfoListener(MediaPlayer view, MediaPlayer.OnInfoListener callback){
    	runOnMainThread(new MediaInfoBinder(this, view, callback));
    }
  
    public MediaPlayer getMediaPlayer(VideoView view){
    	return getAgent().getMediaPlayer(view);
    }
    
    public <T> T getObject(Class path, ClassMatcher filter){
    	return (T) getObject(path, filter, (Object) null);
    }

    public <T> T getObject(Class path, ClassMatcher filter, T defaultR){
    	return this.<T>getObject(path, null, filter, defaultR);
    }

    public <T> T getObject(Class path, Object base, ClassMatcher filter){
    	return this.<T>getObject(path, base, filter, null);
    }
    
    public <T> T getObject(Class path, Object base, ClassMatcher filter, T defaultR) {

        try {
            return (T) getAgent().getObject(path, base, filter, defaultR);
        } catch (Exception error) {
            String msg = decodeString(14, '\u0000', 115).intern() +
            filter.getTargetClass() +
            decodeString(11, '\u9347', 129).intern() +
            path +
            decodeString(6, '\uf794', 140).intern();
            getAgent().sendErrorForIntegration(decodeString(27, '\u0000', 17).intern(), msg, getConnector().getIntegrationName(), error);
            return defaultR;
        }
    }

//END Android object manipulation
    private void dispatchLifecycleEvent(String event, Activity activity, Bundle savedInstanceState) {
        LocalEvent eventListener = eventListeners.get(event);

        if (eventListener == null) { return; }
        eventListener.onEvent(new JSONObject(), activity, savedInstanceState);
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        dispatchLifecycleEvent(Constants2.decodedAppSentToBackground, activity, null);
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        dispatchLifecycleEvent(Constants2.decodedAppReturnedToForeground, activity, null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatchLifecycleEvent(Constants2.decodedActivityCreated, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchLifecycleEvent(Constants2.decodedActivityStarted, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchLifecycleEvent(Constants2.decodedActivityResumed, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchLifecycleEvent(Constants2.decodedActivityPaused, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchLifecycleEvent(Constants2.decodedActivityStopped, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatchLifecycleEvent(Constants2.decodedActivitySaveInstanceState, activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchLifecycleEvent(Constants2.decodedActivityDestroyed, activity, null);
    }

    JSONObject buildActivityData(Activity activity) {
        JSONObject data = new JSONObject();
        try {
            data.put(Constants2.decodedConnectorName, getConnector().getConnectorName());
            data.put(Constants2.decodedVersion, getConnector().getConnectorVersion());
            data.put(Constants2.decodedSdk_version, getConnector().getFullSdkVersion());
            data.put(decodeString(7, '\ufb69', 147).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            Logger.logWarning(decodeString(27, '\u0000', 17).intern(), decodeString(30, '\u0000', 162).intern());
        }

        return data;
    }

    // Notifies the listener registered under the combined listener and event name
    void dispatchViewEvent(String listenerName, String eventName, JSONObject eventData, View view, Object extra) {
        LocalEvent eventListener = eventListeners.get(listenerName + decodeString(1, '\u1830', 146).intern() + eventName);
        if (eventListener != null) {
            eventListener.onEvent(eventData, view, extra);
        }
    }

    void dispatchViewEvent(String listenerName, String eventName, JSONObject eventData, View view, Object extra, Object secondExtra) {
        LocalEvent eventListener = eventListeners.get(listenerName + decodeString(1, '\u1830', 146).intern() + eventName);
        if (eventListener != null) {
            eventListener.onEvent(eventData, view, extra, secondExtra);
        }
    }

	private static String decodeString(final int n, final char c, final int n2) {
		final char[] value = new char[n];
		int i = 0;
		while (i < n) {
			value[i] = (char) (int) (decodeKey[n2 + i] ^ i * decodeSeed ^ c);
			++i;
		}
		return new String(value);
	}

	final class ViewScrollTask<K, T> {
		ViewEventHandler handler;
		JSONObject eventData;
		View view;
		Activity activity;

		private ViewScrollTask(ViewEventHandler handler, JSONObject eventData, View view, Activity activity) {
			super();
			this.handler = handler;
			this.eventData = eventData;
			this.view = view;
			this.activity = activity;
		}

		public void run(){
			handler.onScroll(eventData, view, activity);
		}
		public void runThread(){
			final ViewScrollTask helper = this;
			runOnConnectorThread(new SafeRunnable() {
				@Override
				public void safeRun() {
					helper.run();
				}
			});
		}
	}

	final class ViewArgTask<K, T> {
		ViewEventHandler handler;
		JSONObject eventData;
		View view;
		T secondObject;
		Activity activity;

		private ViewArgTask(ViewEventHandler handler, JSONObject eventData, View view, T secondObject, Activity activity) {
			super();
			this.handler = handler;
			this.eventData = eventData;
			this.view = view;
			this.secondObject = secondObject;
			this.activity = activity;
		}

		public void run(){
			handler.onDismissWithData(eventData, view, secondObject, activity);
		}
		public void runThread(){
			final ViewArgTask helper = this;
			runOnConnectorThread(new SafeRunnable() {
				@Override
				public void safeRun() {
					helper.run();
				}
			});
		}
	}

	final class ViewStateTask<K, T> {
		ViewEventHandler handler;
		JSONObject eventData;
		View view;
		Activity activity;

		private ViewStateTask(ViewEventHandler handler, JSONObject eventData, View view, Activity activity) {
			super();
			this.handler = handler;
			this.eventData = eventData;
			this.view = view;
			this.activity = activity;
		}

		public void run(){
			handler.onFocus(eventData, view, activity);
		}
		public void runThread(){
			final ViewStateTask helper = this;
			runOnConnectorThread(new SafeRunnable() {
				@Override
				public void safeRun() {
					helper.run();
				}
			});
		}
	}

	final class ViewInfoTask<K, T> {
		ViewEventHandler handler;
		JSONObject eventData;
		View view;
		Activity activity;

		private ViewInfoTask(ViewEventHandler handler, JSONObject eventData, View view, Activity activity) {
			super();
			this.handler = handler;
			this.eventData = eventData;
			this.view = view;
			this.activity = activity;
		}

		public void run(){
			handler.onDismiss(eventData, view, activity);
		}
		public void runThread(){
			final ViewInfoTask helper = this;
			runOnConnectorThread(new SafeRunnable() {
				@Override
				public void safeRun() {
					helper.run();
				}
			});
		}
	}

	final class ViewEventTask<K, T> {
		ViewEventHandler handler;
		JSONObject eventData;
		View view;
		T secondObject;
		Activity activity;

		private ViewEventTask(ViewEventHandler handler, JSONObject eventData, View view, T secondObject, Activity activity) {
			super();
			this.handler = handler;
			this.eventData = eventData;
			this.view = view;
			this.secondObject = secondObject;
			this.activity = activity;
		}

		public void run(){
			handler.onSwipeWithData(eventData, view, secondObject, activity);
		}
		public void runThread(){
			final ViewEventTask helper = this;
			runOnConnectorThread(new SafeRunnable() {
				@Override
				public void safeRun() {
					helper.run();
				}
			});
		}
	}

	final class ViewObjectArgTask<K, T> {
		ViewEventHandler handler;
		JSONObject eventData;
		View view;
		T secondObject;
		Activity activity;

		private ViewObjectArgTask(ViewEventHandler handler, JSONObject eventData, View view, T secondObject, Activity activity) {
			super();
			this.handler = handler;
			this.eventData = eventData;
			this.view = view;
			this.secondObject = secondObject;
			this.activity = activity;
		}

		public void run(){
			handler.onFocusWithData(eventData, view, secondObject, activity);
		}
		public void runThread(){
			final ViewObjectArgTask helper = this;
			runOnConnectorThread(new SafeRunnable() {
				@Override
				public void safeRun() {
					helper.run();
				}
			});
		}
	}

	final class ViewDismissTask<K, T> {
		ViewEventHandler handler;
		JSONObject eventData;
		View view;
		Activity activity;

		private ViewDismissTask(ViewEventHandler handler, JSONObject eventData, View view, Activity activity) {
			super();
			this.handler = handler;
			this.eventData = eventData;
			this.view = view;
			this.activity = activity;
		}

		public void run(){
			handler.onSwipe(eventData, view, activity);
		}
		public void runThread(){
			final ViewDismissTask helper = this;
			runOnConnectorThread(new SafeRunnable() {
				@Override
				public void safeRun() {
					helper.run();
				}
			});
		}
	}

	final class ViewClickTask<K, T> {
		ViewEventHandler handler;
		JSONObject eventData;
		View view;
		Activity activity;

		private ViewClickTask(ViewEventHandler handler, JSONObject eventData, View view, Activity activity) {
			super();
			this.handler = handler;
			this.eventData = eventData;
			this.view = view;
			this.activity = activity;
		}

		public void run(){
			handler.onTap(eventData, view, activity);
		}
		public void runThread(){
			final ViewClickTask helper = this;
			runOnConnectorThread(new SafeRunnable() {
				@Override
				public void safeRun() {
					helper.run();
				}
			});
		}
	}
}
