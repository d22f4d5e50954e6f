package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CornerTextLayout extends RelativeLayout {
    private static int stateA = 1;
    private static int stateB = 0;
    private static char[] charTable = new char[]{};
    public TextView bottomLeft;
    public TextView topRight;
    public TextView bottomRight;
    public TextView topLeft;
    private final LayoutParams params;

    public CornerTextLayout(Context context) {
        super(context);
        params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) ((context.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
        setLayoutParams(params);
        int padding = (int) ((8.0f * getContext().getResources().getDisplayMetrics().density) + 0.5f);
        setPadding(padding, padding, padding, padding);
        this.topLeft = createLabel(decodeString(false, "", new int[4]).intern(), Gravity.START, 18, Gravity.START, 10, 9);
        addView(this.topLeft);
        this.topRight = createLabel(decodeString(false, "", new int[4]).intern(), Gravity.END, 18, Gravity.END, 10, 11);
        addView(this.topRight);
        this.bottomLeft = createLabel(decodeString(false, "", new int[4]).intern(), Gravity.START, 12, Gravity.START, 12, 9);
        addView(this.bottomLeft);
        this.bottomRight = createLabel(decodeString(false, "", new int[4]).intern(), Gravity.END, 12, Gravity.END, 12, 11);
        addView(this.bottomRight);
    }

    private TextView createLabel(String hint, int gravity, int textSize, int layoutGravity, int... rules) {
        TextView textView = new TextView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = layoutGravity;
        LayoutParams labelParams = new LayoutParams(layoutParams);
        int i4 = 0;
        while ((i4 < 2 ? 0 : 1) == 0) {
            stateB = (stateA + 31) % 128;
            labelParams.addRule(rules[i4]);
            i4++;
            stateB = (stateA + 23) % 128;
        }
        textView.setTextColor(-1);
        textView.setShadowLayer(2.0f, 0.0f, 0.0f, -16777216);
        textView.setHint(hint);
        textView.setTextSize(2, textSize);
        textView.setGravity(gravity);
        textView.setLayoutParams(labelParams);
        return textView;
    }

    // Decodes an obfuscated string from charTable using the given offsets and flags.
    private static String decodeString(boolean z, String str, int[] iArr) {
        try {
            byte[] bArr = str != null ? str.getBytes("ISO-8859-1") : null;
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = charTable;
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, i, cArr2, 0, i2);
            if (!(bArr == null)) {
                stateB = (stateA + 109) % 128;
                char[] cArr3;
                if ((stateB % 2 != 0 ? 0 : 1) != 1) {
                    cArr3 = new char[i2];
                    i = 1;
                } else {
                    cArr3 = new char[i2];
                    i = 0;
                }
                char c = '\u0000';
                while (i < i2) {
                    stateB = (stateA + 79) % 128;
                    boolean z2 = (stateB % 2 != 0 ? 'F' : '4') != 'F' ? bArr[i] != (byte) 1 : bArr[i] != (byte) 0;
                    if (z2) {
                        cArr3[i] = (char) ((cArr2[i] << 1) - c);
                    } else {
                        cArr3[i] = (char) (((cArr2[i] << 1) + 1) - c);
                    }
                    c = cArr3[i];
                    i++;
                }
                cArr2 = cArr3;
            }
            if (i4 > 0) {
                cArr = new char[i2];
                System.arraycopy(cArr2, 0, cArr, 0, i2);
                System.arraycopy(cArr, 0, cArr2, i2 - i4, i4);
                System.arraycopy(cArr, i4, cArr2, 0, i2 - i4);
                stateB = (stateA + 107) % 128;
            }
            if (z) {
                stateA = (stateB + 125) % 128;
                cArr = new char[i2];
                for (i = 0; !(i >= i2); i++) {
                    stateA = (stateB + 15) % 128;
                    cArr[i] = cArr2[(i2 - i) + -1];
                }
                cArr2 = cArr;
            }
            if ((i3 > 0 ? '\u0019' : '\u0011') == '\u0019') {
                i = 0;
                while (i < i2) {
                    stateB = (stateA + 29) % 128;
                    if (stateB % 2 != 0) {
                        int i5 = iArr[5];
                        cArr2[i] = (char) (cArr2[i] << i5);
                        i += 83;
                    } else {
                        cArr2[i] = (char) (cArr2[i] - iArr[2]);
                        i++;
                    }
                    stateB = (stateA + 81) % 128;
                }
            }
            String str2 = new String(cArr2);
            stateB = (stateA + 97) % 128;
            return str2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
