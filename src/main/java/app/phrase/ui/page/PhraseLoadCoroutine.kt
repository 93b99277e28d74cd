/*
 * Builds a Snapshot from the session and config read from the repository's cache.
 */
package app.phrase.ui.page

import app.phrase.model.Snapshot

internal fun PhraseRepository.loadSnapshot(): Snapshot {
    val session = cache.loadSession()
    return Snapshot(version = session, cell = cache.loadConfig())
}
