/*
 * Tracks a set of named pages, each an AdEventType, and sends one JSON report of their combined
 * state to a ReportListener. Each status from the connector is handled on the main thread. The
 * handling cancels any pending check, reports at once if no page is busy, or otherwise posts a
 * check that reports after AppState's delay, and then passes the status on to the listener. Page
 * loads, state and mode changes, and shutdown are queued to the main thread as small SafeRunnable
 * tasks that look the page up by name. The reported flag lets at most one report go out per
 * instance.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusRelay implements ConnectorStatusListener {
   // counters driving the opaque branches below
   static int seqA;
   static int seqB = 1;
   private static int keyOffset;
   private static byte[] byteKeys = {4, 31, 21, 23, 5, -20, -37, -19, -13, 6, 63, 61, 69, 66, 62, 6, -14, -11, 7, -31, -11,
         5, -77, -83, -80, -67, 8, 21, -9, 14, 4, 11, 20, -5, 2, 107, 2, -39};
   private static int keyBase = -1653709620;
   private static int charBase = -720563788;
   private static short[] shortKeys;

   /**
    * Receives each status after the relay has handled it; set through setListener and cleared at
    * shutdown.
    */
   ConnectorStatusListener listener;
   /**
    * Gets the single report; may be null, in which case report still marks the relay as reported.
    */
   private ReportListener callback;
   /**
    * Pages keyed by the name given to addPage; a second add with the same name replaces the
    * earlier page.
    */
   Map<String, AdEventType> pages;
   /**
    * Bound to the main looper, so delayed checks run on the main thread; null after shutdown.
    */
   Handler handler;
   /**
    * Set by the first report and never reset in this class, which stops any later report,
    * including a delayed one already posted.
    */
   boolean reported;

   public StatusRelay(ReportListener callback){
      this.callback = callback;
      this.pages = new HashMap<String, AdEventType>();

      this.handler = new Handler(Looper.getMainLooper());
      this.reported = false;
   }

   public final void setListener(ConnectorStatusListener listener){
      int step = StatusRelay.seqB + 61;
      StatusRelay.seqA = step % 128;

      if (step % 2 == 0){
         this.listener = listener;
      } else {
         this.listener = listener;
         throw new NullPointerException();
      }

      step = StatusRelay.seqB + 65;
      StatusRelay.seqA = step % 128;
   }

   /**
    * The work is deferred through ThreadHelper.runOnMainThread, so the idle check and report here
    * happen on the main thread rather than the caller's thread. Because each status first cancels
    * the pending check, a steady stream of statuses keeps pushing the delayed report back: with a
    * check delay of 500 ms, statuses at 0 and 300 ms lead to a check at 800 ms if pages stay busy.
    */
   @Override
   public final void onStatusReceived(final String status, final String data, final String callbackId){
      final StatusRelay relay = this;

      ThreadHelper.runOnMainThread(new SafeRunnable(){

         @Override
         public final void safeRun(){
            int step = StatusRelay.seqB + 49;
            StatusRelay.seqA = step % 128;
            // The handler is null after the teardown in ShutdownTask, so all scheduling is
            // skipped then.
            if (!(relay.handler == null)) {
               // Drops every pending runnable and message on this handler, so the check posted
               // below replaces any earlier one.
               relay.handler.removeCallbacksAndMessages(null);
            }
            if (relay.allPagesIdle()) {
               // No page is busy, so the report goes out now without waiting, not marked as
               // forced.
               relay.report(false);
            } else {
               if (!(relay.handler == null)){
                  // Some page is still busy: after AppState's check delay the report is sent even
                  // if pages are still busy then, as long as nothing reported first.
                  relay.handler.postDelayed(new SafeRunnable(){

                     @Override
                     public final void safeRun(){
                        if (!relay.reported) {
                           int delayedStep = StatusRelay.seqB + 31;
                           StatusRelay.seqA = delayedStep % 128;
                           // Whether this delayed report is marked forced depends on the parity of
                           // the shared counter value.
                           relay.report(delayedStep % 2 == 0);
                        }
                     }

                  }, AppState.getInstance().getCheckDelay());
               }
               step = StatusRelay.seqA + 89;
               StatusRelay.seqB = step % 128;
               if (step % 2 == 0) {
                  throw new NullPointerException();
               }
            }
            // forward the status to the registered listener
            if (relay.listener != null) {
               // The listener is called after the report decision, so a report sent now reaches
               // the callback before the listener sees the status.
               relay.listener.onStatusReceived(status, data, callbackId);
            }
         }

      });

      int step = StatusRelay.seqA + 5;
      StatusRelay.seqB = step % 128;
   }

   /**
    * Must run before the page is named in loadPage, setPageState, setPageLoadMode or getPageData;
    * the new page receives this relay. Unlike those, it changes the map on the calling thread.
    */
   final void addPage(String name){

      pages.put(name, new AdEventType(name, this));

      int step = seqB + 111;
      StatusRelay.seqA = step % 128;
   }

   // region Page changes, run on the main thread
   final void loadPage(String name, DralatecConnector connector, boolean force){
      // Each of these returns at once and the change runs later on the main thread; the task skips
      // a name with no page.
      ThreadHelper.runOnMainThread(new LoadPageTask(this, name, connector, force));
   }

   final void shutdown(){
      ThreadHelper.runOnMainThread(new ShutdownTask(this));
   }

   final void setPageState(String name, AdEventType.PageState state){
      ThreadHelper.runOnMainThread(new PageStateTask(this, name, state));
   }

   final void setPageLoadMode(String name, AdEventType.LoadMode mode){
      ThreadHelper.runOnMainThread(new LoadModeTask(this, name, mode));
   }
   // endregion

   private boolean allPagesIdle(){
      // Iterates a copy of the page values rather than the map itself; returns true when no page
      // reports isBusy, which includes an empty map.
      Iterator<AdEventType> it = new ArrayList<AdEventType>(this.pages.values()).iterator();
      int step = seqA + 31;
      StatusRelay.seqB = step % 128;

      while (it.hasNext()){
         if (it.next().isBusy()){
            step = seqA + 63;
            StatusRelay.seqB = step % 128;
            return step % 2 == 0;
         }
      }

      return true;
   }

   /**
    * The name must belong to an added page and shutdown must not have run; otherwise pages or the
    * looked-up page is null and a NullPointerException follows.
    */
   final String getPageData(String name){
      int step = seqA + 77;
      StatusRelay.seqB = step % 128;
      String data = pages.get(name).getData();
      if (step % 2 == 0) {
         throw new NullPointerException();
      }
      return data;
   }

   /**
    * Sends at most one report per instance; force is passed into the report body.
    */
   final void report(boolean force) {
      if (!reported) {
         int step = seqB + 9;
         StatusRelay.seqA = step % 128;
         if (step % 2 != 0) {
            throw new NullPointerException();
         }
         if (callback != null) {
            callback.onReport(this.buildReport(force));
         }
         // Set even when there is no callback, so a report dropped for lack of a callback is not
         // retried.
         reported = true;
         step = seqA + 21;
         StatusRelay.seqB = step % 128;
      }
   }

   /**
    * Builds an object with the pages JSON under one key and, only when force is true, a boolean
    * true under a second key.
    */
   private JSONObject buildReport(boolean force){
      JSONObject report = new JSONObject();
      try {
         JSONObject pagesJson = new JSONObject();
         Iterator<AdEventType> it = new ArrayList<AdEventType>(this.pages.values()).iterator();
         int step = seqA + 77;
         StatusRelay.seqB = step % 128;
         while (it.hasNext()) {
            step = seqB + 101;
            StatusRelay.seqA = step % 128;
            AdEventType page = it.next();
            // Page names become keys, so each page appears once under its own name.
            pagesJson.put(page.getName(), buildPageJson(page));
         }
         report.put(decodeString(1653709620, (byte) 0, 720563906, ((short) -26), -1).intern(), pagesJson);
         if (force) {
            report.put(decodeString(1653709624, (byte) 0, 720563890, ((short) 22), -1).intern(), true);
         }
         step = seqA + 117;
         StatusRelay.seqB = step % 128;
      } catch (Exception e) {
         // whatever was collected so far is returned
      }
      return report;
   }

   /**
    * Writes the label, then adds fields only where they apply: a flag entry for flagged pages, the
    * value when a load mode is set, the detail once the page has left IDLE, the info for LOADED or
    * FAILED, and the reason for FAILED only.
    */
   private static JSONObject buildPageJson(AdEventType adEvent) {
      JSONObject json = new JSONObject();

      try {
         json.put(Constants2.LABEL_KEY, adEvent.getLabel());
         if (adEvent.isFlagged()) {
            json.put(decodeString(1653709629, (byte) 0, 720563887, ((short) -64), -1).intern(), true);
            int step = seqB + 117;
            seqA = step % 128;
         }

         if (adEvent.getLoadMode() != AdEventType.LoadMode.NONE) {
            int step = seqB + 23;
            seqA = step % 128;
            json.put(step % 2 != 0 ? decodeString(1653709635, (byte) 1, 720563903, ((short) 74), -1).intern()
                  : decodeString(1653709635, (byte) 0, 720563903, ((short) 12), -1).intern(), adEvent.getValue());
         }

         if (adEvent.getState() != AdEventType.PageState.IDLE) {
            int step = seqB + 69;
            seqA = step % 128;
            json.put(decodeString(1653709641, (byte) 0, 720563889, ((short) 80), -1).intern(), adEvent.getDetail());
            if (adEvent.getState() == AdEventType.PageState.LOADED || adEvent.getState() == AdEventType.PageState.FAILED) {
               json.put(Constants2.INFO_KEY, adEvent.getInfo());
               if (adEvent.getState() == AdEventType.PageState.FAILED) {
                  json.put(decodeString(1653709646, (byte) 0, 720563902, ((short) -8), -1).intern(), adEvent.getReason());
               }
            }
         }

         // Response duration is response time minus request time, written only once a response
         // time is above zero and the page is not flagged; request 1000 and response 1250 give
         // 250.
         if (adEvent.getResponseTime() > 0L && !adEvent.isFlagged()) {
            json.put(decodeString(1653709654, (byte) 0, 720563890, ((short) -93), -1).intern(),
                  adEvent.getResponseTime() - adEvent.getRequestTime());
         }
         // Finish duration counts from the response: response 1250 and finish 1400 give 150. With
         // a response time of 0 the finish time itself is written.
         if (adEvent.getFinishTime() > 0L) {
            json.put(decodeString(1653709656, (byte) 0, 720563893, ((short) 50), -1).intern(),
                  adEvent.getFinishTime() - adEvent.getResponseTime());
            int step = seqA + 65;
            seqB = step % 128;
         }
      } catch (JSONException e) {
         // the fields written so far are kept
      }
      return json;
   }

   public interface ReportListener {
      void onReport(JSONObject report);
   }

   /**
    * Rebuilds a string from the static key tables. The first char comes from charOffset plus
    * charBase, and each next char adds (table entry plus shortKey) XOR byteKey to the one before,
    * reading the table downward. For instance, a previous char of 97 and a step of 1 gives 98.
    */
   private static String decodeString(int index, byte byteKey, int charOffset, short shortKey, int length) {
      StringBuilder sb = new StringBuilder();
      int count = length + keyOffset;
      boolean lengthFromTable;
      // Length plus keyOffset selects the mode: a sum of -1 means the length is read from the
      // table entry at keyBase plus index instead of being given.
      if (count != -1) {
         lengthFromTable = false;
      } else {
         int step = seqA + 109;
         seqB = step % 128;
         step = seqB + 31;
         seqA = step % 128;
         lengthFromTable = true;
      }

      if (lengthFromTable) {
         if (byteKeys != null) {
            // The byte table is used whenever it is present; the short table is read only when it
            // is null.
            count = (byte) (byteKeys[keyBase + index] + keyOffset);
         } else {
            count = (short) (shortKeys[keyBase + index] + keyOffset);
         }
      }

      // A count of zero or less yields an empty string.
      if (count > 0) {
         // Chars after the first take count-1 table entries read downward from pos. With a given
         // length they end at keyBase plus index; with a table-read length the start is one
         // higher, so they end just above the length entry.
         int pos = index + count - 2 + keyBase;
         if (lengthFromTable) {
            int step = seqA + 107;
            seqB = step % 128;
            pos += 1;
         }

         char ch = (char) (charOffset + charBase);
         sb.append(ch);

         for (int i = 1; i < count; i++) {
            int step = seqA + 29;
            seqB = step % 128;
            if (step % 2 == 0) {
               throw new NullPointerException();
            }
            short value;
            if (byteKeys == null) {
               value = (short) (shortKeys[pos] + shortKey);
            } else {
               value = (byte) (byteKeys[pos] + shortKey);
            }
            pos--;
            ch += value ^ byteKey;
            sb.append(ch);
         }
      }
      return sb.toString();
   }

   private static final class LoadPageTask extends SafeRunnable {
      /**
       * Captures the arguments so the load runs later on the main thread with the values given at
       * call time.
       */
      LoadPageTask(StatusRelay owner, String pageName, DralatecConnector connector, boolean forceFlag) {
         super();
         this.owner = owner;
         this.pageName = pageName;
         this.connector = connector;
         this.forceFlag = forceFlag;
      }

      private StatusRelay owner;
      private String pageName;
      private DralatecConnector connector;
      private boolean forceFlag;

      @Override
      public final void safeRun() {
         // Runs the load for the named page with the stored connector and force flag; names never
         // added through addPage are ignored.
         AdEventType page = this.owner.pages.get(this.pageName);
         if (page != null) {
            page.load(this.connector, this.forceFlag);
         }
      }
   }

   private static final class ShutdownTask extends SafeRunnable {
      ShutdownTask(StatusRelay owner) {
         super();
         this.owner = owner;
      }

      private StatusRelay owner;

      @Override
      public final void safeRun() {
         // Teardown removes a pending idle check and drops handler, pages and listener; StatusRelay
         // then skips all handler and listener work.
         this.owner.handler.removeCallbacksAndMessages(null);
         // Callbacks are removed before the handler reference is dropped, since afterwards nothing
         // holds the handler to cancel them.
         this.owner.handler = null;
         this.owner.pages.clear();
         this.owner.pages = null;
         this.owner.listener = null;
      }
   }

   private static final class PageStateTask extends SafeRunnable {
      PageStateTask(StatusRelay owner, String pageName, AdEventType.PageState state) {
         super();
         this.owner = owner;
         this.pageName = pageName;
         this.state = state;
      }

      private StatusRelay owner;
      private String pageName;
      private AdEventType.PageState state;

      @Override
      public final void safeRun() {
         // Sets the state on the named page; a missing name is ignored, which covers states sent
         // for pages never added.
         AdEventType page = this.owner.pages.get(this.pageName);
         if (page != null) {
            page.setState(this.state);
         }
      }
   }

   private static final class LoadModeTask extends SafeRunnable {
      LoadModeTask(StatusRelay owner, String pageName, AdEventType.LoadMode mode) {
         super();
         this.owner = owner;
         this.pageName = pageName;
         this.mode = mode;
      }

      private StatusRelay owner;
      private String pageName;
      private AdEventType.LoadMode mode;

      @Override
      public final void safeRun() {
         // Same lookup as the state task, applied to the load mode that buildPageJson checks
         // against NONE.
         AdEventType page = this.owner.pages.get(this.pageName);
         if (page != null) {
            page.setLoadMode(this.mode);
         }
      }
   }
}
