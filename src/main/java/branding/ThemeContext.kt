package branding

/**
 * What a brand's theme is chosen for (core.ThemeMode: light or dark).
 */
interface ThemeContext
