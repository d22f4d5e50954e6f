package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

final class FetchAppsTask extends SafeRunnable {
    private static int guardCounter = 1;
    private static int guardIndex;
    private static char keyChar = '\u0005';
    private static char[] alphabet = new char[]{};
    private AppPackages appPackages;
    final AppPackages.AppListCallback callback;

    FetchAppsTask(AppPackages appPackages, AppPackages.AppListCallback callback) {
        this.appPackages = appPackages;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        List<ApplicationInfo> apps = new ArrayList<>();
        try {
            apps = this.appPackages.appContext.getPackageManager().getInstalledApplications(0);
        } catch (Exception e) {
            Logger.logErrorSimple(decodeString((byte) 27, 14, "").intern(), decodeString((byte) 11, 34, "").intern() + e.getLocalizedMessage());
        }
        final List<ApplicationInfo> finalApps = apps;
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.onAppsLoaded(finalApps);
            }
        });
        int i = guardCounter + 83;
        guardIndex = i % 128;
        if (!(i % 2 != 0)) {
            return;
        }
        try {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string literal pair by pair.
    private static String decodeString(byte offset, int length, String encoded) {
        Object source = encoded;
        int i = guardIndex + 63;
        guardCounter = i % 128;
        int i1 = i % 2;
        if ((encoded != null ? 1 : 0) != 0) {
            source = encoded.toCharArray();
            int i2 = guardIndex + 67;
            guardCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        char[] input = (char[]) source;
        char[] table = alphabet;
        char key = keyChar;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (input[length] - offset);
        }
        if ((length > 1 ? 55 : 57) != 57) {
            for (int pairStart = 0; (pairStart < length ? 0 : 1) == 0; pairStart += 2) {
                char c1 = input[pairStart];
                int next = pairStart + 1;
                char c3 = input[next];
                if (c1 == c3) {
                    int i6 = guardIndex + 119;
                    guardCounter = i6 % 128;
                    int i7 = i6 % 2;
                    result[pairStart] = (char) (c1 - offset);
                    result[next] = (char) (c3 - offset);
                    int i8 = guardIndex + 49;
                    guardCounter = i8 % 128;
                    int i9 = i8 % 2;
                } else {
                    int c2Idx = IntMath.divide(c1, key);
                    int c2Mod = IntMath.remainder(c1, key);
                    int c4Idx = IntMath.divide(c3, key);
                    int c4Mod = IntMath.remainder(c3, key);
                    if (c2Mod == c4Mod) {
                        int i10 = guardCounter + 43;
                        guardIndex = i10 % 128;
                        int i11 = i10 % 2;
                        int c1Idx = IntMath.wrapIndex(c2Idx, key);
                        int c3Idx = IntMath.wrapIndex(c4Idx, key);
                        int c1RelMod = IntMath.scaleAndOffset(c1Idx, c2Mod, key);
                        int c3RelMod = IntMath.scaleAndOffset(c3Idx, c4Mod, key);
                        result[pairStart] = table[c1RelMod];
                        result[next] = table[c3RelMod];
                    } else if (c2Idx == c4Idx) {
                        int i12 = guardIndex + 25;
                        guardCounter = i12 % 128;
                        int i13 = i12 % 2;
                        int c2ModWrapped = IntMath.wrapIndex(c2Mod, key);
                        int c4ModWrapped = IntMath.wrapIndex(c4Mod, key);
                        int c1ScaledIdx = IntMath.scaleAndOffset(c2Idx, c2ModWrapped, key);
                        int c3ScaledIdx = IntMath.scaleAndOffset(c4Idx, c4ModWrapped, key);
                        result[pairStart] = table[c1ScaledIdx];
                        result[next] = table[c3ScaledIdx];
                    } else {
                        result[pairStart] = table[IntMath.scaleAndOffset(c2Idx, c4Mod, key)];
                        result[next] = table[IntMath.scaleAndOffset(c4Idx, c2Mod, key)];
                    }
                }
            }
        }
        return new String(result);
    }
}
