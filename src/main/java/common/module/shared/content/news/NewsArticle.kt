package common.module.shared.content.news

/** An article of the Toutiao news module (outside code, not in the commit). */
interface NewsArticle
