/*
 * Event naming what to refresh: refresh_flag holds one of the three constants, and data stays null
 * until a caller assigns it.
 */
package com.milevio.norberen.event;

/**
 * 刷新事件
 */
public class RefreshEvent {
    public static int REFRESH_LEFT_MENU = 0;
    public static int REFRESH_MAIN = 1;
    public static int REFRESH_BEGIN = 2;
    /**
     * 刷新事件类型
     */
    public int refresh_flag;
    /**
     * 待更新数据
     */
    public Object data;

    public RefreshEvent(int refresh_flag) {
        this.refresh_flag = refresh_flag;
    }

}
