/*
 * Read-only view of an action: its id, URL, URL target and closing-message flag.
 */
package action;

public interface ActionInfo {

    String getActionId();

    String getUrl();

    UrlTarget getUrlTarget();

    boolean getClosingMessage();
}
