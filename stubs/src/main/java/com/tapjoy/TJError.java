// Stand-in for Tapjoy's TJError: only the members this SDK calls (none: the SDK passes it on); no ads, no network.
package com.tapjoy;

public class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
