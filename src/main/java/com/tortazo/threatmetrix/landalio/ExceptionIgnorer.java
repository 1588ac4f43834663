/*
 * Gives callers a method that takes a throwable and does nothing with it.
 */
package com.tortazo.threatmetrix.landalio;

public class ExceptionIgnorer {
    public static void ignore(Throwable th) {
    }
}
