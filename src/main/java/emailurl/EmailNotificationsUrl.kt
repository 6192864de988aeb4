/*
 * find compares country codes ignoring case, so "pl" and "PL" would match the same entry. With no
 * entries declared, it always returns null.
 */
package emailurl

/**
 * The page, per country site, where a user manages the e-mails the site sends. The addresses are
 * the product's own web pages and are not reproduced here, so no country has one and the e-mail
 * settings row opens nothing.
 */
enum class EmailNotificationsUrl(val countryCode: String, val url: String) {
    ;

    companion object {
        fun find(countryCode: String): EmailNotificationsUrl? = values().find { it.countryCode.equals(countryCode, ignoreCase = true) }
    }
}
