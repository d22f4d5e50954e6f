/*
 * Turns view-event callbacks into named events sent to the owning AdHandlerManager. Each handler
 * updates the shared static counters sCounter and sStep and passes a decoded, interned name to
 * dispatch; most handlers use the parity of the new value to choose between two decodeString
 * argument sets, while a few always use one. dispatch prefixes the name with another decoded
 * string and forwards it to owner.dispatchEvent with the sync flag and a four-element list of
 * sender, view, optional data and activity. Handlers without a data parameter put null in the data
 * slot. decodeString also rewrites both counters, so every decode shifts the state the next
 * handler starts from.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * All overrides end in dispatch. Instances differ only in owner and sync, while the counters below
 * are static and shared by every instance.
 */
final class ViewTrackerCallback extends ViewEventHandler {
    /**
     * Subtracted from every character in decodeString after baseOffset is added. Nothing in this
     * class reassigns it.
     */
    private static int sKey = 49;
    /**
     * sCounter and sStep feed each other: each update sets one to (other + constant) % 128, so the
     * written value always lies in 0..127.
     */
    private static int sCounter = 1;
    private static int sStep = 0;

    /**
     * Receives every event through dispatchEvent. It is set once, by the constructor.
     */
    private AdHandlerManager owner;
    /**
     * Passed unchanged to every dispatchEvent call, ahead of the constant false.
     */
    private boolean sync;

    ViewTrackerCallback(AdHandlerManager owner, boolean sync) {
        this.owner = owner;
        this.sync = sync;
    }

    /**
     * The Object-typed target and container are cast to View and Activity. Passing other types
     * throws ClassCastException before anything is dispatched.
     */
    @Override
    public final void setField(JSONObject sender, Object target, Object container) {
        // Starting from the initial values, sStep 0 gives sCounter (0 + 55) % 128 = 55, which is
        // odd, so the else branch with the 12-character input runs. Later calls start from
        // whatever the previous handler or decode left behind.
        sCounter = (sStep + 55) % 128;
        if (sCounter % 2 == 0) {
            this.dispatch(decodeString(new String(new char[86]), 44, true, 86, 25795).intern(), sender, (View) target, null, (Activity) container);
        } else {
            this.dispatch(decodeString(new String(new char[12]), 7, true, 12, 152).intern(), sender, (View) target, null, (Activity) container);
        }
    }

    @Override
    public final void addField(JSONObject sender, Object target, Object container) {
        // Reads sCounter as left by the previous call. For example, sCounter 55 gives sStep 66,
        // which is even, so the 11-character input without reversal is chosen.
        sStep = (sCounter + 11) % 128;
        if (sStep % 2 != 0) {
            this.dispatch(decodeString(new String(new char[68]), 80, true, 68, 32373).intern(), sender, (View) target, null, (Activity) container);
        } else {
            this.dispatch(decodeString(new String(new char[11]), 11, false, 11, 156).intern(), sender, (View) target, null, (Activity) container);
        }
    }

    @Override
    public final void removeField(JSONObject sender, Object target, Object container) {
        sStep = (sCounter + 99) % 128;
        if (sStep % 2 == 0) {
            this.dispatch(decodeString(new String(new char[8]), 5, false, 8, 148).intern(), sender, (View) target, null, (Activity) container);
        } else {
            this.dispatch(decodeString("", 2, true, 0, 6939).intern(), sender, (View) target, null, (Activity) container);
        }
    }

