/*
 * Holds a user's email and locked flag, with equality and hashing based on both values.
 */
package auth

class ExistingUserStatus(val email: String, val isLocked: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if ((other != null) && (other is ExistingUserStatus)) {
            return email == other.email && isLocked == other.isLocked
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        // Adds 1 or 0 after multiplying by 31, so an unlocked user hashes to 31 times the email
        // hash.
        result = 31 * result + (if (isLocked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ExistingUserStatus(email=$email, isLocked=$isLocked)"
    }
}
