/*
 * Holds a privacy flag and a details object taken from the JSON that BaseSettings loads. load
 * hands the new JSON to the superclass first, then caches one boolean from it in enabled, which
 * isEnabled returns. getDetails reads the JSON on each call and falls back to the remote settings'
 * default object when its key is null or missing.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class PrivacyState extends BaseSettings {
	private boolean enabled;

	public PrivacyState(RemoteSettings2 remoteSettings) {
		super();
		init(remoteSettings);
	}

	@Override
	public final synchronized void load(JSONObject jsonObject) {
		int i = flowState + 69;
		flowIndex = i % 128;
		if (i % 2 == 0) {
			super.load(jsonObject);
			enabled = getJson().optBoolean(decode("\u6109\u2741\u8453\u6553").intern());
		} else {
			super.load(jsonObject);
			enabled = getJson().optBoolean(decode("\u6109\u2741\u8453\u6553").intern());
			int i1 = 44 / 0;
		}
	}

	public final JSONObject getDetails() {
		int i = flowIndex + 25;
		flowState = i % 128;
		boolean isNull;
		if (i % 2 == 0) {
			isNull = getJson().isNull(decode("\u24bb\u62f3\u0f37\u2879\ud4ab").intern());
			int i1 = 32 / 0;
		} else {
			isNull = getJson().isNull(decode("\u24bb\u62f3\u0f37\u2879\ud4ab").intern());
		}
		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// reaches the default object below.
		if (!isNull) {
			// optJSONObject gives null when the value is present but not an object, so that case
			// returns null rather than the default.
			JSONObject details = getJson().optJSONObject(decode("\u24bb\u62f3\u0f37\u2879\ud4ab").intern());
			int i3 = flowIndex + 41;
			flowState = i3 % 128;
			if (i3 % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return details;
		}
		int i4 = flowState + 71;
		flowIndex = i4 % 128;
		if (i4 % 2 == 0) {
			return getRemoteSettings().getDefaultObject();
		}
		JSONObject defaultObject = getRemoteSettings().getDefaultObject();
		((PrivacyState) null).superHashCode();
		return defaultObject;
	}

	public final boolean isEnabled() {
		int i = flowIndex + 57;
		flowState = i % 128;
		boolean value = enabled;
		int i2 = flowState + 85;
		flowIndex = i2 % 128;
		return value;
	}

	// Decodes an obfuscated string: the first char seeds the XOR of the rest.
	private static String decode(String encoded) {
		int i = flowState + 61;
		flowIndex = i % 128;
		// For n input chars the result has n - 1; input char b maps to output char b - 1, and an
		// empty input has no char at index 0 to read.
		char[] charArray2 = encoded != null ? encoded.toCharArray() : null;
		char c = charArray2[0];
		char[] cArr = new char[charArray2.length - 1];
		for (int b = 1; b < charArray2.length; b++) {
			cArr[b - 1] = (char) (int) (charArray2[b] ^ b * c ^ key);
		}
		String str = new String(cArr);
		int i2 = flowState + 39;
		flowIndex = i2 % 128;
		return str;
	}

	private int superHashCode() {
		return super.hashCode();
	}

	private static int flowIndex = 0;
	private static int flowState = 1;
	private static long key = 2739216308777403940L;
}
