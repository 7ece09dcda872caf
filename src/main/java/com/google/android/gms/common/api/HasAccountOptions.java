/*
 * Options exposing an Account, which O000OOOo falls back to without a sign-in account.
 */
package com.google.android.gms.common.api;

import android.accounts.Account;

public interface HasAccountOptions extends O0000Oo, O0000o00 {
    Account getAccount();
}
