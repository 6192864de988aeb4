package featuretoggles

/**
 * Three text labels supplied by an implementing source.
 */
interface StringSource {
    val labelOne: String
    val labelTwo: String
    val labelThree: String
}
