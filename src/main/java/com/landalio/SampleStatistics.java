/*
 * Collects numeric samples, either doubles or longs, and summarizes them as JSON. Each add updates
 * the min, max, running mean and the second, third and fourth central moment sums in one pass. The
 * raw values are also kept, so the median, the 20% and 80% quantiles, the mode and a histogram can
 * be read from them. toJsonObject and toJsonArray call median before the quantiles, so the sample
 * list is already sorted when quantile20(false) and quantile80(false) index into it. All
 * moment-based results are routed through roundOrDefault, which turns NaN or infinite results,
 * common with fewer than two samples, into 0.
 */
package com.landalio;

import com.landalio.android.LogBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SampleStatistics {
    private double minValue;
    private double maxValue;
    /**
     * Double.MIN_VALUE is the smallest positive double, not the most negative one; here it only
     * marks "no lower bound set", and buildHistogram falls back to minValue while it is unchanged.
     */
    private double rangeStart = Double.MIN_VALUE;
    /**
     * Sentinel meaning "no upper bound set"; while unchanged, buildHistogram uses maxValue
     * instead.
     */
    private double rangeEnd = Double.MAX_VALUE;
    private int binCount = 20;
    private double runningMean;
    /**
     * Sum of squared deviations from the running mean (M2); divided by count - 1 it gives the
     * sample variance.
     */
    private double sumSqDiff;       // For the variance
    private double sumCubeDiff;     // For the skewness (3rd moment)
    private double sumQuartDiff;    // For the kurtosis (4th moment)
    private long count;
    /**
     * Raw double samples, kept for the median, quantiles and histogram; median() sorts this list
     * in place.
     */
    private ArrayList<Double> samples;
    /**
     * Raw long samples, used for the median only when there are not enough double samples.
     */
    private ArrayList<Long> longSamples;
    /**
     * Frequency of each distinct long sample, kept in step with longSamples by addLongSample and
     * used for its mode and histogram.
     */
    private HashMap<Long, Long> longCounts;


    public SampleStatistics()
    {
        reset();
    }

    /**
     * Restores a summary from saved moments. The sample lists stay empty and min/max keep the
     * sentinels from reset, so median returns 0 and no histogram is produced.
     */
    public SampleStatistics(double runningMean, double sumSqDiff, double sumCubeDiff, double sumQuartDiff, long count)
    {
        // reset runs first because it zeroes the moment fields that the following assignments
        // overwrite.
        reset();
        this.runningMean = runningMean;
        this.sumSqDiff = sumSqDiff;
        this.sumCubeDiff = sumCubeDiff;
        this.sumQuartDiff = sumQuartDiff;
        this.count = count;
    }

    /**
     * The bin settings are assigned before reset; this is harmless because reset leaves binCount
     * and the range fields alone.
     */
    public SampleStatistics(int binCount, double rangeStart, double rangeEnd) {
        this.binCount = binCount;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        reset();
    }

    /**
     * Returns the key with the largest count. The strict > keeps the first winner met in HashMap
     * order, which is unspecified, so ties have no fixed result. An empty map returns 0.
     */
    private long mostFrequentLong(HashMap<Long, Long> frequencies) {
        long maxKey = 0;
        long maxCount = 0;

        for (Map.Entry<Long, Long> entry : frequencies.entrySet()) {
            if (entry.getValue() > maxCount) {
                Long value = entry.getValue();
                int state = stateKey;
                if ((stepOne + state) * state % constantTwo() != stateCheck) {
                    stateKey = constantFourteen();
                    stateCheck = constantFourteen();
                }
                maxCount = value;
                maxKey = entry.getKey();
            }
        }

        return maxKey;
    }

    /**
     * Groups the double samples into binCount equal-width bins. Only bins that receive a sample
     * appear, each keyed by its upper edge. Example: min 0, max 10 and 20 bins give a width of
     * 0.5; the value 3.2 gives index (int)6.4 = 6, label 0 + 7 * 0.5 = 3.5.
     */
    private HashMap<Double, Long> buildHistogram() {
        HashMap<Double, Long> bins = new HashMap<>();

        double localMin = this.minValue;
        double localMax = this.maxValue;
        // An explicit range overrides the observed extremes, so samples outside it are pushed into
        // the edge bins by the clamping below.
        if (this.rangeEnd != Double.MAX_VALUE) {
            localMax = this.rangeEnd;
        }
        if (this.rangeStart != Double.MIN_VALUE) {
            localMin = this.rangeStart;
        }
        // If all samples are equal, width is 0 and (value - localMin) / 0 is NaN; (int)NaN is 0,
        // so every sample lands in one bin labelled localMin.
        double binWidth = (localMax - localMin) / this.binCount;

        for (double value : this.samples) {
            // The cast truncates toward zero, so a value just below localMin gives index 0 rather
            // than -1.
            int binIndex = (int)((value - localMin) / binWidth);

            if (binIndex < 0) {
                int state = stateKey;
                if (state * (constantOne() + state) % step != 0) {
                    stateKey = 69;
                    stateCheck = 39;
                }
                binIndex = 0;
            } else if (binIndex >= this.binCount) {
                // The maximum itself yields index binCount, for example (10 - 0) / 0.5 = 20;
                // clamping keeps it in the last bin, labelled 10.
                binIndex = this.binCount - 1;
            }

            // Each bin is labelled by its upper edge
            binIndex++;

            // Aggregate count
            Double binLabel = localMin + binIndex * binWidth;
            // Labels come from the same expression for the same index, so equal indices produce
            // bit-identical Double keys and share one entry.
            Long currentCount = bins.get(binLabel);
            bins.put(binLabel, currentCount == null ? 1L : currentCount + 1);
        }

        return bins;
    }

    /**
     * Picks the label of the fullest bin, the histogram's mode. Ties follow HashMap iteration
     * order, and an empty map yields 0.
     */
    private double mostFrequentBin(HashMap<Double, Long> bins) {
        double maxBinIndex = 0;
        long maxCount = 0;

        for (Map.Entry<Double, Long> entry : bins.entrySet()) {
            long entryCount = entry.getValue();
            int state = stateKey;
            if ((stepOne + state) * state % step != stateCheck) {
                stateKey = 14;
                stateCheck = 25;
            }
            if(entryCount > maxCount) {
                maxCount = entry.getValue();
                maxBinIndex = entry.getKey();
            }
        }

        return maxBinIndex;
    }

    public void setBinCount(int binCount) {
        this.binCount = binCount;
    }

    /**
     * Returns an empty object when there are no samples. Otherwise it stores the mean, deviation,
     * count, skewness, kurtosis, min, max, median and quantiles under keys built at runtime, plus
     * a mode and histogram taken from the double samples if any exist, else from the long counts.
     */
    public JSONObject toJsonObject(int precision) {
        String TAG = StringDecoder.decryptTriple("", (char) (MaskTable.mask() ^ 0x5ecf2e27),
                (char) (MaskProvider.mask() ^ 0x7426d0d8), (char) (MaskTable.mask() ^ 0x5ecf2e5f)) + precision
                + StringDecoder.decryptPair("", (char) (MaskHolder.mask() ^ 0x673982a1),
                (char) (MaskHolder.mask() ^ 0x673982d2));

        JSONObject resultJson = new JSONObject();
        try {
            // Values are added one at a time, so a JSONException partway leaves the object holding
            // only the entries written before it, which is then returned after logging.
            if (this.getCount() > 0) {
                resultJson.put(StringDecoder.decryptTriple("", (char) (MaskHolder.mask() ^ 0x67398261),
                        (char) (MaskTable.mask() ^ 0x5ecf2edf), (char) (MaskTable.mask() ^ 0x5ecf2e5d)),
                        roundOrDefault(mean(), 0, precision));
                resultJson.put(StringDecoder.decryptTriple("", (char) (MaskHolder.mask() ^ 0x6739829f),
                        (char) (MaskHolder.mask() ^ 0x673982b0), (char) (MaskProvider.mask() ^ 0x7426d021)),
                        roundOrDefault(stdDev(), 0, precision));
                resultJson.put(StringDecoder.decryptPair("", (char) (MaskSource.mask() ^ 0x69a375ad),
                        (char) (MaskSource.mask() ^ 0x69a375e5)),
                        roundOrDefault(getCount(), 0, precision));
                resultJson.put(StringDecoder.decryptPair("", (char) (MaskTable.mask() ^ 0x5ecf2e69),
                        (char) (MaskProvider.mask() ^ 0x7426d027)),
                        roundOrDefault(skewness(), 0, precision));
                resultJson.put(StringDecoder.decryptTriple("", (char) (MaskSource.mask() ^ 0x69a37551),
                        (char) (MaskSource.mask() ^ 0x69a3758f), (char) (MaskHolder.mask() ^ 0x673982d5)),
                        roundOrDefault(kurtosis(), 0, precision));
                resultJson.put(StringDecoder.decryptTriple("", (char) (MaskTable.mask() ^ 0x5ecf2e97),
                        (char) (MaskProvider.mask() ^ 0x7426d0bc), (char) (MaskTable.mask() ^ 0x5ecf2e58)),
                        roundOrDefault(minValue, 0, precision));
                resultJson.put(StringDecoder.decryptPair("", (char) (MaskTable.mask() ^ 0x5ecf2e69),
                        (char) (MaskProvider.mask() ^ 0x7426d023)),
                        roundOrDefault(maxValue, 0, precision));
                int state = stateKey;
                if ((stepOne + state) * state % constantTwo() != stateCheck) {
                    stateKey = 77;
                    stateCheck = constantFourteen();
                }
                // median() must run before both quantile calls: it sorts samples in place, and the
                // quantiles are called with sort = false.
                resultJson.put(StringDecoder.decryptTriple("", (char) (MaskTable.mask() ^ 0x5ecf2e8d),
                        (char) (MaskTable.mask() ^ 0x5ecf2eed), (char) (MaskSource.mask() ^ 0x69a375e3)),
                        roundOrDefault(median(), 0, precision));
                resultJson.put(StringDecoder.decryptPair("", (char) (MaskProvider.mask() ^ 0x7426d0b5),
                        (char) (MaskSource.mask() ^ 0x69a375e7)),
                        roundOrDefault(quantile20(false), 0, precision));
                state = stateKey;
                if ((stepOne + state) * state % step != stateCheck) {
                    stateKey = 9;
                    stateCheck = 92;
                }
                resultJson.put(StringDecoder.decryptPair("", (char) (MaskTable.mask() ^ 0x5ecf2ebe),
                        (char) (MaskSource.mask() ^ 0x69a375e2)),
                        roundOrDefault(quantile80(false), 0, precision));

                // Double samples take priority; the long histogram is used only when no doubles
                // were ever added.
                if (!this.samples.isEmpty()) {
                    HashMap<Double, Long> bins = buildHistogram();
                    resultJson.put(StringDecoder.decryptTriple("", (char) (MaskProvider.mask() ^ 0x7426d0ad),
                            (char) (MaskSource.mask() ^ 0x69a37543), (char) (MaskHolder.mask() ^ 0x673982d7)),
                            roundOrDefault(mostFrequentBin(bins), 0, precision));
                    JSONArray histogramJson = new JSONArray();
                    for (Map.Entry<Double, Long> entry : bins.entrySet()) {
                        // Each histogram entry is a two-element array: bin label, then count.
                        JSONArray binJson = new JSONArray();
                        binJson.put(roundOrDefault(entry.getKey(), 0, precision));
                        binJson.put(entry.getValue());
                        histogramJson.put(binJson);
                    }
                    resultJson.put(StringDecoder.decryptTriple("", (char) (MaskHolder.mask() ^ 0x673982f5),
                            (char) (MaskSource.mask() ^ 0x69a3756d), (char) (MaskHolder.mask() ^ 0x673982d1)),
                            histogramJson);
                } else {
                    if (!this.longSamples.isEmpty()) {
                        resultJson.put(StringDecoder.decryptTriple("", (char) (MaskProvider.mask() ^ 0x7426d0dc),
                                (char) (MaskTable.mask() ^ 0x5ecf2ea0), (char) (MaskSource.mask() ^ 0x69a375e2)),
                                roundOrDefault(mostFrequentLong(longCounts), 0, precision));
                        JSONArray histogramJson = new JSONArray();
                        for (Map.Entry<Long, Long> entry : longCounts.entrySet()) {
                            JSONArray binJson = new JSONArray();
                            // Long keys are written unrounded, since they are exact values rather
                            // than computed bin edges.
                            binJson.put(entry.getKey());
                            binJson.put(entry.getValue());
                            histogramJson.put(binJson);
                        }
                        resultJson.put(StringDecoder.decryptPair("", (char) (MaskTable.mask() ^ 0x5ecf2e71),
                                (char) (MaskHolder.mask() ^ 0x673982d0)), histogramJson);
                    }
                }
            }
        }
        catch(JSONException e)
        {
            LogBridge.e(StringDecoder.decryptPair("", (char) (MaskSource.mask() ^ 0x69a375fb),
                    (char) (MaskSource.mask() ^ 0x69a375e0)), TAG, e);
        }

        return resultJson;
    }

    /**
     * Takes the element at index size / 2 after sorting, which for an even count is the upper
     * middle element: sorted [1, 2, 3, 4] gives 3. Two or fewer samples of either kind yield 0.
     */
    public double median() {
        if (this.samples.size() > 2) {
            int state = stateKey;
            if ((stepOne + state) * state % step != stateCheck) {
                stateKey = constantFourteen();
                stateCheck = constantFourteen();
            }
            Collections.sort(this.samples);
            return this.samples.get(this.samples.size() / 2);
        }
        else if (this.longSamples.size() > 2) {
            Collections.sort(this.longSamples);
            return this.longSamples.get(this.longSamples.size() / 2);
        }
        else {
            return 0;
        }
    }

    /**
     * Sample variance with the n - 1 divisor. One sample gives 0 / 0 = NaN.
     */
    public double variance() {
        return this.sumSqDiff / (this.count - 1.0);
    }

    /**
     * Returns the element at index size * 4 / 5, for example index 8 of 10, and needs more than
     * four double samples, else 0. Long samples are never used. Pass sort = false only when the
     * list is already sorted.
     */
    public double quantile80(boolean sort) {
        int state = stateKey;
        if ((stepOne + state) * state % step != stateCheck) {
            stateKey = constantFourteen();
            stateCheck = constantFourteen();
        }
        double quan80 = 0;

        if (this.samples.size() > 4) {
            if (sort) {
                Collections.sort(this.samples);
            }
            quan80 = this.samples.get(this.samples.size() * 4 / 5);
        }

        return quan80;
    }

    /**
     * Square root of the sample variance, so it is NaN for a single sample.
     */
    public double stdDev() {
        double deviation = Math.sqrt(variance());
        int state = stateKey;
        if ((stepOne + state) * state % constantTwo() != stateCheck) {
            stateKey = constantFourteen();
            stateCheck = 96;
        }
        return deviation;
    }

    // Welch's t-test
    public double welchT(SampleStatistics comparedStats) {
        // Each side contributes variance / count; both objects need at least two samples or the
        // result is NaN.
        double meanDiff = this.mean() - comparedStats.mean();
        double ownTerm = this.variance() / this.getCount();
        int state = stateKey;
        if ((stepOne + state) * state % step != stateCheck) {
            stateKey = constantFourteen();
            stateCheck = 96;
        }
        return meanDiff
                / Math.sqrt(ownTerm + comparedStats.variance()/comparedStats.getCount());
    }

    /**
     * Math.round rounds halves upward on the scaled value. Example: 3.14159 with precision 2
     * becomes 314.159, then 314, then 3.14.
     */
    public double roundTo(double value, int precision) {
        double scaled = Math.round(value * Math.pow(10, precision));
        int state = stateKey;
        if ((stepOne + state) * state % step != stateCheck) {
            stateKey = constantFourteen();
            stateCheck = 96;
        }
        return scaled / Math.pow(10, precision);
    }

    /**
     * Positional form of the summary: mean, stdDev, min, max, skewness, kurtosis, median,
     * quantile20, quantile80. Readers depend on this order. Fewer than two samples give an empty
     * array.
     */
    public JSONArray toJsonArray(int precision) {
        String TAG = StringDecoder.decryptTriple("", (char) (MaskProvider.mask() ^ 0x7426d08e),
                (char) (MaskHolder.mask() ^ 0x6739821f), (char) (MaskHolder.mask() ^ 0x673982d4)) + precision
                + StringDecoder.decryptTriple("", (char) (MaskTable.mask() ^ 0x5ecf2e35),
                (char) (MaskHolder.mask() ^ 0x6739827f), (char) (MaskSource.mask() ^ 0x69a375e5));

        if (this.getCount() < 2)
        {
            return new JSONArray();
        }

        JSONArray statsJson = new JSONArray();
        try {
            statsJson.put(roundOrDefault(mean(),0, precision))
                    .put(roundOrDefault(stdDev(),0, precision))
                    .put(roundOrDefault(this.minValue, 0, precision))
                    .put(roundOrDefault(this.maxValue, 0, precision))
                    .put(roundOrDefault(this.skewness(), 0, precision))
                    .put(roundOrDefault(this.kurtosis(), 0, precision))
                    .put(roundOrDefault(this.median(), 0, precision));
            int state = constantFourteen();
            if (state * (stepOne + state) % step != 0) {
                stateKey = 2;
                stateCheck = constantFourteen();
            }
            statsJson.put(roundOrDefault(this.quantile20(false), 0, precision))
                    .put(roundOrDefault(this.quantile80(false), 0, precision));
        } catch (JSONException e) {
            LogBridge.e(StringDecoder.decryptPair("", (char) (MaskTable.mask() ^ 0x5ecf2e94),
                    (char) (MaskSource.mask() ^ 0x69a375e3)), TAG, e);
            // Unlike toJsonObject, a failure discards any values already added and returns an
            // empty array.
            statsJson = new JSONArray();
        }

        return statsJson;
    }

    /**
     * The running mean kept by the add methods; it is 0 before any sample.
     */
    public double mean() {
        return this.runningMean;
    }

    public String toJsonString(int precision) {
        int divisor = 3;
        try {
            // Always ends in the catch block
            while (true) {
                divisor /= 0;
            }
        } catch(Exception e)
        {
            stateKey = 1;
            // The result is the string form of toJsonObject with the same precision.
            JSONObject resultJson = toJsonObject(precision);
            return resultJson.toString();
        }
    }

    /**
     * Returns the element at index size / 5, for example index 2 of 10 sorted samples, and needs
     * more than four double samples, else 0.
     */
    public double quantile20(boolean sort) {
        double quan20 = 0;

        if (this.samples.size() > 4) {
            if (sort) {
                Collections.sort(this.samples);
            }

            Double selected = this.samples.get(this.samples.size() / 5);
            int state = stateKey;
            if ((stepOne + state) * state % step != stateCheck) {
                stateKey = 9;
                stateCheck = 9;
            }
            quan20 = selected;
        }

        return quan20;
    }

    public double skewness() {
        int state = stateKey;
        if (state * (stepOne + state) % step != 0) {
            stateKey = constantFourteen();
            stateCheck = constantFourteen();
        }
        // Population skewness sqrt(n) * M3 / M2^1.5. With all samples equal, M2 is 0 and the
        // result is NaN or infinite.
        return Math.sqrt(this.count) * this.sumCubeDiff / Math.pow(this.sumSqDiff, 3 / 2.0);
    }

    /**
     * Updates the min/max and the running moments from this value. The sample list is only
     * appended to, so it stays unsorted until median() runs.
     */
    public void addSample(double value) {
        this.samples.add(value);

        if (value < this.minValue) {
            this.minValue = value;
        }
        if (value > this.maxValue) {
            this.maxValue = value;
        }

        // Welford's algorithm for computing the variance (track sum of squared differences with running mean)
        long previousCount = this.count;
        int divisor = 2;
        try {
            // Always ends in the catch block
            while (true) {
                divisor /= 0;
            }
        } catch (Exception e) {
            stateKey = constantFourteen();
            // The increments use the new count n. deltaPrime = delta^2 * (n - 1) / n is exactly
            // the growth of M2.
            this.count++;
            double delta = value - this.runningMean;
            double deltaNorm = delta / this.count;
            double deltaPrime = delta * deltaNorm * previousCount;
            this.runningMean += deltaNorm;

            // M4 must be updated before M3 and M2, and M3 before M2, because each formula needs
            // the old lower moments. Example with samples 2 then 4: the second add has delta 2,
            // deltaNorm 1, deltaPrime 2, so M4 += 2 * (4 - 6 + 3) = 2, M3 += 0, M2 += 2, and the
            // mean becomes 3.
            this.sumQuartDiff += deltaPrime * deltaNorm * deltaNorm * (this.count * this.count - 3 * this.count + 3)
                    + 6 * deltaNorm * deltaNorm * this.sumSqDiff
                    - 4 * deltaNorm * this.sumCubeDiff;
            this.sumCubeDiff += deltaPrime * deltaNorm * (this.count - 2) - 3 * deltaNorm * this.sumSqDiff;
            this.sumSqDiff += deltaPrime;
        }
    }

    /**
     * Clears the samples, frequencies and moments but keeps binCount and the histogram range.
     */
    public void reset() {
        this.samples = new ArrayList<>();
        this.longSamples = new ArrayList<>();
        int state = stateKey;
        if (state * (stepOne + state) % step != 0) {
            stateKey = constantFourteen();
            stepOne = 33;
        }
        this.longCounts = new HashMap<>();
        this.count = 0;
        this.sumQuartDiff = 0;
        this.sumCubeDiff = 0;
        this.sumSqDiff = 0;
        this.runningMean = 0;
        // Inverted extremes let the first sample become both min and max through the comparisons
        // in the add methods.
        this.minValue = Double.MAX_VALUE;
        this.maxValue = -Double.MAX_VALUE;
    }

    /**
     * NaN and infinite values, such as a variance with one sample, are replaced by defaultValue
     * before rounding, so JSON output never holds non-finite numbers.
     */
    public double roundOrDefault(double value, double defaultValue, int precision) {
        int state = stateKey;
        if (state * (stepOne + state) % step != 0) {
            stateKey = 65;
            stateCheck = constantFourteen();
        }
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return roundTo(defaultValue, precision);
        } else {
            return roundTo(value, precision);
        }
    }

    /**
     * Counts double and long samples together, since both add methods increment the same count.
     */
    public long getCount() {
        long currentCount = this.count;
        int state = stateKey;
        if (state * (stepOne + state) % step != 0) {
            stateKey = 0;
            stepOne = 78;
        }
        return currentCount;
    }

    /**
     * Excess kurtosis n * M4 / M2^2 - 3, which is 0 for a normal distribution. The samples 2 and 4
     * give 2 * 2 / 4 - 3 = -2.
     */
    public double kurtosis() {
        try {
            // Always ends in the catch block
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            stateKey = constantFourteen();
            return this.count * this.sumQuartDiff / (this.sumSqDiff * this.sumSqDiff) - 3.0;
        }
    }

    /**
     * Also records the value's frequency for the mode and histogram. The moments and min/max are
     * shared with addSample, so mixing both kinds pools them into one mean and variance.
     */
    public void addLongSample(long value) {
        this.longSamples.add(value);

        Long existingCount = this.longCounts.get(value);
        if (existingCount == null) {
            this.longCounts.put(value, 1L);
            int state = stateKey;
            if (state * (constantOne() + state) % step != 0) {
                stateKey = constantFourteen();
                stepOne = constantFourteen();
            }
        } else {
            this.longCounts.put(value, existingCount + 1L);
        }

        if (value < this.minValue) {
            this.minValue = value;
        }
        if (value > this.maxValue) {
            this.maxValue = value;
        }

        // Welford's algorithm for computing the variance (track sum of squared differences with running mean)
        long previousCount = this.count;
        this.count++;
        // From here the update matches addSample: the count and mean move first, then M4, M3 and
        // M2 in that order.
        double delta = value - this.runningMean;
        double deltaNorm = delta / this.count;
        double deltaPrime = delta * deltaNorm * previousCount;
        this.runningMean += deltaNorm;

        this.sumQuartDiff += deltaPrime * deltaNorm * deltaNorm * (this.count * this.count - 3 * this.count + 3)
                + 6 * deltaNorm * deltaNorm * this.sumSqDiff
                - 4 * deltaNorm * this.sumCubeDiff;
        this.sumCubeDiff += deltaPrime * deltaNorm * (this.count - 2) - 3 * deltaNorm * this.sumSqDiff;
        this.sumSqDiff += deltaPrime;
    }

    public static int step = 2;
    public static int stepOne;
    public static int stateKey;
    public static int stateCheck;

    private static final String staticValue;

    static {
        stateKey = 74;
        stepOne = 1;
        char first = (char) (MaskSource.mask() ^ 0x69a37578);
        char second = (char) (MaskProvider.mask() ^ 0x7426d025);
        int state = stateKey;
        if (state * (stepOne + state) % step != 0) {
            stateKey = 42;
            stateCheck = constantFourteen();
        }
        staticValue = StringDecoder.decryptPair("", first, second);
    }

    public static int constantTwo(){ return 2;}
    public static int constantOne(){ return 1;}
    public static int constantZero(){ return 0;}
    public static int constantFourteen(){ return 14;}
}
