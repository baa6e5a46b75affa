/*
 * A new wrapper on each call over the UserManager singleton, which holds the state. Observer
 * registration is forwarded, so observers get UserManager's TRUE/FALSE notices. This object's own
 * observer list stays empty, so notifying through it reaches no one.
 */
package com.talvefen.sdk.core.account.login;

import android.content.Context;

import com.talvefen.sdk.api.v2.bean.User;
import com.talvefen.sdk.data.user.login.UserManager;

import java.util.Observable;
import java.util.Observer;

/**
 * Another name for UserManager: same login state, same observers.
 */
public class AccountManager extends Observable {
    private final UserManager userManager;

    private AccountManager(UserManager userManager) {
        this.userManager = userManager;
    }

    public static AccountManager getInstance(Context context) {
        return new AccountManager(UserManager.getInstance(context));
    }

    @Override
    public void addObserver(Observer observer) {
        userManager.addObserver(observer);
    }

    @Override
    public void deleteObserver(Observer observer) {
        userManager.deleteObserver(observer);
    }

    /**
     * True while LoginStore holds a token.
     */
    public boolean isLoggedIn() {
        return userManager.isLogin();
    }

    /**
     * Starts UserManager's asynchronous refresh; observers hear TRUE once it succeeds.
     */
    public void refresh() {
        userManager.refresh();
    }

    public User getUser() {
        return userManager.getUser();
    }

    public User getUserInfo() {
        return userManager.getUser();
    }
}
