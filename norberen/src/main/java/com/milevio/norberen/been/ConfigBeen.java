/*
 * Plain holder for a version code, a version name and four message strings, one per language
 * suffix. It has no logic beyond getters and setters, and nothing here picks which message
 * applies.
 */
package com.milevio.norberen.been;

public class ConfigBeen {
    /**
     * The fields are package-private with snake_case names. A reflection-based JSON mapper would
     * bind to these field names, not the accessor names, so renaming a field changes the key it
     * reads.
     */
    int version_code;
    String version_name;
    String msg_cn;
    String msg_tw;
    String msg_es;
    String msg_en;

    public int getVersionCode() {
        return version_code;
    }

    public void setVersionCode(int version_code) {
        this.version_code = version_code;
    }

    public String getVersionName() {
        return version_name;
    }

    public void setVersionName(String version_name) {
        this.version_name = version_name;
    }

    public String getMsgCn() {
        return msg_cn;
    }

    public void setMsg_cn(String msg_cn) {
        this.msg_cn = msg_cn;
    }

    public String getMsgTw() {
        return msg_tw;
    }

    public void setMsgTw(String msg_tw) {
        this.msg_tw = msg_tw;
    }

    public String getMsgEn() {
        return msg_en;
    }

    public void setMsgEn(String msg_en) {
        this.msg_en = msg_en;
    }

    public String getMsgEs() {
        return msg_es;
    }

    public void setMsgEs(String msg_es) {
        this.msg_es = msg_es;
    }
}
