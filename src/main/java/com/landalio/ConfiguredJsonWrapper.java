package com.landalio;

public class ConfiguredJsonWrapper extends SensorRecorder {
    public ConfiguredJsonWrapper() {
        super(StringDecoder.decrypt("", (char)(0x6739827a ^ KeyConstantsB.keyValue()), (char)(0x5ecf2e50 ^ RandomSource.nextInt())), 10);
    }


}
