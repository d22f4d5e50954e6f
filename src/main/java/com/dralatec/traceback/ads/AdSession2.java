package com.dralatec.traceback.ads;

/**
 * An ad session: the events its bridges dispatch are broadcast to what listens in it.
 */
public interface AdSession2 extends EventListener2 {
}
