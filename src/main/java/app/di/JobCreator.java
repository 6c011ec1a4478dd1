/*
 * Declares how to create an ApiClientHolder for a given domain string.
 */
package app.di;

public interface JobCreator {

    ApiClientHolder create(String domain);
}
