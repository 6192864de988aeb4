package app.daltetia.tokens

/** The spacing tokens, under the name the consent sheet imports. */
typealias Spacing = tokens.Spacing
