/*
 * Declares setting a page position by int, resetting it and advancing it.
 */
package app.player;

public interface PageController {

    void setPosition(int i);

    void reset();

    void advance();
}
