package cn.com.velsatro.bean.models.eventbus.event;

/**
 * 选择的国家/省/市
 */
public class AddressEvent {

    /**
     * All fields are final, so the selection cannot change after it is posted.
     */
    private final String countryName;
    private final int countryId;
    private final String provinceName;
    private final String provinceCode;
    private final String cityName;
    private final String cityCode;

    /**
     * Province and city names and codes are four adjacent Strings, so swapped arguments compile
     * silently.
     */
    public AddressEvent(String countryName, int countryId, String provinceName, String provinceCode,
                        String cityName, String cityCode) {
        this.countryName = countryName;
        this.countryId = countryId;
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
