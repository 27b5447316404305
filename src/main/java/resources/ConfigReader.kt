/*
 * Looks up one key; defVal is the fallback, yet the result may still be null.
 */
package resources

/** A config value reader (the AGConnect resources reader role of app.bridge.TaggedHolder, kind 10). */
interface ConfigReader {
    fun getString(key: String, defVal: String): String?
}
