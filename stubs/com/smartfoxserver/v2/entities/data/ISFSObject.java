/*
 * Stand-in for the SmartFox 2X object interface (com.smartfoxserver.v2.entities.data.ISFSObject), which no registry
 * serves; SFSObject implements it.
 */
package com.smartfoxserver.v2.entities.data;

import java.util.Collection;
import java.util.Set;

public interface ISFSObject {
    SFSDataWrapper get(String key);

    boolean containsKey(String key);

    Set<String> getKeys();

    String getUtfString(String key);

    Integer getInt(String key);

    Long getLong(String key);

    Double getDouble(String key);

    Boolean getBool(String key);

    ISFSObject getSFSObject(String key);

    /**
     * getSFSArray and putSFSArray use the SFSArray class here, where the SmartFox interface
     * declares the ISFSArray interface.
     */
    SFSArray getSFSArray(String key);

    Collection<String> getUtfStringArray(String key);

    void putUtfString(String key, String value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putDouble(String key, double value);

    void putBool(String key, boolean value);

    void putSFSObject(String key, ISFSObject value);

    void putSFSArray(String key, SFSArray value);

    void putUtfStringArray(String key, Collection<String> value);

    String getDump();

    String getDump(boolean format);
}
