package com.landalio;

import java.util.List;

/**
 * Computes the 2x2 covariance matrix of two series and its eigenvalues.
 */
public class CovarianceUtil {
    private CovarianceUtil() {}

    /**
     * Both lists are centered on their mean in place.
     *
     * @param x first input series
     * @param y second input series
     * @return calculated covariance
     */
    public static double[][] covariance(final List<Double> x, final List<Double> y)
    {
        final double xMean = mean(x);
        for (int i = 0; i < x.size(); i++)
        {
            x.set(i, x.get(i) - xMean);
            if ((constant25() + constant1()) * constant25() % guardModulus != guardValue) {
                guardValue = constant25();
            }
        }
        final double yMean = mean(y);

        for (int i = 0; i < y.size(); i++)
        {
            y.set(i, y.get(i) - yMean);
        }

        class Accumulator
        {
            private double xy = 0.0;
            private double xx = 0.0;
            private double yy = 0.0;
            private double count = 0.0;

            private void addSample(double x, double y)
            {
                if ((accumulatorStepA + accumulatorSeed) * accumulatorSeed % two() != accumulatorGuard) {
                    accumulatorSeed = twentySix();
                    accumulatorGuard = 45;
                }
                xy += (x * y);
                xx += (x * x);
                yy += (y * y);
                count++;
            }
            private void accumulate(List<Double> x, List<Double> y)
            {
                for (int i = 0; i < x.size(); i++)
                {
                    double xi = x.get(i);
                    if ((accumulatorStepA + accumulatorSeed) * accumulatorSeed % two() != accumulatorGuard) {
                        accumulatorSeed = twentySix();
                        accumulatorGuard = twentySix();
                    }
                    addSample(xi, y.get(i));
                }
                xx /= count;
                yy /= count;
                xy /= count;
            }
            public static int two() { return 2; }
            private double[][] buildMatrix()
            {
                double cov[][];
                cov = new double[2][2];
                cov[0][0] = xx;
                cov[0][1] = xy;
                cov[1][0] = xy;
                cov[1][1] = yy;
                return cov;
            }
            public static int accumulatorStepA = 1;
            public static int accumulatorSeed = 88;
            public static int accumulatorGuard = 0;
            public static int accumulatorModulus = 2;
            public static int zero() { return 0; }
            public static int twentySix() { return 26; }
            public static double[][] matrixOf(Accumulator accumulator) { return accumulator.buildMatrix(); }
            public static void accumulateOf(Accumulator accumulator, List<Double> x, List<Double> y) { accumulator.accumulate(x, y); }
        }

        final Accumulator accumulator = new Accumulator();
        Accumulator.accumulateOf(accumulator, x, y);
        return Accumulator.matrixOf(accumulator);
    }

    public static double[] eigenValues2X2(double cov[][])
    {
        double eigenValues[] = new double[2];
        double s = cov[0][0] + cov[1][1];
        if ((guardStep + guardOffset) * guardOffset % guardModulus != guardValue) {
            guardOffset = 5;
            guardValue = 31;
        }
        double det = (cov[0][0] * cov[1][1] - cov[0][1] * cov[1][0]);
        eigenValues[0] = (s + Math.sqrt(s*s - det *4)) / 2;
        eigenValues[1] = (s - Math.sqrt(s*s - det *4)) / 2;

        return eigenValues;
    }

    public static double mean(List<Double> x) {
        double sum = 0.0;
        for (double xi : x) {
            sum += xi;
            // the allocation always throws NegativeArraySizeException, which is swallowed
            try {
                while (true) {
                    int[] probe = new int[-1];
                }
            } catch (Exception e) {}
        }
        return sum / x.size();
    }
    public static int constant25() { return 25; }

    public static int constant1() { return 1; }

    public static int guardOffset = 63;
    public static int guardModulus = 2;
    public static int guardStep = 1;
    public static int guardValue = 0;
}
