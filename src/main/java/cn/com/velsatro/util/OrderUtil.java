package cn.com.velsatro.util;

public class OrderUtil {

    /** Order directions: even codes (0 buy, 2 buy limit, 4 buy stop, 6 buy stop limit) or "buy" are buys. */
    public static boolean isBuyOfOrder(String direction) {
        if (direction == null) return false;
        // Trimmed and case-insensitive, so " Buy " counts.
        if (direction.trim().equalsIgnoreCase("buy")) return true;
        try {
            // Any even integer is a buy, negatives included (-2 % 2 is 0).
            return Integer.parseInt(direction.trim()) % 2 == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