    /**
     * In this overload the caller's data object goes into the third list slot instead of null.
     */
    @Override
    public final void removeField(JSONObject sender, Object target, Object data, Object container) {
        sStep = (sCounter + 105) % 128;
        boolean bl = (sStep % 2 != 0);
        // Unlike the branching handlers, the event name here does not depend on counter parity.
        this.dispatch(decodeString(new String(new char[15]), 14, true, 15, 147).intern(), sender, (View) target, data, (Activity) container);
        sCounter = (sStep + 107) % 128;
        if (sCounter % 2 != 0) {
            return;
        }
        try {
            int quotient = 53 / 0;
            return;
        }
        catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    @Override
    public final void updateField(JSONObject sender, Object target, Object container) {
        sCounter = (sStep + 37) % 128;
        boolean bl = (sCounter % 2 != 0);
        this.dispatch(decodeString(new String(new char[11]), 8, true, 11, 151).intern(), sender, (View) target, null, (Activity) container);
        sStep = (sCounter + 71) % 128;
        if (sStep % 2 == 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        }
        catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    @Override
    public final void updateField(JSONObject sender, Object target, Object data, Object container) {
        sStep = (sCounter + 87) % 128;
        if (sStep % 2 != 0) {
            this.dispatch(decodeString(new String(new char[96]), 79, false, 96, 6378).intern(), sender, (View) target, data, (Activity) container);
        } else {
            this.dispatch(decodeString(new String(new char[9]), 8, true, 9, 147).intern(), sender, (View) target, data, (Activity) container);
        }
    }

    @Override
    public final void appendField(JSONObject sender, Object target, Object container) {
        sStep = (sCounter + 61) % 128;
        if (sStep % 2 == 0) {
            this.dispatch(decodeString(new String(new char[16]), 12, false, 16, 151).intern(), sender, (View) target, null, (Activity) container);
        } else {
            this.dispatch(decodeString(new String(new char[64]), 24, false, 64, 19942).intern(), sender, (View) target, null, (Activity) container);
        }
        sStep = (sCounter + 15) % 128;
        boolean bl = (sStep % 2 != 0);
    }

    @Override
    public final void appendField(JSONObject sender, Object target, Object data, Object container) {
        sCounter = (sStep + 69) % 128;
        boolean bl = (sCounter % 2 != 0);
        this.dispatch(decodeString(new String(new char[20]), 19, true, 20, 151).intern(), sender, (View) target, data, (Activity) container);
        sCounter = (sStep + 101) % 128;
        if (sCounter % 2 != 0) {
            return;
        }
        try {
            int quotient = 14 / 0;
            return;
        }
        catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    /**
     * The conditional expression picks one of two decodeString calls by sStep parity and interns
     * only the chosen result.
     */
    @Override
    public final void onFocus(JSONObject sender, View target, Activity container) {
        sStep = (sCounter + 29) % 128;
        this.dispatch((sStep % 2 == 0
                ? decodeString(new String(new char[11]), 8, true, 11, 151)
                : decodeString(new String(new char[8]), 37, false, 8, 28730)).intern(), sender, target, null, container);
    }

    @Override
    public final void onDismiss(JSONObject sender, View target, Activity container) {
        sStep = (sCounter + 79) % 128;
        if (sStep % 2 != 0) {
            this.dispatch(decodeString(new String(new char[64]), 51, false, 64, 31084).intern(), sender, target, null, container);
        } else {
            this.dispatch(decodeString(new String(new char[16]), 12, false, 16, 151).intern(), sender, target, null, container);
        }
    }

    @Override
    public final void onFocusWithData(JSONObject sender, View target, Object data, Activity container) {
        sStep = (sCounter + 123) % 128;
        if (sStep % 2 != 0) {
            this.dispatch(decodeString(new String(new char[35]), 38, true, 35, 15894).intern(), sender, target, data, container);
        } else {
            this.dispatch(decodeString(new String(new char[9]), 8, true, 9, 147).intern(), sender, target, data, container);
        }
    }

    @Override
    public final void onSwipeWithData(JSONObject sender, View target, Object data, Activity container) {
        sCounter = (sStep + 123) % 128;
        this.dispatch((sCounter % 2 != 0
                ? decodeString(new String(new char[15]), 14, true, 15, 147)
                : decodeString(new String(new char[75]), 54, false, 75, 25571)).intern(), sender, target, data, container);
        // This update changes the state the next handler reads, although nothing in this method
        // reads it.
        sStep = (sCounter + 67) % 128;
        boolean bl = (sStep % 2 != 0);
    }

    @Override
    public final void onSwipe(JSONObject sender, View target, Activity container) {
        sCounter = (sStep + 39) % 128;
        boolean bl = (sCounter % 2 != 0);
        this.dispatch(decodeString(new String(new char[8]), 5, false, 8, 148).intern(), sender, target, null, container);
        sStep = (sCounter + 119) % 128;
    }

    /**
     * sCounter 55 gives sStep 72, which is even, so this picks the same 12-character reversed
     * arguments that setField uses on its else branch.
     */
    @Override
    public final void onTap(JSONObject sender, View target, Activity container) {
        sStep = (sCounter + 17) % 128;
        if (sStep % 2 == 0) {
            this.dispatch(decodeString(new String(new char[12]), 7, true, 12, 152).intern(), sender, target, null, container);
        } else {
            this.dispatch(decodeString(new String(new char[80]), 51, true, 80, 26032).intern(), sender, target, null, container);
        }
    }

    @Override
    public final void onDismissWithData(JSONObject sender, View target, Object data, Activity container) {
        sCounter = (sStep + 71) % 128;
        if (sCounter % 2 != 0) {
            this.dispatch(decodeString(new String(new char[20]), 19, true, 20, 151).intern(), sender, target, data, container);
        }
        else {
            this.dispatch(decodeString(new String(new char[66]), 68, true, 66, 26494).intern(), sender, target, data, container);
        }
    }

    @Override
    public final void onScroll(JSONObject sender, View target, Activity container) {
        sStep = (sCounter + 3) % 128;
        this.dispatch((sStep % 2 != 0
                ? decodeString(new String(new char[118]), 100, false, 118, 28870)
                : decodeString(new String(new char[11]), 11, false, 11, 156)).intern(), sender, target, null, container);
    }

    /**
     * Builds the outgoing name as prefix plus eventName. The prefix comes from its own
     * decodeString call, so each dispatch decodes twice and advances the counters again.
     */
    private void dispatch(String eventName, JSONObject dict, View clickedView, Object data, Activity host) {
        // Arrays.asList keeps the fixed order sender, view, data, activity and allows the null
        // data slot. The resulting list is fixed-size.
        this.owner.dispatchEvent(new StringBuilder(decodeString(new String(new char[15]), 6, true, 15, 146)
                .intern()).append(eventName).toString(), this.sync, false, Arrays.asList(dict, clickedView, data, host));
        sCounter = (sStep + 79) % 128;
        if (sCounter % 2 != 0) {
            return;
        }
        try {
            int quotient = 16 / 0;
            return;
        }
        catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    // Shifts each char by (baseOffset - sKey), rotates left by offset, then optionally reverses.
    private static String decodeString(String inputStr, int offset, boolean reverse, int count, int baseOffset) {
        // inputChar stays null when inputStr is null, so the decoding loop below requires count 0
        // in that case.
        char[] inputChar = null;
        if (inputStr != null) {
            sCounter = (sStep + 79) % 128;
            inputChar = inputStr.toCharArray();
            if (sCounter % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable localThrowable) {
                    throw localThrowable;
                }
            }
        }
        // count sets the output length. It must not exceed the input length, or inputChar[i] goes
        // out of bounds.
        char[] decodedChars = new char[count];
        int i = 0;
        while (i < count) {
            // The sum and the difference are both cast to char, so results wrap modulo 65536
            // instead of growing past the char range.
            decodedChars[i] = (char) (inputChar[i] + baseOffset);
            decodedChars[i] = (char) (decodedChars[i] - sKey);
            i++;
        }
        // This is a left rotation by offset. With count 5 and offset 2, abcde becomes cdeab, with
        // the first two characters moving to the end. offset equal to count leaves the order
        // unchanged, offset 0 skips the step, and offset above count makes the arraycopy lengths
        // negative.
        if (offset > 0) {
            char[] tempBytes = new char[count];
            System.arraycopy(decodedChars, 0, tempBytes, 0, count);
            // tempBytes holds the unrotated copy because both arraycopy calls write into
            // decodedChars.
            System.arraycopy(tempBytes, 0, decodedChars, count - offset, offset);
            System.arraycopy(tempBytes, offset, decodedChars, 0, count - offset);
        }
        // Reversal runs after rotation, so cdeab from the example above becomes baedc.
        if (reverse) {
            char[] tempBytes = new char[count];
            i = 0;
            while (i < count) {
                tempBytes[i] = decodedChars[count - i - 1];
                i++;
            }
            sCounter = (sStep + 65) % 128;
            decodedChars = tempBytes;
        }
        // The counter writes in this method advance the shared state on every decode. A handler's
        // branch therefore depends on how many strings the earlier calls decoded.
        String finalString = new String(decodedChars);
        sStep = (sCounter + 101) % 128;
        if (sStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return finalString;

    }
}
