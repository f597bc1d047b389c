/*
 * Holds one app update record as a subclass of the Bmob SDK's BmobObject: version name and code, a
 * minimum version, a title, messages in two fields, a download URL and two flags. Each field has a
 * plain getter and setter with no checks, so any value, null included, is stored as given. The
 * Integer fields can be null, and unboxing a null one throws NullPointerException. The two boolean
 * fields are primitives and default to false.
 */
package com.melmemex.player.update;

import cn.bmob.v3.BmobObject;

public class updateConfig extends BmobObject {
    @Override
    public String toString() {
        StringBuilder res = new StringBuilder();
        res.append(versionName);
        res.append(" , ").append(versionCode);
        res.append(" , ").append(updateMsg);
        res.append(" , ").append(downloadUrl);
        res.append(" , ").append(forceUpdate);
        return res.toString();
    }

    private static final long serialVersionUID = 1L;

    private String versionName;

    private Integer versionCode;

    private String updateTitle;

    private String updateMsgEn;

    private Integer minVersion;

    private String updateMsg;

    private String downloadUrl;

    private boolean forceUpdate;

    private boolean showOnce;

    public String getUpdateTitle() {
        return updateTitle;
    }

    public Integer getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(Integer minVersion) {
        this.minVersion = minVersion;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateMsgEn() {
        return updateMsgEn;
    }

    public void setUpdateMsgEn(String updateMsgEn) {
        this.updateMsgEn = updateMsgEn;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }


    public boolean isShowOnce() {
        return showOnce;
    }

    public void setShowOnce(boolean showOnce) {
        this.showOnce = showOnce;
    }
}
