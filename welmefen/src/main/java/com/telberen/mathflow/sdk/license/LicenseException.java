package com.telberen.mathflow.sdk.license;

/**
 * Thrown when the licence server refuses a product key, so no editor is made.
 */
public class LicenseException extends Exception {

    public LicenseException( String message) {
        super( message);
    }
}
