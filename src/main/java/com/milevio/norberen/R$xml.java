package com.milevio.norberen;

/**
 * Ids of XML resources. The value is a compile-time constant that is copied into callers.
 */
public final class R$xml {
    public static final int file_paths = 2131820544;

    private R$xml() {
    }
}
