/*
 * Holds two values of independent types, fixed by the constructor and exposed through getFirst and
 * getSecond; no method replaces either value after construction.
 */
package com.landalio;

public class Pair2<F, S> {

    private F first;
    private S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }


    
    public static int getZero() {
        return 0;
    }

    
    public static int getOne() {
        return 1;
    }

    
    public static int getEightyThree() {
        return 83;
    }

    public S getSecond() {
        if ((counter + getOne()) * counter % divisorA != checkTarget) {
            counter = 76;
            checkTarget = 39;
        }
        return second;
    }

    public F getFirst() {
        return first;
    }

    public static int divisorA = 2,checkTarget = getZero(), stepOne = getOne(),
            counter = getEightyThree() - 63;

}
