/*
 * Turns a stored pending string into an attribution map and hands it to the callback.
 * ReportUploader.fetchAttribution posts this task to the main thread. The map holds the raw string
 * under one decoded key plus the pairs that ReportUploader.parsePairs extracts from it. After
 * delivery, the stored value is cleared.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

final class ReportUploadTask extends SafeRunnable {
    private String pendingValue;
    private AttributionCallback callback;
    private Context context;
    private static int decodeShift = 75;

    ReportUploadTask(String pendingValue, AttributionCallback callback, Context context) {
        super();
        this.pendingValue = pendingValue;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void safeRun() {

        // No stored value means the callback is never called and nothing is cleared.
        if (this.pendingValue == null){
            return;
        }

        Map<String,String> attribution = new HashMap<String, String>();


        attribution.put( decodeString(new String(new char[8]), 5, false, 8, 182).intern(),

                pendingValue);

        // Parsed pairs go in after the raw entry, so a parsed key equal to the raw entry's key
        // replaces it.
        attribution.putAll(ReportUploader.parsePairs(this.pendingValue));

        this.callback.onAttribution(decodeString(new String(new char[2]) , 1,true,2, 182).intern(),
                attribution, null);

        // Clearing after delivery means a later fetch reads null and returns early at the null
        // check.
        ReportUploader.clearPending(context);
    }


    /**
     * Shifts each of the first dropBack chars by key2 minus decodeShift, rotates the result left
     * by swap, then reverses it if rot is set. For example, [a,b,c,d] with swap 1 becomes
     * [b,c,d,a], and reversing gives [a,d,c,b]. The input needs at least dropBack chars.
     */
    private static String decodeString( String input , int swap, boolean rot, int dropBack, int key2){
        char[] inCharArr = (input == null)? null : input.toCharArray() ;
        char[] outCharArr = new char[dropBack];

        for ( int i = 0 ; i < dropBack ; ++ i  ){
            // The char cast and the following subtraction both wrap modulo 65536.
            outCharArr[i] = (char)( inCharArr [i ]  + key2  );
            outCharArr[i]-= decodeShift;


        }

        /* rotating */
        if (  swap > 0 ){

            int leftOver = dropBack - swap ;

            char[] copy =  new char[dropBack];
            System.arraycopy(outCharArr , 0 , copy , 0 , dropBack);

            System.arraycopy(copy,0,outCharArr,leftOver,swap);

            System.arraycopy(copy,swap,outCharArr,0,leftOver);

        }

        if ( rot == true  ){

            // returns a String after reversing the outCharArr array
            char[] xxArray = new char[dropBack];

            int k = 0;

            while ( k < dropBack){

                xxArray[k] = outCharArr[dropBack -k -1 ];

                ++k;

            }

            return new String( xxArray );
        }

        return new String( outCharArr );
    }

}
