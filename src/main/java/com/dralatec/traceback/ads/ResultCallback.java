/*
 * Callback with one method that passes a TraceRecord to its implementer.
 */
package com.dralatec.traceback.ads;

public interface ResultCallback{
    void onResult(TraceRecord record);
}
