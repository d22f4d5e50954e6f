package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the fields of the device, the app and its user to the events the SDK sends.
 */
public abstract class DeviceInfoBuilder {
    private final Context context;
    private final FlagState flagState;

    DeviceInfoBuilder(Context context, FlagState flagState) {
        this.context = context.getApplicationContext();
        this.flagState = flagState;
    }

    /**
     * @param event      the event's own fields
     * @param withUser   whether the user's id is added
     * @param withDevice whether the device's fields are added
     * @param session    whether the event opens a session (the subclass adds its fields)
     * @return a copy of the event with the added fields
     */
    public JSONObject buildDeviceInfo(JSONObject event, boolean withUser, boolean withDevice, boolean session) throws JSONException {
        JSONObject info = new JSONObject(event.toString());
        info.put("package", context.getPackageName());
        info.put("os_version", DeviceInfo.getOsVersion());
        String country = flagState.getDescription();
        info.put("country", TextUtils.isEmpty(country) ? DeviceInfo.getCountryCode2(context) : country);
        if (withUser) {
            info.put("user_id", flagState.getLabel());
        }
        if (withDevice) {
            info.put("device_id", DeviceInfo.getDeviceId(context));
            DeviceInfo.addScreenInfo(info);
        }
        return info;
    }
}
