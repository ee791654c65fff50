/*
 * Item kinds with integer values: FOLDER is 1, NOTE is 2 and UNKNOWN is -1.
 */
package com.quaravan.quaravan.bean;

public enum FileTypeEnum {
    FOLDER(1),
    NOTE(2),
    UNKNOWN(-1);

    private final int value;

    private FileTypeEnum(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
