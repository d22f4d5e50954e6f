package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Отправляет события по шине и регистрирует их слушателей.
 */
public class EventBroadcaster {

    /**
     * Карта переданных аргументов, где в качестве ключа используется id аргумента.
     */
    private static Map<String, Object> payloads = new HashMap<String, Object>();
    /**
     * Карта имени события и количество зарегистрированных на данное событие слушателей.
     */
    private static Map<String, Integer> registrations = new HashMap<String, Integer>();
    /**
     * Карта передаваемых в события аргументов, где в качестве ключа используется имя события + id
     * аргумента, а в качестве значения – количество слушателей на данное событие.
     */
    private static Map<String, Integer> pendingCounts = new HashMap<String, Integer>();
    /**
     * Карта слушателя и имени события, на которое он зарегистрирован.
     */
    private static Map<LocalEvent, String> registeredEvents = new HashMap<LocalEvent, String>();

    public static void sendEvent(Context context, String eventName, JSONObject eventData, Object... arguments) {
        Intent intent = new Intent(eventName);
        intent.putExtra(Constants2.decodedText17, eventData.toString());

        if (arguments != null) {
            for (int i = 0; i < arguments.length; i++) {
                intent.putExtra(Constants2.argKeyPrefix + i, storeArgument(arguments[i], eventName));
            }
        }
        BroadcastDispatcher.getInstance(context).sendBroadcast(intent);
    }

    private static synchronized String storeArgument(Object argument, String eventName) {
        String argumentId = UUID.randomUUID().toString();
        Integer listeners = registrations.get(eventName);
        if (listeners == null || listeners == 0) {
            // слушателей нет, и аргумент никто не заберёт
            return argumentId;
        }
        payloads.put(argumentId, argument);
        String countKey = eventName + decodeString((byte) 85, 1, new String(new char[1])).intern() + argumentId;
        pendingCounts.put(countKey, listeners);
        return argumentId;
    }

    private static synchronized Object takeArgument(String argumentId) {
        return argumentId != null ? payloads.get(argumentId) : null;
    }

    public static void register(Context context, final String eventName, final LocalEvent localEvent) {
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                String separatorString = decodeLiteral(1, '\u65fd', 77).intern();
                String tag = decodeLiteral(25, '\u0000', 0).intern();
                Logger.logDebugNoValue(tag, decodeLiteral(15, '\u0000', 25).intern() + intent.getAction() + decodeLiteral(13, '\u36e9', 40).intern() + intent.getExtras());

                JSONObject eventData = new JSONObject();
                List<String> argumentsList = new ArrayList<String>();
                List<Object> argumentValuesList = new ArrayList<Object>();
                try {
                    String eventDataJson = intent.getStringExtra(Constants2.decodedText17);
                    if (eventDataJson != null) {
                        eventData = new JSONObject(eventDataJson);
                    }

                    for (int i = 0; ; i++) {
                        String argumentId = intent.getStringExtra(Constants2.argKeyPrefix + i);
                        if (argumentId == null) break;

                        argumentsList.add(argumentId);

                        Object argument = takeArgument(argumentId);
                        argumentValuesList.add(argument);

                        Logger.logDebugNoValue(tag, decodeLiteral(13, '\uc703', 53).intern() + argument + decodeLiteral(11, '\u731f', 66).intern() + argumentId);
                    }

                    synchronized (EventBroadcaster.class) {
                        for (String argumentId : argumentsList) {
                            String countKey = intent.getAction() + separatorString + argumentId;
                            Integer value = pendingCounts.get(countKey);
                            if (value != null && value != 1) {
                                String decrementCountKey = eventName + separatorString + argumentId;
                                pendingCounts.put(decrementCountKey, value - 1);
                                continue;
                            }
                            payloads.remove(argumentId);

                            // удаляем те аргументы, что себя исчерпали
                            String argCountKey = eventName + separatorString + argumentId;
                            pendingCounts.remove(argCountKey);
                        }
                    }
                } catch (JSONException exception) {
                    Logger.logErrorSimple(tag, decodeLiteral(39, '\u0000', 78).intern() + eventName);
                    Logger.logErrorSimple(tag, decodeLiteral(8, '\u0000', 117).intern() + exception.getLocalizedMessage());
                }

                try {
                    localEvent.onEvent(eventData, argumentValuesList.toArray());
                } catch (Throwable throwable) {
                    try {
                        String expectedEventName = eventName;
                        if (expectedEventName.contains(separatorString)) {
                            expectedEventName = expectedEventName.substring(expectedEventName.indexOf(separatorString) + 1);
                        }
                        ErrorLogger.logAt(tag, decodeLiteral(21, '\u0000', 125).intern() + eventName, decodeLiteral(6, '\u6979', 146).intern() + expectedEventName + decodeLiteral(1, '\u64c0', 152).intern(), throwable);
                        Logger.logErrorSimple(tag, decodeLiteral(21, '\u0000', 125).intern() + expectedEventName);
                        Logger.logErrorLocal(tag, decodeLiteral(8, '\u1f14', 153).intern(), throwable);
                    } catch (Exception ignored) {
                    }
                }
            }

