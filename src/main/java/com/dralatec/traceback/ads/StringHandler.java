/*
 * Callback that receives a single string result.
 */
package com.dralatec.traceback.ads;

public interface StringHandler {

    void handle(String result);
}
