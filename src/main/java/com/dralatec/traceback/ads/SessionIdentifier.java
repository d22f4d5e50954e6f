package com.dralatec.traceback.ads;

import java.util.UUID;

public final class SessionIdentifier extends BaseSettings {
	private final String instanceId;

	public SessionIdentifier(RemoteSettings2 remoteSettings) {
		instanceId = decode(true, 1, 1, "\u0000", 189).intern() + UUID.randomUUID().toString().replace(decode(true, 1, 1, "\u0000", 119).intern(), "");
		init(remoteSettings);
	}

	public final String getId() {
		int i = flowIndex + 45;
		flowState = i % 128;
		String optString = (i % 2 == 0 ? getJson().optString(decode(false, 4, 4, "\u0003\ufffe\uffff", 31787).intern(), instanceId) : getJson().optString(decode(true, 3, 3, "\u0003\ufffe\uffff", 181).intern(), instanceId));
		int i2 = flowIndex + 61;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			int i3 = 72 / 0;
		}
		return optString;
	}

	// Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
	private static String decode(boolean reverse, int length, int rotation, String encoded, int offset) {
		Object source = encoded;
		int i = flowIndex + 63;
		flowState = i % 128;
		if (i % 2 == 0) {
			int isNull;
			int i1 = 8 / 0;
			isNull = encoded != null ? 0 : 1;
			if (isNull != 1) {
				source = encoded.toCharArray();
			}
		} else if (encoded != null) {
			source = encoded.toCharArray();
		}
		char[] charArray = (char[]) source;
		char[] charArray2 = new char[length];
		int i2 = flowIndex + 57;
		flowState = i2 % 128;
		int i3 = 0;
		while (i3 < length) {
			int i4 = flowState + 49;
			flowIndex = i4 % 128;
			if (i4 % 2 != 0) {
				charArray2[i3] = (char) (charArray[i3] * offset);
				charArray2[i3] >>= XOR_KEY;
				i3 += 75;
				continue;
			}
			charArray2[i3] = (char) (charArray[i3] + offset);
			charArray2[i3] -= XOR_KEY;
			i3++;
		}
		if (rotation > 0) {
			char[] cArr3 = new char[length];
			System.arraycopy(charArray2, 0, cArr3, 0, length);
			int split = length - rotation;
			System.arraycopy(cArr3, 0, charArray2, split, rotation);
			System.arraycopy(cArr3, rotation, charArray2, 0, split);
		}
		char[] cArr5;
		if (reverse) {
			cArr5 = new char[length];
			int i5 = flowIndex + 65;
			flowState = i5 % 128;
			int i6 = 0;
			while (i6 < length) {
				int i7 = flowState + 35;
				flowIndex = i7 % 128;
				if (i7 % 2 != 0) {
					cArr5[i6] = charArray2[(length << i6) % 0];
					i6 += 117;
					continue;
				}
				cArr5[i6] = charArray2[length - i6 - 1];
				i6++;
			}
		} else {
			cArr5 = charArray2;
		}
		return new String(cArr5);
	}

	private static int flowIndex = 0;



	private static int flowState = 1;
	private static int XOR_KEY = 74;
}
