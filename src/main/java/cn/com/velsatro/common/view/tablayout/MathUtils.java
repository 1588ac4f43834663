/*
 * Clamps an int or float into low..high inclusive; for example constrain(7, 0, 5) returns 5.
 */
package cn.com.velsatro.common.view.tablayout;

class MathUtils {
    static float constrain(float amount, float low, float high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    static int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }
}
