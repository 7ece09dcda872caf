package com.flurry.sdk;

public enum CryptoPadding {
    NONE(""),
    CRYPTO_ALGO_PADDING_7("AES/CBC/PKCS7Padding"),
    CRYPTO_ALGO_PADDING_5("AES/CBC/PKCS5Padding");

    String algorithm;

    /**
     * Maps to the string stored at construction.
     */
    CryptoPadding(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Get instance of CryptoPadding for an ordinal value
     * @param type ordinal of the CryptoPadding object
     * @return CryptoPadding object if found else CryptoPadding.NONE object
     */
    public static CryptoPadding fromOrdinal(int type) {
        // Depends on declaration order, so reordering the constants changes which value an ordinal
        // maps to. Out-of-range input such as 5 or -1 returns NONE.
        for (CryptoPadding item : CryptoPadding.values()) {
            if (item.ordinal() == type) {
                return item;
            }
        }
        return CryptoPadding.NONE;
    }
}
