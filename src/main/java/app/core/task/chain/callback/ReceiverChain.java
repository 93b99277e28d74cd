package app.core.task.chain.callback;

import java.util.Objects;

public final class ReceiverChain implements io.reactivex.rxjava3.functions.Action {
	public final NetworkReceiver receiver;
	public final io.reactivex.rxjava3.functions.Action firstStep;
	public final io.reactivex.rxjava3.functions.Action secondStep;
    @Override
	public final void run() {
		NetworkReceiver receiver = this.receiver;
		io.reactivex.rxjava3.functions.Action firstStep = this.firstStep;
		io.reactivex.rxjava3.functions.Action secondStep = this.secondStep;
		io.reactivex.rxjava3.core.Observable<Boolean> handleObservable = Observer.instance.queryPending();
		ScreenOnEventFilter ignoreScreenOnEvent = new ScreenOnEventFilter(receiver);
		io.reactivex.rxjava3.core.Observable<Boolean> flatMapObservable = handleObservable.filter(
				ignoreScreenOnEvent).defaultIfEmpty(Boolean.FALSE);
		Objects.requireNonNull(firstStep, "onFinally is null");
		flatMapObservable.doFinally(firstStep)
				.subscribe(new ResultCompletionHandler(receiver, secondStep), new ErrorLogConsumer(secondStep));
    }

    public ReceiverChain(NetworkReceiver receiver, io.reactivex.rxjava3.functions.Action firstStep,
            io.reactivex.rxjava3.functions.Action secondStep) {
        this.receiver = receiver;
        this.firstStep = firstStep;
        this.secondStep = secondStep;
    }
}
