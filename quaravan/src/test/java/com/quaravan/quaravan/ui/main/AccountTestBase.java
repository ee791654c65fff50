/*
 * Starts a fresh AccountServer before each test and stores its base address under API_BASE_URL,
 * after start(). It stops the server afterwards and clears the config and signed-in user, so each
 * test starts signed out.
 */
package com.quaravan.quaravan.ui.main;

import com.google.gson.Gson;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.bean.ConfigResponse;

import org.junit.After;
import org.junit.Before;

import service.AccountServer;
import user.UserInfoHolder;
import util.SpUtils;

/** the home screen's tests with the account server running, the app pointed at it and sign-in open */
public abstract class AccountTestBase extends HomeTestBase {
    protected AccountServer server;

    @Before
    public void accountServer() throws Exception {
        server = new AccountServer(0);
        server.start();
        SpUtils.putString("API_BASE_URL", server.baseUrl());
        App.config = new Gson().fromJson("{\"data\":{\"otherInfo\":{\"is_open_login\":true}}}", ConfigResponse.class);
    }

    @After
    public void stop() {
        server.stop();
        App.config = null;
        UserInfoHolder.userInfoLiveData.setValue(null);
    }
}
