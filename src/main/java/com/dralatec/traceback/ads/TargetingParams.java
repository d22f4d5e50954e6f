/*
 * Collects ad targeting values through string commands and renders them as a JSON object. invoke2
 * is the single entry point. It resolves a command name to an action index, then does one of four
 * things: appends one string or merges a list into one of seven lists, sets the creative type, or
 * returns the JSON that toJson builds. The lists and creative type are instance state that builds
 * up across calls, so the JSON reflects every earlier mutating call on the same instance. Command
 * names and the log tag come from decryptString, which needs initKeys to have run first.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.util.List;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds string lists and a creative type that are filled through
 * {@link #invoke2} and serialized to JSON.
 */
public final class TargetingParams extends JsonArgs implements Invocable {

    static {
        // Static initializers run in source order, so this block fills keyTable and decryptKey
        // before the later block calls decryptString for logTag. Moving it below that block would
        // make decryptString read a null keyTable.
        initKeys();
    }

    /**
     * Stays null until a command supplies a non-null value, and toJson omits it while it is null.
     */
    private Advertising.CreativeType creativeType;

    /**
     * Each list keeps insertion order and holds no empty or repeated strings, because every add
     * path checks emptiness and contains before adding.
     */
    private List<String> keywords = new ArrayList<>();
    private List<String> categories = new ArrayList<>();
    private List<String> targetKeywords = new ArrayList<>();
    private List<String> excludedKeywords = new ArrayList<>();
    private List<String> excludedCategories = new ArrayList<>();
    private List<String> extras = new ArrayList<>();
    private List<String> customIds = new ArrayList<>();

    /**
     * Appends each non-empty item not already present, preserving order. Since destination grows
     * during the loop, repeats inside newItems are dropped too. For example, merging ["x", "",
     * "y", "y"] into ["x"] gives ["x", "y"]. A null newItems does nothing.
     */
    private static void mergeUnique(List<String> newItems,
                                    List<String> destination) {
        if (newItems == null) {
            return;
        }
        for (String item : newItems) {
            if (destination == null || TextUtils.isEmpty(item)) {
                continue;
            }
            if (!destination.contains(item)) {
                destination.add(item);
            }
        }
    }

