/*
 * A mutable bean of the app's user: ids, profile, bind flags, times and device id, each field with
 * a plain getter and setter.
 */
package com.cyridor.yun.common.base.beans.wx;

/**
 * The app's user as the login server answers it.
 */
public class WxUserLoginResult {
    /**
     * Every field keeps Java's default (null, 0 or false) until its setter runs, so an unset bind
     * flag reads as not bound and an unset time reads as 0.
     */
    private String userId;
    private String nickName;
    private String avatar;
    private long ctime;
    private boolean bindWeixinFlag;
    private boolean bindAliFlag;
    private long currentTimeStamp;
    private String deviceId;
    private String aliUserId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    /**
     * Boolean getters use the is prefix, as bean tools expect for boolean fields.
     */
    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }

    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }
}
