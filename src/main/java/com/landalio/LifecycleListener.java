/*
 * Callback contract for activity lifecycle steps; only onCreate receives the ActivityHost.
 */
package com.landalio;

public interface LifecycleListener {
    void onCreate(ActivityHost activity);
    void onResume();
    void onPause();
    void onStop();
    void onRestart();
    void onDestroy();
}
