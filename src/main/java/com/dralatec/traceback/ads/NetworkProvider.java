package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public interface NetworkProvider {

    String getName();

    Class<?> getSdkClass();

    KeyParts.KeyVariantA getCredentials();

    BridgeHandler createAdapter(IAgent owner);

    String getVersion();
}
