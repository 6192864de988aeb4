package com.stepstone.base.util.analytics

import javax.inject.Singleton

/**
 * Token values are fixed literals, so every call returns the same strings.
 */
@Singleton
class TrAdjustEventValuesProvider : AdjustEventValuesProvider {
    /**
     * Each getter returns one fixed event token for this provider; the letter names the slot in
     * AdjustEventValuesProvider.
     */
    override fun getTokenA(): String {
        return "toi0pq"
    }

    override fun getTokenB(): String {
        return "q4yxlv"
    }

    override fun getTokenF(): String {
        return "2ccup8"
    }

    override fun getTokenG(): String {
        return "kmy4ug"
    }

    override fun getTokenH(): String {
        return "87kx3j"
    }

    override fun getTokenI(): String {
        return "1rl2jd"
    }

    override fun getTokenJ(): String {
        return "tvx349"
    }

    override fun getTokenK(): String {
        return "5tko5u"
    }

    override fun getTokenL(): String {
        return "kqjpgh"
    }

    override fun getTokenM(): String {
        return "21eyxb"
    }

    companion object
}
