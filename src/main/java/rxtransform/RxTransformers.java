/*
 * A static holder of one scheduler pairing for compose(). Every method other than
 * defaultTransformer() simply delegates to it, so they are interchangeable.
 */
package rxtransform;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Used with compose(): the work runs on the io scheduler, the results arrive on the main thread. */
public final class RxTransformers {

    private RxTransformers() {
    }

    public static <T> ObservableTransformer<T, T> defaultTransformer() {
        // subscribeOn moves the subscription and upstream work onto the io pool. observeOn then
        // delivers each item, error and completion on the Android main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return defaultTransformer();
    }

    public static <T> ObservableTransformer<T, T> applyTransformer() {
        return defaultTransformer();
    }

    public static <T> ObservableTransformer<T, T> applyCommon() {
        return defaultTransformer();
    }

    public static <T> ObservableTransformer<T, T> composeDefault() {
        return defaultTransformer();
    }
}
