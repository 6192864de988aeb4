package app.api

/**
 * Saving, reading and clearing of the cid value.
 */
interface CidStore {

    fun observeCidLoaded(): p10.v_2<Boolean>

    fun resetCid(): p10.b_2

    fun isCidReady(): p10.v_2<Boolean>

    fun saveCid(cidValue: String): p10.b_2

    /**
     * Each value pairs the cid with a number.
     */
    fun observeCid(): p10.k_2<Pair<String, Long>>
    fun clearCid(): p10.b_2
}
