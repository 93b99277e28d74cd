/*
 * Runnable that calls refresh(false) on the target holder each time it runs.
 */
package app.feed.ad.holder;

/**
 * 刷新Runnable
 */
public class
RefreshRunnable implements Runnable {

    public final AdCallbackHolder target;

    public RefreshRunnable(AdCallbackHolder target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.refresh(false);
    }
}
