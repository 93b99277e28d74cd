/*
 * Holds one item's type, title, key and seven more text or flag fields as a value object. Equality
 * and hashing cover every constructor property, while index and tag are extra mutable slots
 * outside that identity. Because summary through result are var and feed hashCode, changing them
 * after storing a record in a hash set or as a map key leaves it filed under the old hash.
 */
package app.db.dao

class ItemRecord(

    val type: Int,

    val title: String,

    val key: CharSequence,

    var summary: CharSequence,

    var author: CharSequence,

    var description: CharSequence,

    var url: CharSequence,

    var icon: CharSequence,

    var source: CharSequence,

    var result: Boolean = true,
) {
    /**
     * Defaults to -1 and is excluded from equals and hashCode.
     */
    var index: Int = -1
    /**
     * Also outside equality and hashing, like index.
     */
    var tag: CharSequence = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 8)

    /**
     * Compares CharSequence fields with the equals of their runtime type, so a String and a
     * StringBuilder holding the same text count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ItemRecord) {
                val that = other
                if (this.type == that.type) {
                    if (this.title == that.title) {
                        if (this.key == that.key) {
                            if (this.summary == that.summary) {
                                if (this.author == that.author) {
                                    if (this.description == that.description) {
                                        if (this.url == that.url) {
                                            if (this.icon == that.icon) {
                                                if (this.source == that.source) {
                                                    if (this.result == that.result) {
                                                        return true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * Folds each property in with the usual 31 multiplier, wrapping on Int overflow; for example,
     * type 2 starts at 2, then becomes 62 plus the title's hash.
     */
    override fun hashCode(): Int {
        var xx = this.type
        xx = xx * 31 + this.title.hashCode()
        xx = xx * 31 + this.key.hashCode()
        xx = xx * 31 + this.summary.hashCode()
        xx = xx * 31 + this.author.hashCode()
        xx = xx * 31 + this.description.hashCode()
        xx = xx * 31 + this.url.hashCode()
        xx = xx * 31 + this.icon.hashCode()
        xx = xx * 31 + this.source.hashCode()
        // The Boolean adds 1 for true and 0 for false.
        xx = xx * 31 + if (this.result) 1 else 0
        return xx
    }

    /**
     * Appends each property after a label obtained from the helper calls, then passes the builder
     * to a final helper for the returned text.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 64))
            .append(type)
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 163))
            .append(title)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 42))
            .append(key)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 201))
            .append(summary)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 177))
            .append(author)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 18))
            .append(description)
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 95))
            .append(url)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 82))
            .append(icon)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 97))
            .append(source)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 197))
            .append(result)
        return o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.Oooo0o(
            byteArrayOf(-73), 158, sb
        )
    }
}
