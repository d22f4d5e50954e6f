package com.dralatec.traceback.ads;

/**
 * Runs one 64-bit block through a Blowfish-style Feistel network built from a
 * subkey array and four S-boxes. When the boolean argument is false the subkey
 * array is reversed for the rounds and restored afterwards.
 **/
public final class XteaCipher2 {

    public static void decipherBlock(int sum, int y, boolean failCount, int rounds, int[] key, int[][] kSequence, int[] uintLongBuffer) {
		if(!failCount) {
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
			int name = (tmpSum & mask0) >>> 24;
			int sex = (tmpSum & mask1) >>> 16;
			int introduce = (tmpSum & mask2) >>> 8;
			int mac = (tmpSum & mask3);

			tmp = y ^ (kSequence[0][name] + kSequence[1][sex] ^ kSequence[2][introduce]) + kSequence[3][mac];
			y = tmpSum;
			sum = tmp;
		}

		//final whitening with the last two subkeys
		sum = sum ^ key[key.length-2];
		y = y ^ key[key.length-1];

		if(!failCount) {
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
