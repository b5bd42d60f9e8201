package unnamed;

/**
 * What holds a web view on screen.
 */
public interface WebViewContainer {
}
