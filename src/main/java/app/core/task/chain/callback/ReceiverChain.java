package app.core.task.chain.callback;

import java.util.Objects;

public final class ReceiverChain implements o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O {
	public final NetworkReceiver receiver;
	public final o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O firstStep;
	public final o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O secondStep;
    @Override
	public final void run() {
		NetworkReceiver receiver = this.receiver;
		o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O firstStep = this.firstStep;
		o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O secondStep = this.secondStep;
		o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.o00oOo_2 handleObservable = Observer.instance.queryPending();
		ScreenOnEventFilter ignoreScreenOnEvent = new ScreenOnEventFilter(receiver);
		o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.o00oOo_2 flatMapObservable = new o0o00oO0.oO0oOO0O.oO0oOO0O.o0oooOo0.o0oooOo0.o0oooOo0.o0OOOo<>(handleObservable,
				ignoreScreenOnEvent).oo00Oo0O(Boolean.FALSE);
		Objects.requireNonNull(firstStep, "onFinally is null");
		new o0o00oO0.oO0oOO0O.oO0oOO0O.o0oooOo0.o0oooOo0.o0oooOo0.oOoo0OoO<>(flatMapObservable, firstStep)
				.o0oo0OO0(new ResultCompletionHandler(receiver, secondStep), new ErrorLogConsumer(secondStep));
    }

    public ReceiverChain(NetworkReceiver receiver, o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O firstStep,
            o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O secondStep) {
        this.receiver = receiver;
        this.firstStep = firstStep;
        this.secondStep = secondStep;
    }
}
