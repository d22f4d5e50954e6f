/*
 * Contract for one ad network: display name, SDK entry class, credentials, adapter factory and
 * version.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public interface NetworkProvider {

    String getName();

    Class<?> getSdkClass();

    Ads.KeyVariantA getCredentials();

    BridgeHandler createAdapter(IAgent owner);

    String getVersion();
}
