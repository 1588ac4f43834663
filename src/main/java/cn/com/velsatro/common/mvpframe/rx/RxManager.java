package cn.com.velsatro.common.mvpframe.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The subscriptions of one presenter, disposed together; a null Disposable is ignored.
 */
public class RxManager {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable d) {
        // Passing null is ignored, so a caller need not check getDisposable first.
        if (d != null) disposables.add(d);
    }

    public void clear() {
        // Disposes all current subscriptions but leaves the container usable for new ones.
        disposables.clear();
    }
}
