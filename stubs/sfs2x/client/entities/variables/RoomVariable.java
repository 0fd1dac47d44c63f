/*
 * Stand-in for the SmartFox 2X client's room variable (sfs2x.client.entities.variables.RoomVariable), which no
 * registry serves: a named, typed value. A getter reads the value only as its own type (a ClassCastException
 * otherwise).
 */
package sfs2x.client.entities.variables;

public class RoomVariable {
    private final String name;
    private final Object value;

    public RoomVariable(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getStringValue() {
        return (String) value;
    }

    public Integer getIntValue() {
        return (Integer) value;
    }

    public Double getDoubleValue() {
        return (Double) value;
    }

    public Boolean getBoolValue() {
        return (Boolean) value;
    }

    @Override
    public String toString() {
        return "[RoomVar: " + name + ", " + (value == null ? "null" : value.getClass().getSimpleName()) + ", " + value + "]";
    }
}
