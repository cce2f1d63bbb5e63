package com.zenviren.pyrusservicedesk.sdk;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Room type converters of the desk's tables: the rating text values and a command's extra fields
 * are stored as JSON strings (the insert adapters write them with Gson) and read back here.
 */
public final class Converter {

    public static Map<String, String> stringToMap(String value) {
        if (value == null) {
            return null;
        }
        return new Gson().fromJson(value, new TypeToken<Map<String, String>>() {}.getType());
    }

    public static List<String> fromString(String value) {
        return new Gson().fromJson(value, new TypeToken<List<String>>() {}.getType());
    }

    public List<String> stringToList(String value) {
        return fromString(value);
    }
}
