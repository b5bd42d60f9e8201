package com.cyridor.yun.common.base.services;

/**
 * The user service: account upkeep the app asks for.
 */
public interface IUserService {
    /** Runs the login check that was put off until the app came to the foreground. */
    void checkDelayLogin();
}
