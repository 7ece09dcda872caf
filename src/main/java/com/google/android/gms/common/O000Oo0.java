package com.google.android.gms.common;

final class O000Oo0 {
}
