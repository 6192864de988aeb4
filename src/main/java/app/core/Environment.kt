/*
 * Enumerates three deployment environments, each carrying its lowercase string identifier.
 */
package app.core

enum class Environment(val environment: String) {

    DEV("dev"),
    QA("qa"),
    PROD("prod");
}
