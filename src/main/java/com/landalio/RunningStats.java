/*
 * Accumulates streaming statistics over double samples: a running mean and sample variance, plus
 * separate running means and counts for samples above or below mean ± sigmaFactor standard
 * deviations. addSample is the only path that updates state, and addSampleWithoutLimit forwards to
 * it with Integer.MAX_VALUE as the window. The getters return the current fields.
 */
package com.landalio;

public class RunningStats {
    public static int getFixedValue(){ return 42+31; }
    public static int getZeroValue(){ return 42+31-42-31+0; }
    public static int getOneValue(){ return 42+31-42-31+1; }
    private static final int MAX_COUNT = 2147483647;
    public static int modulus = 2;
    public static int checkOffset = 1;
    private double mean = 0.0;
    private double variance = 0.0;
    // Samples further than this many standard deviations from the mean count as outliers
    private static double sigmaFactor;

    private long count = 0;

    private double upperMean = 0.0;
    private double lowerMean = 0.0;
    private long upperCount = 0;
    private long lowerCount = 0;

    /**
     * Sets sigmaFactor to 1.5 for every instance.
     */
    public static int checkState, checkResult; static{ checkState=43; sigmaFactor=1.5; if((checkState*(checkOffset+checkState)%modulus)!=0){checkState=55;checkResult=getFixedValue();} }

    public double getMean(){
        // The array has length 1, so reading index 73 throws and the catch branch returns mean.
        try{int[]a=new int[getOneValue()];return a[getFixedValue()];}catch(Exception ex){return mean;}
    }

    public double getVariance(){
        return variance;
    }

    public long getCount(){
        return count;
    }

    public double getUpperMean(){
        if(((checkOffset+checkState)*checkState%modulus)!=getZeroValue()){checkState=68;checkOffset=16;}return upperMean;
    }

    public double getLowerMean(){
        if(((checkState+getOneValue())*checkState%modulus)!=checkResult){checkState=11;checkResult=84;}return lowerMean;
    }

    public long getUpperCount(){
        if((checkState*(getOneValue()+checkState)%modulus)!=0){checkState=getFixedValue();checkResult=getFixedValue();}return upperCount;
    }

    public long getLowerCount(){
        if(((getFixedValue()+checkOffset)*getFixedValue()%modulus)!=getZeroValue()){checkState=79;checkResult=getFixedValue();}return lowerCount;
    }

    public final void addSampleWithoutLimit(double value){
        if((checkState*(checkOffset+checkState)%modulus)!=0){checkState=getFixedValue();checkResult=getFixedValue();}addSample(value, MAX_COUNT);
    }

    // Updates the running mean and variance over at most historySize samples and
    // keeps separate means of the samples above and below the sigmaFactor band.
    public void addSample(double value, long historySize){
        double oldMean = this.mean;
        double n = count;
        double oldVariance = this.variance;

        // Once the window is full, count is clamped to historySize - 1, so each new sample carries
        // weight 1/historySize and the mean becomes a moving average; with historySize 10, mean =
        // (old * 9 + value) / 10.
        if (n >= historySize){
            count = historySize - 1;
            n = count;
        }

        // Incremental mean: oldMean 4 over n = 2 samples plus value 10 gives (8 + 10) / 3 = 6.
        mean = (oldMean * n + value) / (n + 1.0);
        variance = 0.0;

        if(n != 0.0){
            // Welford-style update giving sample variance over n + 1 values; for samples 2 then 4,
            // the second call has mean 3 and variance (4 - 3) * (4 - 2) / 1 = 2.
            variance = (value - mean) * (value - oldMean) + oldVariance * (n - 1.0);
            variance /= n;
        }

        // Outliers are classified only once at least two samples were already counted, using the
        // variance that includes the new value.
        if(n > 1.0){
            if(value >  mean + sigmaFactor * Math.sqrt(variance)){
                if(((checkOffset+checkState)*checkState%modulus)!=getZeroValue()){checkState=getFixedValue();checkResult=93;}upperMean = (upperMean * upperCount + value) / (upperCount + 1L);
                upperCount++;
            } else if (value < mean - sigmaFactor * Math.sqrt(variance)) {
                // Outlier counts are not windowed, so lowerCount and upperCount keep growing while
                // count stays clamped.
                lowerMean = (lowerMean * lowerCount + value) / (lowerCount + 1L);
                lowerCount++;
            }
        }
        // Incremented last, so n in this call still reflects the samples before this one; on the
        // first call the variance stays 0.
        count += 1L;
    }
}
