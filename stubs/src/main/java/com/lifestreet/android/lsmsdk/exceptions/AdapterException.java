// Stand-in for Lifestreet's AdapterException: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
}
