package com.dralatec.traceback.ads;

/**
 * How a {@link JsonRecordParser} reads its records: as plain values or keyed by name.
 */
public enum ParseMode {
    PLAIN,
    KEYED
}
