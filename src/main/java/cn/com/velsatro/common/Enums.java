package cn.com.velsatro.common;

import com.google.gson.annotations.SerializedName;

/**
 * Codes exchanged with the server, each with its wire id; fromId maps an unknown id to the
 * Unknown/default member, never to null.
 */
public class Enums {

    /** The imgType of the maintenance check. */
    public enum MaintenanceType {
        /**
         * MaintenanceType has no fromId; callers compare getId() themselves.
         */
        NoMaintenanceType(0),
        AppMaintenanceType(1),
        TradingMaintenanceType(2);

        private final int id;

        MaintenanceType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /** The smsSendType of the OTP requests. */
    public enum OTPSendType {
        /**
         * Gson reads and writes these members through their SerializedName strings. An unlisted
         * string is read as null, not as UnknownOTPSendType.
         */
        @SerializedName("-1") UnknownOTPSendType("-1"),
        @SerializedName("1") SmsOTPSendType("1"),
        @SerializedName("2") WhatsAppOTPSendType("2"),
        @SerializedName("3") EmailOTPSendType("3");

        private final String id;

        OTPSendType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** The deposit coupons are the ones the coupon list and deposit screens take by their ids 1, 6 and 14. */
    public enum CouponType {
        /**
         * Ids follow the server, not declaration order: CashbackCouponType is 14 and comes before
         * 8 and 9. Never use ordinal() as the wire value.
         */
        UnknownCouponType(-1),
        DiscountCouponType(1),
        CreditCouponType(2),
        CashCouponType(3),
        TradeLossCouponType(4),
        CFDCouponType(5),
        DepositDiscountCouponType(6),
        CashbackCouponType(14),
        ProfitBoosterCouponType(8),
        LossRescueCouponType(9);

        private final int id;

        CouponType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * A null id, or one no member has, gives UnknownCouponType. The null check also keeps
         * type.id == id from unboxing null.
         */
        public static CouponType fromId(Integer id) {
            for (CouponType type : values()) {
                if (id != null && type.id == id) return type;
            }
            return UnknownCouponType;
        }
    }

    /** The resultCode of a login answer. */
    public enum LoginUserType {
        UnknownLoginUserType(""),
        NormalLoginUserType("V10017"),
        IBLoginUserType("V10016"),
        OldUserLoginUserType("V10018"),
        ChangeDeviceLoginUserType("V10035"),
        ForceUpdatePasswordLoginUserType("V10036"),
        AccountLimitBySuspiciousActivity("V10037");

        private final String id;

        LoginUserType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * Exact, case-sensitive match. A null id equals no member and gives UnknownLoginUserType.
         */
        public static LoginUserType fromId(String id) {
            for (LoginUserType type : values()) {
                if (type.id.equals(id)) return type;
            }
            return UnknownLoginUserType;
        }
    }

    /** The notice type that ends a session (socket notices 1006/1007/1010 and local reasons). */
    public enum ForceLogOutType {
        UnknownForceLogOutType("-1"),
        ChangePasswordForceLogOutType("1006"),
        ChangePhoneNumberForceLogOutType("1007"),
        NewDeviceForceLogOutType("1009"),
        UnbindPhoneNumberForceLogOutType("1010"),
        ChangeEmailForceLogOutType("1012");

        private final String id;

        ForceLogOutType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * An unlisted code such as "1008", or null, gives UnknownForceLogOutType.
         */
        public static ForceLogOutType fromId(String id) {
            for (ForceLogOutType type : values()) {
                if (type.id.equals(id)) return type;
            }
            return UnknownForceLogOutType;
        }
    }

    /** The overallSort of the strategy list, in the order of StSortByStrategyPpw. */
    public enum StrategySortBy {
        ReturnStrategySortBy(1),
        CopiersStrategySortBy(2),
        WinRateStrategySortBy(3),
        RiskBandStrategySortBy(4);

        private final int id;

        StrategySortBy(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * An unknown sort id falls back to ReturnStrategySortBy, the first option, since there is
         * no Unknown member.
         */
        public static StrategySortBy fromId(int id) {
            for (StrategySortBy type : values()) {
                if (type.id == id) return type;
            }
            return ReturnStrategySortBy;
        }
    }
}
