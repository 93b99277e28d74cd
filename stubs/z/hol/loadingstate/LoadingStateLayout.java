// Stand-in for the loading-state layout library's z.hol.loadingstate.LoadingStateLayout (not served):
// only its reload listener, which the swipe-refresh variant calls.
package z.hol.loadingstate;

public class LoadingStateLayout {
    public interface OnReloadingListener {
        void onEmptyReloading();

        void onErrorReloading();
    }
}
