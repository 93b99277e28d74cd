package app.core.task.chain.rx.databinding

typealias PhraseWrongTipsBinding = app.ads.tabs.rx.databinding.PhraseWrongTipsBinding
