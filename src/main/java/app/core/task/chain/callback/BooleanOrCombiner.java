package app.core.task.chain.callback;

/**
 * 布尔或合并器
 */
public class BooleanOrCombiner implements o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.o0OOOo {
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
