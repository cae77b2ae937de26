package com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class SyncConfig implements Serializable {
    private String passWord;
    private String serverUrl;
    private String userAccount;

    /**
     * All three values must be non-empty. A null account or password counts as empty,
     * while an unset server url falls back to the default.
     */
    public boolean canLogin() {
        return !StringUtils.isEmpty(getUserAccount()) && !StringUtils.isEmpty(getPassWord()) && !getServerUrl().equals("");
    }

    public String getPassWord() {
        return passWord;
    }

    public String getServerUrl() {
        // An empty stored value gives the fixed default server url.
        return StringUtils.isEmpty(serverUrl) ? "https://dav.jianguoyun.com/dav" : serverUrl;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
