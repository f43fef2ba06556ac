// Stand-in for the company's ERP server (which can't be had), used by tests and the start command:
// the store of named collections of JSON records, loaded from data/*.json and kept in memory only.
package com.gartanor.erpstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();

    /** Loads every dir/*.json (a JSON array of objects) as the collection named by the file name. */
    public static Store load(File dir) throws IOException {
        Store s = new Store();
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return s;
        for (File f : files) {
            String name = f.getName().substring(0, f.getName().length() - 5);
            JsonElement arr = JsonParser.parseString(dates(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
            for (JsonElement e : arr.getAsJsonArray()) s.add(name, e.getAsJsonObject());
        }
        return s;
    }

    /**
     * Seed dates relative to the day the store is loaded: {today}, {today-3} (days before), {month},
     * {month-1} (the first day of this month, of the month before), as yyyy-MM-dd or in the format
     * given after a colon ({month:M} the month's number).
     */
    static String dates(String text) {
        Matcher m = Pattern.compile("\\{(today|month)([+-]\\d+)?(?::([^}]+))?}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            Calendar c = Calendar.getInstance();
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
            if ("month".equals(m.group(1))) {
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.add(Calendar.MONTH, n);
            } else {
                c.add(Calendar.DAY_OF_MONTH, n);
            }
            m.appendReplacement(out, new SimpleDateFormat(m.group(3) == null ? "yyyy-MM-dd" : m.group(3)).format(c.getTime()));
        }
        return m.appendTail(out).toString();
    }

    /** The live list of a collection's records (created empty when unknown). */
    public synchronized List<JsonObject> records(String collection) {
        return data.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    public synchronized void add(String collection, JsonObject record) {
        records(collection).add(record);
    }

    public synchronized Set<String> collections() {
        return data.keySet();
    }
}
