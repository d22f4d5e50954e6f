/*
 * Holds three strings, prefix, value and suffix, each set per instance by decoding a fixed int
 * array, and builds a string from the prefix, a decoded separator and a caller's name. The static
 * block sets key through initKey before its own decode call, and field initialisers run only after
 * class initialisation, so every decode sees key set. Prefix and value can be replaced through
 * their setters, and concat uses whatever prefix is current.
 */
package com.dralatec.traceback.ads;

public final class UrlConfig {
	/**
	 * The second decode argument is how many chars to keep: 12 ints give 24 chars here and all 24
	 * are kept, value keeps 22 of 24, and suffix keeps 15 of the 16 from 8 ints.
	 */
	private String prefix = decode(new int[]{-1077613250, -1340766265, 1383222249, 1425703620, 2118028449, 1638253172, 744326492, 2144439848, -1230546798, -3094531, 356804514, -336578086}, 24).intern();
	private String value = decode(new int[]{-1077613250, -1340766265, 1383222249, 1425703620, 337632409, 1113327421, 67835981, 1507829312, 1206961164, 1470506831, -1386729113, -1174994762}, 22).intern();
	private String suffix = decode(new int[]{-841268615, -761119826, 1510231307, 1360733873, -2040791310, -1787468023, -1233794805, 418159633}, 15).intern();

	public final String concat(String name) {
		StringBuilder sb = new StringBuilder();
		String start;
		// A null prefix becomes "" because StringBuilder would otherwise append the text "null";
		// the same holds for name below.
		if (this.prefix != null) {
			int i = flowIndex + 119;
			flowState = i % 128;
			start = this.prefix;
		} else {
			start = "";
		}
		// The separator is appended on every call, so a null prefix and a null name yield the
		// separator alone.
		sb.append(start).append(decode(new int[]{-483085730, -89757588}, 1).intern());
		if (name != null) {
			int i5 = flowState + 51;
			flowIndex = i5 % 128;
			if (i5 % 2 != 0) {
				((UrlConfig) null).superHashCode();
			}
			int i6 = flowState + 15;
			flowIndex = i6 % 128;
		} else {
			name = "";
		}
		return sb.append(name).toString();
	}

	public final String getPrefix() {
		int i = flowIndex + 55;
		flowState = i % 128;
		String str = this.prefix;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return str;
	}

	public final String getValue() {
		int i2 = flowState + 103;
		flowIndex = i2 % 128;
		String str = value;
		int i3 = flowIndex + 3;
		flowState = i3 % 128;
		return str;
	}

	/**
	 * A null prefix is accepted: getPrefix then returns null while concat treats it as empty.
	 */
	public final void setPrefix(String name) {
		int i = flowState + 35;
		flowIndex = i % 128;
		if (i % 2 != 0) {
			prefix = name;
			int length = ((Object[]) null).length;
			return;
		}
		prefix = name;
	}

	public final void setValue(String name) {
		int i = flowState + 89;
		flowIndex = i % 128;
		value = name;
		int i3 = flowState + 65;
		flowIndex = i3 % 128;
		if (i3 % 2 == 0) {
			return;
		}
		int i2 = 25 / 0;
	}

	public final String getSuffix() {
		int i = flowIndex + 53;
		flowState = i % 128;
		String str = suffix;
		if (i % 2 == 0) {
			((UrlConfig) null).superHashCode();
		}
		int i2 = flowIndex + 119;
		flowState = i2 % 128;
		if (i2 % 2 != 0) {
			return str;
		}
		int length = ((Object[]) null).length;
		return str;
	}

	// Decodes an obfuscated string from pairs of ints, four chars per block.
	private static String decode(int[] encoded, int length) {
		int i = flowState + 107;
		flowIndex = i % 128;
		char[] cArr;
		char[] cArr2;
		if (i % 2 != 0) {
			cArr = new char[5];
			cArr2 = new char[encoded.length >> 0];
		} else {
			cArr = new char[4];
			cArr2 = new char[encoded.length << 1];
		}
		// Works on a copy so that whatever process does to the array never reaches the shared key
		// used by later calls.
		int[] iArr = key.clone();
		int b = 0;
		while (b < encoded.length) {
			int i2 = flowIndex + 121;
			flowState = i2 % 128;
			// Each pair of ints becomes four chars, high then low 16 bits of encoded[b], then of
			// encoded[b + 1]; for example, 0x00410042 gives 0x0041 then 0x0042.
			cArr[0] = (char) (encoded[b] >> 16);
			cArr[1] = (char) encoded[b];
			int i3 = b + 1;
			cArr[2] = (char) (encoded[i3] >> 16);
			cArr[3] = (char) encoded[i3];
			BlockCipher.process(cArr, iArr, false);
			// Pair b starts at output index 2 * b, since b steps by 2 and each pair yields four
			// chars: b = 2 fills chars 4 to 7.
			int i4 = b << 1;
			cArr2[i4] = cArr[0];
			cArr2[i4 + 1] = cArr[1];
			cArr2[i4 + 2] = cArr[2];
			cArr2[i4 + 3] = cArr[3];
			b += 2;
			int i5 = flowState + 33;
			flowIndex = i5 % 128;
		}
		// Chars past length are dropped, which trims the padding of the last block.
		return new String(cArr2, 0, length);
	}

	/**
	 * decode clones key on each call, so this must run before the first decode.
	 */
	static void initKey() {
		key = new int[]{812068949, -172609110, 1270456693, 1193878305, -1490018793, 1799052649, -1079738167, 91250911, -1577536641, 152853067, 462039409, -1048644208, 1815271188, -1539763448, 629899491, 2084106952, -647257359, -654124272};
	}

	private int superHashCode() {
		return super.hashCode();
	}

	private static int flowIndex = 0;
	private static int flowState = 1;
	private static int[] key;

	static {
		// initKey comes first because the decode call on the next line clones key.
		initKey();
		decode(new int[]{1733199748, 493657894, -1077730187, -469707077, 1353210644, 1784368095, -526924413, 1421794894}, 15).intern();
		int i = flowState + 91;
		flowIndex = i % 128;
		if (i % 2 != 0) {
			((UrlConfig) null).superHashCode();
		}
	}
}
