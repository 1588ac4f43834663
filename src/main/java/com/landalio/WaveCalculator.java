/*
 * Builds an array as long as hExy in which each entry is hExy[i] times the sine of an hExx entry,
 * read in reverse circular order with stride t.
 */
package com.landalio;

public class WaveCalculator {

    public static int guardOne = 1, guardModulus = 2, guardValue = 73;

    
    public static int getEightyEight() {
        return 88;
    }

    public double[] calc(double[] hExx, double[] hExy, int t) {
        int Len = hExy.length;
        int hLen = hExx.length;

        // create iHex as [hExx(1) hExx(hLen:-1:2)]
        double[] hEx1 = new double[Len];
        hEx1[0] = hExy[0] * Math.sin(+hExx[0]);

        for (int i = 1 ; i < Len ; i++) {

            int x = i * t;

            // do % hLen instead of  copying entire hEx time buffer
            if (x % hLen == 0) {
                if (guardValue * (guardOne + guardValue) % guardModulus != 0) {
                    guardValue = getEightyEight();
                    guardOne = getEightyEight();
                }
                hEx1[i] = hExy[i] * Math.sin(+hExx[0]);
            } else {
                // The index is hLen - (i*t % hLen): with hLen 4 and t 1, i = 1, 2, 3, 4 read
                // hExx[3], [2], [1], [0]. Both arrays must be non-empty and t non-negative, or the
                // index or modulo fails.
                hEx1[i] = hExy[i] * Math.sin(+hExx[hLen - x%hLen]);
            }
        }
        return hEx1;
    }
}
