/*
 * Empty package-private class with no declared members.
 */
package com.google.android.gms.signin;

final class SignInHelper {
}
