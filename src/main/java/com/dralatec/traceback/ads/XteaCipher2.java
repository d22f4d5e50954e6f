package com.dralatec.traceback.ads;

/**
 * Runs one 64-bit block through a Blowfish-style Feistel network built from a
 * subkey array and four S-boxes. When the boolean argument is false the subkey
 * array is reversed for the rounds and restored afterwards.
 **/
public final class XteaCipher2 {

    public static void decipherBlock(int sum, int y, boolean encrypt, int rounds, int[] key, int[][] kSequence, int[] uintLongBuffer) {
		if(!encrypt) {
			reverseKey(key);
		}
		int mask0 = 0xff000000;
		int mask1 = 0xff0000;
		int mask2 = 0xff00;
		int mask3 = 0xff;
		int tmp;
		for(int i=0; i<rounds; i++) {
            int tmpSum = sum ^ key[i];
			//unsigned right shift
			int byte0 = (tmpSum & mask0) >>> 24;
			int byte1 = (tmpSum & mask1) >>> 16;
			int byte2 = (tmpSum & mask2) >>> 8;
			int byte3 = (tmpSum & mask3);

			tmp = y ^ (kSequence[0][byte0] + kSequence[1][byte1] ^ kSequence[2][byte2]) + kSequence[3][byte3];
			y = tmpSum;
			sum = tmp;
		}

		//final whitening with the last two subkeys
		sum = sum ^ key[key.length-2];
		y = y ^ key[key.length-1];

		if(!encrypt) {
			reverseKey(key);
		}
		uintLongBuffer[0] = y;
		uintLongBuffer[1] = sum;
	}


    private static void reverseKey(int[] key) {
		for(int i=0; i<(key.length/2); i++) {
			int tmp = key[i];
			key[i] = key[key.length-i-1];
			key[key.length-i-1] = tmp;
		}
	}
}
