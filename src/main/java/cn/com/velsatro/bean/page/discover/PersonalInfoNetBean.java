package cn.com.velsatro.bean.page.discover;

/**
 * Every field is a String, birthday and sex included, and no format is checked here.
 */
public class PersonalInfoNetBean {
    private String pic;
    private String name;
    private String country;
    private String province;
    private String city;
    private String signContent;
    private String email;
    private String birthday;
    private String sex;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSignContent() {
        return signContent;
    }

    public void setSignContent(String signContent) {
        this.signContent = signContent;
    }

    /**
     * email, birthday and sex have setters but no getters, so within this class they are
     * write-only.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
