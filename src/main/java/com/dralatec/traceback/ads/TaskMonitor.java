/*
 * Polls tasks on a private HandlerThread every 50 ms and turns the top activity it sees into enter
 * and exit events for one fixed activity class. A subclass supplies checkTasks, which finds the
 * tasks rooted in this app and calls onTopActivity with each top activity. That activity must stay
 * on top for AppState's timeout before onEnter fires once. onExit then fires once when a different
 * component is seen, and both callbacks run on the main thread. lastEventTime and reported carry
 * this state from one poll to the next.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * Polls the app's tasks and reports when a given activity stays on top
 * and when it leaves the top again.
 */
public abstract class TaskMonitor{

    /**
     * Time the tracked activity was first seen on top in the current stretch. Zero means not yet
     * seen, and any other component on top resets it to zero.
     */
    private long lastEventTime;
    private boolean running = false;
    /**
     * Set once onEnter is posted and cleared when onExit is posted. It keeps each callback from
     * firing on every poll.
     */
    private boolean reported = false;

    protected ActivityManager activityManager;
    private String packageName;
    protected VisibilityListener callback;

    private HandlerThread handlerThread;
    private Looper looper;
    private Handler handler;

    public TaskMonitor(Context context, VisibilityListener callback){
        // The returned service is cast to ActivityManager, which the subclasses use for their task
        // queries.
        activityManager = (ActivityManager) context.getSystemService(decodeString(new String(new char[4])).intern());
        packageName = context.getPackageName();
        this.callback = callback;

        // The thread is started here and its looper backs the handler, so checkTask runs off the
        // main thread.
        handlerThread = new HandlerThread(decodeString(new String(new char[4])).intern());
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new Handler(looper);
    }

    public abstract void checkTasks();

    /**
     * Example with a 3000 ms timeout. The first own hit at t=0 sets lastEventTime, and hits from
     * 50 to 2950 do nothing. The hit at 3000 sets reported and posts onEnter. A later foreign or
     * null component clears lastEventTime and, since reported is set, posts onExit.
     */
    protected final void onTopActivity(ComponentName cn){
        if(reported || !isOwnComponent(cn)){
            if(!isOwnComponent(cn)){
                lastEventTime = 0;
            }
            if(reported && !isOwnComponent(cn)){
                reported = false;
                if (this.callback != null){
                    ThreadHelper.runOnMainThread(new Runnable() {
                        @Override
                        public final void run() {
                            callback.onExit();
                        }
                    });
                }
            }
        } else {
            if (lastEventTime == 0){
                lastEventTime = System.currentTimeMillis();
            }
            if (isTimedOut()){
                reported = true;
                // reported is set before the null check. With no callback the enter is still
                // recorded, and the exit branch only clears it.
                if (this.callback == null){
                    return;
                }
                ThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        callback.onEnter();
                    }
                });
            }
        }
    }

    protected final boolean isPackageName(String packageName){
        return this.packageName.equalsIgnoreCase(packageName);
    }

    /**
     * A null component counts as foreign, so it resets the timing and can trigger onExit.
     */
    private static boolean isOwnComponent(ComponentName cn){
        return (cn != null && decodeString(new String(new char[4])).intern().equalsIgnoreCase(cn.getClassName()));
    }

    private boolean isTimedOut(){
        // If AppState's timeout is zero or negative, onEnter fires on the very first own hit.
        return System.currentTimeMillis() - lastEventTime >= AppState.getInstance().getTimeoutMillis();
    }

    /**
     * Resetting lastEventTime restarts the dwell measurement. reported is not reset, so an entered
     * state survives a stop and start.
     */
    public final synchronized void start(){
        if(!isRunning()){
            setRunning(true);
            lastEventTime = 0;
            handler.post(checkTask);
        }
    }

    public final synchronized void stop(){
        if(isRunning()){
            setRunning(false);
            // Removes any queued poll. A poll already running still finishes checkTasks, then sees
            // running is false and does not repost.
            handler.removeCallbacks(checkTask);
        }
    }

    private SafeRunnable checkTask = new SafeRunnable() {
        @Override
        public final void safeRun() throws Exception {
            checkTasks();
            // Reposting only while running keeps the loop alive. stop ends it by clearing the flag
            // and removing the pending post.
            if(isRunning()) {
                handler.postDelayed(this, 50);
            }
        }
    };

    private synchronized void setRunning(boolean running) {
        this.running = running;
    }

    public final synchronized boolean isRunning() {
        return running;
    }

    private static long cipherKey = -5453741050065543088l;
    // Decodes an obfuscated string constant.
    private static String decodeString(String encoded) {char[] szChars = BitShuffler.shuffle(cipherKey, encoded == null ? null : encoded.toCharArray());for(int index = 4; index < szChars.length; ++index) {szChars[index] ^= szChars[index % 4] ^ (index - 4) * cipherKey;}return new String(szChars, 4, szChars.length - 4);}
}
