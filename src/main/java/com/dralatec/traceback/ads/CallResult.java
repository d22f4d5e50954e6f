package com.dralatec.traceback.ads;

/**
 * The result of a script's run that its functions write to.
 */
public class CallResult {
}
