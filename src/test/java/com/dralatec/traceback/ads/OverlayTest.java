package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import com.dralatec.traceback.DralatecConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// The app's activities as the SDK follows them, and the overlay it shows in them (live events on)
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private boolean started;

    @Before
    public void startSdk() throws Exception {
        started = SdkStarts.newStart(new DralatecConfig.Builder().setLiveEventsLogEnabled(true));
    }

    // The views of the type in the tree, in drawing order
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private static SlidingLogPanel panelIn(Activity activity) {
        List<SlidingLogPanel> panels = views(activity.findViewById(android.R.id.content), SlidingLogPanel.class,
                new ArrayList<SlidingLogPanel>());
        return panels.isEmpty() ? null : panels.get(0);
    }

    @Test
    public void activityLifecycleReachesTheSdksListeners() throws Exception {
        assertTrue(started);
        final List<String> heard = new ArrayList<String>();
        ForegroundMonitor monitor = new ForegroundMonitor(new ActivityStateListener() {
            public void onBackground(Activity activity) {
                heard.add("background");
            }

            public void onForeground(Activity activity) {
                heard.add("foreground");
            }
        });
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        SdkStarts.idle();
        assertEquals(activity, ActivityTracker.getInstance().getCurrentActivity());
        assertTrue(ActivityTracker.getInstance().isAppInForeground());
        assertNotNull(panelIn(activity));

        controller.pause();
        SdkStarts.idle();
        assertNull(panelIn(activity));
        controller.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ActivityTracker.getInstance().isAppInForeground());

        controller.restart().resume();
        SdkStarts.idle();
        assertTrue(ActivityTracker.getInstance().isAppInForeground());
        assertNotNull(panelIn(activity));
        assertEquals(Arrays.asList("background", "foreground"), heard);
        monitor.release();
    }

    @Test
    public void overlayListsTheReportsItIsGivenAndItsToolbarActs() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkStarts.idle();
        SlidingLogPanel panel = panelIn(activity);
        TracebackImpl.getInstance().localEventListener.onEvent(new JSONObject().put("name", "first"));
        TracebackImpl.getInstance().localEventListener.onEvent(new JSONObject().put("name", "second"));
        ListView list = views(panel, ListView.class, new ArrayList<ListView>()).get(0);
        for (int i = 0; i < 20 && list.getAdapter().getCount() < 2; i++) {
            SdkStarts.idle();
        }
        assertEquals(2, list.getAdapter().getCount());

        // the toolbar's buttons: crop, erase, collapse/expand
        List<ImageButton> buttons = views(panel, ImageButton.class, new ArrayList<ImageButton>());
        buttons.get(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, list.getVisibility());
        buttons.get(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, list.getVisibility());
        buttons.get(1).performClick();
        assertEquals(0, list.getAdapter().getCount());

        // a nested record's keys keep their whole path
        JSONObject nested = new JSONObject().put("outer", new JSONObject().put("inner", new JSONObject().put("leaf", 1)));
        String key = new JsonRecordParser(new ParserConfig(new JSONObject())).parse(nested).frames.getFirst().get(0);
        assertTrue(key, key.startsWith("outer") && key.endsWith("leaf"));
    }
}
