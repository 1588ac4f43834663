// Stand-in for Sensors ThirdParty: hands the Sensors distinct id to a third-party SDK so its events can be joined with Sensors data.
package com.sensorsdata.analytics.android.thirdparty;

import com.appsflyer.AppsFlyerLib;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.thirdparty.bean.SAThirdPartyName;

import java.util.HashMap;
import java.util.Map;

public final class SensorsThirdParty {
    private SensorsThirdParty() {
    }

    public static void share(SAThirdPartyName name) {
        if (name == SAThirdPartyName.APPSFLYER) {
            Map<String, Object> data = new HashMap<>();
            data.put("sensors_distinct_id", SensorsDataAPI.sharedInstance().getDistinctId());
            AppsFlyerLib.getInstance().setAdditionalData(data);
        }
    }
}
