/*
 * Declares a final class whose only constructor is private, so it cannot be instantiated.
 */
package com.quadetra.hcutils.all;

public final class HcAllUtils {

    private HcAllUtils() {
    }
}
