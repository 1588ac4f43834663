// Stand-in for Sensors ThirdParty's SAThirdPartyName: the SDKs that can share identities with Sensors.
package com.sensorsdata.analytics.android.thirdparty.bean;

public enum SAThirdPartyName {
    APPSFLYER
}
