package com.dralatec.traceback;

import com.dralatec.traceback.ads.SafeRunnable2;

/**
 * A Runnable that logs what its work throws instead of letting it crash the thread: the public name
 * of {@link SafeRunnable2}.
 */
public abstract class SafeRunnable extends SafeRunnable2 {
}
