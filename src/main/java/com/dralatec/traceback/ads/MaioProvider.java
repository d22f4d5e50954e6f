package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import jp.maio.sdk.android.MaioAds;

public final class MaioProvider implements NetworkProvider {
	private static int stateIndex = 1;
	private static int decodeIndex;
	private static char[] decodeTable = new char[106];
	private static long decodeKey = 6312006013494626402L;

	@Override
	public final String getName() {
		String decoded;
		int next = this.decodeIndex + 51;
		this.stateIndex = next % 128;
		if ((next % 2 == 0 ? 21 : 5) != 5) {
			decoded = decodeChars(96, '\u8902', 1);
		} else {
			decoded = decodeChars(27, '\u8902', 0);
		}
		String name = decoded.intern();
		int next2 = this.decodeIndex + 51;
		this.stateIndex = next2 % 128;
		if ((next2 % 2 != 0 ? 1 : 0) != 0) {
			return name;
		}
		try {
			((MaioProvider) null).superHashCode();
			return name;
		} catch (Throwable e1) {
			throw e1;
		}
	}

	@Override
	public final Class getSdkClass() {
		Class<MaioAds> sdkClass;
		int next = this.stateIndex + 99;
		this.decodeIndex = next % 128;
		int i = 59;
		if (next % 2 == 0) {
			i = 98;
		}
		if (i != 98) {
			sdkClass = MaioAds.class;
			try {
				int unused = 11 / 0;
			} catch (Throwable e1) {
				throw e1;
			}
		} else {
			sdkClass = MaioAds.class;
		}
		int next2 = this.decodeIndex + 9;
		this.stateIndex = next2 % 128;
		if ((next2 % 2 == 0 ? 1 : 0) == 0) {
			return sdkClass;
		}
		try {
			int length = ((Object[]) null).length;
			return sdkClass;
		} catch (Throwable e1) {
			throw e1;
		}
	}

	@Override
	public final Ads.KeyVariantA getCredentials() {
		Ads.KeyVariantA obj = new Ads.KeyVariantA(decodeChars(15, '\u0000', 27).intern(), decodeChars(3, '\u39c5', 42).intern());
		int next = this.decodeIndex + 111;
		this.stateIndex = next % 128;
		int parity = next % 2;
		return obj;
	}

	@Override
	public final BridgeHandler createAdapter(IAgent agent) {
		MaioAdsBridge bridge = new MaioAdsBridge(decodeChars(4, '\u0000', 45).intern(), agent);
		int next = this.stateIndex + 53;
		this.decodeIndex = next % 128;
		if ((next % 2 != 0 ? 99 : 28) != 99) {
			return bridge;
		}
		try {
			((MaioProvider) null).superHashCode();
			return bridge;
		} catch (Throwable e1) {
			throw e1;
		}
	}

	@Override
	public final String getVersion() {
		String decoded;
		int next = this.decodeIndex + 57;
		this.stateIndex = next % 128;
		if ((next % 2 == 0 ? 0 : 1) != 1) {
			decoded = decodeChars(3, '\u0000', 103);
		} else {
			decoded = decodeChars(4, '\u0000', 45);
		}
		String version = decoded.intern();
		int next2 = this.stateIndex + 85;
		this.decodeIndex = next2 % 128;
		int parity = next2 % 2;
		return version;
	}

	// XORs a slice of the table with a position-dependent key and the mask
	private static String decodeChars(int count, char mask, int offset) {
		int next = stateIndex + 59;
		decodeIndex = next % 128;
		char[] result;
		int i;
		if ((next % 2 != 0 ? 1 : 0) != 1) {
			result = new char[count];
			i = 0;
		} else {
			result = new char[count];
			i = 1;
		}
		while ((i < count ? 0 : 1) == 0) {
			result[i] = (char) ((char) ((char) decodeTable[offset + i] ^ (char) (i * decodeKey)) ^ mask);
			i++;
			int next2 = stateIndex + 95;
			decodeIndex = next2 % 128;
			int parity = next2 % 2;
		}
		return new String(result);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
