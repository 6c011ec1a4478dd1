/*
 * Three load states, with getEntries returning a static field computed once from values().
 */
package com.galtenix.app.vo;

import kotlin.enums.EnumEntries;

import pi.j_2;

public enum Status {
    LOADING,
    SUCCESS,
    ERROR;

    private static final EnumEntries $ENTRIES = j_2.x(values());

    public static EnumEntries<Status> getEntries() {
        return $ENTRIES;
    }
}
