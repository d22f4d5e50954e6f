/*
 * Links a service configuration and a bridge to the base connector. setupAdapters first loads the
 * web view script from the config's credentials, then creates one AdHandlerManager for each child
 * page that is not active, giving each the page's chain of parent scopes and the shared
 * dispatcher, bridge and config tree. The identity getters read their values from the config or
 * the bridge on every call. broadcastEvent2 sends an event to every listener in getAdListeners,
 * which includes the managers added by setupAdapters, so those managers only receive events once
 * setupAdapters has run.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.DralatecConnector;

import java.util.Iterator;
import java.util.List;

public final class UnityAdsConnector extends DralatecConnector {

    /**
     * Supplies the credentials, child pages, tree and identity strings; the getters read from it
     * on each call instead of caching values.
     */
    private ServiceConfig config;
    private ScriptCommandDispatcher dispatcher;
    private BridgeHandler bridge;

    // Amount subtracted from each character when decoding strings
    private static int charShift = 109;

    public UnityAdsConnector(Context context, ServiceConfig config, IAgent eventSink, ScriptCommandDispatcher cmdDispatcher, BridgeHandler bridgeHandler) {
        super(context, eventSink);
        this.config = config;
        this.dispatcher = cmdDispatcher;
        this.bridge = bridgeHandler;
    }

    @Override
    public final void setupAdapters() {
        // Credentials are optional: when they are null, no script is loaded, but managers are
        // still created below.
        Credentials credentials = this.config.getMeta();
        if (credentials != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so an absent endpoint selects
            // the overload that takes a null first argument plus key and secret; otherwise the
            // endpoint is passed alone.
            if (TextUtils.isEmpty(credentials.getEndpoint())) {
                loadWebViewJs(null, credentials.getKey(), credentials.getSecret());
            } else {
                loadWebViewJs(credentials.getEndpoint());
            }
        }

        Iterator<String> childKeys = this.config.getChildren().keySet().iterator();
        while (childKeys.hasNext()) {
            String nextKey = childKeys.next();
            PageConfig pageRef = this.config.getChildren().get(nextKey);
            // Pages that report themselves active are skipped; each remaining page gets its own
            // manager, so N inactive pages add N listeners.
            if (pageRef.isActive()) {
                continue;
            }
            Scope pageScope = buildScopeChain(pageRef);
            addAdListener(new AdHandlerManager(this, dispatcher, bridge, pageScope, this.config.getTree()));
        }
    }

    // Builds the chain of a page and its parents, looked up by type
    private Scope buildScopeChain(PageConfig pageConfig) {
        // The recursion ends when a page's type has no entry in children, which yields a null
        // parent. Example: page A of type B, B of type C, and C's type absent gives Scope(A,
        // Scope(B, Scope(C, null))). A cycle of types would recurse until a StackOverflowError.
        if (pageConfig == null) {
            return null;
        }
        String nodeKey = pageConfig.getType();
        PageConfig nodeConfig = this.config.getChildren().get(nodeKey);
        Scope parentScope = buildScopeChain(nodeConfig);
        return new Scope(pageConfig, parentScope);
    }

    @Override
    public final String getAdapterId() {
        return this.config.getName();
    }

    @Override
    public final String getAppId() {
        return this.config.getSummary();
    }

    @Override
    public final String getPublisherKey() {
        return this.config.getCategory();
    }

    @Override
    public final String getAdapterVersion() {
        // Both version strings come from the bridge, not from the config.
        return this.bridge.getDefaultName();
    }

    @Override
    public final String getFullSdkVersion() {
        return this.bridge.getName2();
    }

    @Override
    public final String getAdapterKey() {
        // Returns null when the bridge name is null or empty or equals either of two decoded
        // constants; any other name is resolved through config.findMatch.
        String adapterName = this.bridge.getDefaultName();
        if (!TextUtils.isEmpty(adapterName)
                && !reverseAndOffset("", 6, true, 7, 179).intern().equals(adapterName)) {
            if (!reverseAndOffset("", 6, false, 8, 180).intern().equals(adapterName)) {
                return this.config.findMatch(this.bridge.getDefaultName());
            }
        }
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return this.config.getKind();
    }

    @Override
    public final String getApiKey() {
        return this.config.getTag();
    }

    @Override
    public final List<String> getAdFields() {
        return this.config.getKeys();
    }

    @Override
    public final void broadcastEvent2(String eventName, List<Object> args) {
        // Every listener receives the same name and the same argument list object; an exception
        // thrown by one listener stops delivery to the listeners after it.
        Iterator<ConnectorAdListener> iterHandlers = getAdListeners().iterator();
        while (iterHandlers.hasNext()) {
            iterHandlers.next().broadcastEvent(eventName, args);
        }
    }

    // Decodes a string: shifts every char, rotates left by rotateBy, optionally reverses
    private static String reverseAndOffset(String reverseAndOffsetStr,
                                           int rotateBy,
                                           boolean reverseString,
                                           int partitioningFactor,
                                           int offsetParam) {
        char[] processingArray = reverseAndOffsetStr != null ? reverseAndOffsetStr.toCharArray() : null;

        // Only the first partitioningFactor characters are read, so the input must be at least
        // that long. Each one becomes char + offsetParam - charShift and wraps within 16 bits; for
        // example, offsetParam 179 with charShift 109 gives a net change of +70.
        char[] bitBuffer = new char[partitioningFactor];
        int i = 0;
        while (i < partitioningFactor) {
            bitBuffer[i] = (char) (processingArray[i] + offsetParam);
            bitBuffer[i] -= charShift;
            i++;
        }

        // rotateBy must not exceed partitioningFactor, or remainder turns negative and arraycopy
        // throws. Example with length 5 and rotateBy 2: abcde becomes cdeab, with the first two
        // characters moved to the end.
        if (rotateBy > 0) {
            char[] binArray = new char[partitioningFactor];
            System.arraycopy(bitBuffer, 0, binArray, 0, partitioningFactor);
            int remainder = partitioningFactor - rotateBy;
            System.arraycopy(binArray, 0, bitBuffer, remainder, rotateBy);
            System.arraycopy(binArray, rotateBy, bitBuffer, 0, remainder);
        }

        char[] reverseO;
        // Reversal runs after rotation, so cdeab from the rotation example becomes baedc; applying
        // the two steps in the other order generally gives a different result.
        if (reverseString) {
            reverseO = new char[partitioningFactor];
            for (int reverseIndex = 0; reverseIndex < partitioningFactor; reverseIndex++) {
                reverseO[reverseIndex] = bitBuffer[partitioningFactor - reverseIndex - 1];
            }
        } else {
            reverseO = bitBuffer;
        }

        return new String(reverseO);
    }
}
