package com.dralatec.traceback.ads;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * 将JsonMapper调用转交给RemoteCall.
 */
final class JsonCallbackAdapter implements JsonMapper {
    private RemoteCall chain;

    private CallResult target;

    private AdHandlerManager agentHandle;

    JsonCallbackAdapter(final RemoteCall callChain, final CallResult target, final AdHandlerManager handle) {
        this.chain = callChain;
        this.target = target;
        this.agentHandle = handle;
    }

    @Override
    public final JSONObject map(final String s, final JSONObject j) {
        return (JSONObject) chain.invoke(target, agentHandle, Arrays.asList((Object) s, j)).getValue();
    }
}
