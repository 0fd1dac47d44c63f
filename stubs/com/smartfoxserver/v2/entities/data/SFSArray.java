/*
 * Stand-in for the SmartFox 2X array (com.smartfoxserver.v2.entities.data.SFSArray), which no registry serves: a
 * list of typed values.
 */
package com.smartfoxserver.v2.entities.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only SFSObject elements and renders them as bracketed text; the real SmartFox array also
 * stores ints, strings and other typed elements.
 */
public class SFSArray {
    private final List<SFSDataWrapper> data = new ArrayList<>();

    public int size() {
        return data.size();
    }

    public ISFSObject getSFSObject(int index) {
        return (ISFSObject) data.get(index).getObject();
    }

    public void addSFSObject(ISFSObject value) {
        data.add(new SFSDataWrapper("SFS_OBJECT", value));
    }

    public String getDump(boolean format) {
        StringBuilder sb = new StringBuilder();
        dumpValue(sb, this, format, "");
        return sb.toString();
    }

    static void dumpValue(StringBuilder sb, Object value, boolean format, String indent) {
        if (value instanceof SFSObject) {
            ((SFSObject) value).dump(sb, format, indent);
        } else if (value instanceof SFSArray) {
            sb.append('[');
            String sep = "";
            for (SFSDataWrapper item : ((SFSArray) value).data) {
                sb.append(sep);
                if (format) sb.append('\n').append(indent).append("  ");
                dumpValue(sb, item.getObject(), format, indent + "  ");
                sep = format ? "" : ", ";
            }
            if (format && !((SFSArray) value).data.isEmpty()) sb.append('\n').append(indent);
            sb.append(']');
        } else {
            sb.append(value);
        }
    }

    @Override
    public String toString() {
        return getDump(false);
    }
}
