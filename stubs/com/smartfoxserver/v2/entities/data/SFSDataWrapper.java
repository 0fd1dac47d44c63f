/*
 * Stand-in for the SmartFox 2X data wrapper (com.smartfoxserver.v2.entities.data.SFSDataWrapper), which no registry
 * serves: one typed value of an SFSObject or SFSArray.
 */
package com.smartfoxserver.v2.entities.data;

public class SFSDataWrapper {
    private final String typeName;
    private final Object object;

    public SFSDataWrapper(String typeName, Object object) {
        this.typeName = typeName;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /** The type the value was put with (INT, LONG, DOUBLE, BOOL, UTF_STRING, UTF_STRING_ARRAY, SFS_OBJECT, SFS_ARRAY). */
    public String getTypeName() {
        return typeName;
    }
}
