package unnamed;

/**
 * The login-state answer of the server.
 */
public class LoginResponse {
    public int statusCode;
    public boolean appStopped;
    public boolean forceLogout;
    public boolean hintEnabled;
    /**
     * Boxed, so a missing expiry stays null instead of 0.
     */
    public Long expireTime;
    public String accessToken;
    public String refreshToken;
}
