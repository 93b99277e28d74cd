package app.ads.tabs.rx;

public final class FactoryProvider implements oOO0oo0o.oO0oOO0O.oO0oOO0O {
    @Override
    public Object get() {
        return new CleanPageController();
    }

    public static final class Holder {
        public static final FactoryProvider instance = new FactoryProvider();
    }
}
