package com.baselib.core.app.base.common

/** An activity that hosts content-SDK tabs (the home); a Kuaishou tab loads only inside one. */
interface TabHostActivity
