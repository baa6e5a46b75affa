package com.talvefen.kanglong.activity;

/**
 * Holds only the unbinder type that the Login*ClickListener shims name; LoginActivity binds no
 * views of its own.
 */
public class LoginActivity$$ViewBinder {

  static class LoginActivityUnbinder {
  }
}