    /**
     * Builds a fresh object on each call from the current state and adds a key only for a set
     * creative type or a non-empty list, so an untouched instance yields an empty object.
     */
    private JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {

            if (creativeType != null) {
                jsonObject.put(Constants2.decodedText68, creativeType.getValue());
            }
            if (keywords.size() > 0) {
                jsonObject.put(Constants2.decodedText36,
                        new JSONArray(keywords));
            }
            // Categories and target keywords get two keys: the first element alone, plus the whole
            // list only when it has more than one entry. For example, ["a"] gives only the single
            // key, while ["a", "b"] gives "a" under the first key and ["a", "b"] under the second.
            if (categories.size() > 0) {
                jsonObject.put(Constants2.decodedText31, categories.get(0));
                if (categories.size() > 1) {
                    jsonObject.put(Constants2.decodedText32,
                            new JSONArray(categories));
                }
            }
            if (targetKeywords.size() > 0) {
                jsonObject.put(Constants2.decodedText33, targetKeywords.get(0));
                if (targetKeywords.size() > 1) {
                    jsonObject.put(Constants2.decodedText34,
                            new JSONArray(targetKeywords));
                }
            }
            if (excludedKeywords.size() > 0) {
                jsonObject.put(Constants2.decodedText42,
                        new JSONArray(excludedKeywords));
            }
            if (excludedCategories.size() > 0) {
                jsonObject.put(Constants2.decodedText43,
                        new JSONArray(excludedCategories));
            }
            if (extras.size() > 0) {
                jsonObject.put(Constants2.decodedText40, new JSONArray(extras));
            }
            if (customIds.size() > 0) {
                jsonObject.put(Constants2.decodedText38,
                        new JSONArray(customIds));
            }
        } catch (JSONException e) {
            // A JSONException leaves every key put so far in place, so the caller still receives
            // the partly filled object instead of an exception.
            Logger.logErrorLocal(logTag, 
                    decryptString(32, '\0', 0).intern(),
                    e);
        }
        return jsonObject;
    }

    /**
     * Runs one command named by key against this instance, using only the first entry of args;
     * adSession and result are not read here. Every command returns null except the serialize
     * command, which returns the JSON object.
     */
    @Override
    public final Object invoke2(String key,
                                List<Object> args,
                                AdSession2 adSession,
                                CallResult result) {
        // Map the command name to an action index
        int action = -1;
        // The hash code picks a candidate branch cheaply, and the equals check inside it confirms
        // the exact name, so a different string with a colliding hash leaves action at -1. An
        // unknown key falls through to the default branch and returns null.
        switch (key.hashCode()) {
            case -1836320845:
                if (key.equals(decryptString(12, '\ub00f', 32).intern())) {
                    action = 0;
                }
                break;
            case -1833890347:
                if (key.equals(decryptString(11, '\udd6b', 110).intern())) {
                    action = 6;
                }
                break;
            case -1790951405:
                if (key.equals(decryptString(15, '\0', 121).intern())) {
                    action = 7;
                }
                break;
            case -1655555110:
                if (key.equals(decryptString(11, '\0', 84).intern())) {
                    action = 4;
                }
                break;
            case -1255404982:
                if (key.equals(decryptString(14, '\0', 70).intern())) {
                    action = 3;
                }
                break;
            case -1071125348:
                if (key.equals(decryptString(22, '\ub822', 154).intern())) {
                    action = 9;
                }
                break;
            case -829387892:
                if (key.equals(decryptString(10, '\0', 60).intern())) {
                    action = 2;
                }
                break;
            case -747967915:
                if (key.equals(decryptString(10, '\ub70f', 176).intern())) {
                    action = 10;
                }
                break;
            case -270474344:
                if (key.equals(decryptString(15, '\ue513', 95).intern())) {
                    action = 5;
                }
                break;
            case -189277037:
                if (key.equals(decryptString(14, '\0', 186).intern())) {
                    action = 11;
                }
                break;
            case -138999055:
                if (key.equals(decryptString(16, '\0', 44).intern())) {
                    action = 1;
                }
                break;
            case 20418827:
                if (key.equals(decryptString(15, '\0', 226).intern())) {
                    action = 14;
                }
                break;
            case 177098421:
                if (key.equals(decryptString(11, '\ub106', 200).intern())) {
                    action = 12;
                }
                break;
            case 1758597363:
                if (key.equals(decryptString(15, '\0', 211).intern())) {
                    action = 13;
                }
                break;
            case 1947965186:
                if (key.equals(decryptString(12, '\u04f3', 241).intern())) {
                    action = 15;
                }
                break;
            case 2104387294:
                if (key.equals(decryptString(18, '\uf416', 136).intern())) {
                    action = 8;
                }
                break;
            default:
                break;
        }
        // Actions 0 to 13 come in pairs per list: the even action adds one string fetched via
        // getChecked, and the odd action merges a List fetched the same way through mergeUnique.
        // For example, 0 and 1 target keywords, 12 and 13 target customIds.
        switch (action) {

            case 0: {
                String keyword = getChecked(args, 0, String.class);
                if (keywords != null && !TextUtils.isEmpty(keyword)) {
                    if (!keywords.contains(keyword)) {
                        keywords.add(keyword);
                    }
                }
            }
            break;
            case 1: {
                // The list arrives as a raw List, so its elements are assumed to be strings when
                // mergeUnique compares and stores them.
                mergeUnique(getChecked(args, 0, List.class),
                        keywords);
            }
            break;
            case 2: {
                String category = getChecked(args, 0, String.class);
                if (categories != null && !TextUtils.isEmpty(category)) {
                    if (!categories.contains(category)) {
                        categories.add(category);
                    }
                }
            }
            break;
            case 3: {
                mergeUnique(getChecked(args, 0, List.class),
                        categories);
            }
            break;
            case 4: {
                String keyword = getChecked(args, 0, String.class);
                if (targetKeywords != null && !TextUtils.isEmpty(keyword)) {
                    if (!targetKeywords.contains(keyword)) {
                        targetKeywords.add(keyword);
                    }
                }
            }
            break;
            case 5: {
                mergeUnique(getChecked(args, 0, List.class),
                        targetKeywords);
            }
            break;
            case 6: {
                String keyword = getChecked(args, 0, String.class);
                if (excludedKeywords != null && !TextUtils.isEmpty(keyword)) {
                    if (!excludedKeywords.contains(keyword)) {
                        excludedKeywords.add(keyword);
                    }
                }
            }
            break;
            case 7: {
                mergeUnique(getChecked(args, 0, List.class),
                        excludedKeywords);
            }
            break;
            case 8: {
                String category = getChecked(args, 0, String.class);
                if (excludedCategories != null && !TextUtils.isEmpty(category)) {
                    if (!excludedCategories.contains(category)) {
                        excludedCategories.add(category);
                    }
                }
            }
            break;
            case 9: {
                mergeUnique(getChecked(args, 0, List.class),
                        excludedCategories);
            }
            break;

            case 10: {
                String word = getChecked(args, 0, String.class);
                if (extras != null && !TextUtils.isEmpty(word)) {
                    if (!extras.contains(word)) {
                        extras.add(word);
                    }
                }
            }
            break;
            case 11: {
                mergeUnique(getChecked(args, 0, List.class),
                        extras);
            }
            break;
            case 12: {
                String word = getChecked(args, 0, String.class);
                if (customIds != null && !TextUtils.isEmpty(word)) {
                    if (!customIds.contains(word)) {
                        customIds.add(word);
                    }
                }
            }
            break;
            case 13: {
                mergeUnique(getChecked(args, 0, List.class),
                        customIds);
            }
            break;
            case 14: {
                // A null value is ignored, so this command can set or replace the creative type
                // but never clear it.
                Advertising.CreativeType creativeType =
                        getChecked(args, 0, Advertising.CreativeType.class);
                if (creativeType != null) {
                    this.creativeType = creativeType;
                }
            }
            break;
            // This is the only action that returns a value, and it does not change any state, so
            // it can be called any number of times.
            case 15:
                return toJson();
            default:
        }
        // Reached after every mutating action and for unknown keys, so callers cannot tell from
        // the return value whether the key matched.
        return null;
    }

    /**
     * Set only by initKeys; decryptString multiplies it by each character position.
     */
    private static long decryptKey;
    private static char[] keyTable;
                    private static String logTag;
             static {
             // Computed once at class load, after the earlier static block has filled the table,
             // and used as the tag when toJson logs a failure.
             logTag = decryptString(20, '\u3972', 253).intern();
                    }

               
               /** Decodes a string of the given length from the key table. */
               private static String decryptString(int len, char key, int wordIndex) {
            // Each output char is the table entry at wordIndex + i, XORed with i times decryptKey
            // and with key, then cut to its low 16 bits by the char cast. wordIndex + len must
            // stay within the 273 table entries; the call with 253 and 20 ends exactly at the last
            // entry.
            char[] out = new char[len];
              
              for (int i = 0; i < len; i++) {
                 out[i] = (char) (  keyTable[wordIndex + i] ^ i * decryptKey ^ key);  
            }
            return new String(out);
        }


     /**
      * Allocates the 273-entry table and sets the key; it must run before any call to
      * decryptString, which the first static block ensures.
      */
     static void initKeys() {keyTable = new char[273];decryptKey = 215598361163042743L;}}
