package com.milevio.norberen.event;

/**
 * 通知所有正在打开的详细笔记更新
 */
public class RefreshAllNote {
}
