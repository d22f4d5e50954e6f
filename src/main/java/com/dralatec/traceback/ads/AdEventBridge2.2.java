package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class AdEventBridge2 extends BridgeHandler {
    public static class AdEventRouter extends AdEventBridge2 {
        static int refCount = 1;
        static int counter;
        private static char[] keyChars;
        private static long keySeed;

        // Loads the encoded character table used by decodeString.
        static {
            try {
                char[] cArr = new char[3188];
                ByteBuffer.wrap(new byte[2 * 3188])
                        .asCharBuffer().get(cArr, 0, 3188);
                keyChars = cArr;
                keySeed = 2070950501713395736L;
            } catch (Throwable th2) {
                throw rethrow$(th2);
            }
        }

        public AdEventRouter(String str, IAgent iAgent) {
            super(str, iAgent);
        }

        @Override // com.dralatec.traceback.ads.AdEventBridge2
        public final String getDefaultName() {
            String name = getName();
            if ((name != null ? 0 : 1) != 0) {
                int i = refCount + 121;
                counter = i % 128;
                int i2 = i % 2;
                return null;
            }
            int i = refCount + 99;
            counter = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                return name.split(decodeString(0, (char) 0, 0).intern())[0];
            }
            return name.split(decodeString(1, (char) 0, 0).intern())[1];
        }

        @Override // com.dralatec.traceback.ads.AdEventBridge2
        public final String getName() {
            int i = refCount + 93;
            counter = i % 128;
            int i2 = i % 2;
            String firstString = getIAgent().getFirstString(MTGConfiguration.class, decodeString(18, (char) 0, 1).intern());
            int i3 = counter + 103;
            refCount = i3 % 128;
            if ((i3 % 2 == 0 ? 89 : 93) != 93) {
                try {
                    int length = ((Object[]) null).length;
                    return firstString;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return firstString;
        }
    }
}
