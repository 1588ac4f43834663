/*
 * Callback contract with one method each for copy, paste and cut events.
 */
package com.landalio;

public interface ClipboardListener {
    void onCopy();
    void onPaste();
    void onCut();
}
