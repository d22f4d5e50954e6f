/*
 * Keeps a weak map from each attached WebView to its WebViewTracker, a JsCallback for each
 * attached view, and the first attached tracker as activeView. init must run before attach,
 * because attach and refresh use the injector and the cache and enabled flags that it sets.
 * Attaching runs refresh and registers for layout changes, and each later layout pass runs refresh
 * again. release removes the listeners and clears all state. Messages that come back through
 * JsCallback are parsed by parseMessage and enter the event chain through the handle overrides,
 * which strip or add fields first.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks a set of WebViews, injects a script into them and forwards the
 * messages they send back into the event chain.
 */

public abstract class ViewResolverBase<T> extends JsonEventChain<WebView, T> implements View.OnLayoutChangeListener
{
	
	static int stateSeed = 0;
	static int stateIndex = 1;
	
	/**
	 * Copies the key and selector, XORs the first key char with xorValue and shifts the third
	 * selector char by codePointOffset. For each position, CipherHelper.advanceKey updates the
	 * key, and the output char is the input XORed with key char (i + 3) % 4 and the three static
	 * keys, so i=0 uses key index 3 and i=1 uses index 0.
	 */
	private static String decodeString(String decodeKey, String inputBase64, int codePointOffset, char xorValue, String shiftBase64)
	{
		int currentIndex = stateIndex + 69;
		stateSeed = currentIndex % 128;
		char[] shiftChars = shiftBase64 == null ? null : shiftBase64.toCharArray();
		char[] keyChars = decodeKey == null ? null : decodeKey.toCharArray();
		char[] inputChars = inputBase64 == null ? null : inputBase64.toCharArray();
		char[] sourceChars = (char[]) keyChars.clone();
		char[] selector = (char[]) shiftChars.clone();
		sourceChars[0] = (char) (sourceChars[0] ^ xorValue);
		selector[2] = (char) (selector[2] + codePointOffset);
		int inputSize = inputChars.length;
		char[] outputChars = new char[inputSize];
		for (int i = 0; i < inputSize; i++)
		{
			CipherHelper.advanceKey(sourceChars, selector, i);
			outputChars[i] = (char) (inputChars[i] ^ sourceChars[(i + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
		}
		return new String(outputChars);
	}
// Keys of the string decoder.
	private static long xorKeyLong;
	private static int xorKeyInt = 0;
	private static char xorKeyChar = '\uac8d';
	
	
	
	/**
	 * URL prefixes that gate page events in JsCallback; null or empty lets every URL pass.
	 */
	List<String> allowedPrefixes;
	
	/**
	 * Weak keys let a WebView be collected once nothing else holds it, which drops its entry. The
	 * containsKey check on this map keeps attach from tracking a view twice.
	 */
	private Map<WebView, WebViewTracker> viewHolders = new WeakHashMap<WebView, WebViewTracker>();
	/**
	 * Holds every JsCallback that attach creates, so release can remove each one from the
	 * trackers.
	 */
	private List<WebViewListener> listeners = new ArrayList<WebViewListener>();
	
	private ScriptInjector viewInjector;
	private boolean enabled;
	private String interfaceName;
	boolean injectOnLoad;
	private boolean cacheEnabled;
	
	/**
	 * The first tracker attached since the last release; later attaches keep it, and getWebView
	 * and the replace and append paths read it.
	 */
	WebViewTracker activeView;
	
	
	/**
	 * Must run before attach or refresh, since refresh calls viewInjector when enabled is set.
	 */
	final void init(String jsUrl, List<String> allowedPrefixes, boolean enabled, boolean cache, boolean injectOnLoad)
	{
		this.enabled = enabled;
		this.cacheEnabled = cache;
		viewInjector = new ScriptInjector(jsUrl);
		this.injectOnLoad = injectOnLoad;
		this.allowedPrefixes = allowedPrefixes;
	}
	
	/**
	 * Removes every listener in the list from every tracked view's tracker, not only the tracker
	 * it was added to. It then drops all state, so the next attach sets activeView again.
	 */
	public final void release()
	{
		int step = stateSeed + 111;
		stateIndex = step % 128;
		boolean oddStep = step % 2 != 0;
		for (WebView view : viewHolders.keySet())
		{
			view.removeOnLayoutChangeListener(this);
			WebViewTracker vt = viewHolders.get(view);
			for (WebViewListener l : listeners)
			{
				vt.removeListener(l);
			}
		}
		listeners.clear();
		activeView = null;
		viewHolders.clear();

	}
	
	/**
	 * Provides access to underlying webview
	 * @return WebView instance reference
	 */
	public final WebView getWebView()
	{
		int step = stateIndex + 119;
		stateSeed = step % 128;
		boolean oddStep = !(step % 2 == 0);
		// Returns null before the first attach and after release.
		if (activeView == null)
		{
			return null;
		}
		if ((stateIndex + 105) % 2 != 0){
			return activeView.getWebView();
		}else{
			return activeView.getWebView();
		}
	}
	
	/**
	 * Supplies the scope object for each handle call; JsCallback asks for a new one every time it
	 * forwards a message.
	 */
	abstract T createHolder(WebView view);
	
	/**
	 * Starts tracking the given view, unless it is already tracked.
	 * @param view The view to track
	 */
	public final void attach(WebView view)
	{
		int step = stateIndex + 67;
		stateSeed = step % 128;
		boolean oddStep = !(step % 2 == 0);
		if (view != null){
			int innerStep = stateSeed + 73;
			stateIndex = innerStep % 128;
			boolean oddInnerStep = !(innerStep % 2 == 0);
			if (!viewHolders.containsKey(view)){
				// The tracker takes a name from decodeString and the cache flag from init.
				WebViewTracker wvTrack = WebViewTracker.getInstance(view, decodeString("", "", 1806547748, '\0', "\0\0\0\0").intern(), cacheEnabled);
				activeView = activeView == null ? wvTrack : activeView;
				viewHolders.put(view, wvTrack);
				JsCallback listener = new JsCallback(this);
				listeners.add(listener);
				wvTrack.addListener(listener);
				// The script is injected right away, before the layout listener exists; the first
				// layout pass then runs refresh again.
				refresh(view);
				view.addOnLayoutChangeListener(this);
			}
		}
		int exitStep = stateIndex + 89;
		stateSeed = exitStep % 128;
		boolean oddExitStep = !(exitStep % 2 == 0);
	}
	
	@Override
	public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7)
	{
		int step = stateIndex + 13;
		stateSeed = step % 128;
		boolean oddStep = step % 2 != 0;
		// Only views this resolver tracks are refreshed, and any Throwable is logged quietly, so a
		// layout pass never propagates it.
		try
		{
			if (view instanceof WebView)
			{
				if (viewHolders.containsKey(view))
				{
					refresh((WebView) view);
				}
			}
		} catch (Throwable t)
		{
			ErrorLogger.logErrorQuiet(decodeString("", "", 0, '\u1ef8', "\0\0\0\0").intern(), decodeString("", "", 689514891, '\0', "\0\0\0\0").intern(), t);
		}
	}
	
	/**
	 * Attach this listener to all webview instances provided in the provided List instance.
	 * @param views The list of views to inspect.
	 */
	public final void attachAll(List<WebView> views)
	{
		int step = stateSeed + 87;
		stateIndex = step % 128;
		boolean oddStep = !(step % 2 == 0);
		if (views != null)
		{
			for (WebView v : views)
			{
				attach(v);
			}
		}
		
	}

	/**
	 * Injects only when init set enabled and the view's tracker reports itself enabled. With
	 * enabled set, the view must be tracked, or the tracker lookup yields null.
	 */
	final void refresh(WebView view)
	{
		int step = stateSeed + 49;
		stateIndex = step % 128;
		boolean oddStep = !(step % 2 == 0);
		boolean isValid;
		WebViewTracker wvt;
		if (!(step % 2 == 0)) {
			wvt = viewHolders.get(view);
			isValid = enabled;
		}else{
			wvt = viewHolders.get(view);
			isValid = enabled;
		}
		if (isValid)
		{
			if ((stateIndex + 27) % 2 != 0) {
				if (wvt.isEnabled())
				{
					viewInjector.inject(view);
				}
			}else{
				if (wvt.isEnabled())

					viewInjector.inject(view);
			}
		}
	}
	
	/**
	 * For a message that starts with the marker, the text after its first char is URL-decoded and
	 * parsed. Any other message, an empty decoded text or any exception yields a new empty
	 * JSONObject, so callers never receive null.
	 */
	static JSONObject parseMessage(String message){
		try
		{
			if (message.startsWith(decodeString("", "", -907553486, '\ua7b5', "\0\0\0\0").intern()))
			{
				String jsonData = URLDecoder.decode(message.substring(1), decodeString("", "", 789961961, '\uc84e', "\0\0\0\0").intern());
				if (!TextUtils.isEmpty(jsonData))
				{
					return new JSONObject(jsonData);
				}
			}
		} catch (Exception e)
		{
			Logger.logErrorLocal(decodeString("", "", 0, '\u1ef8', "\0\0\0\0").intern(), decodeString("", "", 0, '\u0df8', "\0\0\0\0").intern(), e);
		}
		return new JSONObject();
	}
	
	@Override
	public final void handleCreate(JSONObject data, WebView originView, T scope)
	{
		int step = stateIndex + 49;
		stateSeed = step % 128;
		boolean oddStep = !(step % 2 == 0);
		// Strips the same key that the clear path in JsCallback removes.
		data.remove(Constants2.decodedText50);
		
		super.handleCreate(data, originView, scope);
	}
	
	
	/**
	 * keyOf returns this name for every source, so it is the single key for this chain.
	 */
	public final void setInterfaceName(String jsPrefix)
	{
		int step = stateIndex + 49;
		stateSeed = step % 128;
		boolean oddStep = !(step % 2 == 0);
		interfaceName = jsPrefix;
		int exitStep = stateSeed + 27;
		stateIndex = exitStep % 128;
		boolean oddExitStep = !(exitStep % 2 == 0);
	}
	
	@Override
	public final String keyOf(Object source)
	{
		int step = stateIndex + 115;
		stateSeed = step % 128;
		boolean oddStep = step % 2 != 0;
		// The source is ignored; the result stays null until setInterfaceName runs.
		String toReturn = interfaceName;
		int exitStep = stateSeed + 25;
		stateIndex = exitStep % 128;
		boolean oddExitStep = !(exitStep % 2 == 0);
		return toReturn;
	}
	
	@Override
	public final void handleUpdate(JSONObject data, WebView originView, T scope)
	{
		
		// Adds a visibility flag that is true when the view has a window token, meaning it is
		// attached to a window. A null origin view adds nothing, and a failed put simply leaves
		// the flag out.
		if (originView != null)
		{
			boolean isVisible = originView.getWindowToken() != null;
			
			try
			{
				data.put(Constants2.decodedText70, isVisible);
			} catch (JSONException e)
			{
				// the state is left out
			}
		}
		
		super.handleUpdate(data, originView, scope);
	}

}