            private static String decodeLiteral(int length, char xorKey, int offset) {
                char[] result = new char[length];
                long speedKey = -775399461957339275L;
                for (int i = 0; i < length; i++) {
                    char encodedChar = table[offset + i];
                    result[i] = (char) (encodedChar ^ (i * speedKey) ^ xorKey);
                }
                return new String(result);
            }

            private static char[] table = new char[161];
        };
        localEvent.setBroadcastReceiver(broadcastReceiver);
        BroadcastDispatcher.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter(eventName));

        synchronized (EventBroadcaster.class) {
            Integer oldRegistrations = registrations.get(eventName);
            if (oldRegistrations == null) oldRegistrations = 0;
            registrations.put(eventName, oldRegistrations + 1);
            registeredEvents.put(localEvent, eventName);
        }
    }

    public static void unregister(Context context, LocalEvent localEvent) {
        BroadcastDispatcher.getInstance(context).unregisterReceiver(localEvent.getBroadcastReceiver());

        synchronized (EventBroadcaster.class) {
            String eventName = registeredEvents.remove(localEvent);
            if (eventName != null) {
                registrations.put(eventName, registrations.get(eventName) - 1);
            }
        }
    }

    private static String decodeString(byte detCount, int n, String str) {
        char detCode[] = str != null ? str.toCharArray() : null;
        char loc[] = alphabet;
        char swKey = key;
        char locice[] = new char[n];
        if (n % 2 != 0) {
            locice[n -= 1] = (char) (detCode[n] - detCount);
        }
        // Пары символов расшифровываются по сетке алфавита; пары из двух одинаковых символов только сдвигаются
        if (n > 1) {
            for (int i = 0; true; i += 2) {
                if (i >= n) break;
                char encodedChar1 = detCode[i];
                char encodedChar2 = detCode[i + 1];
                if (encodedChar1 == encodedChar2) {
                    locice[i] = (char) (encodedChar1 - detCount);
                    locice[i + 1] = (char) (encodedChar2 - detCount);
                } else {
                    int swX1 = CipherGrid.row(encodedChar1, swKey);
                    int swY1 = CipherGrid.column(encodedChar1, swKey);
                    int swX2 = CipherGrid.row(encodedChar2, swKey);
                    int swY2 = CipherGrid.column(encodedChar2, swKey);
                    if (swY1 == swY2) {
                        int swX3 = CipherGrid.shiftBack(swX1, swKey);
                        int swX4 = CipherGrid.shiftBack(swX2, swKey);
                        locice[i] = loc[CipherGrid.cellIndex(swX3, swY1, swKey)];
                        locice[i + 1] = loc[CipherGrid.cellIndex(swX4, swY2, swKey)];
                    } else if (swX1 == swX2) {
                        int swY3 = CipherGrid.shiftBack(swY1, swKey);
                        int swY4 = CipherGrid.shiftBack(swY2, swKey);
                        locice[i] = loc[CipherGrid.cellIndex(swX1, swY3, swKey)];
                        locice[i + 1] = loc[CipherGrid.cellIndex(swX2, swY4, swKey)];
                    } else {
                        locice[i] = loc[CipherGrid.cellIndex(swX1, swY2, swKey)];
                        locice[i + 1] = loc[CipherGrid.cellIndex(swX2, swY1, swKey)];
                    }
                }
            }
        }
        return new String(locice);
    }

    private static char key = 1;
    /**
     * Алфавит для декодирования.
     */
    private static char alphabet[] = new char[]{':'};
}
