package cn.com.velsatro.data.init;

/**
 * There are no setters, so a field only changes through reflection or stays at its default: 0 for
 * numbers, null otherwise.
 */
public class AccountInfoBean {
    private int code;
    private String info;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Null when the response has no obj.
     */
    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private double balance;
        private double credit;
        private double equity;
        private double marginused;
        private double marginavailable;
        private String currency;

        public double getBalance() {
            return balance;
        }

        public double getCredit() {
            return credit;
        }

        public double getEquity() {
            return equity;
        }

        public double getMarginused() {
            return marginused;
        }

        public double getMarginavailable() {
            return marginavailable;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
