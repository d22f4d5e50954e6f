package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class Frame2 {

	private int width, height;
	private long startTime, endTime;

	public Frame2() {
	}

	public Frame2(int width, int height, long startTime, long endTime) {
		this.width = width;
		this.height = height;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public final int getWidth() {
		return this.width;
	}

	public final int getHeight() {
		return this.height;
	}

	public final long getStartTime() {
		return this.startTime;
	}

	public final long getEndTime() {
		return this.endTime;
	}

	public static final class HeyzapProvider implements NetworkProvider {
	    private static int decodeIndex;
	    private static int decodeState = 1;
	    private static char decodeShift = '\u0005';
	    private static char[] decodeTable = {};

	    @Override
	    public final String getName() {
	        int next = decodeState + 5;
	        decodeIndex = next % 128;
	        int offset;
	        int length;
	        if ((next % 2 != 0 ? 42 : 43) != 43) {
	            offset = 113;
	            length = 60;
	        } else {
	            offset = 110;
	            length = 28;
	        }
	        return decodeText((byte) offset, length, new String(new char[60])).intern();
	    }

	    @Override
	    public final Class getSdkClass() {
	        int next = decodeIndex + 107;
	        decodeState = next % 128;
	        int parity = next % 2;
	        Class<HeyzapAds> sdkClass = HeyzapAds.class;
	        int next2 = decodeIndex + 55;
	        decodeState = next2 % 128;
	        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
	            return sdkClass;
	        }
	        try {
	            int unused = 37 / 0;
	            return sdkClass;
	        } catch (Throwable e1) {
	            throw e1;
	        }
	    }

	    @Override
	    public final Ads.KeyVariantA getCredentials() {
	        Ads.KeyVariantA item = new Ads.KeyVariantA(decodeText((byte) 116, 22, new String(new char[22])).intern(), decodeText((byte) 12, 3, new String(new char[3])).intern());
	        int next = decodeState + 103;
	        decodeIndex = next % 128;
	        if ((next % 2 != 0 ? 0 : 1) != 0) {
	            return item;
	        }
	        try {
	            ((HeyzapProvider) null).superHashCode();
	            return item;
	        } catch (Throwable e1) {
	            throw e1;
	        }
	    }

	    @Override
	    public final BridgeHandler createAdapter(IAgent agent) {
	        HeyzapAdapter.InneractiveAdapter hZAdapter = new HeyzapAdapter.InneractiveAdapter(decodeText((byte) 20, 10, new String(new char[10])).intern(), agent);
	        int next = decodeIndex + 83;
	        decodeState = next % 128;
	        if ((next % 2 == 0 ? 0 : 1) != 1) {
	            try {
	                int unused = 29 / 0;
	                return hZAdapter;
	            } catch (Throwable e1) {
	                throw e1;
	            }
	        } else {
	            return hZAdapter;
	        }
	    }

	    @Override
	    public final String getVersion() {
	        String version;
	        int next = decodeState + 37;
	        decodeIndex = next % 128;
	        int parity = next % 2;
	        version = decodeText((byte) 84, 6, new String(new char[6])).intern();
	        int next2 = decodeState + 15;
	        decodeIndex = next2 % 128;
	        if ((next2 % 2 != 0 ? 56 : 86) == 56) {
	            try {
	                ((HeyzapProvider) null).superHashCode();
	                return version;
	            } catch (Throwable e1) {
	                throw e1;
	            }
	        } else {
	            return version;
	        }
	    }

	    // Decodes the text two characters at a time through the lookup table
	    private static String decodeText(byte offset, int length, String text) {
	        char[] arr;
	        if (text != null) {
	            int next2 = decodeState + 121;
	            decodeIndex = next2 % 128;
	            int parity = next2 % 2;
	            arr = text.toCharArray();
	        } else {
	            arr = null;
	        }
	        char[] table = decodeTable;
	        char chunk = decodeShift;
	        char[] result = new char[length];
	        int remaining = length;
	        if (remaining % 2 != 0) {
	            remaining--;
	            result[remaining] = (char) (arr[remaining] - offset);
	        }
	        if (remaining > 1) {
	            int next3 = decodeState + 83;
	            decodeIndex = next3 % 128;
	            int parity2 = next3 % 2;
	            int i = 0;
	            while ((i < remaining ? 62 : 67) == 62) {
	                char c1 = arr[i];
	                char c2 = arr[i + 1];
	                if (c1 == c2) {
	                    int next4 = decodeState + 85;
	                    decodeIndex = next4 % 128;
	                    int parity3 = next4 % 2;
	                    result[i] = (char) (c1 - offset);
	                    result[i + 1] = (char) (c2 - offset);
	                } else {
	                    int row1 = IntMath.divide(c1, chunk);
	                    int col1 = IntMath.remainder(c1, chunk);
	                    int row2 = IntMath.divide(c2, chunk);
	                    int col2 = IntMath.remainder(c2, chunk);
	                    if (col1 == col2) {
	                        int r1 = IntMath.wrapIndex(row1, chunk);
	                        int r2 = IntMath.wrapIndex(row2, chunk);
	                        int s1 = IntMath.scaleAndOffset(r1, col1, chunk);
	                        int s2 = IntMath.scaleAndOffset(r2, col2, chunk);
	                        char[] arr4 = result;
	                        arr4[i] = table[s1];
	                        arr4[i + 1] = table[s2];
	                    } else if (row1 == row2) {
	                        int next5 = decodeState + 3;
	                        decodeIndex = next5 % 128;
	                        int parity4 = next5 % 2;
	                        int r1 = IntMath.wrapIndex(col1, chunk);
	                        int r2 = IntMath.wrapIndex(col2, chunk);
	                        int s1 = IntMath.scaleAndOffset(row1, r1, chunk);
	                        int s2 = IntMath.scaleAndOffset(row2, r2, chunk);
	                        char[] arr5 = result;
	                        arr5[i] = table[s1];
	                        arr5[i + 1] = table[s2];
	                    } else {
	                        int s1 = IntMath.scaleAndOffset(row1, col2, chunk);
	                        int s2 = IntMath.scaleAndOffset(row2, col1, chunk);
	                        char[] arr6 = result;
	                        arr6[i] = table[s1];
	                        arr6[i + 1] = table[s2];
	                    }
	                }
	                i += 2;
	            }
	        }
	        return new String(result);
	    }

	    private int superHashCode() {
	        return super.hashCode();
	    }
	}
}
