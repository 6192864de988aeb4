package app.search.binding;

/**
 * Declares a single getter returning a String identifier, and implementations decide its form.
 */
public interface IdentifierProvider {

    String getIdentifier();

}
