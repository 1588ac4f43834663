/*
 * Empty subclass; all web view client behavior comes from BehavioWebViewClient.
 */
package com.tortazo.threatmetrix;

import com.landalio.android.BehavioWebViewClient;

public class TMXWebViewClient extends BehavioWebViewClient {
}
