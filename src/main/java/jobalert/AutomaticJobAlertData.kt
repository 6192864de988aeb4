/*
 * Holds the create type chosen for a recent search, with the listings opened since then; alerts
 * splits that choice into the single alerts to create. For example CREATE_BOTH becomes a push then
 * an e-mail alert, DONT_CREATE becomes none, and the other two stay as they are.
 */
package jobalert

/**
 * Which job alerts are to be created automatically for the user's recent search: none, push,
 * e-mail, or both.
 */
enum class CreateType {
    DONT_CREATE,
    CREATE_BOTH,
    CREATE_PUSH,
    CREATE_EMAIL
}

/**
 * Another name for CreateType; both refer to the same enum.
 */
typealias AlertCreationType = CreateType

/**
 * The pending automatic job alert creation, stored in the preferences as JSON: the create type
 * chosen by the user and the id of the recent search it is for. A fresh instance creates nothing.
 */
data class AutomaticJobAlertData(
    val createType: CreateType = CreateType.DONT_CREATE,
    val searchId: Int = 0,
    /** The listings opened since the search; the listing screen adds each one once. */
    val listingServerIds: List<String> = emptyList()
) {

    /**
     * The single alerts that the create type stands for: both gives a push and an e-mail alert.
     */
    val alerts: List<CreateType>
        get() = when (createType) {
            CreateType.DONT_CREATE -> emptyList()
            CreateType.CREATE_BOTH -> listOf(CreateType.CREATE_PUSH, CreateType.CREATE_EMAIL)
            else -> listOf(createType)
        }
}
