package app.ui.swipe;

public class SwipeBackActivity extends BaseActivity {
    // Switches off the window transition animation.
    @Override
    public void overrideTransition() {
        overridePendingTransition(0, 0);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
