/*
 * Exposes a few settings: the list and number getters forward to the RemoteSettings2 passed in at
 * construction, and the two boolean getters look up keys in the JSON held by BaseSettings. Those
 * keys are built on each call by decode from the static keys table. Every getter also shifts the
 * static flowIndex and flowState, which decode updates too.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class ConfigReader extends BaseSettings {
	/**
	 * The getters read through getRemoteSettings and getJson, so init runs here before any of them
	 * can be called.
	 */
	public ConfigReader(RemoteSettings2 remoteSettings) {
		init(remoteSettings);
	}

	public final List<String> getNames() {
		int i = flowState + 57;
		flowIndex = i % 128;
		List<String> excludedList = getRemoteSettings().getExcludedList();
		int i3 = flowState + 91;
		flowIndex = i3 % 128;
		return excludedList;
	}

	/**
	 * Mind the names: getCount returns the retry limit, and getLimit below returns the priority.
	 */
	public final int getCount() {
		int i = flowState + 85;
		flowIndex = i % 128;
		int retryLimit = getRemoteSettings().getRetryLimit();
		int i2 = flowState + 119;
		flowIndex = i2 % 128;
		if (i2 % 2 != 0) {
			((ConfigReader) null).superHashCode();
		}
		return retryLimit;
	}

	public final List<String> getTags() {
		int i = flowIndex + 123;
		flowState = i % 128;
		List<String> allowedList = getRemoteSettings().getAllowedList();
		int i2 = flowIndex + 109;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return allowedList;
	}

	public final int getLimit() {
		int priority;
		int i = flowIndex + 125;
		flowState = i % 128;
		if (i % 2 != 0) {
			priority = getRemoteSettings().getPriority();
		} else {
			priority = getRemoteSettings().getPriority();
			int length = ((Object[]) null).length;
		}
		int i2 = flowIndex + 63;
		flowState = i2 % 128;
		if (i2 % 2 != 0) {
			return priority;
		}
		int length = ((Object[]) null).length;
		return priority;
	}

	public final boolean isVerbose() {
		int i = flowIndex + 75;
		flowState = i % 128;
		// optBoolean falls back to true when the key is absent or not a boolean, so the flag is on
		// unless the JSON turns it off.
		boolean optBoolean = getJson().optBoolean(decode(4, '\0', 0).intern(), true);
		int i2 = flowState + 21;
		flowIndex = i2 % 128;
		return optBoolean;
	}

	public final boolean isStrict() {
        int i2 = flowState + 25;
        flowIndex = i2 % 128;
        boolean optBoolean = getJson().optBoolean(decode(4, '\u58ed', 4).intern(), true);
        int i3 = flowIndex + 87;
        flowState = i3 % 128;
        return optBoolean;
	}

	// Decodes an obfuscated string from the keys table.
	private static String decode(int i, char c, int i2) {
		int i4 = flowIndex + 113;
		flowState = i4 % 128;
		char[] cArr = new char[i];
		int i5 = 0;
		while (i5 < i) {
			int i6 = flowIndex + 107;
			flowState = i6 % 128;
			if (i6 % 2 == 0) {
				cArr[i5] = (char) (int) ((keys[i2 - i5] + (i5 + key)) / c);
				i5 += 3;
				continue;
			}
			// Output char i5 is keys[i2 + i5] XOR i5 * key XOR c, cut to 16 bits, so isVerbose
			// reads keys[0] to keys[3] and isStrict reads keys[4] to keys[7].
			cArr[i5] = (char) (int) (keys[i2 + i5] ^ i5 * key ^ c);
			i5++;
		}
		return new String(cArr);
	}

	private int superHashCode() {
		return super.hashCode();
	}

	/**
	 * Shared by all instances and methods; each step adds a constant modulo 128, and the parity of
	 * the sum picks the branch.
	 */
	private static int flowIndex = 0;
	
	private static int flowState = 1;
	private static char[] keys = {'g', '\u4f98', '\u9fa8', '\uefae', '\u588a', '\u1775', '\uc750', '\ub743'};
	private static long key = -5253715522248224785L;
}
