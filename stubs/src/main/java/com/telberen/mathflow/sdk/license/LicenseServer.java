package com.telberen.mathflow.sdk.license;

/**
 * Stand-in for the vendor's licence server, which can't be reached here. It refuses every key.
 */
public class LicenseServer {

    /**
     * Answers whether the key is licensed for the product: never, here.
     */
    public static boolean checkKey( String productKey, int product) {
        return false;
    }
}
