package unnamed;

import java.util.List;

/**
 * A named piece of a shape layer's content.
 */
public interface ContentModel {
    String getName();

    /**
     * Gives the content its siblings before and after it, in the layer's order.
     */
    void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter);
}
