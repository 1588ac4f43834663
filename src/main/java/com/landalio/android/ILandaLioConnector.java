/*
 * A contract for sending collected data as one string and for setting a new journey identifier.
 */
package com.landalio.android;

public interface ILandaLioConnector {
	
	void sendData(String data);
	
	void setNewJourneyId(String journeyId);
}
