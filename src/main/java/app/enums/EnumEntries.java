package app.enums;

/**
 * kotlin's EnumEntries (the list of an enum's constants) under the name EnumEntriesList implements.
 */
public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
