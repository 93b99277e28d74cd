/*
 * RxJava BiFunction that merges two Boolean emissions into their logical OR. The constructor does
 * not keep the host it is given.
 */
package app.core.task.chain.callback;

/**
 * 布尔或合并器
 */
public class BooleanOrCombiner implements io.reactivex.rxjava3.functions.BiFunction {
    public BooleanOrCombiner(StartupHost state) {
    }

    @Override
    public Object apply(Object obj, Object other) throws Throwable {
        Boolean bool1 = (Boolean) obj;
        Boolean bool2 = (Boolean) other;
        final boolean result = bool1 || bool2;
        return result;
    }
}
