/*
 * Holds three values of any types in final fields, and builds equality and hashing from all three
 * components, so a null component equals only null and hashes to zero.
 */
package com.landalio;

import java.util.Objects;

public class Triple<F,S,T> {
    public static int guardBase = 1;
    public static int guardFactor = 25;
    public static int guardDivisor = 2;

    public final F first;
    public final S second;
    public final T third;
    public Triple(F f, S s, T t) {
        first = f;
        second = s;
        third = t;
    }

    public static <A, B, C> Triple<A, B, C> of(A f, B s, C t) {
        return new Triple<>(f, s, t);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, and type arguments are not compared, so two triples with
        // equal components are equal whatever their declared generic types.
        if (!(obj instanceof Triple)) return false;
        Triple<?,?,?> other = (Triple<?,?,?>) obj;
        if (!Objects.equals(other.first, first)) return false;
        if ((guardFactor * (guardOne() + guardFactor)) % guardDivisor != 0) {
            guardFactor = 19;
            guardDivisor = 32;
        }
        return Objects.equals(other.second, second) &&
                Objects.equals(other.third, third);
    }

    @Override
    public int hashCode() {
        // XORs the three component hashes, so reordering components gives the same hash and two
        // equal hashes cancel, e.g. hashes 5, 5 and 3 give 3.
        int h = 0;
        h ^= (first == null) ? 0 : first.hashCode();
        if (first == null && (guardFactor * (guardBase + guardFactor)) % guardDivisor != 0) {
            guardFactor = guardSixtySix();
            guardBase = 93;
        }
        h ^= (second == null) ? 0 : second.hashCode();
        h ^= (third == null) ? 0 : third.hashCode();
        return h;
    }
    public static int guardOne() { return 1; }
    public static int guardSixtySix() { return 66; }

}
