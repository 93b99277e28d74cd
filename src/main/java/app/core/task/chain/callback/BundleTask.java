package app.core.task.chain.callback;

import android.os.Bundle;

import app.receiver.task.PrioritizedTask;
import app.receiver.task.TaskScheduler;
import strings.codec.StringDecoder;

public final class BundleTask implements Runnable {
	public final Bundle bundle;
	public final Runnable callback;
    @Override
	public final void run() {
		Bundle bundle = this.bundle;
		Runnable runnable = this.callback;
		PrioritizedTask task = new PrioritizedTask(StringDecoder.decode(new byte[]{}, 158), 2);
		TaskScheduler scheduler = TaskScheduler.instance;
		bundle.putInt(TaskScheduler.KEY_TASK_ID, task.id);
		task.setRunnable(runnable);
		scheduler.schedule(task);
    }

    public BundleTask(Bundle bundle, Runnable callback) {
        this.bundle = bundle;
        this.callback = callback;
    }
}
