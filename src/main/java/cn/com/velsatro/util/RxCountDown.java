/*
 * Emits a countdown of seconds from time to 0 on the Android main thread, the first value at once
 * and then one each second.
 */
package cn.com.velsatro.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxCountDown {

    public static Observable<Integer> countdown(int time) {
        if (time < 0){
            time = 0;
        }
        final int countTime = time;
        // take(time + 1) stops after 0, e.g. time 3 emits 3, 2, 1, 0 and completes; a negative
        // time is clamped and emits only 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return countTime-aLong.intValue();
                    }
                })
                .take(time + 1);
    }

}
