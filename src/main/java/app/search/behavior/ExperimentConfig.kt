/*
 * Lists A/B experiments. Each entry carries an optional compile-time flag resource, a local debug
 * key, a remote key and an integer resource default. It also holds the named integer variants a
 * caller can map a fetched number back to.
 */
package app.search.behavior

/* ktlint-disable */
enum class ExperimentConfig(
    val compileFlag: Int? = null,

    val debugValue: LocalValue? = null,
    val remoteValue: RemoteValue? = null,
    val defaultValue: Int = R.integer.int_experiment_default_value,

    val variants: List<Variant> = emptyList()
) {
    SOME_FAKE_EXPERIMENT(
        debugValue = LocalValue("someFakeExperimentDebugFlag"),
        remoteValue = RemoteValue("someFakeExperimentRemoteFlag"),
        variants = listOf(
            Variant("NOT_SELECTED", -1),
            Variant("CONTROL_GROUP", 0),
            Variant("VARIANT_1", 1),
            Variant("VARIANT_2", 2),
            Variant("VARIANT_3", 3)
        )
    );

    /**
     * Pairs a readable variant label with its integer value. In the sample experiment, -1 marks
     * NOT_SELECTED and 0 the control group.
     */
    data class Variant(val name: String, val value: Int)

    data class LocalValue(val name: String)

    data class RemoteValue(val name: String, val trackABTestTag: Boolean = false)
}
/* ktlint-enable */
