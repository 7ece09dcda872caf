/*
 * Equal when both objects hold the very same target reference and tags that compare equal; the
 * hash, identityHashCode(target) * 31 + tag hash, agrees with that rule. A null tag throws
 * NullPointerException in both methods.
 */
package com.google.android.gms.common.api.internal;

public final class IdentityKey {
    private Object target;
    private String tag;

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = true;
        if(this != other) {
            if(!(other instanceof IdentityKey)) {
                isEqual = false;
            }
            else if(this.target != ((IdentityKey)other).target || !(this.tag.equals(((IdentityKey)other).tag))) {
                isEqual = false;
            }
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.target) * 0x1F + this.tag.hashCode();
    }
}
