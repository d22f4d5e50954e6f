/*
 * Links incoming JSON reports to an on-screen log panel. The constructor builds a parser and a
 * filter from one config, and showReport filters and parses each report, then posts a TraceRecord
 * to the panel on the main thread. onResult, the ResultCallback handed to the panel as this, shows
 * a dialog of a record's frame pairs. attachToActivity creates the panel and stores the Activity.
 * Until it runs, reports are parsed and then dropped, and after detachFromActivity onResult does
 * nothing.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * Adds an overlay view to the host Activity's content view and shows
 * a dialog listing the entries of a record.
 */
public final class TracebackOverlay implements ResultCallback {

    private Activity activity;

    /**
     * Created lazily and never cleared, so the same panel and its items move to each newly
     * attached Activity.
     */
    SlidingLogPanel overlay;
    private JsonRecordParser reportParser;
    private ResponseFilter reportFilter;

    /**
     * Shared by all instances, so addItem runs on the UI thread whichever thread calls showReport.
     */
    private static Handler mainHandler;

    private static char[] keyChars;

    static {
        TracebackOverlay.initKeyChars();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public TracebackOverlay(JSONObject config) {
        ParserConfig filterConfig = new ParserConfig(config);
        this.reportParser = new JsonRecordParser(filterConfig);
        this.reportFilter = new ResponseFilter(filterConfig);
    }

    public final void showReport(JSONObject report) {
        JSONObject data = reportFilter.isEnabled()
                ? (reportFilter.matches(report) ? report : null)
                : report;
        if (data == null) return;

        ErrorReport parsed = reportParser.parse(data);
        // Parsing happens before this check, so a report that arrives before attachToActivity
        // costs a parse and is then dropped.
        if (overlay == null) return;

        final TraceRecord item = new TraceRecord(parsed.tag,
                parsed.detail,
                parsed.message,
                parsed.timestamp,
                parsed.frames);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                overlay.addItem(item);
            }
        });
    }

    /**
     * Attaches the panel to the given Activity's content view.
     *
     * @param host  Activity that will host the overlay.
     */
    public final void attachToActivity(Activity host) {
        activity = host;
        ViewGroup contentContainer = host != null
                ? (ViewGroup) host.findViewById(android.R.id.content) : null;
        if (contentContainer == null) return;

        View existing = contentContainer.findViewWithTag(decode(true, "", new int[4]).intern());
        if (existing == null) {
            if (overlay == null) {
                overlay = new SlidingLogPanel(contentContainer.getContext(), this);
            }

            // A View can have only one parent, and addView throws IllegalStateException otherwise,
            // so the panel is first taken out of the previous container.
            ViewGroup existingParent = (ViewGroup) overlay.getParent();
            if (existingParent != null) {
                existingParent.removeView(overlay);
            }

            contentContainer.addView(overlay);
        }
    }

    /**
     * Detaches the panel from the given Activity.
     */
    public final void detachFromActivity(Activity host) {
        activity = null;
        ViewGroup contentContainer = host != null
                ? (ViewGroup) host.findViewById(android.R.id.content) : null;

        if (overlay != null && contentContainer != null) {
            contentContainer.removeView(overlay);
        }
    }

    @Override
    public final void onResult(TraceRecord item) {
        if (activity == null) return;

        TraceFrames frames = item.getSource();
        PairListAdapter frameAdapter = new PairListAdapter(activity, frames);

        int themeId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? android.R.style.Theme_Material_Light_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, themeId);
        // A null listener leaves list rows with no action. The settings below also keep rows
        // unfocusable and without a selection highlight.
        builder.setAdapter(frameAdapter, null);
        AlertDialog dialog = builder.create();

        dialog.setTitle(decode(true, "", new int[4]).intern());
        dialog.setCancelable(true);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, decode(true, "", new int[4]).intern(),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}
                });
        dialog.getListView().setDivider(new ColorDrawable(0xFFCCCCCC));
        dialog.getListView().setClickable(false);
        dialog.getListView().setDividerHeight(1);
        dialog.getListView().setItemsCanFocus(false);
        dialog.getListView().setSelector(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Decodes a string from a slice of keyChars: idx holds offset, length,
     * subtracted shift and rotation.
     */
    private static String decode(boolean reverse, String bits, int[] idx) {
        byte[] flags;
        try {
            flags = (bits != null) ? bits.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        char[] src = new char[idx[1]];
        System.arraycopy(keyChars, idx[0], src, 0, idx[1]);
        // Each output char is twice the source char, plus one where the flag byte is 1, minus the
        // previous output char. For example, sources 5 and 3 with flags 1 and 0 give 11, then 6 -
        // 11, which wraps to 65531.
        if (flags != null) {
            char[] tmp = new char[idx[1]];
            char prev = '\0';
            for (int i2 = 0; i2 < idx[1]; i2++) {
                tmp[i2] = flags[i2] == 1
                        ? (char) ((src[i2] << 1) + 1 - prev)
                        : (char) ((src[i2] << 1) - prev);
                prev = tmp[i2];
            }
            src = tmp;
        }
        // This rotates left by idx[3], so with length 5 and rotation 2, ABCDE becomes CDEAB.
        if (idx[3] > 0) {
            char[] tmp = new char[idx[1]];
            System.arraycopy(src, 0, tmp, 0, idx[1]);
            System.arraycopy(tmp, 0, src, idx[1] - idx[3], idx[3]);
            System.arraycopy(tmp, idx[3], src, 0, idx[1] - idx[3]);
        }
        if (reverse) {
            char[] tmp = new char[idx[1]];
            for (int i2 = 0; i2 < idx[1]; i2++) {
                tmp[i2] = src[idx[1] - i2 - 1];
            }
            src = tmp;
        }
        // The shift is applied last, after the flag step, the rotation and the reversal.
        if (idx[2] > 0) {
            for (int k = 0; k < idx[1]; k++) {
                src[k] -= idx[2];
            }
        }
        return new String(src);
    }

    static void initKeyChars() {
        keyChars = new char[]{};
    }

    /**
     * The unchecked cast lets a checked exception be thrown without a throws clause, and the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
