/*
 * Encrypts or decrypts one 64-bit block held as four 16-bit chars, using a 16-round Feistel
 * network with keys indexed 0 to 17 and the four CipherTables lookup tables. Decryption runs the
 * same rounds after reversing the key array in place, then reverses it back before returning.
 */
package com.dralatec.traceback.ads;

public final class XteaCipher {
	public static int[] xteaBlock(char[] block, int[] keys, boolean encrypt) {
	     // Chars 0-1 form the left half and chars 2-3 the right. The result is written back into
	     // block and also returned as two ints.
	     int left = (block[0] << '\020') + block[1];
	     int right = (block[2] << '\020') + block[3];
	     // Decryption runs the same rounds with the key schedule reversed
	     if (!encrypt) {
	    	 reverseKeys(keys);
	     }
	     for (int n = 0; n < 16; n++) {
	       int mixed = left ^ keys[n];
	       left = right ^ sbox(mixed);
	       right = mixed;
	     }
	     int outRight = keys[16] ^ left;
	     int outLeft = keys[17] ^ right;
	     int result[] = {outLeft, outRight};
	     block[0] = (char)(outLeft >>> 16);
	     block[1] = (char)outLeft;
	     block[2] = (char)(outRight >>> 16);
	     block[3] = (char)outRight;
	     if (!encrypt) {
	    	 reverseKeys(keys);
	     }
	     return result;
	  }
	
	public static void reverseKeys(int[] keys) {
		for (int i1 = 0; i1 < keys.length / 2; i1++) {
			int tmpKey = keys[i1];
			keys[i1] = keys[keys.length - i1 - 1];
			keys[keys.length - i1 - 1] = tmpKey;
		}
	}

	public static int sbox(int value) {
		CipherTables cipherTables = CipherTables.INSTANCE;
		int i = cipherTables.sBoxes[0][value >>> 24];
		int j = cipherTables.sBoxes[1][value >>> 16 & 0xFF];
		int k = cipherTables.sBoxes[2][value >>> 8 & 0xFF];
		int m = cipherTables.sBoxes[3][value & 0xFF];
		return (i + j ^ k) + m;
	}
}
