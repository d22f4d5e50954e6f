package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * The work of an ad callback that {@link AbstractAdsHandler#onCallbackReceived} runs on the connector
 * thread.
 */
public abstract class AdSafeRunnable extends SafeRunnable {
}
