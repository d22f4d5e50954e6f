// Stand-in for Adjust's Constants: just enough for the SDK's attribution tracking to run; no network.
package com.adjust.sdk;

public class Constants {
}
