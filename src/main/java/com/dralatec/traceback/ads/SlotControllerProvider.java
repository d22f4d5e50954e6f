/*
 * Registers the LifeStreet SlotController SDK as a network provider. getSdkClass returns
 * SlotController, getCredentials pairs two decoded strings in an Ads.KeyVariantA, and
 * createAdapter wraps a decoded string and the agent in a LifestreetAdapter. getName and
 * getVersion return decoded text, and the parity of a static counter picks the decodeText
 * arguments. All methods and decodeText step the shared static counters modulo 128.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class SlotControllerProvider implements NetworkProvider {
	private static int stateIndex = 1;
	private static int decodeIndex;
	/**
	 * Subtracted from every character after the per-call shift is added, so each character's net
	 * change is shift - 10.
	 */
	private static int decodeShift = 10;

	@Override
	public final String getName() {
		int next = decodeIndex + 13;
		this.stateIndex = next % 128;
		String name;
		if ((next % 2 == 0) ? (true) : (false)) {
			name = decodeText(new String(new char[3]),
					26, false, 3, 96);
		} else {
			name = decodeText(new String(new char[44]),
					26, true, 44, 111);
		}
		name = name.intern();
		next = decodeIndex + 29;
		this.stateIndex = next % 128;
		if ((next % 2 == 0) ? (true) : (false)) {
			try {
				int length = ((Object[]) null).length;
				return name;
			} catch (Throwable e1) {
				throw e1;
			}
		} else {
			return name;
		}
	}

	@Override
	public final Class getSdkClass() {
		int next = decodeIndex + 77;
		this.stateIndex = next % 128;
		int parity = next % 2;
		Class<SlotController> sdkClass = SlotController.class;
		next = this.stateIndex + 121;
		decodeIndex = next % 128;
		if ((next % 2 != 0) ? (false) : (true)) {
			return sdkClass;
		} else {
			try {
				int length = ((Object[]) null).length;
				return sdkClass;
			} catch (Throwable e1) {
				throw e1;
			}
		}
	}

	@Override
	public final Ads.KeyVariantA getCredentials() {
		// Both halves come from decodeText and are interned, so repeated calls yield the same
		// pooled string instances.
		Ads.KeyVariantA item = new Ads.KeyVariantA(
				decodeText(new String(new char[21]),
						6, false, 21, 115).intern(),
				decodeText(new String(new char[3]),
						1, false, 3, 57).intern());
		int next = this.stateIndex + 119;
		decodeIndex = next % 128;
		int parity = next % 2;
		return item;
	}

	@Override
	public final BridgeHandler createAdapter(IAgent agent) {
		LifestreetAdapter lifestreetAdapter = new LifestreetAdapter(
				decodeText(new String(new char[10]),
						10, false, 10, 117).intern(),
				agent);
		int next = decodeIndex + 31;
		this.stateIndex = next % 128;
		int parity = next % 2;
		return lifestreetAdapter;
	}

	@Override
	public final String getVersion() {
		String version;
		int next = this.stateIndex + 51;
		decodeIndex = next % 128;
		if ((next % 2 != 0) ? (true) : (false)) {
			version = decodeText(new String(new char[44]),
					116, false, 44, 100);
		} else {
			version = decodeText(new String(new char[10]),
					10, false, 10, 117);
		}
		version = version.intern();
		next = this.stateIndex + 123;
		decodeIndex = next % 128;
		if ((next % 2 != 0) ? (false) : (true)) {
			return version;
		} else {
			try {
				int length = ((Object[]) null).length;
				return version;
			} catch (Throwable e1) {
				throw e1;
			}
		}
	}

	// Shifts each character, rotates the result by offset and optionally reverses it
	private static String decodeText(String text, int offset, boolean reverse, int length, int shift) {
		char[] arr;
		if (text != null) {
			arr = text.toCharArray();
		} else {
			arr = null;
		}
		char[] result = new char[length];
		int i = 0;
		while ((i < length ? 13 : 74) == 13) {
			int next = stateIndex + 27;
			decodeIndex = next % 128;
			if ((next % 2 != 0) ? (false) : (true)) {
				// Adds shift and subtracts decodeShift, wrapping modulo 65536 as a char. With
				// shift 117, each character rises by 107, so 65 becomes 172.
				result[i] = (char) (arr[i] + shift);
				result[i] -= decodeShift;
				i++;
			} else {
				result[i] = (char) (shift >>> arr[i]);
				result[i] = (char) (result[i] * decodeShift);
				i += 100;
			}
		}
		// A positive offset rotates the array left by offset places. For length 10 and offset 3,
		// split is 7, so abcdefghij becomes defghijabc. offset must not exceed length, or split
		// turns negative and System.arraycopy throws.
		if ((offset > 0 ? 36 : 52) == 36) {
			char[] temp = new char[length];
			System.arraycopy(result, 0, temp, 0, length);
			int split = length - offset;
			System.arraycopy(temp, 0, result, split, offset);
			System.arraycopy(temp, offset, result, 0, split);
		}
		char[] finalResult;
		// Reversal happens only when reverse is true, after the rotation: abc rotated by 1 gives
		// bca, which reversed gives acb.
		if ((reverse ? false : true) == false) {
			char[] reversed = new char[length];
			int j = 0;
			while (j < length) {
				reversed[j] = result[length - j - 1];
				j++;
				int next = stateIndex + 95;
				decodeIndex = next % 128;
				int parity = next % 2;
			}
			finalResult = reversed;
		} else {
			finalResult = result;
		}
		String decoded = new String(finalResult);
		int next = stateIndex + 69;
		decodeIndex = next % 128;
		if (next % 2 != 0) {
			try {
				int length2 = ((Object[]) null).length;
				return decoded;
			} catch (Throwable th) {
				throw th;
			}
		} else {
			return decoded;
		}
	}
}
