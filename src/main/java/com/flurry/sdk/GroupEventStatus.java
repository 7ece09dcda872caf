package com.flurry.sdk;

/**
 * Status of a GroupEvent record, stored by its code.
 */
public enum GroupEventStatus {
    /**
     * Codes are stored in records, so an existing code must never change or be reused.
     */
    PENDING_COMPLETION(0);

    public final int code;

    GroupEventStatus(int code) {
        this.code = code;
    }

    /**
     * Null for an unknown code.
     */
    public static GroupEventStatus fromCode(int code) {
        for (GroupEventStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
