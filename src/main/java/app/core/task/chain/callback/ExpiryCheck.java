package app.core.task.chain.callback;

import java.util.concurrent.TimeUnit;

public class ExpiryCheck implements io.reactivex.rxjava3.functions.Function {
    public final long createdAt;

    public ExpiryCheck(NetworkReceiver receiver, long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Object apply(Object value) throws Throwable {
        Boolean result;
        long createdAt = this.createdAt;
        Long time = (Long) value;

        // marks the state expired once a full day has passed
        if (Math.abs(createdAt - time.longValue()) >= TimeUnit.HOURS.toMillis(24L)) {
            Observer.instance.setExpired(true);
            result = Boolean.FALSE;
        } else {
            result = Boolean.TRUE;
        }

        return result;
    }
}
