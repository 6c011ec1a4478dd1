package com.galtenix.app.vo;

import ki.a_2;

import pi.j_2;

public enum Status {
    LOADING,
    SUCCESS,
    ERROR;

    /**
     * Built once from values(); getEntries returns this same instance every call.
     */
    private static final a_2 $ENTRIES = j_2.x(values());

    public static a_2<Status> getEntries() {
        return $ENTRIES;
    }
}
