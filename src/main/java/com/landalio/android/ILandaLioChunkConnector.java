/*
 * A contract for sending collected data as a map of string keys to string values.
 */
package com.landalio.android;

import java.util.Map;

public interface ILandaLioChunkConnector {
	void sendData(Map<String,String> data);
}
