package com.dralatec.example;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;

import java.util.Collections;

/**
 * A host app: starts the SDK with its app key when it is created.
 */
public class ExampleApp extends Application {
    static volatile Boolean initResult;
    static volatile boolean sdkConfigured;

    @Override
    public void onCreate() {
        super.onCreate();
        // the app's attribution SDK (a stand-in here) has the install's attribution
        AppsFlyerLib.getInstance().setConversionData(Collections.<String, Object>singletonMap("campaign", "example-campaign"));
        DralatecConfig config = new DralatecConfig.Builder()
                .setUserId("example-user")
                .setLogLevel(DralatecLogLevel.VERBOSE)
                .setSendAttributionData(true)
                .setLiveEventsLogEnabled(true)
                .setInitListener(new DralatecInitListener() {
                    @Override
                    public void onInitFinished(boolean success) {
                        System.out.println("[example] init listener: success=" + success);
                        initResult = success;
                    }
                })
                .setSdkConfigListener(new DralatecSdkConfigListener() {
                    @Override
                    public void onSdkConfigured() {
                        System.out.println("[example] SDK config listener: configured");
                        sdkConfigured = true;
                    }
                })
                .build();
        // the SDK reports each ad network it connects at start (the page names are hidden strings)
        DralatecTraceback.getInstance().setConnectorStatusListener(new ConnectorStatusListener() {
            @Override
            public void onStatusReceived(String status, String data, String callbackId) {
                System.out.println("[example] connector status: " + status);
            }
        });
        DralatecTraceback.getInstance().initialize(this, "example-app-key", config);
    }
}
