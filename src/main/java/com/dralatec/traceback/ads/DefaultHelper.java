package com.dralatec.traceback.ads;

public final class DefaultHelper extends JsonArgs {
}
