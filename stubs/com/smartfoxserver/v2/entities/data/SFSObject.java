/*
 * Stand-in for the SmartFox 2X object (com.smartfoxserver.v2.entities.data.SFSObject), which no registry serves: a
 * map of typed values. A getter reads the value only as the type it was put with (a ClassCastException otherwise)
 * and gives null for a missing key.
 */
package com.smartfoxserver.v2.entities.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stores values under keys in insertion order, each wrapped with its type name, and reads them
 * back by casting; getDump writes each entry as "(type) key: value" with the type lowercased,
 * nesting through SFSArray.dumpValue. Only eight types are kept, where the real SmartFox object
 * also holds bytes, shorts, floats, binary data and typed arrays.
 */
public class SFSObject implements ISFSObject {
    private final Map<String, SFSDataWrapper> data = new LinkedHashMap<>();

    @Override
    public SFSDataWrapper get(String key) {
        return data.get(key);
    }

    @Override
    public boolean containsKey(String key) {
        return data.containsKey(key);
    }

    @Override
    public Set<String> getKeys() {
        return data.keySet();
    }

    private Object value(String key) {
        SFSDataWrapper wrapper = data.get(key);
        return wrapper == null ? null : wrapper.getObject();
    }

    @Override
    public String getUtfString(String key) {
        return (String) value(key);
    }

    @Override
    public Integer getInt(String key) {
        return (Integer) value(key);
    }

    @Override
    public Long getLong(String key) {
        return (Long) value(key);
    }

    @Override
    public Double getDouble(String key) {
        return (Double) value(key);
    }

    @Override
    public Boolean getBool(String key) {
        return (Boolean) value(key);
    }

    @Override
    public ISFSObject getSFSObject(String key) {
        return (ISFSObject) value(key);
    }

    @Override
    public SFSArray getSFSArray(String key) {
        return (SFSArray) value(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Collection<String> getUtfStringArray(String key) {
        return (Collection<String>) value(key);
    }

    @Override
    public void putUtfString(String key, String value) {
        data.put(key, new SFSDataWrapper("UTF_STRING", value));
    }

    @Override
    public void putInt(String key, int value) {
        data.put(key, new SFSDataWrapper("INT", value));
    }

    @Override
    public void putLong(String key, long value) {
        data.put(key, new SFSDataWrapper("LONG", value));
    }

    @Override
    public void putDouble(String key, double value) {
        data.put(key, new SFSDataWrapper("DOUBLE", value));
    }

    @Override
    public void putBool(String key, boolean value) {
        data.put(key, new SFSDataWrapper("BOOL", value));
    }

    @Override
    public void putSFSObject(String key, ISFSObject value) {
        data.put(key, new SFSDataWrapper("SFS_OBJECT", value));
    }

    @Override
    public void putSFSArray(String key, SFSArray value) {
        data.put(key, new SFSDataWrapper("SFS_ARRAY", value));
    }

    @Override
    public void putUtfStringArray(String key, Collection<String> value) {
        data.put(key, new SFSDataWrapper("UTF_STRING_ARRAY", new ArrayList<>(value)));
    }

    @Override
    public String getDump() {
        return getDump(true);
    }

    /** The keys with their types and values; format puts each on its own indented line. */
    @Override
    public String getDump(boolean format) {
        StringBuilder sb = new StringBuilder();
        dump(sb, format, "");
        return sb.toString();
    }

    void dump(StringBuilder sb, boolean format, String indent) {
        sb.append('{');
        String sep = "";
        for (Map.Entry<String, SFSDataWrapper> entry : data.entrySet()) {
            sb.append(sep);
            if (format) sb.append('\n').append(indent).append("  ");
            sb.append('(').append(entry.getValue().getTypeName().toLowerCase()).append(") ")
                    .append(entry.getKey()).append(": ");
            SFSArray.dumpValue(sb, entry.getValue().getObject(), format, indent + "  ");
            sep = format ? "" : ", ";
        }
        if (format && !data.isEmpty()) sb.append('\n').append(indent);
        sb.append('}');
    }

    @Override
    public String toString() {
        return getDump(false);
    }
}
