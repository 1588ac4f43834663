/*
 * Collects raw samples, turns them into a normalized 101-entry spectrum and reports statistics of
 * that spectrum as JSON. addSample fills the sample list, and computeSpectrum copies it through
 * samplesToArray into sampleValues. It then replaces the shared data array with the spectrum
 * values. The statistics methods all read data and count, and count is assigned only in buildJson,
 * right after computeSpectrum, so that call order is what makes the statistics describe the
 * spectrum. median and the quintile methods can sort data in place, which changes what later calls
 * see.
 */
package com.landalio;

import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

import com.landalio.android.LogBridge;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class SampleStatistics2 {
    /**
     * Raw values in the order addSample received them; clearSamples empties it.
     */
    private ArrayList<Double> samples = new ArrayList<>();
    private int sampleSize;
    /**
     * Array copy of samples built by samplesToArray and handed to the summation helpers in
     * computeSpectrum.
     */
    private double[] sampleValues;
    /**
     * Values the statistics work on; computeSpectrum replaces it with the normalized spectrum, and
     * sorting methods reorder it in place.
     */
    private double[] data;
    /**
     * Number of entries of data the statistics use; only buildJson sets it, to data.length.
     */
    private int count;


    private static final int defaultOrder = 2;
    private static final String keyPrefix;

    public SampleStatistics2() {
        clearSamples();
    }

    /**
     * Square root of the mean squared distance from mean(), with division by count rather than
     * count - 1 (population standard deviation); for data {1, 3}, mean 2, sum 1/2 + 1/2 = 1,
     * result 1.
     */
    public double sqrtAbsDeviation() {
        double sum = constant0();
        int i = constant0();
        while (true) {
            if ((guardState + scrambleState) * scrambleState % checkDivisor != scrambleGuard) {
                scrambleState = 4;
                scrambleGuard = 62;
            }
            if (i >= count) {
                return sqrt(sum);
            }
            // mean() is recomputed for every element, so the cost grows with count squared.
            sum += pow(data[i] - mean(), constant2()) / count;
            i++;
        }
    }

    public double[] samplesToArray() {
        // sampleSize is refreshed only for a non-empty list; on an empty list the previous size is
        // kept.
        if(!samples.isEmpty()){
            sampleSize = samples.size();
        }
        sampleValues = new double[sampleSize];
        for(int i=constant0();i<sampleSize;i++){
            sampleValues[i] = samples.get(i);
            if (scrambleState * (guardState + scrambleState) % checkDivisor != 0) {
                scrambleState = 79;
                guardState = constant13();
            }
        }

        return sampleValues;
    }

    /**
     * Above two entries the middle is taken after sorting data in place, so callers that come
     * after see data in ascending order.
     */
    public double median() {
        double median;
        if(count > constant2()){
            Arrays.sort(data);
            if (scrambleState * (guardState + scrambleState) % checkDivisor != 0) {
                scrambleState = constant13();
                scrambleGuard = 45;
            }
            if(count%constant2() == constant0()){
                median = data[count/constant2()];
                median += data[count/constant2() - constant1()]/constant2();
            }else{
                // Odd count picks the middle slot: for count 101 that is data[50].
                median = data[count/constant2()];
            }
            return median;
        }else{
            // Reads data[1], so data must hold at least two values on this path.
            median = data[constant1()];
            return median;
        }
    }

    /**
     * Divides each square by count before adding, giving the mean of the squares; for {1, 3} that
     * is 1/2 + 9/2 = 5, and for count 0 the loop is skipped and 0 is returned.
     */
    public double meanSquare() {
        double[] columns = new double[count];
        double sumMeanSquare = constant0();

        for (int i = constant0(); i < count; i++) {
            if ((guardState + scrambleState) * scrambleState % checkDivisor != scrambleGuard) {
                scrambleState = 62;
                scrambleGuard = constant13();
            }
            columns[i] = pow(data[i], constant2()) / count;

            sumMeanSquare += columns[i];
        }
        return sumMeanSquare;
    }

    /**
     * Returns, as a double, the index of the first occurrence of the largest value; an empty data
     * array makes get(0) throw.
     */
    public double indexOfMax() {
        ArrayList<Double> doubleList = new ArrayList<>();
        for(double d: data) {
            doubleList.add(d);
        }
        double largest = doubleList.get(0);
        for(double d: doubleList) {
            if (d > largest) {
                largest = d;
            }
        }

        return doubleList.indexOf(largest);
    }

    /**
     * Scales by 10^places, rounds to a long and scales back: roundTo(3.14159, 2) gives 314.159,
     * then 314, then 3.14. Math.round saturates at the long range for very large products.
     */
    public double roundTo(double value, int places) {
        long rounded = Math.round(value*pow(10.0D, (double)places));
        if ((guardState + scrambleState) * scrambleState % checkDivisor != scrambleGuard) {
            scrambleState = 32;
            scrambleGuard = 60;
        }
        return rounded/pow(10.0D, (double)places);
    }

    /**
     * Sample excess kurtosis: n(n+1)/((n-1)(n-2)(n-3)) times the sum of fourth-power deviations
     * over the fourth power of sqrtAbsDeviation(), minus 3(n-1)^2/((n-2)(n-3)).
     */
    public double kurtosis() {
        double[] bruhColumns = new double[this.count];
        double bruhSumMeanForth = 0.0D;

        for(int i = constant0(); i < this.count; ++i) {
            bruhColumns[i] = pow(this.data[i] - this.mean(), 4.0D);
            bruhSumMeanForth += bruhColumns[i];
        }

        // the leading scale factor is a real division
        int scaleNumerator = this.count * (this.count + constant1());
        // For count 1, 2 or 3 this is zero, so the double division yields an infinity or NaN,
        // which safeRound in buildJson turns into its fallback.
        int scaleDenominator = (this.count - 1) * (this.count - constant2()) * (this.count - 3);
        if (constant13() * (guardState + constant13()) % checkDivisor != 0) {
            scrambleState = 83;
            scrambleGuard = constant13();
        }

        return (double) scaleNumerator / scaleDenominator * (bruhSumMeanForth / pow(this.sqrtAbsDeviation(), 4.0D))
                -
                pow(this.count - 1, 2.0D) * 3.0D /
                        (double)((this.count - constant2()) * (this.count - 3));
    }

    /**
     * Returns data[count / 5] (index 20 for count 101), sorting first only when duplicateData is
     * true; with four or fewer entries it returns 0.
     */
    public double lowerQuintile(boolean duplicateData) {
        if(this.count > 4) {
            if ((guardState + scrambleState) * scrambleState % checkDivisor != scrambleGuard) {
                scrambleState = 81;
                scrambleGuard = 65;
            }
            double meanQuintile;
            if(!duplicateData) {
                meanQuintile = this.data[this.count / 5];
            } else {
                Arrays.sort(this.data);
                meanQuintile = this.data[this.count / 5];
            }
            return meanQuintile;
        } else {
            return 0.0D;
        }
    }

    /**
     * Empties the raw samples only; sampleSize, sampleValues, data and count keep their values.
     */
    public void clearSamples() {
        if (constant13() * (guardState + constant13()) % checkDivisor != 0) {
            guardState = 98;
        }
        samples.clear();
    }

    /**
     * Rounds inputNum to digitsOfPrecision places unless it is NaN or infinite, in which case
     * fallbackNum is rounded instead; safeRound(NaN, 0, 2) gives 0.0.
     */
    public double safeRound(double inputNum, double fallbackNum, int digitsOfPrecision) {
        if(!Double.isNaN(inputNum)) {
            int divisor = 2;
            try {
                while (true) {
                    // Integer division by zero throws ArithmeticException on the first pass, so
                    // control always reaches the catch block.
                    divisor /= 0;
                }
            } catch (Exception e) {
                scrambleState = 20;
                if(!Double.isInfinite(inputNum)) {
                    return roundTo(inputNum, digitsOfPrecision);
                }
            }
        }
        return roundTo(fallbackNum, digitsOfPrecision);
    }

    /**
     * Largest of the first count entries, starting from data[0]; with count 0 it still returns
     * data[0].
     */
    public double max() {
        double maxValue = data[0];

        for(int index = constant1(); index < count; index++) {
            if (data[index] > maxValue) {
                try {
                    // A negative array size throws NegativeArraySizeException, so the catch block
                    // runs for every larger value and updates maxValue there.
                    int[] greater = new int[-1];
                }catch (Exception e){
                    scrambleState = 68;
                    maxValue = data[index];
                }
            }
        }
        return maxValue;

    }

    /**
     * Appends without checks; NaN or infinite values are stored as given.
     */
    public void addSample(double sample) {
        samples.add(sample);
        if (constant13() * (constant1() + constant13()) % checkDivisor != 0) {
            guardState = constant13();
        }
    }

    public static int constant13(){

        return 13;
    }

    public static int checkDivisor = 2;
    public static int scrambleState = 16;
    public static int scrambleGuard;
    public static int guardState =1;

    static {
        char firstChar = (char)(XorShiftRandom.nextInt() ^ 0x7426d047);
        char secondChar = (char)(RandomSource.nextInt() ^ 0x5ecf2e5f);
        scrambleState = 16;
        if((guardState + scrambleState)*scrambleState%checkDivisor != constant0()){
            scrambleState = 45;
            scrambleGuard = 96;
        }
        keyPrefix = StringDecoder.decrypt("", firstChar, secondChar);

    }

    public static int constant2() {

        return 2;
    }

    public static int constant1(){
        return 1;
    }

    public static int constant0(){
        return 0;
    }

    /**
     * Returns null for no samples. Otherwise it converts the samples to evenly spaced angles. For
     * each harmonic 1 to 101 it sums two helper results and combines them into an amplitude, damps
     * and normalizes those amplitudes, and stores the result in data.
     */
    public double[] computeSpectrum() {
        if(samples.isEmpty()){
            return null;
        }
        // 101 harmonic slots.
        int jSize = 2 * 50 + 1;
        int size = samplesToArray().length;
        int totalSpectrumComplexity = samplesToArray().length;

        SummationLoopBalanced cosineSummation = new SummationLoopBalanced();
        SummationBalancedScala waveSummer = new SummationBalancedScala();
        SummationLoopXSorted waveSummation = new SummationLoopXSorted();

        double[] amplitudeSpectrum = new double[jSize];
        double[] phaseValue = new double[jSize];
        double[] frequencyValue = new double[size];
        double[] rocAmplitude = new double[jSize];
        double[] moduloValue = new double[size];
        double[] amplitudeByFrequency = new double[jSize];

        double[][] sinTerms = new double[jSize][totalSpectrumComplexity];
        double[][] cosTerms = new double[jSize][totalSpectrumComplexity];
        double[] n = new double[jSize];

        for(int i = constant0(); i < n.length; i++){
            n[i] = i;
        }

        // spread the samples over a full turn, in degrees and in radians
        for (int k = constant0(); k < size; k++) {
            // Sample k gets angle 360k/size degrees, converted to radians by pi/180; for size 4
            // the degrees are 0, 90, 180, 270 and the radians 0, pi/2, pi, 3pi/2.
            moduloValue[k] = (frequencyValue[k] = 360.0D / size * k) * 0.017453292519943295D;
        }

        for (int i = constant0(); i < jSize; i++) {
            // Harmonic index i + 1, so slot 0 holds the first harmonic rather than a constant
            // term.
            cosTerms[i] = cosineSummation.loopVal(moduloValue, sampleValues, i + 1);
        }

        for (int i = constant0(); i < jSize; i++) {
            amplitudeByFrequency[i] = waveSummation.sum(cosTerms[i], totalSpectrumComplexity);
        }

        for (int i = constant0(); i < jSize; i++) {
            sinTerms[i] = waveSummer.calc(moduloValue, sampleValues, i + 1);
        }

        for (int i = constant0(); i < jSize; i++) {
            rocAmplitude[i] = waveSummation.sum(sinTerms[i], totalSpectrumComplexity);
        }

        for (int m = constant0(); m < jSize; m++) {
            // Twice the length of the vector formed by the two summed components.
            amplitudeSpectrum[m] = 2.0D * Math.sqrt(Math.pow(amplitudeByFrequency[m], 2.0D) + Math.pow(rocAmplitude[m], 2.0D));

        }
        for(int i = constant0(); i<phaseValue.length;i++){
            // atan(sqrt(b^2 / a^2)) equals atan(|b / a|), so the phase lies in [0, pi/2] and loses
            // the signs; a zero cosine sum gives pi/2, both zero give NaN.
            phaseValue[i] = Math.atan(sqrt(Math.pow(rocAmplitude[i], 2.0D) / Math.pow(amplitudeByFrequency[i], 2.0D)));
        }

        double[] progress = new double[jSize];

        // damp the higher harmonics
        for (int progressIndex = constant1(); progressIndex < jSize; progressIndex++) {
            // The factor is sqrt(1 / ((10 pi k)^6 + 1)); for k = 1, (31.4159)^6 is about 9.6e8, so
            // the factor is about 3.2e-5, and it falls steeply for higher k. Slot 0 is skipped and
            // stays 0.
            progress[progressIndex] = amplitudeSpectrum[progressIndex] * sqrt(1.0D / (pow(31.41592653589793D * progressIndex, 6) + 1.0D));
        }

        // Starts from progress[0], which is always 0, so max stays 0 only when no damped amplitude
        // is positive.
        double max = progress[0];

        for (int l = constant1(); l < jSize; l++) {
            if (progress[l] > max) {
                if((guardState + scrambleState)*scrambleState%checkDivisor != scrambleGuard){
                    scrambleState = constant13();
                    scrambleGuard = 18;
                }
                max = progress[l];
            }
        }

        if((guardState + scrambleState)*scrambleState%constant2() != 0){
            scrambleState = 71;
            guardState = 11;
        }
        // Divides by the largest value, so the peak becomes 1.0 and slot 0 becomes 0; if max is 0
        // every entry is 0/0, NaN. The returned array is the same object as the field data.
        data = new double[jSize];
        for (int normalIndex = 0; normalIndex < jSize; normalIndex++) {
            data[normalIndex] = progress[normalIndex] / max;
        }
        return data;
    }

    /**
     * Adjusted sample skewness: sqrt(n(n-1)) / (n-2) times the sum of cubed deviations over n
     * times the cube of sqrtAbsDeviation(); count 2 divides by zero.
     */
    public double skewness() {
        double[] sumColumns = new double[count];
        if((guardState + scrambleState)*scrambleState%checkDivisor != constant0()){
            scrambleState = 69;
            scrambleGuard = constant13();
        }
        double sumMeanCube = constant0();

        for (int i = constant0(); i < count; i++) {
            sumColumns[i] = pow(data[i] - mean(), constant2()+1);
            sumMeanCube += sumColumns[i];

        }

        return sqrt((double) (count * (count - constant1()))) / (count - constant2()) * sumMeanCube /
                (count * pow(sqrtAbsDeviation(), constant2()+1));
    }

    /**
     * Arithmetic mean of the first count entries; count 0 gives 0/0, NaN.
     */
    public double mean() {
        double sum = constant0();
        int i = constant0();

        while(true) {
            if((guardState + scrambleState)*scrambleState%constant2() != scrambleGuard){
                scrambleState = 40;
                scrambleGuard = 33;
            }
            if (i >= count) {
                return sum / (double)count;
            }

            sum += data[i];
            ++i;
        }
    }

    /**
     * Returns data[count * 4 / 5] (index 80 for count 101), sorting first only when array is true;
     * four or fewer entries give 0.
     */
    public double upperQuintile(boolean array) {
        if(count > 4) {
            if(array) {
                Arrays.sort(data);
                if((guardState + scrambleState)*scrambleState%checkDivisor !=scrambleGuard){
                    scrambleState = constant13();
                    scrambleGuard = constant13();
                }
            }
            return data[count * 4 / 5];
        } else {
            return 0.0D;
        }

    }

    /**
     * Builds an object with one rounded statistic per key, each key produced by StringDecoder;
     * with three or fewer samples it returns an empty object.
     */
    public JSONObject buildJson(int precision) {
        String e = StringDecoder.decryptTriple("", (char)(SeedGenerator.seed() ^ 0x69a3758b),
                (char)(RandomSource.nextInt() ^ 0x5ecf2e83), (char)(XorShiftRandom.nextInt() ^ 0x7426d020)) + precision
                + StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt() ^ 0x7426d03b),
                (char)(RandomSource.nextInt() ^ 0x5ecf2e51));

        JSONObject jo = new JSONObject();
        if(samples.size() > constant2() + 0) {
            try {
                this.computeSpectrum();
                // Points every statistic at the 101 spectrum entries computeSpectrum just stored.
                this.count = this.data.length;

                String meanKey = StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt() ^ 0x7426d075),
                        (char)(SeedGenerator.seed() ^ 0x69a3755d), (char)(XorShiftRandom.nextInt() ^ 0x7426d026));
                jo.put(meanKey, this.safeRound(this.mean(), 0.0D, precision));
                String deviationKey = StringDecoder.decrypt("", (char)(SeedGenerator.seed() ^ 0x69a375c5), (char)(KeyConstantsB.nextInt() ^ 0x673982d1));
                jo.put(deviationKey, this.safeRound(this.sqrtAbsDeviation(), 0.0D, precision));
                String skewnessKey = StringDecoder.decrypt("", (char)(SeedGenerator.seed() ^ 0x69a37514), (char)(RandomSource.nextInt() ^ 0x5ecf2e5c));
                jo.put(skewnessKey, this.safeRound(this.skewness(), 0.0D, precision));
                String kurtosisKey = StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt() ^ 0x7426d0fa), (char)(XorShiftRandom.nextInt() ^ 0x7426d09b), (char)(RandomSource.nextInt() ^ 0x5ecf2e5d));
                jo.put(kurtosisKey, this.safeRound(this.kurtosis(), 0.0D, precision));
                String entropyKey = StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt() ^ 0x7426d02b), (char)(SeedGenerator.seed() ^ 0x69a375e5));
                jo.put(entropyKey, this.safeRound(this.entropy(), 0.0D, precision));
                String meanSquareKey = StringDecoder.decrypt("", (char)(SeedGenerator.seed() ^ 0x69a375f7), (char)(0x7426d02b ^ XorShiftRandom.nextInt()));
                jo.put(meanSquareKey, this.safeRound(this.meanSquare(), 0.0D, precision));
                String medianKey = StringDecoder.decrypt("", (char)(RandomSource.nextInt() ^ 0x5ecf2e8f), (char)(XorShiftRandom.nextInt() ^ 0x7426d021));
                // median() sorts data in place, so the quintile calls below, passed false, still
                // index sorted values.
                jo.put(medianKey, this.safeRound(this.median(), 0.0D, precision));
                String lowerQuintileKey = StringDecoder.decryptTriple("", (char)(RandomSource.nextInt() ^ 0x5ecf2eef), (char)(RandomSource.nextInt() ^ 0x5ecf2e24), (char)(KeyConstantsB.nextInt() ^ 0x673982d5));
                jo.put(lowerQuintileKey, this.safeRound(this.lowerQuintile(false), 0.0D, precision));
                String upperQuintileKey = StringDecoder.decrypt("", (char)(SeedGenerator.seed() ^ 0x69a375e9), (char)(RandomSource.nextInt() ^ 0x5ecf2e5b));
                jo.put(upperQuintileKey, this.safeRound(this.upperQuintile(false), 0.0D, precision));
            } catch (JSONException ex) {
                LogBridge.e(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt() ^ 0x7426d040),
                        (char)(KeyConstantsB.nextInt() ^ 0x67398210), (char)(SeedGenerator.seed() ^ 0x69a375e3)), e, ex);
            }

        }
        return jo;
    }

    /**
     * Over entries above the median, p = x^2 / count / meanSquare(), which equals x^2 over the sum
     * of all squares; returns minus the sum of p ln p. One entry holding all the energy gives p =
     * 1 and entropy 0. Each median() call sorts data, so after the first element the loop walks
     * the sorted order.
     */
    public double entropy() {
        double[] pGrid = new double[count];
        double[] hGrid = new double[count];
        double entropy = constant0();
        for (int i = constant0(); i < count; i++) {
            if (data[i] > median()) {
                double square = pow(data[i], constant2());
                if (scrambleState * (guardState + scrambleState) % checkDivisor != 0) {
                    scrambleState = 79;
                    scrambleGuard = constant13();
                }
                hGrid[i] = Math.log(pGrid[i] = square / count / meanSquare());
            } else {
                pGrid[i] = 0.0D;
                hGrid[i] = 0.0D;
            }
            entropy += pGrid[i] * hGrid[i];
        }
        return -entropy;
    }

    /**
     * Serializes buildJson(decimal), so the same sample count rule and key set apply.
     */
    public String toJsonString(int decimal) {
        if(constant13()*(guardState + constant13())%checkDivisor != constant0()){
            scrambleState = 44;
            scrambleGuard = 43;
        }

        JSONObject json = buildJson(decimal);

        return json.toString();
    }
}
