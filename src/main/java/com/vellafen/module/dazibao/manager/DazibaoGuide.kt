package com.vellafen.module.dazibao.manager

/** The dazibao guide's progress, reported with its clicks. */
class DazibaoGuide {
    var state: Int = 0
}
