/*
 * Bridge handler that returns the urls field of the WebTrafficObject passed as the first argument.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.List;

final class WebTrafficUrlsFunction implements BridgeHandler.Handler {
        @Override
        public Object handle(List<Object> args, EventListener2 listener) {
            return ((WebTrafficObject) args.get(0)).urls;
        }
    }
