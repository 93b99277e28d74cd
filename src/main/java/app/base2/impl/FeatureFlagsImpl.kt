/*
 * Answers false for every flag query, whatever number is passed, so any feature gated on these
 * checks stays off.
 */
package app.base2.impl

import app.bridge.api.FeatureFlags

class FeatureFlagsImpl : FeatureFlags {
    override fun isAllowed(featureFlag: Int): Boolean {
        return false

    }

    override fun isSupported(featureFlag: Int): Boolean {
        return false

    }

    override fun isBlocked(featureFlag: Int): Boolean {
        return false

    }

    override fun isEnabled(featureFlag: Int): Boolean {
        return false

    }
}
