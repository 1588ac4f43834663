/*
 * Mutable holder pairing a name string with its seek_value string through public fields.
 */
package com.landalio;

public class NameValuePair {
    public String name;
    public String seek_value;

    public NameValuePair(String name, String seek_value) {
        this.name = name;
        this.seek_value = seek_value;
    }
}
