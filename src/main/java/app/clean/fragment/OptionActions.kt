package app.clean.fragment

// The document page's file-kind filter entries, in the order of the kinds its third list shows.

class FirstOptionAction(val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() = fragment.mModel.counter.update(16)
}

class SecondOptionAction(val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() = fragment.mModel.counter.update(32)
}

class ThirdOptionAction(val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() = fragment.mModel.counter.update(128)
}

class FifthOptionAction(val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() = fragment.mModel.counter.update(64)
}

class SixthOptionAction(val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() = fragment.mModel.counter.update(512)
}
