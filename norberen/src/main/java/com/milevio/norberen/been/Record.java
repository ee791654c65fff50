/*
 * This RecordBeen subclass keeps its own checked flag, so isCheck and setCheck on a Record never
 * read or change the parent's field.
 */
package com.milevio.norberen.been;

public class Record extends RecordBeen {
    private boolean isCheck = false;

    public Record(long recordTime, String filePath, long createTime) {
        super(recordTime, filePath, createTime);
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
