/*
 * Reflection helpers that read private state of Android views and media players. getWindowViews
 * loads a class by name, calls one of its static methods to get an owner object, and reads that
 * owner's views field, choosing names by SDK level. The click and touch getters read listener
 * fields, going through a listener-holder object above ICE_CREAM_SANDWICH. The set*Listener
 * methods replace a MediaPlayer listener field with a wrapper holding the previous listener and a
 * callback. Class and member names come from decode; failures are logged and give null or an empty
 * list.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewHooks {
    /**
     * Cached reflective handles, each looked up once and then reused by every later call, whatever
     * class is passed then.
     */
    private static Field listenerInfoField;
    private static Field clickListenerField;
    private static Field touchListenerField;
    /**
     * Class and owner object behind getWindowViews, cached together.
     */
    private static Class cachedClass;
    private static Object cachedViewsOwner;
    private static Field viewsField;

    // Rolling state for the control-flow checks below
    private static int stepCounter = 1;
    private static int stateCounter;

    // Encoded string table and seed used by decode()
    private static char[] encodedChars = new char[9802];
    private static long charSeed = 2602985520752206866L;

    /**
     * Returns a list of views and never null: below ICE_CREAM_SANDWICH, or on any failure, the
     * result is an empty list.
     */
    public static List<View> getWindowViews() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // Before JELLY_BEAN_MR1 a different class and accessor name are decoded than on
                // newer releases, though both paths fill the same cache fields.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (ViewHooks.cachedClass == null || ViewHooks.cachedViewsOwner == null) {
                        ViewHooks.cachedClass = Class.forName(decode(30, '\uac61', 0).intern());
                        // The accessor is a static no-argument method, hence invoke(null); its
                        // result is the object whose field holds the views.
                        ViewHooks.cachedViewsOwner = ViewHooks.cachedClass.getMethod(decode(10, '\0', 30).intern()).invoke(null);
                    }

                    return extractViews(ViewHooks.cachedClass, ViewHooks.cachedViewsOwner);
                } else {
                    boolean needsInstance;

                    // The class is loaded and the accessor called only when nothing is cached yet.
                    if (ViewHooks.cachedClass == null) {
                        needsInstance = true;
                    } else {
                        int check = stepCounter + 41;
                        stateCounter = check % 128;

                        if (check % 2 == 0) {
                            needsInstance = ViewHooks.cachedViewsOwner == null;
                        } else {
                            Object currentInstance = ViewHooks.cachedViewsOwner;
                            // Deliberately throws; handled by the catch below
                            int trap = 46 / 0;
                            needsInstance = currentInstance == null;
                        }
                    }

                    if (needsInstance) {
                        ViewHooks.cachedClass = Class.forName(decode(32, '\0', 40).intern());
                        ViewHooks.cachedViewsOwner = ViewHooks.cachedClass.getMethod(decode(11, '\0', 72).intern()).invoke(null);
                    }

                    List<View> views = extractViews(ViewHooks.cachedClass, ViewHooks.cachedViewsOwner);

                    int done = stepCounter + 101;
                    stateCounter = done % 128;
                    int doneParity = done % 2;
                    return views;
                }
            } else {
                int skip = stepCounter + 113;
                stateCounter = skip % 128;
                int skipParity = skip % 2;
                return new ArrayList<View>();
            }
        } catch (Throwable throwable) {
            // Any Throwable, including errors thrown by the invoked accessor, is logged with its
            // message before the empty-list fallback below.
            Logger.logDebugNoValue(decode(12, '\u1937', 83).intern(), decode(35, '\ufff0', 95).intern() + throwable.getLocalizedMessage());
        }

        return new ArrayList<View>();
    }

    /**
     * Reads the views field of object and caches the Field on first use, so the class passed on
     * that first call decides which field later calls read. A List is returned as the field's own
     * object. An array is wrapped by Arrays.asList, which is fixed-size and backed by the array.
     * Null or any other type gives a new empty list.
     */
    private static List<View> extractViews(Class localClass, Object object) throws Exception {
        Object value;

        int entry = stepCounter + 37;
        stateCounter = entry % 128;
        int entryParity = entry % 2;

        if (ViewHooks.viewsField == null) {
            int lookup = stateCounter + 79;
            stepCounter = lookup % 128;
            int lookupParity = lookup % 2;

            ViewHooks.viewsField = localClass.getDeclaredField(decode(6, '\u0507', 428).intern());
            ViewHooks.viewsField.setAccessible(true);
        }

        value = ViewHooks.viewsField.get(object);

        if (value instanceof List) {
            return (List<View>) ViewHooks.viewsField.get(object);
        }

        if (value instanceof View[]) {
            int step = stateCounter + 47;
            stepCounter = step % 128;
            int stepParity = step % 2;
            return Arrays.asList((View[]) ViewHooks.viewsField.get(object));
        }

        ArrayList<View> emptyViews = new ArrayList<View>();
        int step = stateCounter + 57;
        stepCounter = step % 128;
        int stepParity = step % 2;
        return emptyViews;
    }

    /**
     * Returns the view's listener-holder object or null. If findField could not find the field,
     * the null Field makes get throw, and that is caught here too. The lock on UrlUtils.class is
     * shared with both listener getters, so concurrent first calls don't race on the lazy caches.
     */
    private static Object getListenerInfo(View view) {

        try {
            synchronized (UrlUtils.class) {
                if (ViewHooks.listenerInfoField == null) {
                    ViewHooks.listenerInfoField = findField(View.class, decode(13, '\u0f9e', 434).intern());
                }
            }

            return ViewHooks.listenerInfoField.get(view);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Above ICE_CREAM_SANDWICH the listener is read from the holder that getListenerInfo returns,
     * using the holder's runtime class; on earlier releases it is read from the View itself. Null
     * means no listener, no holder or a failed lookup.
     */
    public static View.OnClickListener getOnClickListener(View view) {
        Class viewObjectClass;
        Object object;

        try {
            viewObjectClass = View.class;

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                object = getListenerInfo(view);
                if (object == null) {
                    return null;
                }

                viewObjectClass = object.getClass();
            } else {
                object = view;
            }

            synchronized (UrlUtils.class) {
                if (ViewHooks.clickListenerField == null) {
                    // The field is cached with the class seen on the first call, so later calls
                    // assume the same holder class.
                    ViewHooks.clickListenerField = findField(viewObjectClass, decode(16, '\0', 130).intern());
                }
            }

            return (View.OnClickListener) ViewHooks.clickListenerField.get(object);
        } catch (Exception exception) {
            return null;
        }
    }

    public static View.OnTouchListener getOnTouchListener(View view) {
        Class viewObjectClass;
        Object object;

        try {
            viewObjectClass = View.class;

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                object = getListenerInfo(view);

                if (object == null) {
                    return null;
                }

                viewObjectClass = object.getClass();
            } else {
                object = view;
            }

            synchronized (UrlUtils.class) {
                if (ViewHooks.touchListenerField == null) {
                    // The touch field is cached under the same rule as the click field above.
                    ViewHooks.touchListenerField = findField(viewObjectClass, decode(16, '\u5e15', 146).intern());
                }
            }

            return (View.OnTouchListener) ViewHooks.touchListenerField.get(object);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Reads the VideoView's player field, which is looked up anew on each call. The parity of the
     * entry counter chooses which of two names is looked up: with stepCounter at 1, entry is 50
     * and the parity is 0, so the name at table offset 162 is used. A missing field or any
     * exception gives null.
     */
    public static MediaPlayer getMediaPlayer(VideoView view) {
        Field playerField;

        int entry = stepCounter + 49;
        stateCounter = entry % 128;
        int entryParity = entry % 2;

        try {
            if (entryParity != 0) {
                playerField = findField(VideoView.class, decode(7, '\0', 9795).intern());
            } else {
                playerField = findField(VideoView.class, decode(12, '\0', 162).intern());
            }

            if (playerField != null) {
                return (MediaPlayer) playerField.get(view);
            }
        } catch (Exception exception) {
            ErrorLogger.logErrorQuiet(decode(12, '\u1937', 83).intern(), decode(23, '\0', 174).intern(), exception);
        }

        int exit = stateCounter + 95;
        stepCounter = exit % 128;
        int exitParity = exit % 2;
        return null;
    }

    /**
     * Replaces the player's info listener with a wrapper that holds the previous listener, which
     * may be null, and infoCallback. An existing wrapper is left in place, so repeated calls
     * neither stack wrappers nor switch to the new callback.
     */
    public static void setInfoListener(MediaPlayer player, InfoListenerWrapper.InfoHandler infoCallback) {
        MediaPlayer.OnInfoListener currentListener;

        try {
            Field infoListenerField = findField(MediaPlayer.class, decode(15, '\u4cea', 197).intern());

            currentListener = (MediaPlayer.OnInfoListener) infoListenerField.get(player);
            if (!(currentListener instanceof InfoListenerWrapper)) {
                infoListenerField.set(player, new InfoListenerWrapper(currentListener, infoCallback));

                int wrapped = stateCounter + 41;
                stepCounter = wrapped % 128;
                int wrappedParity = wrapped % 2;
            }
        } catch (Exception exception) {
            ErrorLogger.logErrorQuiet(decode(12, '\u1937', 83).intern(), decode(35, '\0', 212).intern(), exception);
            return;
        }

        int exit = stepCounter + 121;
        stateCounter = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * Same wrap-once rule for the completion listener; the early return on an existing wrapper
     * also skips the closing counter update.
     */
    public static void setCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionHandler completionCallback) {
        MediaPlayer.OnCompletionListener currentListener;

        int entry = stateCounter + 53;
        stepCounter = entry % 128;
        int entryParity = entry % 2;

        try {
            Field completionListenerField = findField(MediaPlayer.class, decode(21, '\u9e09', 247).intern());

            currentListener = (MediaPlayer.OnCompletionListener) completionListenerField.get(player);
            if (currentListener instanceof CompletionListenerWrapper) {
                return;
            }
            completionListenerField.set(player, new CompletionListenerWrapper(currentListener, completionCallback));
        } catch (Exception exception) {
            ErrorLogger.logErrorQuiet(decode(12, '\u1937', 83).intern(), decode(41, '\udb2c', 268).intern(), exception);
            return;
        }

        int exit = stepCounter + 81;
        stateCounter = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * Same wrap-once rule for the prepared listener. A missing field is logged twice, once by
     * findField and again here when get on the null Field throws.
     */
    public static void setPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedHandler preparedCallback) {
        MediaPlayer.OnPreparedListener currentListener;

        int entry = stateCounter + 19;
        stepCounter = entry % 128;
        int entryParity = entry % 2;

        try {
            Field preparedListenerField = findField(MediaPlayer.class, decode(19, '\uc081', 309).intern());

            currentListener = (MediaPlayer.OnPreparedListener) preparedListenerField.get(player);
            if (currentListener instanceof PreparedListenerWrapper) {
                return;
            }
            preparedListenerField.set(player, new PreparedListenerWrapper(currentListener, preparedCallback));
        } catch (Exception exception) {
            ErrorLogger.logErrorQuiet(decode(12, '\u1937', 83).intern(), decode(39, '\0', 328).intern(), exception);
            return;
        }

        int exit = stateCounter + 79;
        stepCounter = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * Same wrap-once rule for the seek-complete listener, using SeekCompleteHook as the wrapper
     * type.
     */
    public static void setSeekCompleteListener(MediaPlayer player, SeekCompleteHook.SeekCompleteCallback seekCompleteHandler) {
        MediaPlayer.OnSeekCompleteListener currentListener;

        int entry = stepCounter + 89;
        stateCounter = entry % 128;
        int entryParity = entry % 2;

        try {
            Field seekCompleteListenerField = findField(MediaPlayer.class, decode(23, '\u447b', 367).intern());

            currentListener = (MediaPlayer.OnSeekCompleteListener) seekCompleteListenerField.get(player);
            if (!(currentListener instanceof SeekCompleteHook)) {
                seekCompleteListenerField.set(player, new SeekCompleteHook(currentListener, seekCompleteHandler));
            }

        } catch (Exception exception) {
            ErrorLogger.logErrorQuiet(decode(12, '\u1937', 83).intern(), decode(38, '\ud535', 390).intern(), exception);
            return;
        }

        int exit = stateCounter + 59;
        stepCounter = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * getDeclaredField sees only fields declared on that exact class, not inherited ones, and
     * setAccessible allows private fields to be read and written. On failure the error is logged
     * and null is returned, which callers either test for or meet as an exception from get.
     */
    private static Field findField(Class localClass, String fieldName) {
        Field field;

        int entry = stateCounter + 119;
        stepCounter = entry % 128;
        int entryParity = entry % 2;

        try {
            field = localClass.getDeclaredField(fieldName);
            field.setAccessible(true);
        } catch (Exception exception) {
            ErrorLogger.logErrorQuiet(decode(12, '\u1937', 83).intern(), decode(25, '\ue558', 447).intern(), exception);
            return null;
        }

        int exit = stepCounter + 9;
        stateCounter = exit % 128;
        int exitParity = exit % 2;

        return field;
    }

    // Decodes an obfuscated string from the encoded character table
    private static String decode(int length, char mask, int offset) {
        int entry = stepCounter + 39;
        stateCounter = entry % 128;
        int entryParity = entry % 2;

        char[] chars = new char[length];
        int index = 0;

        while (true) {
            boolean plain = true;

            if (index >= length) {
                String result = new String(chars);
                int step = stepCounter + 73;
                stateCounter = step % 128;
                int stepParity = step % 2;
                return result;
            }

            int step = stepCounter + 73;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                plain = false;
            }

            if (plain) {
                // The XOR with index * charSeed is done in long arithmetic and cut to 16 bits by
                // the cast, and mask is applied to every char.
                chars[index] = (char) (encodedChars[offset + index] ^ index * charSeed ^ mask);
                index++;
                continue;
            }

            chars[index] = (char) ((encodedChars[offset % index] & index % charSeed) + mask);
            index += 4;
        }
    }
}
