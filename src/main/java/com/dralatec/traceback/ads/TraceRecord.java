/*
 * Holds one trace entry: a name, a label, a value, a timestamp and the TraceFrames it came from.
 * It has no setters, so only the full constructor sets the fields; the no-argument constructor
 * leaves the strings and source null and the timestamp zero.
 */
package com.dralatec.traceback.ads;

public final class TraceRecord {
    private String name;
    private String label;
    private String value;
    private long timestamp;
    private TraceFrames source;

    public TraceRecord() {
    }

    public TraceRecord(String name, String label, String value, long timestamp, TraceFrames source) {
        this.name = name;
        this.label = label;
        this.value = value;
        this.timestamp = timestamp;
        this.source = source;
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return label;
    }

    public final String getValue() {
        return value;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final TraceFrames getSource() {
        return source;
    }
}
