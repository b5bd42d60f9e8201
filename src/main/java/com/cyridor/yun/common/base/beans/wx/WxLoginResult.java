/*
 * Holds one login answer: an open id, a union id and a nested profile of nickname and icon URL,
 * all set once through constructors and read back through getters.
 */
package com.cyridor.yun.common.base.beans.wx;

/**
 * What the WeChat SDK answers to a login: the user's ids and profile.
 */
public class WxLoginResult {
    /**
     * The profile's fields are final, so a built profile cannot change; it travels inside the
     * result next to the ids.
     */
    public static class UserInfo {
        private final String nickName;
        private final String iconUrl;

        public UserInfo(String nickName, String iconUrl) {
            this.nickName = nickName;
            this.iconUrl = iconUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }

    private final String openId;
    private final String unionId;
    private final UserInfo userInfo;

    public WxLoginResult(String openId, String unionId, UserInfo userInfo) {
        this.openId = openId;
        this.unionId = unionId;
        this.userInfo = userInfo;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
