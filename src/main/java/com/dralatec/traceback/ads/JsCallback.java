/*
 * Receives callbacks from one tracked WebView and turns them into calls on the owning
 * ViewResolverBase. Scheme messages are split at the first '?' into a method name and a query. The
 * name is compared against strings built from a static character table, and the query is parsed
 * into JSON and sent to the owner's refresh, update, replace, clear or logging path. Navigations
 * become a JSON page event for handleAppend when the owner has injectOnLoad set, page loads re-run
 * refresh, and prompt text is wrapped in nested JSON for handleMerge; every forwarded call gets a
 * fresh holder from owner.createHolder.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

final class JsCallback implements WebViewListener
	{
		
		private static int rotorIndex = 1, rotorBase = 0;
		
		private static char[] stringTable = new char[129];
		
		JsCallback(ViewResolverBase owner)
		{
			this.owner = owner;
		}
		
		/**
		 * Builds inputSize chars from stringTable starting at codePointOffset, XOR-ing each with
		 * xorValue and with its position times stringKey. For example, offset 6 with size 6 reads
		 * table entries 6 through 11, so offset plus size must stay within the 129 entries.
		 */
		private static String decodeString(int codePointOffset, char xorValue, int inputSize)
		{
			int currentIndex = rotorBase + 21;
			rotorIndex = currentIndex % 128;
			char[] outputChars;
			if (currentIndex % 2 == 0) {
				outputChars = new char[inputSize];
				for (int i = 1; i < inputSize; i++) {
					outputChars[i] = (char) (JsCallback.stringTable[codePointOffset + i] ^ (i * JsCallback.stringKey) ^ xorValue);
				}
				return new String(outputChars);
			}else{
				outputChars = new char[inputSize];
				for (int i = 0; i < inputSize; i++)
				{
					outputChars[i] = (char) (JsCallback.stringTable[codePointOffset + i] ^ (i * JsCallback.stringKey) ^ xorValue);
				}
				return new String(outputChars);
			}
		}
		
		
		/**
		 * Only the low 16 bits of each position-times-key product survive the final cast to char
		 * in decodeString.
		 */
		private static long stringKey = -4423534497176590565L;
		
		/**
		 * The resolver that created this listener; every callback dispatches through it.
		 */
		private ViewResolverBase owner;
		
		
		
		
		@Override
		public final void onSchemeMessage(WebView view, String scheme, String message)
		{
			// Without a '?', the whole message is the method name and the query becomes the empty
			// string before it is parsed.
			int query = message.indexOf('?');
			String method = query < 0 ? message : message.substring(0, query);
			message = query < 0 ? "" : message.substring(query + 1);
			
			// The method names are six-character strings read from consecutive table blocks;
			// intern does not change the result because the comparison uses equals.
			if (method.equals(decodeString(0, '\0', 6).intern()))
			{
				int counterCv = rotorBase + 85;
				rotorIndex = counterCv % 128;
				boolean allowSwitch = !(counterCv % 2 == 0);
				owner.refresh(view);
			}
			else if (method.equals(decodeString(6, '\ua452', 6).intern()))
			{
				int index = rotorBase + 11;
				rotorIndex = index % 128;
				boolean startParity = !(index % 2 == 0);
				JSONObject jsonData = ViewResolverBase.parseMessage(message);
				owner.handleUpdate(jsonData, view, owner.createHolder(view));
			}
			else if (method.equals(decodeString(12, '\u0c48', 6).intern()))
			{
				JSONObject jsonData = ViewResolverBase.parseMessage(message);
				// The client provider comes from the resolver's first attached tracker, or is null
				// when no view is active.
				owner.handleReplace(jsonData, view, owner.activeView == null ? null : owner.activeView.getClientProvider(), owner.createHolder(view));
			}
			else if (method.equals(decodeString(18, '\0', 6).intern()))
			{
				JSONObject jsonData = ViewResolverBase.parseMessage(message);
				// This key is stripped before clearing, the same way handleCreate strips it.
				jsonData.remove(Constants2.decodedText50);
				owner.handleClear(jsonData, view, owner.createHolder(view));
			}
			else if (method.equals(decodeString(24, '\0', 6).intern()))
			{
				JSONObject jsonData = ViewResolverBase.parseMessage(message);
				// Each of the four fields becomes "" when missing, so logWithDetail always gets
				// non-null strings.
				ErrorLogger.logWithDetail(jsonData.optString(decodeString(30, '\u17c3', 6).intern()),
						jsonData.optString(decodeString(36, '\0', 6).intern()),
						jsonData.optString(decodeString(42, '\0', 6).intern()),
						jsonData.optString(decodeString(48, '\0', 6).intern()));
			}
		}
		
		@Override
		public final void onPageNavigated(WebView view, String newUrl, boolean inMainFrame)
		{
			
			// Navigation events are dropped entirely unless the owner enabled injectOnLoad.
			if(owner.injectOnLoad){
				int remainder = rotorIndex + 109;
				rotorBase = remainder % 128;
				boolean appendBatchRemainder = !(remainder % 2 == 0);
				// With a non-empty prefix list, only URLs starting with one of the prefixes send
				// an event, and the return after the first match keeps a URL that matches two
				// prefixes to one event. A null or empty list lets every URL through.
				if (owner.allowedPrefixes != null && !owner.allowedPrefixes.isEmpty())
				{
					for (Object prefix : owner.allowedPrefixes)
					{
						if (newUrl.startsWith((String) prefix))
						{
							int tickMask = rotorBase + 25;
							rotorIndex = tickMask % 128;
							if ((tickMask % 2 == 0)) {
								sendPageEvent(view, newUrl, inMainFrame);
								return;
							}else {
								sendPageEvent(view, newUrl, inMainFrame);
								return;
							}
						}
					}
				}else{
					sendPageEvent(view, newUrl, inMainFrame);
				}
			}
		}
		
			@Override
			public final void onPageLoaded(WebView view)
			{
				int antialiasing = rotorIndex + 57;
				rotorBase = antialiasing % 128;
				if (!(antialiasing % 2 == 0)) {
					// After a load the script is injected again through refresh, if the resolver
					// and tracker are enabled.
					owner.refresh(view);
				}else {
					owner.refresh(view);
				}
			}

			/**
			 * Sends the new URL, a fixed three-character value, the view's original URL and a
			 * main-frame flag that is put only when true, so a missing flag means a sub-frame. If
			 * put throws, the error is logged and the partly filled object is still passed to
			 * handleAppend.
			 */
			private void sendPageEvent(WebView view, String newUrl, boolean inMainFrame){
				JSONObject data = new JSONObject();
				try
				{
					
					data.put(Constants2.decodedText30, newUrl);
					data.put(Constants2.decodedText51, decodeString(54, '\u7cc1', 3).intern());
					data.put(Constants2.decodedText52, view.getOriginalUrl());
					if (inMainFrame == true)
					{
						data.put(Constants2.decodedText53, true);
					}
				} catch (JSONException e)
				{
					Logger.logError(decodeString(57, '\0', 16).intern(), decodeString(73, '\0', 27).intern() + e.getLocalizedMessage());
				}
				owner.handleAppend(data, view, owner.activeView == null ? null : owner.activeView.getClientProvider(), owner.createHolder(view));
			}

		
		@Override
		public final void onJsPrompt2(WebView view, String jsonstring)
		{
			try
			{
				// The raw prompt text sits beside a constant type value, and that object is nested
				// under one key of the outer object, which is merged with this listener as the
				// source. Any exception, including one from handleMerge, is logged quietly and not
				// rethrown.
				JSONObject alertData = new JSONObject();
				alertData.put(Constants2.decodedText62, jsonstring);
				alertData.put(Constants2.decodedText63, Constants2.decodedText66);
				
				JSONObject responseData = new JSONObject();
				responseData.put(Constants2.decodedText61, alertData);
				owner.handleMerge(responseData, view, this, owner.createHolder(view));
			} catch (Exception e)
			{
				ErrorLogger.logErrorQuiet(decodeString(57, '\0', 16).intern(), decodeString(100, '\0', 29).intern(), e);
			}
			
			
		}
	}
